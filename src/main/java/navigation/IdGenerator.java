/*
 * Hands out increasing ints from one shared static counter; because of the pre-increment, the
 * first nextId() returns 2.
 */
package navigation;

public abstract class IdGenerator {
	
	public static int counter = 1;
	
	public static int nextId() {
		return ++counter;
	}
}
