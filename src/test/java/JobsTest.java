/*
 * Drives each mod command end to end. A test types the command into the chat box through
 * ClientTest.type, or calls the mod directly, then checks the static fields the mod set or the
 * lines the stubs printed to the captured output. All tests share one booted client and its static
 * state. So each test places the player, clears the output before the part it checks, and puts
 * back fields that later tests read, such as targetPlayer, hp or the SettingsForm flags. Commands
 * that start background work are typed twice, once to start and once to stop, with waitFor or
 * sleeps between.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.junit.Test;

import static org.junit.Assert.*;

/** One test a job of ../shared/jobs.md, numbered as there. */
public class JobsTest extends ClientTest {

    @Test
    public void job01SetValues() throws Exception {
        // The player's own Stats, read back after each command because the mod writes into this
        // same object.
        Stats stats = GameContext.get().stats;
        clear();
        type("s20");
        // Both are set to 3 first, so the zero sum below proves that n5 cleared them rather than
        // that they were already zero; the same is repeated before c6.
        stats.spent = stats.pending = 3;
        type("n5");
        assertEquals(0, stats.spent + stats.pending);
        stats.spent = stats.pending = 3;
        type("c6");
        assertEquals(0, stats.spent + stats.pending);
        type("m7");
        type("x200");
        type("td30");
        // The asserts pin td30 to a speed of 70 here and td150 to a speed of 0 below.
        assertEquals(70, Clock.speed);
        type("td150");
        assertEquals(20, BotCommands.hackGiay);
        assertEquals(5, stats.hpPoints);
        assertEquals(6, stats.mpPoints);
        assertEquals(7, stats.skillPoints);
        // kc is compared as a floating value, and a delta of 0 demands exactly 200.
        assertEquals(200, MonsterHunter.kc, 0);
        assertEquals(0, Clock.speed);
        String out = out();
        // notice(k) is the chat line that starts with text 0 and then text k, so this checks the
        // confirmations of s, n, c and m in the order they were typed, each followed by its value.
        assertTrue(out, out.contains(notice(6) + "20\n" + notice(8) + "5\n" + notice(9) + "6\n" + notice(10) + "7\n"));
        // x and td confirm through MessageSender2 instead of the chat, again in typing order.
        assertTrue(out, out.contains("MessageSender2.send " + TextResources.read(26) + "200\n"
                + "MessageSender2.send " + TextResources.read(15) + "30\n"));
    }

    @Test
    public void job02Move() throws Exception {
        placePlayer(600, 240);
        clear();
        type("xu30");
        type("u");
        // Traced: y goes from 240 to 240 − 30 = 210 after xu30, then to 210 − 100 = 110 after the
        // bare u. Each move is followed by notice 1, which carries a value only when one was
        // typed.
        assertTrue(out(), out().contains("BotController.refresh 600 210\n" + notice(1) + "30\n"
                + "BotController.refresh 600 110\n" + notice(1) + "\n"));
        clear();
        type("xr90");
        // From x 600, the move to 690 goes in steps of 40 and ends with the remaining 10: 640,
        // 680, 690.
        assertTrue(out(), out().startsWith("BotController.refresh 640 110\nBotController.refresh 680 110\n"
                + "BotController.refresh 690 110\n"));
        // A bare character named Lan as the target player; g should then move the player onto the
        // target monster's x (700 from boot) and name Lan in notice 20.
        GameContext lan = new GameContext();
        lan.name = "Lan";
        GameContext.get().targetPlayer = lan;
        type("g");
        // Reset before the asserts, so a failing assert cannot leave a target player behind for
        // later tests.
        GameContext.get().targetPlayer = null;
        assertEquals(GameContext.get().targetMonster.posX, GameContext.get().posX);
        assertTrue(out().contains(notice(20) + "Lan\n"));
        Clock.destX = 100;
        Clock.destY = 50;
        // i goes straight to Clock.destX and Clock.destY, so the player lands exactly on 100, 50.
        type("i");
        assertEquals(100, GameContext.get().posX);
        assertEquals(50, GameContext.get().posY);
    }

    @Test
    public void job03ChangeZone() throws Exception {
        clear();
        type("k3");
        // 3 is the zone typed and 22 is the current map id, so k3 asks for zone 3 of the current
        // map.
        assertTrue(out(), out().contains(notice(5) + "3\nBotController.changeMap 3 22\n"));
    }

    @Test
    public void job04Bang() throws Exception {
        Cell cell = new Cell();
        // All four fields are set to 9, so a zero sum proves that bang reset every one; slot 0 of
        // cells is null, so bang has to pass over an empty slot.
        cell.stacks = cell.cooldown = cell.remaining = cell.level = 9;
        TargetEntity.cells = new Cell[] {null, cell};
        clear();
        type("bang");
        assertEquals(0, cell.stacks + cell.cooldown + cell.remaining + cell.level);
        assertTrue(out().contains(notice(7)));
    }

