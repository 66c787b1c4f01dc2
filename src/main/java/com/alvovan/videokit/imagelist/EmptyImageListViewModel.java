package com.alvovan.videokit.imagelist;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import app.injection2.ScanCompletedListener;
import app.io.FileUtils;
import gallery.ImageGallery;

import java.io.File;

/**
 * The empty image list's camera shot: the photo goes to the pictures folder, is scanned into the
 * media store, and the image list opens.
 */
public class EmptyImageListViewModel extends ViewModel {
    public static final int REQUEST_IMAGE_CAPTURE = 2;

    public final ImageGallery imageGallery;
    public File photoFile;

    public EmptyImageListViewModel(ImageGallery imageGallery) {
        this.imageGallery = imageGallery;
    }

    public void takePhoto(FragmentActivity activity) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        photoFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getFileUri(activity, photoFile.getAbsolutePath()))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
    }

    public void scanPhoto(FragmentActivity activity) {
        if (photoFile != null && photoFile.exists()) {
            MediaScannerConnection.scanFile(activity, new String[]{photoFile.getAbsolutePath()}, null,
                    new ScanCompletedListener(this, activity));
        }
    }

    public static void onMediaScanned(EmptyImageListViewModel viewModel, FragmentActivity activity, String filePath, Uri contentUri) {
        activity.runOnUiThread(() -> {
            viewModel.imageGallery.refresh();
            activity.startActivity(new Intent(activity, ImageListActivity.class));
            activity.finish();
        });
    }
}
