/**
 * Continuously attacks the current target (monster or player)
 * until TuDanh (auto-attack) is disabled via command.
 * Runs in a background thread, checking every 300ms.
 */
public class AutoFight extends Thread
{
	public static volatile AutoFight current;
	public void run()
	{
		while (BotCommands.TuDanh&&current==this)
		{
			if (GameContext.get().targetMonster!=null) danhQuai();
			if (GameContext.get().targetPlayer!=null) danhNguoi();
			try {Thread.sleep(300);} catch (Exception e) {}
		}
	}
	/** Attack the targeted monster. */
	public void danhQuai()
	{
		ObjectList q = new ObjectList();
		q.addElement(GameContext.get().targetMonster);
		BotController.instance().fight(q, new ObjectList(), 1);
	}
	/** Attack the targeted player. */
	public void danhNguoi()
	{
		ObjectList p = new ObjectList();
		p.addElement(GameContext.get().targetPlayer);
		BotController.instance().fight(new ObjectList(), p, 2);
	}
}
