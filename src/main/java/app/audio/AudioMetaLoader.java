/*
 * Loads audio metadata asynchronously by file path or media Uri.
 */
package app.audio;

import android.net.Uri;

import java.util.concurrent.Future;

public interface AudioMetaLoader {
    Future loadByPath(String filepath);

    Future loadByUri(Uri mediaUri);
}
