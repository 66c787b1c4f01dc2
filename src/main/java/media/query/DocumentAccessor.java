/*
 * Turns the current row of an image cursor into an image info object.
 */
package media.query;

import com.core.media.image.info.IImageInfo;

public interface DocumentAccessor {

    IImageInfo readInfo(ImageCursor cursor);
}
