package app.file

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * The file path behind a shared uri: a file uri's own path, else the path the provider keeps in
 * its data column, else the uri's path.
 */
object PathResolver {
    @JvmStatic
    fun resolvePath(context: Context, uri: Uri): String {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path.orEmpty()
        }
        try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getString(0)
                }
            }
        } catch (e: RuntimeException) {
            // the provider has no data column: the uri's own path is used
        }
        // Never null: a uri without a path gives an empty string.
        return uri.path.orEmpty()
    }
}
