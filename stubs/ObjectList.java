// Stand-in for the game client: its list of objects.
public class ObjectList extends java.util.Vector {
}
