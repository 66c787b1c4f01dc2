/*
 * A cursor that also exposes the column indexes of height, width, orientation and description.
 */
package media.query;

import app.media.writer.CursorApi;

public interface ImageCursor extends CursorApi {

    int getHeightColumn();
    
    int getWidthColumn();

    int getOrientationColumn();

    int getDescriptionColumn();
}
