/*
 * Immutable pairing of what happened with the identity of the media item it happened to.
 */
package app.media3;

public class MediaEvent
{
    private final MediaEventType type;
    private final MediaIdentity item;

    public MediaEvent(MediaEventType type, MediaIdentity item) {
        this.type = type;
        this.item = item;
    }

    public MediaEventType getType() {
        return type;
    }

    public MediaIdentity getItem() {
        return item;
    }
}
