/*
 * Keeps one shared instance, built on the first getInstance call, that owns an action stack
 * created empty in the constructor.
 */
package com.melletro.action;

import java.util.Stack;

public class UndoRedoManager {
	protected static UndoRedoManager sInstance = null;
	protected Stack<IAction> m_ActionStack = null;
	
	protected UndoRedoManager() {
		m_ActionStack = new Stack<IAction>();
	}
	
	public static UndoRedoManager getInstance() {
		if (sInstance == null) {
			sInstance = new UndoRedoManager();
		}
		
		return sInstance;
	}
	
	public void executeAction(IAction action) {
		
	}
}
