/*
 * A runnable player command that reports which action it carries.
 */
package app.player2;

public interface PlayerCommand extends Runnable {
    PlayerAction getAction();
}
