/**
 * Walks the bot between the waypoints added by addF(), once a second.
 * While the targeted monster is still alive it stays at the current waypoint.
 * Toggled via the "atg" command.
 */
public class AutoWalker extends Thread
{
	public static ObjectList ViTri = new ObjectList();
	public static volatile AutoWalker current;

	public int ik = 0;

	public void run()
	{
		while (BotCommands.autoCV&&current==this)
		{
			if (GameContext.get().targetMonster==null||GameContext.get().targetMonster.hp<=0)
			{
				ik +=1;
				if (ik>=ViTri.size())
				{
					ik=0;
				}
			}
			if (ik<ViTri.size())
			{
				Point f=(Point)ViTri.elementAt(ik);
				BotCommands.move(f.x,f.y);
			}
			try {Thread.sleep(1000);} catch (Exception e) {}
		}
	}
	/** Add a waypoint at the specified position. */
	public static void addF(int x,int y)
	{
		ViTri.addElement(new Point(x,y));
	}
	/** Clear all waypoints. */
	public static void resetF()
	{
		ViTri.removeAllElements();
	}
}
