// Stand-in for the game client: a mob on the map, and the cells of its bar.
public class TargetEntity {
    public static Cell[] cells = new Cell[0];
    public int x;
    public int y;
    public int hp;

    public TargetEntity(int x, int y, int hp) {
        this.x = x;
        this.y = y;
        this.hp = hp;
    }
}
