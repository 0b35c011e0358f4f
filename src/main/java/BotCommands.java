import java.io.IOException;
import java.io.InputStream;

/**
 * Command processor for bot chat commands.
 * Handles: sX, nX, cX, mX (set values), xuX/xdX/xlX/xrX (move by X),
 * kX (change zone), xX (pickup range), tdX (speed),
 * u/d/l/r (move by 100), and the word commands:
 * bang, nhatxa (auto-pickup), ak (auto-attack),
 * atg (auto-walk), af (add waypoint), rg (reset waypoints),
 * g (goto target), i, b (auto-chat toggle),
 * mv (settings menu), an (eat food), hd (help text).
 */
public class BotCommands
{
	public static int     hackGiay         = 10;
	public static char[]  digits           = {'0','1','2','3','4','5','6','7','8','9'};
	public static volatile boolean NhatXa  = false;  // auto-pickup toggle
	public static boolean autoSMS          = false;  // auto-reply to whispers
	public static boolean outMP            = false;  // change zone when a message ends with Config.mpEmptyMark
	public static volatile boolean TuDanh  = false;  // auto-attack toggle
	public static volatile boolean autoCV  = false;  // auto-walk toggle
	public static boolean fixTeam          = false;
	public static volatile boolean autoChat = false;  // auto-chat with text lines
	public static String[] sms;     // auto-reply whisper lines
	public static String[] textChat; // auto-chat lines
	public static long    timeChat;   // auto-chat delay
	public static long    lastAutoTime; // last auto() execution time

	public String huongDan;
	public SettingsForm settingsForm;

	/**
	 * True if cmd is not empty and every character in it is a digit (0-9).
	 */
	public static boolean isNumber(String cmd)
	{
		boolean isNum = cmd.length()>0;
		for (int i=0; i<cmd.length(); i++)
		{
			char c = cmd.charAt(i);
			int misses = 0;
			for (int j=0; j<digits.length; j++)
			{
				if (c!=digits[j]) {misses++;}
				if (misses==digits.length) {isNum = false;}
			}
		}
		return isNum;
	}

