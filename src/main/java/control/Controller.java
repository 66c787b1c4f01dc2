package control;

/**
 * What a ControllerProvider hands out: the controller of a running media session. No member is
 * called on it in the app.
 */
public interface Controller {
}
