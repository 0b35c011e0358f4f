import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.BeforeClass;
import org.microemu.app.Headless;

import static org.junit.Assert.assertTrue;

/**
 * Boots the game client's stand-in (GameMidlet) with the mod in MicroEmulator, headless, once for
 * all tests, and reads what the stand-in prints.
 */
public abstract class ClientTest {
    static ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @BeforeClass
    public static void boot() throws Exception {
        if (Screens.main != null) {
            return;
        }
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        Headless.main(new String[] {"--usesystemclassloader", "--rms", "memory", "GameMidlet"});
        // up to the game loop's first greeting
        for (int i = 0; i < 100 && BotCommands.lastAutoTime == 0; i++) {
            Thread.sleep(100);
        }
    }

    /** Types text in the chat box and presses "Chat". */
    static void type(String text) {
        Screens.main.setString(text);
        Screens.main.commandAction(Screens.main.chat, Screens.main);
    }

    static String out() throws Exception {
        return printed.toString("UTF-8");
    }

    static int count(String line) throws Exception {
        return out().split(line, -1).length - 1;
    }

    static void clear() {
        printed.reset();
    }

    /** Waits up to 5 s for a line that the stand-in prints. */
    static void waitFor(String line) throws Exception {
        for (int i = 0; i < 50 && !out().contains(line); i++) {
            Thread.sleep(100);
        }
        assertTrue(out(), out().contains(line));
    }

    static String notice(int text) {
        return "BotController.chat " + TextResources.read(0) + TextResources.read(text);
    }

    static void placePlayer(int x, int y) {
        GameContext.get().posX = x;
        GameContext.get().posY = y;
    }
}
