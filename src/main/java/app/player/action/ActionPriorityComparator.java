/*
 * Orders actions by ascending getPriority, so an action with priority 1 is taken from the
 * executor's queue before one with priority 3. Equal priorities compare as 0 and have no defined
 * order.
 */
package app.player.action;

import java.util.Comparator;

public class ActionPriorityComparator implements Comparator {
    public int compareByPriority(PlayerAction action1, PlayerAction action2) {
        int opt1 = action1.getPriority();
        int opt2 = action2.getPriority();
        int opt_result = 0;
        if (opt1 != opt2) {
            if (action1.getPriority() < action2.getPriority())
                opt_result = -1;
            else if (action1.getPriority() > action2.getPriority())
                opt_result = 1;
        }
        return opt_result;
    }

    @Override
    public int compare(Object first, Object second) {
        return compareByPriority((PlayerAction) first, (PlayerAction) second);
    }
}
