// Stand-in for the game client: sends to world chat (printed, as the request to the game's server).
public class MessageSender {
    public static void send(String text, int id, int type) {
        System.out.println("MessageSender.send " + id + " " + type + " " + text);
    }
}
