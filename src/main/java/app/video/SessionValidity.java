/*
 * Two validity outcomes, each carrying the boolean flag that isValid returns.
 */
package app.video;

public enum SessionValidity {
    SESSION_VALIDITY_FAILURE(false),
    SESSION_VALIDITY_SUCCESS(true);

    public final boolean valid;

    SessionValidity(boolean validity) {
        this.valid = validity;
    }

    public static SessionValidity[] all() {
        // Builds a new array on each call, in declaration order, so a caller may change it without
        // affecting the constants.
        return new SessionValidity[]{
                SESSION_VALIDITY_FAILURE,
                SESSION_VALIDITY_SUCCESS
        };
    }

    public boolean isValid() {
        return valid;
    }
}
