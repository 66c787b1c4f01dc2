/*
 * Contract between an image-viewing activity and its presenter: setup calls, lifecycle and result
 * forwarding, a deletion notice, and a query for the image currently shown.
 */
package app.imageviewer;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.core.media.image.info.IImageInfo;

public interface ImagePresenter {

    void initView();

    void onImageDeleted(@NonNull IImageInfo deletedImageInfo);

    void loadImage();

    @Nullable
    IImageInfo getCurrentImageInfo();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onStart();
}
