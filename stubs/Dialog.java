// Stand-in for the game client: its dialog box (printed).
public class Dialog {
    public void show(String title, String text, boolean modal) {
        System.out.println("Dialog.show " + title + "\n" + text);
    }
}
