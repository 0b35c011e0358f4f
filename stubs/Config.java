// Stand-in for the game client: its settings.
public class Config {
    public static String[] names = {"Admin"};
    public static String mpEmptyMark = "Không đủ MP";
}
