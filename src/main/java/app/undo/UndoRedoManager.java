/*
 * Keeps a linear undo history of editor snapshots, each a Bundle filled by the editor's
 * saveInstance. index points at the current snapshot and is -1 while the history is empty.
 * saveState drops any redo entries past index before appending. undo and redo move index by one
 * and restore that snapshot. After each change, every registered listener gets the new canUndo and
 * canRedo values.
 */
package app.undo;

import android.content.Context;
import android.os.Bundle;

import app.core.CrashReporter;

import com.lormelix.IAldaTro;
import com.lormelix.undo.UndoRedoException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class UndoRedoManager
{

	public final List<Bundle> stack = new LinkedList<Bundle>();
	public int index = -1;
	public final Context context;
	public final List<UndoStateListener> observers = new ArrayList<UndoStateListener>();

	public UndoRedoManager(Context context)
	{
		this.context = context;
	}

	public void saveState(IAldaTro editor)
	{
		try
		{
			Bundle state = new Bundle();
			editor.saveInstance(state);
			// Example: with three snapshots and index 0, entries 2 and 1 are removed, and the new
			// snapshot lands at 1.
			while (stack.size() > index + 1)// truncate stack
			{
				stack.remove(stack.size() - 1);
			}
			stack.add(state);
			index++;
			notifyListeners();
		}
		catch (Throwable exit)
		{
			CrashReporter.reportException(new UndoRedoException(editor.toString()));
		}
	}

	public void addListener(UndoStateListener listener)
	{
		if (!observers.contains(listener))
		{
			observers.add(listener);
		}
	}

	public final boolean canRedo()
	{
		return index >= 0 && index < stack.size() - 1;
	}

	public final boolean canUndo()
	{
		// The first snapshot is the base state, so undo needs index to be at least 1.
		return index > 0;
	}

	public final void notifyListeners()
	{
		for (UndoStateListener o : observers)
		{
			o.onUndoStateChanged(canUndo(), canRedo());
		}
	}

	public void redo(IAldaTro editor)
	{
		if (canRedo())
		{
			Bundle state = stack.get(++index);
			editor.restoreInstance(context, state);
			notifyListeners();
		}
	}

	public void refresh()
	{
		notifyListeners();
	}

	public void removeListener(UndoStateListener listener)
	{
		observers.remove(listener);
	}

	public void undo(IAldaTro editor)
	{
		if (canUndo())
		{
			Bundle state = stack.get(--index);
			editor.restoreInstance(context, state);
			notifyListeners();
		}
	}

}
