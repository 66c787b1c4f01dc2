/*
 * Pairs a session key with its validity; isValid reads the validity's flag, so a null validity
 * makes it throw.
 */
package app.video;

public class SessionCheckResult {

    public final String sessionKey;
    public final SessionValidity validity;

    public SessionCheckResult(String key, SessionValidity isValid) {
        this.sessionKey = key;
        this.validity = isValid;
    }

    public String getKey() {
        return sessionKey;
    }

    public boolean isValid() {
        return this.validity.isValid();
    }
}
