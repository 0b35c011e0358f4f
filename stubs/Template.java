// Stand-in for the game client: the id and name of an item or a map.
public class Template {
    public short id;
    public String name;

    public Template(int id, String name) {
        this.id = (short) id;
        this.name = name;
    }
}
