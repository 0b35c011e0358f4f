/**
 * Each method walks the character to one fixed coordinate pair through BotCommands.move, and the
 * route threads call them just before changeMap so the character stands at a map exit. Some points
 * are shared: Khuluyentap and Vachainodake both go to (1500, 216).
 */
public final class MapWarps {
    public static void Ltonep() {
        BotCommands.move(2816, 0);
    }

    public static void Doifumimen() {
        BotCommands.move(1700, 360);
    }

    public static void Thackitajima() {
        BotCommands.move(500, 120);
    }

    public static void Khuluyentap() {
        BotCommands.move(1500, 216);
    }

    public static void nv() {
        BotCommands.move(178, 1910);
    }

    public static void Ltonet() {
        BotCommands.move(-1, 168);
    }

    public static void Vachichidai1() {
        BotCommands.move(61, 1760);
    }

    /**
     * Used right after Vachichidai1, which has the same x of 61, so the two calls form a two-step
     * path with y going from 1760 to 1884.
     */
    public static void Vachichidai11() {
        BotCommands.move(61, 1884);
    }

    public static void Vachainodake() {
        BotCommands.move(1500, 216);
    }

    public static void Thunglungchet() {
        BotCommands.move(1700, 192);
    }

    public static void Runggia() {
        BotCommands.move(1700, 432);
    }

    public static void Vachichidai2() {
        BotCommands.move(700, 120);
    }

    public static void Vachichidai3() {
        BotCommands.move(750, 120);
    }

    public static void Doikokoro() {
        BotCommands.move(2500, 264);
    }

    public static void Canhdongfuki() {
        BotCommands.move(3650, 240);
    }
}
