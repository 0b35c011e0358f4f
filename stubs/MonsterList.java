// Stand-in for the game client: what is on the current map, the player, the bag and the dialog.
public class MonsterList {
    public static ObjectList mobs = new ObjectList();
    public static ObjectList monsters = new ObjectList();
    public static GameContext player = new GameContext();
    public static Template mapInfo;
    public static int selectedItem;
    private static Dialog dialog = new Dialog();

    public static Dialog dialog() {
        return dialog;
    }

    public static void useItem() {
        System.out.println("MonsterList.useItem " + selectedItem);
    }
}
