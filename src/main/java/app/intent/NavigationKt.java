/*
 * Static launch helpers that mirror MediaNavigator's. openHome starts HomeActivity with
 * FLAG_ACTIVITY_CLEAR_TOP, and openImageEditor and openCollage build the same nested Bundles under
 * the same keys. The class is abstract, holds only static methods and keeps no state. It does no
 * routing by image count, so the caller picks which helper to run.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alvovan.videokit.home.HomeActivity;
import com.telvivo.layout.LayoutInfo;
import com.core.media.image.info.IImageInfo;
import app.collage2.LayoutInfoFactory;
import app.media3.MediaAccessData;
import persist.PersistUtils;
import kotlin.ranges.RangesKt;
import kotlin.random.Random;

import java.util.List;

public abstract class NavigationKt {
   public static final void openHome(Context context) {
      Intent intent = new Intent(context, HomeActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      context.startActivity(intent);
   }

   public static final void openImageEditor(Context context, IImageInfo img) {
      // Named by class name until the image editor is in the build.
      Intent intent = new Intent().setClassName(context, "com.pelrivo.activity.ImageEditorActivity");
      Bundle dataBundle = new Bundle();
      MediaAccessData mediaAccessData = new MediaAccessData();
      MediaAccessData.populateFromImage(mediaAccessData, img);
      mediaAccessData.saveInstance(dataBundle);
      intent.putExtra("com.util.media.common.data.MediaAccessData", dataBundle);
      intent.putExtra("OverwriteOriginal", false);
      context.startActivity(intent);
   }

   public static final void openCollage(Context context, List imageList) {
      // Named by class name until the collage screen is in the build.
      Intent intent = new Intent().setClassName(context, "com.pelrivo.activity.CollageManagerActivity");
      Bundle viewModel = new Bundle();
      // This relies on createAllInfos returning at least one layout for the given count. Otherwise
      // the random pick over 0 until size has an empty range and throws.
      List layoutInfoList = LayoutInfoFactory.createAllInfos(imageList.size());
      // pick one of the layouts for this image count at random
      LayoutInfo layoutInfo = (LayoutInfo)layoutInfoList.get(RangesKt.random(RangesKt.until(0, layoutInfoList.size()), Random.Default));

      viewModel.putParcelable("layout_info", layoutInfo);
      Bundle imageListBundle = new Bundle();
      PersistUtils.saveList(imageList, imageListBundle);
      viewModel.putBundle("image_list", imageListBundle);
      intent.putExtra("collage_view_model", viewModel);
      context.startActivity(intent);
   }
}
