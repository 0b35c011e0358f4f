// Stand-in for the game client: the player's stat points.
public class Stats {
    public int hpPoints;
    public int mpPoints;
    public int skillPoints;
    public int spent;
    public int pending;
}
