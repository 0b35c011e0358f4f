// Stand-in for the game client: its requests to the game's server, each printed as one line.
public class BotController {
    private static BotController controller = new BotController();

    public static BotController instance() {
        return controller;
    }

    public void chat(String text) {
        System.out.println("BotController.chat " + text);
    }

    public void whisper(String name, String text) {
        System.out.println("BotController.whisper " + name + " " + text);
    }

    public void fight(ObjectList monsters, ObjectList players, int type) {
        System.out.println("BotController.fight " + monsters.size() + " " + players.size() + " " + type);
    }

    public void useSkill(int objectId) {
        GameContext me = GameContext.get();
        System.out.println("BotController.useSkill " + objectId + " " + me.posX + " " + me.posY);
    }

    public void refresh() {
        GameContext me = GameContext.get();
        System.out.println("BotController.refresh " + me.posX + " " + me.posY);
    }

    public void changeMap() {
        System.out.println("BotController.changeMap");
    }

    public void changeMap(int zone, int map) {
        System.out.println("BotController.changeMap " + zone + " " + map);
    }

    public void revive() {
        System.out.println("BotController.revive");
    }
}
