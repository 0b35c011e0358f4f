/**
 * Every 200 ms while running and current, revives the character when hp is zero or below and, on
 * map id 22, walks to the Ltonet point and changes map.
 */
public class MapWatchThread extends Thread {
    public static volatile boolean running;
    public static volatile MapWatchThread current;
    public static boolean repeating;

    public void run() {

        while (MapWatchThread.running && MapWatchThread.current == this) {
            if (GameContext.get().hp <= 0) {
                BotController.instance().revive();
            }
            // While repeating is true, this inner loop keeps rechecking the map without sleeping
            // until the flag is cleared.
            do {
                if (GameStatus.mapId == 22) {
                    MapWarps.Ltonet();
                    BotController.instance().changeMap();
                }
            }
            while (MapWatchThread.repeating);
            try {
                Thread.sleep(200L);
            }
            catch (Exception ex) {}
        }
    }
}
