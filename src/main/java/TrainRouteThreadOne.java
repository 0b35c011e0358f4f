/**
 * Every 3 seconds while running and current, revives at zero hp, then moves along a chain of four
 * maps: map id 22, Đồi Fumimen, Thác Kitajima and Khu luyện tập. Each map is left by walking to
 * its fixed MapWarps point and calling changeMap. When repeating is true, the inner loop repeats
 * these checks with no pause between passes.
 */
public class TrainRouteThreadOne extends Thread {
    public static volatile boolean running;
    public static volatile TrainRouteThreadOne current;
    public static boolean repeating;

    public void run() {

        while (TrainRouteThreadOne.running && TrainRouteThreadOne.current == this) {
            if (GameContext.get().hp <= 0) {
                BotController.instance().revive();
            }
            // Moves to the exit of the current map and leaves it
            do {
                // Map 22 is matched by id, not by name, and left through the Ltonep point, unlike
                // the routes in Two and Three, which use Ltonet.
                if (GameStatus.mapId == 22) {
                    MapWarps.Ltonep();
                    BotController.instance().changeMap();
                }
                if (GameStatus.mapName.equals("Đồi Fumimen")) {
                    MapWarps.Doifumimen();
                    BotController.instance().changeMap();
                }
                if (GameStatus.mapName.equals("Thác Kitajima")) {
                    MapWarps.Thackitajima();
                    BotController.instance().changeMap();
                }
                // Last hop in this chain; any map not named in these checks is left alone until
                // the thread stops.
                if (GameStatus.mapName.equals("Khu luyện tập")) {
                    MapWarps.Khuluyentap();
                    BotController.instance().changeMap();
                }
            }
            while (TrainRouteThreadOne.repeating);
            try {
                Thread.sleep(3000L);
            }
            catch (Exception ex) {}
        }
    }
}
