// Stand-in for the game client: one cell of TargetEntity.cells.
public class Cell {
    public int stacks;
    public int cooldown;
    public int remaining;
    public int level;
}
