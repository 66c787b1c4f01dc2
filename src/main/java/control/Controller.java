package control;

/**
 * Counts the pending editor steps a test run waits for; idle when none is left.
 */
public interface Controller {

    boolean isIdle();

    void decrement();
}