	/**
	 * Process a command string typed in chat.
	 *
	 * Supported commands:
	 *   sX   - set hackGiay to X
	 *   nX   - set stats.hpPoints to X
	 *   cX   - set stats.mpPoints to X
	 *   mX   - set stats.skillPoints to X
	 *   xuX/xdX/xlX/xrX - move up/down/left/right by X units
	 *   kX   - change to zone X
	 *   xX   - set pickup range to X
	 *   tdX  - set Clock.speed to 100 - X (X capped at 100)
	 *   u/d/l/r - move up/down/left/right by 100 units
	 *   bang - zero all TargetEntity.cells entries
	 *   nhatxa - toggle auto-pickup
	 *   ak   - toggle auto-attack
	 *   atg  - toggle auto-walk
	 *   b    - toggle auto-chat
	 *   mv   - open settings menu
	 *   an   - eat food
	 *   af   - add waypoint at current position
	 *   rg   - reset all waypoints
	 *   g    - goto target player/monster
	 *   i    - move to Clock.destX, Clock.destY
	 *   hd   - show help text
	 *   (any other text is sent as chat)
	 */
	public void check(String x)
	{
		String v;
		if (x.toLowerCase().charAt(0)=='s'&&isNumber(x.substring(1,x.length()))) // sX - set hackGiay
		{
			v = x.substring(1,x.length());
			if (isNumber(v))
			{
				hackGiay=Integer.parseInt(v);
				BotController.instance().chat(TextResources.read(0)+TextResources.read(6)+v);
			}
		}
		else if (x.toLowerCase().charAt(0)=='n'&&isNumber(x.substring(1,x.length()))) // nX - set HP points
		{
			v = x.substring(1,x.length());
			if (isNumber(v))
			{
				GameContext.get().stats.hpPoints=Integer.parseInt(v);
				resetPending();
				BotController.instance().chat(TextResources.read(0)+TextResources.read(8)+v);
			}
		}
		else if (x.toLowerCase().charAt(0)=='c'&&isNumber(x.substring(1,x.length()))) // cX - set MP points
		{
			v = x.substring(1,x.length());
			if (isNumber(v))
			{
				GameContext.get().stats.mpPoints=Integer.parseInt(v);
				resetPending();
				BotController.instance().chat(TextResources.read(0)+TextResources.read(9)+v);
			}
		}
		else if (x.toLowerCase().charAt(0)=='m'&&isNumber(x.substring(1,x.length()))) // mX - set skill points
		{
			v = x.substring(1,x.length());
			if (isNumber(v))
			{
				GameContext.get().stats.skillPoints=Integer.parseInt(v);
				BotController.instance().chat(TextResources.read(0)+TextResources.read(10)+v);
			}
		}
		else if (x.toLowerCase().charAt(0)=='x'&&x.length()>1&&x.toLowerCase().charAt(1)=='u'&&isNumber(x.substring(2,x.length()))) // xuX - move up X units
		{
			v = x.substring(2,x.length());
			if (isNumber(v))
			{
				GameContext.get().posY-=Integer.parseInt(v);
				BotController.instance().refresh();
				BotController.instance().chat(TextResources.read(0)+TextResources.read(1)+v);
			}
		}
		else if (x.toLowerCase().charAt(0)=='x'&&x.length()>1&&x.toLowerCase().charAt(1)=='d'&&isNumber(x.substring(2,x.length()))) // xdX - move down X units
		{
			v = x.substring(2,x.length());
			if (isNumber(v))
			{
				GameContext.get().posY+=Integer.parseInt(v);
				BotController.instance().refresh();
				BotController.instance().chat(TextResources.read(0)+TextResources.read(2)+v);
			}
		}
		else if (x.toLowerCase().charAt(0)=='x'&&x.length()>1&&x.toLowerCase().charAt(1)=='l'&&isNumber(x.substring(2,x.length()))) // xlX - move left X units
		{
			v = x.substring(2,x.length());
			if (isNumber(v))
			{
				move(GameContext.get().posX-Integer.parseInt(v),GameContext.get().posY);
				BotController.instance().refresh();
				BotController.instance().chat(TextResources.read(0)+TextResources.read(3)+v);
			}
		}
		else if (x.toLowerCase().charAt(0)=='x'&&x.length()>1&&x.toLowerCase().charAt(1)=='r'&&isNumber(x.substring(2,x.length()))) // xrX - move right X units
		{
			v = x.substring(2,x.length());
			if (isNumber(v))
			{
				move(GameContext.get().posX+Integer.parseInt(v),GameContext.get().posY);
				BotController.instance().refresh();
				BotController.instance().chat(TextResources.read(0)+TextResources.read(4)+v);
			}
		}
		else if (x.toLowerCase().charAt(0)=='k'&&isNumber(x.substring(1,x.length()))) // kX - change to zone X
		{
			v = x.substring(1,x.length());
			if (isNumber(v))
			{
				BotController.instance().chat(TextResources.read(0)+TextResources.read(5)+v);
				chuyenKhu(Integer.parseInt(v));
			}
		}
		else if (x.toLowerCase().charAt(0)=='x'&&isNumber(x.substring(1,x.length()))) // xX - set pickup range
		{
			v = x.substring(1,x.length());
			if (isNumber(v))
			{
				MonsterHunter.kc=Integer.parseInt(v);
				MessageSender2.send(TextResources.read(26)+v);
			}
		}
		else if (x.toLowerCase().charAt(0)=='t'&&x.length()>1&&x.toLowerCase().charAt(1)=='d'&&isNumber(x.substring(2,x.length()))) // tdX - set Clock.speed
		{
			v = x.substring(2,x.length());
			if (isNumber(v))
			{
				long amount=Long.parseLong(v);
				if (amount>100)
				{
					amount=100;
				}
				Clock.speed=100-amount;
				MessageSender2.send(TextResources.read(15)+v);
			}
		}
		else if (x.equals(new String(new char[]{'u'}))) // u - move up 100
		{
			GameContext.get().posY-=100;
			BotController.instance().refresh();
			BotController.instance().chat(TextResources.read(0)+TextResources.read(1));
		}
		else if (x.equals(new String(new char[]{'d'}))) // d - move down 100
		{
			GameContext.get().posY+=100;
			BotController.instance().refresh();
			BotController.instance().chat(TextResources.read(0)+TextResources.read(2));
		}
		else if (x.equals(new String(new char[]{'l'}))) // l - move left 100
		{
			move(GameContext.get().posX-100,GameContext.get().posY);
			BotController.instance().chat(TextResources.read(0)+TextResources.read(3));
		}
		else if (x.equals(new String(new char[]{'r'}))) // r - move right 100
		{
			move(GameContext.get().posX+100,GameContext.get().posY);
			BotController.instance().chat(TextResources.read(0)+TextResources.read(4));
		}
		else if (x.equals(new String(new char[]{'b','a','n','g'}))) // bang - zero TargetEntity.cells entries
		{
			clearCells();
			BotController.instance().chat(TextResources.read(0)+TextResources.read(7));
		}
		else if (x.equals(new String(new char[]{'n','h','a','t','x','a'}))) // nhatxa - toggle auto-pickup
		{
			if (NhatXa=!NhatXa)
			{
				BotController.instance().chat(TextResources.read(0)+TextResources.read(11)+TextResources.read(12));
			}
			else
			{
				BotController.instance().chat(TextResources.read(0)+TextResources.read(11)+TextResources.read(13));
			}
			new Thread(MonsterHunter.current = new MonsterHunter()).start();
		}
		else if (x.equals(new String(new char[]{'a','k'}))) // ak - toggle auto-attack
		{
			if (TuDanh=!TuDanh)
			{
				BotController.instance().chat(TextResources.read(0)+TextResources.read(18)+TextResources.read(12));
			}
			else
			{
				BotController.instance().chat(TextResources.read(0)+TextResources.read(18)+TextResources.read(13));
			}
			new Thread(AutoFight.current = new AutoFight()).start();
		}
		else if (x.equals(new String(new char[]{'a','t','g'}))) // atg - toggle auto-walk
		{
			if (autoCV=!autoCV)
			{
				BotController.instance().chat(TextResources.read(0)+TextResources.read(36)+TextResources.read(12));
			}
			else
			{
				BotController.instance().chat(TextResources.read(0)+TextResources.read(36)+TextResources.read(13));
			}
			new Thread(AutoWalker.current = new AutoWalker()).start();
		}
		else if (x.equals(new String(new char[]{'b'}))) // b - toggle auto-chat
		{
			autoChat=!autoChat;
			new Thread(AutoChatThread.current = new AutoChatThread()).start();
		}
		else if (x.equals(new String(new char[]{'m','v'}))) // mv - show settings menu
		{
			settingsForm.update();
		}
		else if (x.equals(new String(new char[]{'a','n'}))) // an - eat food
		{
			anThucAn();
			BotController.instance().chat(TextResources.read(0)+TextResources.read(25));
		}
		else if (x.equals(new String(new char[]{'a','f'}))) // af - add waypoint at current pos
		{
			AutoWalker.addPoint(GameContext.get().posX,GameContext.get().posY);
			BotController.instance().chat(TextResources.read(0)+TextResources.read(19)+AutoWalker.ViTri.size());
		}
		else if (x.equals(new String(new char[]{'r','g'}))) // rg - reset all waypoints
		{
			AutoWalker.resetPoints();
			BotController.instance().chat(TextResources.read(0)+TextResources.read(21));
		}
		else if (x.equals(new String(new char[]{'g'}))) // g - goto target
		{
			if (GameContext.get().targetPlayer!=null)
			{
				move(GameContext.get().targetPlayer.posX,GameContext.get().targetPlayer.posY);
			}
			if (GameContext.get().targetMonster!=null)
			{
				move(GameContext.get().targetMonster.posX,GameContext.get().targetMonster.posY);
			}
			BotController.instance().chat(TextResources.read(0)+TextResources.read(20)+((GameContext.get().targetPlayer!=null)?GameContext.get().targetPlayer.name:""));
		}
		else if (x.equals(new String(new char[]{'i'}))) // i - move to Clock.destX, Clock.destY
		{
			move(Clock.destX,Clock.destY);
			BotController.instance().chat(TextResources.read(0)+TextResources.read(24));
		}
		else if (x.equals(new String(new char[]{'h','d'}))) // hd - show help text
		{
			MonsterList.dialog().show("Hướng Dẫn",huongDan,false);
		}
		else
		{
			BotController.instance().chat(x);
		}
	}

