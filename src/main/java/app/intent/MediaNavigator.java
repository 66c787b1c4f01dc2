/*
 * Turns a list of shared images into screen launches. shareFiles starts HomeActivity in every
 * case. It then opens the image editor for exactly one image, the collage screen for two or more,
 * and nothing more for an empty list. Both helpers pack their input into nested Bundles under
 * fixed keys before starting the target activity.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alvovan.videokit.home.HomeActivity;
import com.pelrivo.activity.CollageManagerActivity;
import com.pelrivo.activity.ImageEditorActivity;
import com.telvivo.layout.LayoutInfo;
import com.core.media.image.info.IImageInfo;
import app.collage2.LayoutInfoFactory;
import app.media3.MediaAccessData;
import share.wiring.ShareHandler;
import persist.PersistUtils;
import kotlin.ranges.RangesKt;
import kotlin.random.Random;

import java.util.List;

public final class MediaNavigator implements ShareHandler {

    @Override
    public void openHome(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, a HomeActivity already in the task is brought forward and
        // the activities above it are finished, rather than another copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);

    }

    @Override
    public void shareFiles(Context context, List imageList, String optionalArg) {
        if (imageList.size() == 1) {
            openHome(context);
            // Elements must be IImageInfo; any other type throws ClassCastException here.
            IImageInfo imageInfo = (IImageInfo) imageList.get(0);
            openImageEditor(context, imageInfo);

        } else {
            if (imageList.size() > 1) {
                openHome(context);
                openCollage(context, imageList);

            } else {
                openHome(context);
            }

        }

    }

    public final void openCollage(Context context, List imageList) {
        Intent intent = new Intent(context, CollageManagerActivity.class);
        Bundle viewModel = new Bundle();
        // Layouts are built for the image count. The index comes from 0 until size, so 3 layouts
        // gives 0, 1 or 2, and an empty layout list makes the pick throw.
        List layoutInfoList = LayoutInfoFactory.createAllInfos(imageList.size());
        // pick one of the layouts for this image count at random
        LayoutInfo layoutInfo = (LayoutInfo) layoutInfoList.get(RangesKt.random(RangesKt.until(0, layoutInfoList.size()), Random.Default));

        viewModel.putParcelable("layout_info", layoutInfo);
        Bundle imageListBundle = new Bundle();
        // The collage screen must read the images from image_list inside collage_view_model.
        PersistUtils.saveList(imageList, imageListBundle);
        viewModel.putBundle("image_list", imageListBundle);
        intent.putExtra("collage_view_model", viewModel);
        context.startActivity(intent);
    }

    public final void openImageEditor(Context context, IImageInfo img) {
        Intent intent = new Intent(context, ImageEditorActivity.class);
        Bundle dataBundle = new Bundle();
        MediaAccessData mediaAccessData = new MediaAccessData();
        MediaAccessData.populateFromImage(mediaAccessData, img);
        mediaAccessData.saveInstance(dataBundle);
        intent.putExtra("com.util.media.common.data.MediaAccessData", dataBundle);
        intent.putExtra("OverwriteOriginal", false);
        context.startActivity(intent);
    }

}
