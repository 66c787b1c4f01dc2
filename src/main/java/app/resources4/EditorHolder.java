/*
 * Keeps one shared IAldaTro instance in a static field that any code can set, read or clear.
 */
package app.resources4;

import com.lormelix.IAldaTro;

public abstract class EditorHolder
{

	public static IAldaTro editor;

	public static void setEditor(IAldaTro imageEditor)
	{
		editor = imageEditor;
	}

	/**
	 * This clears only when the caller passes the instance now held, so a stale owner cannot drop
	 * a newer editor.
	 */
	public static void clearEditor(IAldaTro editorInstance)
	{
		if (editor == editorInstance)
		{
			editor = null;
		}
	}

	public static IAldaTro getEditor()
	{
		return editor;
	}

	public static boolean hasEditor()
	{
		return editor != null;
	}
}
