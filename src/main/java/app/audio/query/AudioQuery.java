/*
 * Audio query contract; queryFile may return null, as both implementations do in some cases.
 */
package app.audio.query;

import android.net.Uri;

import app.audio.AudioQueryFilter;

import java.io.File;

public interface AudioQuery {

    Uri getContentUri();

    AudioCursor queryUri(Uri uri);

    AudioCursor queryFile(File file);

    AudioCursor querySorted(SortField sortField, SortOrder sortOrder, AudioQueryFilter filter);
}
