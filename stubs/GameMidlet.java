import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

// Stand-in for the game client: the MIDlet that holds the mod. It loads the mod's texts, puts the
// world the game's server sends at login in place, shows the chat box and runs the game loop.
public class GameMidlet extends MIDlet implements Runnable {
    public static GameMidlet midlet;

    protected void startApp() {
        midlet = this;
        new TextResources();
        GameContext me = GameContext.get();
        me.name = "NinjaVui";
        me.posX = 600;
        me.posY = 240;
        me.hp = 100;
        me.items = new Item[] {new Item(new Template(955, "Cơm nắm"))};
        me.targetMonster = new Monster(7, new Template(10, "Thỏ trắng"), 700, 240);
        me.targetMonster.hp = 50;
        GameStatus.mapId = 22;
        GameStatus.mapName = "Làng Tone";
        MonsterList.mapInfo = new Template(22, GameStatus.mapName);
        MonsterList.mobs.addElement(new TargetEntity(800, 240, 100));
        MonsterList.monsters.addElement(new Monster(1, new Template(493, "Yên"), 650, 240));
        Screens.main = new Screens(new BotCommands());
        Display.getDisplay(this).setCurrent(Screens.main);
        new Thread(this).start();
    }

    // The game loop
    public void run() {
        while (true) {
            BotCommands.auto();
            vip2k8xhg.auto();
            try {
                Thread.sleep(1000L);
            } catch (Exception e) {
            }
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
