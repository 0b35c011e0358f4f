// Stand-in for the game client: message types.
public class Messages {
    public static int defaultType = 0;
}
