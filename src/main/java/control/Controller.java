package control;

/**
 * What a ControllerProvider hands out: the controller of a running media session. The editor
 * (AldaTro) reads it in test runs as the count of pending editor steps; idle when none is left.
 */
public interface Controller {

    boolean isIdle();

    /**
     * Marks one pending step as finished.
     */
    void decrement();
}