    @Test
    public void job05PickUp() throws Exception {
        SettingsForm.b0 = true;
        MonsterHunter.kc = 150;
        placePlayer(600, 240);
        MonsterList.monsters.removeAllElements();
        // One item 50 px to the right, inside the range of 150 set above.
        Monster item = new Monster(1, new Template(493, "Yên"), 650, 240);
        MonsterList.monsters.addElement(item);
        clear();
        type("nhatxa");
        // The pick-up message: the player's own name, then text 14, then the item's name.
        waitFor(GameContext.get().name + TextResources.read(14) + "Yên");
        // Typed again to stop the pick-up; the 600 ms sleep lets the running pass finish before
        // the checks.
        type("nhatxa");
        Thread.sleep(600);
        // Skill 1 is used on object id 1, first at the item's spot 650, 240 and then 5 px higher
        // at 650, 235.
        assertTrue(out(), out().contains(notice(11) + TextResources.read(12) + "\n"
                + "BotController.useSkill 1 650 240\nBotController.useSkill 1 650 235\n"));
        assertTrue(out().contains(notice(11) + TextResources.read(13)));
        // After the pick-up the player is back at the starting 600, 240, and the item is gone from
        // the list.
        assertEquals(600, GameContext.get().posX);
        assertEquals(240, GameContext.get().posY);
        assertFalse(MonsterList.monsters.contains(item));
    }

    @Test
    public void job06AutoAttack() throws Exception {
        // A target player makes the player list one entry long; the expected lines show a fight of
        // type 1 with one monster and no players, then type 2 with no monsters and one player.
        GameContext.get().targetPlayer = new GameContext();
        clear();
        type("ak");
        waitFor("BotController.fight 1 0 1\nBotController.fight 0 1 2\n");
        type("ak");
        GameContext.get().targetPlayer = null;
        assertTrue(out().contains(notice(18) + TextResources.read(12)));
    }

    @Test
    public void job07Waypoints() throws Exception {
        // rg first empties the waypoint list, so only the two waypoints added below count.
        type("rg");
        placePlayer(100, 240);
        type("af");
        placePlayer(310, 240);
        clear();
        type("af");
        // Notice 19 reports the number of waypoints, 2 after the second af.
        assertTrue(out().contains(notice(19) + "2"));
        // While the target monster has hp, the walk holds at the first waypoint: 100, 240 shows
        // up, but 310, 240 does not appear until hp drops to 0.
        GameContext.get().targetMonster.hp = 50;
        placePlayer(500, 240);
        clear();
        type("atg");
        waitFor("BotController.refresh 100 240");
        assertFalse(out().contains("BotController.refresh 310 240"));
        GameContext.get().targetMonster.hp = 0;
        waitFor("BotController.refresh 310 240");
        type("atg");
        GameContext.get().targetMonster.hp = 50;
        // The sleep lets the stopped walker's loop end before rg clears the list, which must then
        // be empty and confirmed by notice 21.
        Thread.sleep(1100);
        type("rg");
        assertEquals(0, AutoWalker.ViTri.size());
        assertTrue(out().contains(notice(21)));
    }

    @Test
    public void job08AutoChat() throws Exception {
        BotCommands.textChat = new String[] {"một", "hai"};
        // A 100 ms delay; the expected pair hai then một spans the end of one round and the start
        // of the next, so it matches only once the list has wrapped around.
        BotCommands.timeChat = 100;
        clear();
        type("b");
        waitFor("BotController.chat hai\nBotController.chat một\n");
        type("b");
        // off and on again while the old thread sleeps: one thread chats on
        Thread.sleep(200);
        BotCommands.timeChat = 500;
        type("b");
        Thread.sleep(100);
        type("b");
        Thread.sleep(100);
        clear();
        type("b");
        Thread.sleep(450);
        type("b");
        // With the delay at 500 ms, a single chat thread says exactly one line in the 450 ms
        // window; a second thread left over from the quick off and on would make it two.
        assertEquals(out(), 1, count("BotController.chat "));
    }

