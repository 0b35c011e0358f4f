/**
 * Every 3 seconds while running and current, revives at zero hp, then leaves map id 22, Vách
 * Ichidai, Vách Ainodake, Thung lũng chết and Rừng già in turn, each by walking to a fixed exit
 * and calling changeMap. Of the four route threads, this one has the longest chain. Clearing
 * running or replacing current stops it only after the present sleep and any loop driven by
 * repeating.
 */
public class TrainRouteThreadTwo extends Thread {
    public static volatile boolean running;
    public static volatile TrainRouteThreadTwo current;
    public static boolean repeating;

    public void run() {

        while (TrainRouteThreadTwo.running && TrainRouteThreadTwo.current == this) {
            if (GameContext.get().hp <= 0) {
                BotController.instance().revive();
            }
            // Moves to the exit of the current map and leaves it
            do {
                // Shares the map 22 exit with TrainRouteThreadThree; the two routes split only at
                // Vách Ichidai.
                if (GameStatus.mapId == 22) {
                    MapWarps.Ltonet();
                    BotController.instance().changeMap();
                }
                if (GameStatus.mapName.equals("Vách Ichidai")) {
                    // Walks to (61, 1760) and then on to (61, 1884) before changing map, reaching
                    // a lower exit than the one TrainRouteThreadThree uses.
                    MapWarps.Vachichidai1();
                    MapWarps.Vachichidai11();
                    BotController.instance().changeMap();
                }
                if (GameStatus.mapName.equals("Vách Ainodake")) {
                    // Uses the same point as MapWarps.Khuluyentap, (1500, 216).
                    MapWarps.Vachainodake();
                    BotController.instance().changeMap();
                }
                if (GameStatus.mapName.equals("Thung lũng chết")) {
                    MapWarps.Thunglungchet();
                    BotController.instance().changeMap();
                }
                if (GameStatus.mapName.equals("Rừng già")) {
                    MapWarps.Runggia();
                    BotController.instance().changeMap();
                }
            }
            while (TrainRouteThreadTwo.repeating);
            try {
                Thread.sleep(3000L);
            }
            catch (Exception ex) {}
        }
    }
}
