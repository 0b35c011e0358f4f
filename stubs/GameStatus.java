// Stand-in for the game client: the current map, and the zone to go to when MP runs out.
public class GameStatus {
    public static int mapId;
    public static String mapName;
    public static int mpLow;
}
