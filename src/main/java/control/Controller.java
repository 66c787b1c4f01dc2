package control;

/**
 * The controller a {@link app.player.host.ControllerProvider} hands out; no caller reads a member of it yet.
 */
public interface Controller {
}
