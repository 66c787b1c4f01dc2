package app.resources13;

import android.content.Context;

import com.evmera.models.AlbumInfo;

/** The device's albums (MediaStore), optionally narrowed by a name filter. */
public interface AlbumList {
    int getCount();

    /**
     * Positions index the current list, whose size getCount reports.
     */
    AlbumInfo getAlbum(int position);

    void applyFilter(Context context, String filter);

    void clearFilter(Context context);
}
