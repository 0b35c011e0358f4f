// Stand-in for the game client: an entry on the map (a ground item or a monster).
public class Monster {
    public int posX;
    public int posY;
    public int screenX;
    public int screenY;
    public int objectId;
    public int hp;
    public Template template;

    public Monster(int objectId, Template template, int x, int y) {
        this.objectId = objectId;
        this.template = template;
        posX = screenX = x;
        posY = screenY = y;
    }
}
