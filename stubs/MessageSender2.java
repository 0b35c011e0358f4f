// Stand-in for the game client: shows a notice (printed).
public class MessageSender2 {
    public static void send(String text) {
        System.out.println("MessageSender2.send " + text);
    }
}
