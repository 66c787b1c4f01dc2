package app.idling;

/**
 * The editor's idle-state resource handed out by the export test options
 * ({@link app.task.MediaSessionProvider#getSession()}); no caller reads a member of it yet.
 */
public interface IdlingResource {
}