	/**
	 * Reset the spent and pending stat points.
	 */
	public void resetPending()
	{
		GameContext g = GameContext.get();
		g.stats.spent=0;
		g.stats.pending=0;
	}

	/**
	 * Zero the fields of every entry in TargetEntity.cells.
	 */
	public void clearCells()
	{
		for (int j=0;j<TargetEntity.cells.length;j++)
		{
			Cell sk;
			if ((sk=TargetEntity.cells[j])!=null)
			{
				sk.stacks = 0;
				sk.cooldown = 0;
				sk.remaining = 0;
				sk.level = 0;
			}
		}
	}

	/**
	 * Change to a specific zone by index.
	 */
	public static void chuyenKhu(int k)
	{
		BotController.instance().changeMap(k, MonsterList.mapInfo.id);
	}

	/**
	 * Scan the inventory for food items (IDs 953-957, 1249)
	 * and use the first one found.
	 */
	public static void anThucAn()
	{
		GameContext g = GameContext.get();
		if (g.items != null)
		{
			for (int i=0;i<g.items.length;i++)
			{
				if (g.items[i]!=null)
				{
					short id=g.items[i].template.id;
					if ((id>=953 && id<=957)||id==1249)
					{
						MonsterList.selectedItem=i;
						MonsterList.useItem();
						break;
					}
				}
			}
		}
	}