    @Test
    public void job09SettingsForm() throws Exception {
        SettingsForm form = Screens.main.bot.settingsForm;
        // mv opens the settings form; the ticks below clear item choice 0, set item choice 18, and
        // set setting choices 0 and 2.
        type("mv");
        assertShown(form.form);
        SettingsForm.itemChoices.setSelectedIndex(0, false);
        SettingsForm.itemChoices.setSelectedIndex(18, true);
        SettingsForm.settingChoices.setSelectedIndex(0, true);
        SettingsForm.settingChoices.setSelectedIndex(2, true);
        // Several whisper replies are entered one per line and come back split on the newline.
        form.asms.setString("chào\nbận");
        form.achat.setString("mua bán");
        form.atime.setString("2000");
        form.commandAction(form.save, form.form);
        assertShown(Screens.main);
        assertFalse(SettingsForm.b0);
        assertTrue(SettingsForm.b18);
        assertTrue(BotCommands.autoSMS && BotCommands.fixTeam && !BotCommands.outMP);
        assertArrayEquals(new String[] {"chào", "bận"}, BotCommands.sms);
        assertArrayEquals(new String[] {"mua bán"}, BotCommands.textChat);
        assertEquals(2000, BotCommands.timeChat);
        type("mv");
        SettingsForm.itemChoices.setSelectedIndex(0, true);
        // Cancel drops the tick on item 0, so b0 stays false.
        form.commandAction(form.cancel, form.form);
        assertShown(Screens.main);
        assertFalse(SettingsForm.b0);
        // an empty delay keeps the one in use
        type("mv");
        form.atime.setString("");
        form.commandAction(form.save, form.form);
        assertShown(Screens.main);
        assertEquals(2000, BotCommands.timeChat);
        // the next start
        BotCommands.sms = BotCommands.textChat = null;
        // A fresh form stands in for the next start: it must read the two texts back from storage
        // and fill sms and textChat from them, while the asserts expect the delay at 5000, not the
        // 2000 saved above.
        Screens.main.bot.settingsForm = new SettingsForm();
        assertEquals("chào\nbận", Screens.main.bot.settingsForm.asms.getString());
        assertEquals("mua bán", Screens.main.bot.settingsForm.achat.getString());
        assertArrayEquals(new String[] {"chào", "bận"}, BotCommands.sms);
        assertArrayEquals(new String[] {"mua bán"}, BotCommands.textChat);
        assertEquals(5000, BotCommands.timeChat);
    }

    static void assertShown(Displayable screen) throws Exception {
        // Polls because a screen set on the Display may take effect a little later; the assert
        // fails after about 5 s.
        Display display = Display.getDisplay(GameMidlet.midlet);
        for (int i = 0; i < 50 && display.getCurrent() != screen; i++) {
            Thread.sleep(100);
        }
        assertSame(screen, display.getCurrent());
    }

    @Test
    public void job10Eat() throws Exception {
        // Slot 0 is empty and slot 1 holds template 958; the expected useItem 2 means that an
        // picks the item with template 1249 in slot 2 and sets selectedItem to its index.
        GameContext.get().items = new Item[] {null, new Item(new Template(958, "Giày")), new Item(new Template(1249, "Bánh"))};
        clear();
        type("an");
        assertTrue(out(), out().contains("MonsterList.useItem 2\n" + notice(25)));
    }

    @Test
    public void job11Help() throws Exception {
        clear();
        type("hd");
        // The help text must mention nhatxa and be shown in a dialog titled Hướng Dẫn.
        assertTrue(Screens.main.bot.huongDan.contains("nhatxa"));
        assertTrue(out().contains("Dialog.show Hướng Dẫn\n" + Screens.main.bot.huongDan));
    }

    @Test
    public void job12Chat() throws Exception {
        clear();
        // Plain text, and the command letters s, x and t with no value, all go to the chat
        // unchanged.
        type("xin chào");
        type("s");
        type("x");
        type("t");
        assertTrue(out(), out().contains("BotController.chat xin chào\nBotController.chat s\n"
                + "BotController.chat x\nBotController.chat t\n"));
    }

    @Test
    public void job13TravelRoutes() throws Exception {
        GameStatus.mapId = 22;
        String[] commands = {"hs", "OZ", "hr", "nv6"};
        // Each route's expected exit: hs and nv6 walk to 2816, 0, while OZ and hr walk to −1, 168,
        // and each then changes map. Each command is typed a second time to stop it.
        String[] exits = {"2816 0", "-1 168", "-1 168", "2816 0"};
        for (int i = 0; i < commands.length; i++) {
            placePlayer(600, 240);
            clear();
            type(commands[i]);
            waitFor("BotController.refresh " + exits[i] + "\nBotController.changeMap\n");
            type(commands[i]);
        }
        // off and on again while the old thread sleeps: one thread travels on
        type("hs");
        waitFor("BotController.changeMap\n");
        Thread.sleep(1000);
        clear();
        // Turned off after the first map change and on again 200 ms later, while the old thread
        // still sleeps; in the 2350 ms that follow, changeMap must appear only once.
        type("hs");
        Thread.sleep(200);
        type("hs");
        Thread.sleep(2350);
        type("hs");
        assertEquals(out(), 1, count("BotController.changeMap\n"));
    }

