/**
 * Polls the monster list every 100 ms while vip2k8xhg.Tansat holds and this instance is still the
 * registered current thread, sleeping even when vip2k8xhg.ts1 is off. When ts1 is on, it picks a
 * living mob with nonzero coordinates within kc of the start point, walks to it and sets it as the
 * game target, but only while no target is set. Assigning another thread or null to current ends
 * this loop at its next check.
 */
public class AutoAttackThread extends Thread {
    /**
     * Largest allowed distance from the start point, compared against whatever unit
     * vip2k8xhg.distance returns.
     */
    public static int kc = 3000;
    public static volatile AutoAttackThread current;

    public void run() {
        // Walks to a living mob within range whenever nothing is targeted
        while (vip2k8xhg.Tansat && AutoAttackThread.current == this) {
            if (vip2k8xhg.ts1) {
                for (int x = 0; x < MonsterList.mobs.size(); ++x) {
                    final TargetEntity target = (TargetEntity)MonsterList.mobs.elementAt(x);
                    if(target.x!=0 && target.y!=0)
                    if (vip2k8xhg.distance(vip2k8xhg.startX, vip2k8xhg.startY, target.x, target.y) <= AutoAttackThread.kc && this.hasNoTarget() && target.hp > 0) {
                        BotCommands.move(target.x, target.y);
                        GameContext.get().target = target;
                    }
                }
            }
            try {
                Thread.sleep(100L);
            }
            catch (Exception ex) {}
        }
    }

    public boolean hasNoTarget() {
        if (GameContext.get().target == null) {
            return true;
        }
        return false;
    }
}
