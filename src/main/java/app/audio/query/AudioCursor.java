/*
 * Cursor contract that adds duration, title and artist column lookups.
 */
package app.audio.query;

import app.media.writer.CursorApi;

public interface AudioCursor extends CursorApi {

    int getDurationIndex();

    boolean hasDuration();

    int getTitleIndex();

    int getArtistIndex();
}