    @Test
    public void job14Slaughter() throws Exception {
        // A dead mob at 700 and a living one at 800; ts should pass over the one with hp 0.
        TargetEntity dead = new TargetEntity(700, 240, 0);
        TargetEntity mob = new TargetEntity(800, 240, 100);
        MonsterList.mobs.removeAllElements();
        MonsterList.mobs.addElement(dead);
        MonsterList.mobs.addElement(mob);
        GameContext.get().target = null;
        placePlayer(600, 240);
        type("ts");
        // ts stores the starting x at once, before any target is found.
        assertEquals(600, vip2k8xhg.startX);
        for (int i = 0; i < 50 && GameContext.get().target == null; i++) {
            Thread.sleep(100);
        }
        type("ts");
        // The living mob is chosen, and the player stands at its x, 800.
        assertSame(mob, GameContext.get().target);
        assertEquals(800, GameContext.get().posX);
        GameContext.get().target = null;
    }

    @Test
    public void job15NextMap() throws Exception {
        GameStatus.mapId = 22;
        // With hp 0, next first revives, then walks to the −1, 168 exit of map 22 and changes map;
        // hp is restored afterward for later tests.
        GameContext.get().hp = 0;
        clear();
        type("next");
        waitFor("BotController.revive\n");
        waitFor("BotController.refresh -1 168\nBotController.changeMap\n");
        type("next");
        GameContext.get().hp = 100;
    }

    @Test
    public void job16OutOfMp() throws Exception {
        BotCommands.outMP = false;
        clear();
        // Check is given an incoming message that holds Config.mpEmptyMark. With outMP off no map
        // change follows; with it on, the mod changes to zone GameStatus.mpLow of map 22.
        BotCommands.Check("Bạn " + Config.mpEmptyMark);
        assertFalse(out().contains("BotController.changeMap"));
        BotCommands.outMP = true;
        BotCommands.Check("Bạn " + Config.mpEmptyMark);
        BotCommands.outMP = false;
        assertTrue(out().contains("BotController.changeMap " + GameStatus.mpLow + " 22\n"));
    }

    @Test
    public void job17AnswerWhisper() throws Exception {
        BotCommands.autoSMS = true;
        BotCommands.sms = null;
        clear();
        // A message from Lan ending in text 30. With no custom replies, the mod whispers texts 31
        // to 34 back, the first two carrying Lan's name and the player's own name.
        BotCommands.Check("Lan" + TextResources.read(30));
        String whisper = "BotController.whisper Lan ";
        assertTrue(out(), out().contains(whisper + TextResources.read(31) + "Lan\n"
                + whisper + TextResources.read(32) + GameContext.get().name + "\n"
                + whisper + TextResources.read(33) + "\n" + whisper + TextResources.read(34) + "\n"));
        BotCommands.sms = new String[] {"bận"};
        clear();
        BotCommands.Check("Lan" + TextResources.read(30));
        BotCommands.autoSMS = false;
        // With a custom list, the last whisper is its single entry, right after the line that ends
        // with the player's name.
        assertTrue(out().endsWith(GameContext.get().name + "\n" + whisper + "bận\n"));
    }

    @Test
    public void job18Greeting() throws Exception {
        GameContext me = GameContext.get();
        String name = me.name;
        // A lastAutoTime of 0 lets BotCommands.auto greet at once: a world chat of text 17 and a
        // message to the first admin name titled text 16.
        BotCommands.lastAutoTime = 0;
        clear();
        BotCommands.auto();
        assertTrue(out().contains("MessageSender.send 810 " + Messages.defaultType + " " + TextResources.read(17)));
        assertTrue(out().contains("Messenger.send " + Config.names[0] + " | " + TextResources.read(16)));
        me.target = new TargetEntity(1, 1, 1);
        clear();
        // With a target set, vip2k8xhg.auto prints nothing.
        vip2k8xhg.auto();
        assertEquals("", out());
        // Name null and lastAutoTime 0 again; the asserts then expect vip2k8xhg's own greeting and
        // title.
        me.name = null;
        BotCommands.lastAutoTime = 0;
        vip2k8xhg.auto();
        me.name = name;
        me.target = null;
        assertTrue(out().contains("MessageSender.send 810 " + Messages.defaultType + " " + vip2k8xhg.greeting));
        assertTrue(out().contains("Messenger.send " + Config.names[0] + " | " + vip2k8xhg.greetingTitle));
        clear();
        // The asserts expect a further BotCommands.auto call at this point to send nothing.
        BotCommands.auto();
        assertEquals("", out());
    }
}
