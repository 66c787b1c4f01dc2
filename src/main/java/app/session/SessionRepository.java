/*
 * Source of sessions that creates new ones, rebuilds one from an existing key and reloads the
 * known list.
 */
package app.session;

public interface SessionRepository {

    void refresh();

    Session createSession();

    Session createSessionWithKey(String key);
}
