/*
 * Checks, one at a time, the rules the jobs rely on: which values count as numbers, the pick-up
 * filters and range, the stepped walk, the record store's padding and defaults, and the bounds of
 * the text table. The tests share the booted client from ClientTest and put back the statics they
 * change.
 */
import org.junit.Test;

import static org.junit.Assert.*;

/** The rules the jobs rest on. */
public class RulesTest extends ClientTest {

    @Test
    public void aValueNotAllDigitsIsChat() throws Exception {
        assertTrue(BotCommands.isNumber("0123456789"));
        assertFalse(BotCommands.isNumber("12a"));
        BotCommands.hackGiay = 10;
        clear();
        // s2a and tdx carry values that are not all digits, so both go to the chat, and hackGiay
        // keeps 10.
        type("s2a");
        type("tdx");
        assertEquals(10, BotCommands.hackGiay);
        assertTrue(out().contains("BotController.chat s2a\nBotController.chat tdx\n"));
    }

    @Test
    public void pickUpFollowsFiltersAndRange() throws Exception {
        SettingsForm.b0 = false;
        SettingsForm.b1 = true;
        SettingsForm.b18 = true;
        MonsterHunter.kc = 150;
        placePlayer(600, 240);
        // 151 px from the player at 600, one past the range of 150; the same item at 750 is
        // exactly 150 away and is picked, so the bound itself counts as in range.
        Monster far = new Monster(2, new Template(493, "Yên"), 751, 240);
        // Template 495 is left alone under these flags even though it is only 10 px away.
        Monster unchosen = new Monster(3, new Template(495, "Phúc nang"), 610, 240);
        MonsterList.monsters.removeAllElements();
        MonsterList.monsters.addElement(far);
        MonsterList.monsters.addElement(unchosen);
        MonsterList.monsters.addElement(new Monster(4, new Template(170, "Kiếm"), 620, 240));
        MonsterList.monsters.addElement(new Monster(5, new Template(493, "Yên"), 750, 240));
        clear();
        type("nhatxa");
        waitFor("BotController.useSkill 4 ");
        waitFor("BotController.useSkill 5 ");
        type("nhatxa");
        Thread.sleep(600);
        SettingsForm.b0 = true;
        // Only the two skipped entries remain.
        assertEquals(2, MonsterList.monsters.size());
        assertTrue(MonsterList.monsters.contains(far) && MonsterList.monsters.contains(unchosen));
    }

    @Test
    public void moveGoesInStepsOf40() throws Exception {
        placePlayer(600, 240);
        clear();
        // From 600 to 515 in steps of 40 and then the rest: 560, 520, 515.
        BotCommands.move(515, 100);
        assertTrue(out(), out().contains("BotController.refresh 560 100\nBotController.refresh 520 100\n"
                + "BotController.refresh 515 100\n"));
        clear();
        // x already matches, so only y changes; it is set at once, with no refresh printed.
        BotCommands.move(515, 90);
        assertEquals(90, GameContext.get().posY);
        assertFalse(out().contains("BotController.refresh"));
    }

    @Test
    public void recordStorePadsAndLoadFallsBack() throws Exception {
        String db = RecordStoreUtil.db;
        // A separate store name keeps the test's records apart from the mod's; the saved name is
        // put back at the end.
        RecordStoreUtil.db = "Test_DataBase";
        assertEquals("mặc định", RecordStoreUtil.load(1, "mặc định"));
        // Writing record 3 into an empty store leaves record 2 readable, giving the default; a
        // later write to record 1 keeps record 3 intact.
        RecordStoreUtil.save(3, "ba");
        assertEquals("ba", RecordStoreUtil.load(3, null));
        assertEquals("mặc định", RecordStoreUtil.load(2, "mặc định"));
        RecordStoreUtil.save(1, "một");
        assertEquals("một", RecordStoreUtil.load(1, null));
        assertEquals("ba", RecordStoreUtil.load(3, null));
        RecordStoreUtil.db = db;
    }

    @Test
    public void textOutOfRangeReadsTheSameError() {
        // 37 texts, indexes 0 to 36; any index past them reads the same text as index 37, which
        // differs from the last real text at 36.
        assertEquals(37, TextResources.texts.size());
        assertEquals(TextResources.read(37), TextResources.read(1000));
        assertFalse(TextResources.read(36).equals(TextResources.read(37)));
    }
}
