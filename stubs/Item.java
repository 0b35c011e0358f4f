// Stand-in for the game client: an item in the bag.
public class Item {
    public Template template;

    public Item(Template template) {
        this.template = template;
    }
}
