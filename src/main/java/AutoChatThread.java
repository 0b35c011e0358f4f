/**
 * Sends one entry of BotCommands.textChat every timeChat milliseconds while autoChat is on and
 * this is the current thread.
 */
public class AutoChatThread extends Thread {
    public static volatile AutoChatThread current;
    public int i = 0;

    public void run() {
        // Cycles through the chat lines while auto chat is on
        while (BotCommands.autoChat && AutoChatThread.current == this) {
            // The index is advanced before sending, so with three lines the first message is index
            // 1 and the cycle runs 1, 2, 0; with one line it always wraps back to 0.
            this.i++;
            if (this.i >= BotCommands.textChat.length) {
                this.i = 0;
            }
            BotController.instance().chat(BotCommands.textChat[this.i]);
            try {
                Thread.sleep(BotCommands.timeChat);
            } catch (Exception e) {
            }
        }
    }
}
