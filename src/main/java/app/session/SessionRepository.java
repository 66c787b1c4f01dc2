package app.session;

public interface SessionRepository {

    void refresh();

    /**
     * Makes a session with a fresh, unused key.
     */
    Session2 createSession();

    Session2 createSessionWithKey(String key);
}