	/**
	 * Move player to (x, y) by sending a series of small movement steps
	 * (40-unit increments).
	 */
	public static void move(int x, int y)
	{
		int currentX=GameContext.get().posX;
		int distance,steps,rest;
		distance=Math.abs(currentX-x);
		steps=distance/40;
		rest=distance-(steps*40);
		GameContext.get().posY=y;
		if (currentX-x>0)
		{
			for (int i=0;i<steps;i++)
			{
				GameContext.get().posX-=40;
				BotController.instance().refresh();
			}
			GameContext.get().posX-=rest;
			BotController.instance().refresh();
		}
		if (currentX-x<0)
		{
			for (int i=0;i<steps;i++)
			{
				GameContext.get().posX+=40;
				BotController.instance().refresh();
			}
			GameContext.get().posX+=rest;
			BotController.instance().refresh();
		}
	}

	/**
	 * Process an incoming message.
	 * If it ends with Config.mpEmptyMark and outMP is enabled, change zone.
	 * If it ends with text 30 and autoSMS is enabled, whisper the reply lines to the sender.
	 */
	public static void Check(String x)
	{
		if (x.endsWith(Config.mpEmptyMark)&&outMP)
		{
			BotController.instance().changeMap(GameStatus.mpLow, MonsterList.mapInfo.id);
		}
		else
		{
			String s=TextResources.read(30);
			if (x.endsWith(s)&&autoSMS)
			{
				String name = x.substring(0,x.indexOf(s));
				BotController.instance().whisper(name, TextResources.read(31)+name);
				BotController.instance().whisper(name, TextResources.read(32)+GameContext.get().name);
				if (sms!=null)
				{
					for (int i=0;i<sms.length;i++)
					{
						BotController.instance().whisper(name, sms[i]);
					}
				}
				else
				{
					BotController.instance().whisper(name, TextResources.read(33));
					BotController.instance().whisper(name, TextResources.read(34));
				}
			}
		}
	}

	public BotCommands()
	{
		huongDan = readHuongDan();
		settingsForm = new SettingsForm();
	}

	/**
	 * Read the help text (huongDan) from the /x1/HuongDan.txt resource.
	 */
	public String readHuongDan()
	{
		InputStream is;
		try
		{
			is = this.getClass().getResourceAsStream(new String(new char[]{'/', 'x', '1', '/', 'H', 'u', 'o', 'n', 'g', 'D', 'a', 'n','.','t','x','t'}));
			return new String(TextResources.readAll(is),"UTF-8");
		}
		catch (IOException ex)
		{
		}
		return null;
	}

	/**
	 * Every 30 minutes, once the player has a name, sends texts 16 and 17.
	 */
	public static void auto()
	{
		if (Clock.now()-lastAutoTime>60*30*1000&&GameContext.get().name!=null)
		{
			MessageSender.send(TextResources.read(17),810, Messages.defaultType);
			Messenger.get().send(Config.names[0], TextResources.read(16), TextResources.read(17));
			lastAutoTime = Clock.now();
		}
	}
}
