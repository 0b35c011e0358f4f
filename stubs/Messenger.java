// Stand-in for the game client: sends a message (printed, as the request to the game's server).
public class Messenger {
    private static Messenger messenger = new Messenger();

    public static Messenger get() {
        return messenger;
    }

    public void send(String to, String title, String text) {
        System.out.println("Messenger.send " + to + " | " + title + " | " + text);
    }
}
