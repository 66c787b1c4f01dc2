/*
 * Gives each way of locating a media item a fixed int code so it can be stored and read back, and
 * fromValue maps any unrecognised code to METHOD_UNKNOWN.
 */
package app.media3;

public enum AccessMethod
{
    METHOD_BY_POSITION(0),
    METHOD_BY_ID(1),
    METHOD_BY_PATH(2),
    METHOD_BY_URI(3),
    METHOD_UNKNOWN(99);

    private final int value;

    AccessMethod(int value) {
        this.value = value;
    }

    public int getValue() { return this.value; }

    public static AccessMethod[] all()
    {
        return new AccessMethod[] {
            METHOD_BY_POSITION, METHOD_BY_ID, METHOD_BY_PATH, METHOD_BY_URI, METHOD_UNKNOWN
        };
    }

    /**
     * Scans values() in order, so a stored code of 5 matches nothing and comes back as
     * METHOD_UNKNOWN.
     */
    public static AccessMethod fromValue(int value) {
        for (AccessMethod v : values()) {
            if (value == v.getValue()) {
                return v;
            }
        }
        return METHOD_UNKNOWN;
    }
}
