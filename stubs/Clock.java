// Stand-in for the game client: its clock, game speed and destination.
public class Clock {
    public static long speed;
    public static int destX;
    public static int destY;

    public static long now() {
        return System.currentTimeMillis();
    }
}
