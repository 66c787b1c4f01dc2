/*
 * Contract for executing an action and reporting back through a CommandListener.
 */
package app.ffmpeg2;

public interface ActionRunner {
    void run(CommandListener callback);
}
