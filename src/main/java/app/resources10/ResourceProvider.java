/*
 * Abstracts reading dimension and boolean values by resource id.
 */
package app.resources10;

public interface ResourceProvider
{
	int getDimensionPixels(int id);
	boolean getBoolean(int id);
}
