/*
 * Wraps a mutable int that starts at zero, with a getter and setter.
 */
package app.resources4;

public class IntHolder
{

	public int value = 0;

	public int getValue()
	{
		return value;
	}

	public void setValue(int value)
	{
		this.value = value;
	}
}
