/*
 * Reacts to an image selection by routing on the action id: 356 collects every selected image into
 * an ImageSelection and opens the slideshow through ActivityUtils, 357 opens the image editor on
 * the first image only, and any other id does nothing because the switch has no default. The
 * editor is started with the image's MediaAccessData saved into a Bundle extra and
 * OverwriteOriginal set to false.
 */
package app.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import app.res4.ImageSelectionListener;
import app.launcher.ActivityUtils;
import app.media3.MediaAccessData;

import com.pelrivo.activity.ImageEditorActivity;
import com.core.media.image.info.IImageInfo;
import com.core.media.image.info.ImageSelection;

import java.util.List;

public final class ImageActionHandler implements ImageSelectionListener {

    public final ActivityUtils activityUtils;

    public ImageActionHandler(ActivityUtils activityUtils) {
        Intrinsics.checkNotNullParameter(activityUtils, "activityUtils");
        this.activityUtils = activityUtils;
    }

    @Override
    public void onImagesSelected(
            Activity a,
            List imageList,
            int actionId
    ) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(imageList, "imageList");

        switch (actionId) {
            case 356 -> {
                ImageSelection selection = new ImageSelection();
                // Each element is cast to IImageInfo, so an entry of any other type throws
                // ClassCastException; an empty list yields an empty selection.
                for (Object info : imageList) {
                    selection.add((IImageInfo) info);
                }
                activityUtils.openSlideshow(a, selection);
            }

            case 357 -> {
                // Only the first image is edited, and an empty list throws
                // IndexOutOfBoundsException here.
                IImageInfo imageInfo = (IImageInfo) imageList.get(0);
                openImageEditor(a, imageInfo);
            }
        }
    }

    public final void openImageEditor(Activity a, IImageInfo imageInfo) {
        Intent intent = new Intent(a, ImageEditorActivity.class);

        final MediaAccessData mediaData = new MediaAccessData();
        MediaAccessData.populateFromImage(mediaData, imageInfo);

        Bundle bundle = new Bundle();
        // The data travels as a nested Bundle under the MediaAccessData class-name key, so the
        // editor has to read it back from that same key.
        mediaData.saveInstance(bundle);
        intent.putExtra("com.util.media.common.data.MediaAccessData", bundle);
        intent.putExtra("OverwriteOriginal", false);

        a.startActivity(intent);
    }
}
