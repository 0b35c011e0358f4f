import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

/**
 * Settings UI form with item pickup checkboxes and bot settings.
 *
 * Item checkboxes (b0..b18, one per entry of itemNames) control which items
 * the auto-pickup thread picks up.
 *
 * Settings checkboxes (autoSMS, outMP, fixTeam) control bot behaviors.
 *
 * Text fields (auto-reply message, auto-chat message, auto-chat delay) configure
 * the auto-whisper reply and auto-chat text.
 *
 * Opened by the "mv" command; saves to RecordStoreUtil on "Lưu".
 */
public final class SettingsForm implements CommandListener
{
	public final Form form;
	public Command save;
	public Command cancel;
	public TextField asms;    // auto-reply whisper message
	public TextField achat;   // auto-chat text lines (newline separated)
	public TextField atime;   // auto-chat delay
	// b0..b18 follow the order of itemNames
	public static boolean b0 = true; // "pick up everything" is on by default
	public static boolean b1;
	public static boolean b2;
	public static boolean b3;
	public static boolean b4;
	public static boolean b5;
	public static boolean b6;
	public static boolean b7;
	public static boolean b8;
	public static boolean b9;
	public static boolean b10;
	public static boolean b11;
	public static boolean b12;
	public static boolean b13;
	public static boolean b14;
	public static boolean b15;
	public static boolean b16;
	public static boolean b17;
	public static boolean b18;
	public static ChoiceGroup itemChoices;
	public static ChoiceGroup settingChoices;
	public String[] itemNames = {"Tất cả","Yên","Phúc nang nhẫn giả","Bình HP lv 1","Bình HP lv 10","Bình HP lv 30","Bình HP lv 50","Bình HP lv 70","Bình MP lv 1","Bình MP lv 10","Bình MP lv 30","Bình MP lv 50","Bình MP lv 70","Đá cấp 1","Đá cấp 2","Đá cấp 3","Đá cấp 4","Đá cấp 5","All Vũ Khí"};
	public String[] settingNames = {"Auto tin nhắn riêng","Tự sát khi hết MP","Vô hiệu hóa T.B.L"};
	public Image[] itemImages = new Image[itemNames.length];
	public Image[] settingImages = new Image[settingNames.length];

	public SettingsForm()
	{
		form = new Form(TextResources.read(35));

		save = new Command("Lưu", Command.OK, 1);
		cancel = new Command("Hủy", Command.EXIT, 1);
		this.form.addCommand(save);
		this.form.addCommand(cancel);

		itemChoices = new ChoiceGroup("• Nhặt xa:", Choice.MULTIPLE, itemNames, itemImages);
		this.form.append(itemChoices);
		settingChoices = new ChoiceGroup("• Cài đặt:", Choice.MULTIPLE, settingNames, settingImages);
		this.form.append(settingChoices);
		this.form.append(asms = new TextField("Tin nhắn riêng:", RecordStoreUtil.load(1, null), 5000, TextField.ANY));
		this.form.append(achat = new TextField("Auto Chat:", RecordStoreUtil.load(2, "chat.example"), 5000, TextField.ANY));
		this.form.append(atime = new TextField("Quãng nghỉ:", "5000", 100, TextField.NUMERIC));
		// the saved texts are in use from the start, as after "Lưu"
		if (asms.size() > 0)
		{
			BotCommands.sms       = splitLines(asms.getString());
		}
		BotCommands.textChat      = splitLines(achat.getString());
		BotCommands.timeChat      = Long.parseLong(atime.getString());

		this.form.setCommandListener(this);
	}

	/**
	 * Refresh form checkboxes from current static field values and show the form.
	 */
	public final void update()
	{
		itemChoices.setSelectedIndex(0, b0);
		itemChoices.setSelectedIndex(1, b1);
		itemChoices.setSelectedIndex(2, b2);
		itemChoices.setSelectedIndex(3, b3);
		itemChoices.setSelectedIndex(4, b4);
		itemChoices.setSelectedIndex(5, b5);
		itemChoices.setSelectedIndex(6, b6);
		itemChoices.setSelectedIndex(7, b7);
		itemChoices.setSelectedIndex(8, b8);
		itemChoices.setSelectedIndex(9, b9);
		itemChoices.setSelectedIndex(10, b10);
		itemChoices.setSelectedIndex(11, b11);
		itemChoices.setSelectedIndex(12, b12);
		itemChoices.setSelectedIndex(13, b13);
		itemChoices.setSelectedIndex(14, b14);
		itemChoices.setSelectedIndex(15, b15);
		itemChoices.setSelectedIndex(16, b16);
		itemChoices.setSelectedIndex(17, b17);
		itemChoices.setSelectedIndex(18, b18);
		settingChoices.setSelectedIndex(0, BotCommands.autoSMS);
		settingChoices.setSelectedIndex(1, BotCommands.outMP);
		settingChoices.setSelectedIndex(2, BotCommands.fixTeam);
		Display.getDisplay(GameMidlet.midlet).setCurrent(form);
	}

	public void commandAction(Command command, Displayable displayable)
	{
		if (command == this.save)
		{
			b0  = itemChoices.isSelected(0);
			b1  = itemChoices.isSelected(1);
			b2  = itemChoices.isSelected(2);
			b3  = itemChoices.isSelected(3);
			b4  = itemChoices.isSelected(4);
			b5  = itemChoices.isSelected(5);
			b6  = itemChoices.isSelected(6);
			b7  = itemChoices.isSelected(7);
			b8  = itemChoices.isSelected(8);
			b9  = itemChoices.isSelected(9);
			b10 = itemChoices.isSelected(10);
			b11 = itemChoices.isSelected(11);
			b12 = itemChoices.isSelected(12);
			b13 = itemChoices.isSelected(13);
			b14 = itemChoices.isSelected(14);
			b15 = itemChoices.isSelected(15);
			b16 = itemChoices.isSelected(16);
			b17 = itemChoices.isSelected(17);
			b18 = itemChoices.isSelected(18);
			BotCommands.autoSMS	= settingChoices.isSelected(0);
			BotCommands.outMP	= settingChoices.isSelected(1);
			BotCommands.fixTeam	= settingChoices.isSelected(2);
			RecordStoreUtil.save(1, asms.getString());
			RecordStoreUtil.save(2, achat.getString());
			BotCommands.sms           = splitLines(asms.getString());
			BotCommands.textChat      = splitLines(achat.getString());
			try
			{
				BotCommands.timeChat      = Long.parseLong(atime.getString());
			}
			catch (NumberFormatException e)
			{
				// an empty delay keeps the one in use
			}
			Display.getDisplay(GameMidlet.midlet).setCurrent(Screens.main);
		}
		if (command == this.cancel)
		{
			Display.getDisplay(GameMidlet.midlet).setCurrent(Screens.main);
		}
	}

	/**
	 * Split a newline-delimited string into a String array.
	 * Used for parsing auto-reply and auto-chat text lines.
	 */
	public static String[] splitLines(String input)
	{
		Vector vector = new Vector();
		String stringSeparator = new String(new char[]{(char)10});
		if (!input.endsWith(stringSeparator))
		{
			input = input + stringSeparator;
		}
		int startIndex = 0;
		for (int nextIndex = input.indexOf(stringSeparator); nextIndex!=-1;nextIndex = input.indexOf(stringSeparator, startIndex))
		{
			vector.addElement(input.substring(startIndex, nextIndex));
			startIndex = nextIndex + stringSeparator.length();
		}
		String[] array = new String[vector.size()];
		vector.copyInto(array);
		return array;
	}
}
