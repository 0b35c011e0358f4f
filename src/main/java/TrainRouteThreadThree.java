/**
 * Every 3 seconds while running and current, revives at zero hp, then leaves map id 22, Vách
 * Ichidai, Đồi Kokoro and Cánh đồng Fuki in turn, each time walking to that map's exit and calling
 * changeMap. The order of the checks lets a pass continue to the next map if changeMap has already
 * updated mapName.
 */
public class TrainRouteThreadThree extends Thread {
    public static volatile boolean running;
    public static volatile TrainRouteThreadThree current;
    public static boolean repeating;

    public void run() {

        while (TrainRouteThreadThree.running && TrainRouteThreadThree.current == this) {
            if (GameContext.get().hp <= 0) {
                BotController.instance().revive();
            }
            // Moves to the exit of the current map and leaves it
            do {
                // Starts from the Ltonet point, the same exit MapWatchThread and
                // TrainRouteThreadTwo use for map 22.
                if (GameStatus.mapId == 22) {
                    MapWarps.Ltonet();
                    BotController.instance().changeMap();
                }
                if (GameStatus.mapName.equals("Vách Ichidai")) {
                    // Two moves in a row, first to (700, 120) and then to (750, 120), so Vách
                    // Ichidai is left by a different exit than in TrainRouteThreadTwo.
                    MapWarps.Vachichidai2();
                    MapWarps.Vachichidai3();
                    BotController.instance().changeMap();
                }
                if (GameStatus.mapName.equals("Đồi Kokoro")) {
                    MapWarps.Doikokoro();
                    BotController.instance().changeMap();
                }
                if (GameStatus.mapName.equals("Cánh đồng Fuki")) {
                    MapWarps.Canhdongfuki();
                    BotController.instance().changeMap();
                }
            }
            while (TrainRouteThreadThree.repeating);
            try {
                Thread.sleep(3000L);
            }
            catch (Exception ex) {}
        }
    }
}
