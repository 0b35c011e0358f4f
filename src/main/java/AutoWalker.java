/**
 * Walks the bot between the waypoints added by addPoint(), once a second.
 * While the targeted monster is still alive it stays at the current waypoint.
 * Toggled via the "atg" command.
 */
public class AutoWalker extends Thread
{
	public static ObjectList ViTri = new ObjectList();
	public static volatile AutoWalker current;

	public int index = 0;

	public void run()
	{
		while (BotCommands.autoCV&&current==this)
		{
			if (GameContext.get().targetMonster==null||GameContext.get().targetMonster.hp<=0)
			{
				index +=1;
				if (index>=ViTri.size())
				{
					index=0;
				}
			}
			if (index<ViTri.size())
			{
				Point point=(Point)ViTri.elementAt(index);
				BotCommands.move(point.x,point.y);
			}
			try {Thread.sleep(1000);} catch (Exception e) {}
		}
	}
	/** Add a waypoint at the specified position. */
	public static void addPoint(int x,int y)
	{
		ViTri.addElement(new Point(x,y));
	}
	/** Clear all waypoints. */
	public static void resetPoints()
	{
		ViTri.removeAllElements();
	}
}
