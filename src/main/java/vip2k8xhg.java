/*
 * Turns short text commands into on/off switches for bot features. Each toggle flips a static
 * flag, posts the new state in chat with prefix[0] in front, and then starts a new thread running
 * a fresh worker, which it stores in that worker class's current field. The thread is started
 * whether the flag was switched on or off. distance() is a small geometry helper, and auto() sends
 * a timed greeting.
 */
import java.util.Vector;

public class vip2k8xhg {

    /**
     * Matching ignores case but needs the whole word, so "nv6" and "next" are the keys for nv()
     * and nextMap(). A null command throws.
     */
    public static void runCommand(String command) {
        // Each check is its own if rather than else-if, so every check runs, but the keys all
        // differ and at most one handler fires. An unknown command, such as "help", does nothing.
        if (command.toLowerCase().equals("hr")) {
            hr();
        }
        if (command.toLowerCase().equals("hs")) {
            hs();
        }
        if (command.toLowerCase().equals("oz")) {
            oz();
        }
        if (command.toLowerCase().equals("nv6")) {
            nv();
        }
        if (command.toLowerCase().equals("ts")) {
            ts();
        }
        if (command.toLowerCase().equals("next")) {
            nextMap();
        }
    }

    public static void hs() {
        // The flag is flipped before the chat, so the message reports the new state. Starting a
        // thread on every call means current always points at the newest worker, and the previous
        // worker is no longer referenced here.
        TrainRouteThreadOne.running = !TrainRouteThreadOne.running;
        if (TrainRouteThreadOne.running) {
            BotController.instance().chat(prefix[0] + "Auto đến trường Hirosaki bật!");
        } else {
            BotController.instance().chat(prefix[0] + "Auto đến trường Hirosaki tắt!");
        }
        new Thread(TrainRouteThreadOne.current = new TrainRouteThreadOne()).start();
    }

    public static void oz() {
        TrainRouteThreadTwo.running = !TrainRouteThreadTwo.running;
        if (TrainRouteThreadTwo.running) {
            BotController.instance().chat(prefix[0] + "Auto đến trường Ozaka bật!");
        } else {
            BotController.instance().chat(prefix[0] + "Auto đến trường Ozaka tắt!");
        }
        new Thread(TrainRouteThreadTwo.current = new TrainRouteThreadTwo()).start();
    }
    
    public static void hr() {
        TrainRouteThreadThree.running = !TrainRouteThreadThree.running;
        if (TrainRouteThreadThree.running) {
            BotController.instance().chat(prefix[0] + "Auto đến trường Haruna bật!");
        } else {
            BotController.instance().chat(prefix[0] + "Auto đến trường Haruna tắt!");
        }
        new Thread(TrainRouteThreadThree.current = new TrainRouteThreadThree()).start();
    }
    
    public static void nv() {
        TrainRouteThreadFour.running = !TrainRouteThreadFour.running;
        if (TrainRouteThreadFour.running) {
            BotController.instance().chat(prefix[0] + "Auto đến nơi làm nv bật!");
        } else {
            BotController.instance().chat(prefix[0] + "Auto đến nơi làm nv tắt!");
        }
        new Thread(TrainRouteThreadFour.current = new TrainRouteThreadFour()).start();
    }

    public static void ts() {
        // The current position is saved as startX/startY on every toggle, including when the
        // feature is switched off.
        Tansat = !Tansat;
        startX = GameContext.get().posX;
        startY = GameContext.get().posY;
        if (Tansat) {
            BotController.instance().chat(prefix[0] + "Tàn sát bật!");
        } else {
            BotController.instance().chat(prefix[0] + "Tàn sát tắt!");
        }
        // Tansat is volatile, so the new value written above is visible to other threads that read
        // it.
        new Thread(AutoAttackThread.current = new AutoAttackThread()).start();
    }

    public static void nextMap() {
        MapWatchThread.running = !MapWatchThread.running;
        if (MapWatchThread.running) {
            BotController.instance().chat(prefix[0] + "Auto next map bật!");
        } else {
            BotController.instance().chat(prefix[0] + "Auto next map tắt!");
        }
        new Thread(MapWatchThread.current = new MapWatchThread()).start();
    }

    public static double distance(int a, int b, int c, int d) {
        // The squares are computed as int before sqrt, so a coordinate difference above 46340
        // overflows. For example, (0,0,3,4) gives 9+16=25, which returns 5.0.
        return Math.sqrt((a - c) * (a - c) + (b - d) * (b - d));
    }

    // Sends the greeting at most once every 30 minutes.
    public static void auto() {
        // Both conditions must hold: more than 1800000 ms since the last send, and a non-null
        // target. The timestamp is updated only after both sends, so a call with no target leaves
        // the timer unchanged.
        if (Clock.now() - BotCommands.lastAutoTime > 1800000L && GameContext.get().target != null) {
            MessageSender.send(greeting, 810, Messages.defaultType);
            Messenger.get().send(Config.names[0], greetingTitle, greeting);
            BotCommands.lastAutoTime = Clock.now();
        }
    }
    /**
     * prefix[0] goes before every chat notice.
     */
    public static String prefix[] = {"[SampleMod]", ""};
    public static String greeting = "SampleMod chúc các bạn chơi game vui vẻ! Cảm ơn các bạn đã sử dụng bản mod của tôi!";
    public static String greetingTitle = "SampleMod";
    public static java.util.Vector pending = new Vector();
    public static int startX;
    public static int startY;
    public static volatile boolean Tansat = false;
    /**
     * Unlike Tansat, this flag is not volatile.
     */
    public static boolean ts1 = true;

}
