/*
 * Cursor API with extra video column indices; in VideoCursorWrapper each is -1 when its column is
 * absent.
 */
package app.video2;

import app.media.writer.CursorApi;

/**
 * Extends CursorApi with video column indices.
 */

public interface VideoCursor extends CursorApi {

    int getWidthColumn();
    int getDescriptionColumn();
    int getDurationColumn();
    int getHeightColumn();
    boolean hasDuration();

    int getOrientationColumn();
}
