/**
 * Auto-pickup thread, running while NhatXa is enabled.
 * Scans MonsterList.monsters for entries within kc of the player whose
 * template id matches a filter enabled in SettingsForm, calls useSkill
 * on each from its position and removes it from the list.
 */
public class MonsterHunter extends Thread
{
	public static double kc = 150;
	public static volatile MonsterHunter current;

	public static double distance(int startX, int startY, int endX, int endY)
	{
		return Math.sqrt((startX - endX) * (startX - endX) + (startY - endY) * (startY - endY));
	}

	public void run()
	{
		while (BotCommands.NhatXa&&current==this)
		{
			for (int i=0;i<MonsterList.monsters.size();i++)
			{
				Monster monster=(Monster)MonsterList.monsters.elementAt(i);
				if(monster!=null)
				{
					double d=distance(MonsterList.player.posX,MonsterList.player.posY,monster.screenX,monster.screenY);
					if(d<=kc&&(
							(SettingsForm.b1&&monster.template.id==493)||
							(SettingsForm.b2&&monster.template.id==495)||
							(SettingsForm.b3&&monster.template.id==959)||
							(SettingsForm.b4&&monster.template.id==213)||
							(SettingsForm.b5&&monster.template.id==214)||
							(SettingsForm.b6&&monster.template.id==215)||
							(SettingsForm.b7&&monster.template.id==961)||
							(SettingsForm.b8&&monster.template.id==958)||
							(SettingsForm.b9&&monster.template.id==216)||
							(SettingsForm.b10&&monster.template.id==217)||
							(SettingsForm.b11&&monster.template.id==218)||
							(SettingsForm.b12&&monster.template.id==960)||
							(SettingsForm.b13&&monster.template.id==188)||
							(SettingsForm.b14&&monster.template.id==189)||
							(SettingsForm.b15&&monster.template.id==190)||
							(SettingsForm.b16&&monster.template.id==191)||
							(SettingsForm.b17&&monster.template.id==192)||
							(SettingsForm.b18&&((monster.template.id>=155&&monster.template.id<=179)||(monster.template.id>=203&&monster.template.id<=207)))||
							SettingsForm.b0))
					{
						int oldX=MonsterList.player.posX;
						int oldY=MonsterList.player.posY;
						GameContext.get().posX=monster.posX;
						GameContext.get().posY=monster.posY;
						BotController.instance().useSkill(monster.objectId);
						GameContext.get().posX=monster.posX;
						GameContext.get().posY=monster.posY-5;
						BotController.instance().useSkill(monster.objectId);
						GameContext.get().posX=oldX;
						GameContext.get().posY=oldY;
						BotController.instance().chat(TextResources.read(0)+MonsterList.player.name+TextResources.read(14)+monster.template.name);
						MonsterList.monsters.removeElement(monster);
						i--;
					}
				}
			}
			try
			{
				Thread.sleep(500);
			}
			catch (Exception ex)
			{
			}
		}
	}
}
