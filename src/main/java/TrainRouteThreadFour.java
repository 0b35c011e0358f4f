public class TrainRouteThreadFour extends Thread {
    public static volatile boolean running;
    public static volatile TrainRouteThreadFour current;
    public static boolean repeating;

    static {
        TrainRouteThreadFour.running = false;
    }

    public void run() {

        while (TrainRouteThreadFour.running && TrainRouteThreadFour.current == this) {
            if (GameContext.getInstance().hp <= 0) {
                BotController.getInstance().revive();
            }
            // Moves to the exit of the current map and leaves it
            do {
                if (GameStatus.mapId == 22) {
                    MapWarps.Ltonep();
                    BotController.getInstance().changeMap();
                }
                if (GameStatus.mapName.equals("Đồi Fumimen")) {
                    MapWarps.Doifumimen();
                    BotController.getInstance().changeMap();
                }
                if (GameStatus.mapName.equals("Thác Kitajima")) {
                    MapWarps.nv();
                    BotController.getInstance().changeMap();
                }
            }
            while (TrainRouteThreadFour.repeating);
            try {
                Thread.sleep(3000L);
            }
            catch (Exception ex) {}
        }
    }
}
