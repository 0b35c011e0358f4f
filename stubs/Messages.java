// Stand-in for the game client: message types.
public class Messages {
    public static int d = 0;
    public static int defaultType = d;
}
