package app.resources13;

import android.content.Context;

import com.evmera.models.ArtistInfo;

/** The device's artists (MediaStore), optionally narrowed by a name filter. */
public interface ArtistList {
    int getCount();

    /**
     * Positions index the current list, whose size getCount reports.
     */
    ArtistInfo getArtist(int position);

    void applyFilter(Context context, String filter);

    void clearFilter(Context context);
}
