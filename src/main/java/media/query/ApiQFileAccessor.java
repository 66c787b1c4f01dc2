/*
 * Media query that uses the shared base behavior. Its projection adds bucket name and orientation
 * to the legacy column set but has no trashed flag.
 */
package media.query;

import android.content.Context;
import android.provider.MediaStore;

public class ApiQFileAccessor extends BaseMediaQuery {
    public static final String[] PROJECTION = new String[]{
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DESCRIPTION,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.ORIENTATION
    };

    public ApiQFileAccessor(Context context) {
        super(context, PROJECTION);
    }

    @Override
    public ImageCursor queryTrashed() {
        // There is no trash query at this level, so callers get null and must handle it.
        return null;
    }
}
