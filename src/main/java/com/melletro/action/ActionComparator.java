/*
 * Ranks actions by getPriority for ActionExecutor's priority queue, which polls its least element
 * first.
 */
package com.melletro.action;

import java.util.Comparator;

/**
 * A simple comparator class that compares actions by their priorities.
 *
 */
public class ActionComparator implements Comparator<IAction> {

	//////////////////////////////////////////////////////////

	@Override
	public int compare(IAction action1, IAction action2) {
		int retValue = 0;

		// For example, priorities 1 and 5 yield -1, so the priority 1 action runs first, while
		// equal priorities yield 0.
		if (action1.getPriority() == action2.getPriority()) {
			retValue = 0;
		} else if (action1.getPriority() < action2.getPriority()) {
			retValue = -1;
		} else if (action1.getPriority() > action2.getPriority()) {
			retValue = 1;
		}

		return retValue;
	}

	//////////////////////////////////////////////////////////

}
