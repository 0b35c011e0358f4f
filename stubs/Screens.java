import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

// Stand-in for the game client: its chat box. "Chat" hands what the player typed to the mod;
// "Tin đến" hands it to the mod as a message that arrives from the game's server.
public class Screens extends TextBox implements CommandListener {
    public static Screens main;
    public Command chat = new Command("Chat", Command.OK, 1);
    public Command incoming = new Command("Tin đến", Command.SCREEN, 2);
    public BotCommands bot;

    public Screens(BotCommands bot) {
        super("Chat", "", 500, TextField.ANY);
        this.bot = bot;
        addCommand(chat);
        addCommand(incoming);
        setCommandListener(this);
    }

    public void commandAction(Command command, Displayable displayable) {
        String text = getString();
        setString("");
        if (command == chat) {
            bot.check(text);
            vip2k8xhg.runCommand(text);
        }
        if (command == incoming) {
            BotCommands.Check(text);
        }
    }
}
