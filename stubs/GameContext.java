// Stand-in for the game client: a character. get() returns the player's own.
public class GameContext {
    public int posX;
    public int posY;
    public int hp;
    public String name;
    public TargetEntity target;
    public Monster targetMonster;
    public GameContext targetPlayer;
    public Stats stats = new Stats();
    public Item[] items;

    public static GameContext get() {
        return MonsterList.player;
    }
}
