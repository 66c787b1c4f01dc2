/*
 * Kinds of change reported in a MediaEvent, and all() returns a new array on each call.
 */
package app.media3;

public enum MediaEventType
{
    ITEM_ADDED,
    ITEM_DELETED,
    ITEM_UPDATED,
    GALLERY_UPDATED;

    public static MediaEventType[] all()
    {
        return new MediaEventType[]
        {
            ITEM_ADDED, ITEM_DELETED, ITEM_UPDATED, GALLERY_UPDATED
        };
    }
}
