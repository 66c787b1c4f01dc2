/*
 * Holds one mutable static int, icon_delete, read through the class name as
 * DrawableIds.icon_delete.
 */
package app.res;

public abstract class DrawableIds
{
	public static int icon_delete = 2131755011;
}
