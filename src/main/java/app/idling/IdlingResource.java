package app.idling;

/**
 * The session that a MediaSessionProvider hands out. No member is called on it in the app.
 */
public interface IdlingResource {
}
