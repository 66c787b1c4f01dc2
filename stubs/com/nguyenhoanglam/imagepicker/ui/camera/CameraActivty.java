// Stand-in for the ImagePicker library (com.github.nguyenhoanglam:ImagePicker, a JitPack artifact that
// Maven Central does not serve; the app used its own variant with video and ad settings).
// The tree carries 7 of its widget files; this is one that it lacks.
package com.nguyenhoanglam.imagepicker.ui.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import com.nguyenhoanglam.imagepicker.model.Config;

/**
 * The library's camera-only screen (its name keeps the library's spelling). It hands over to the
 * device camera app, for a video when the config picks videos, and returns that app's result.
 */
public class CameraActivty extends Activity {
    private static final int REQUEST_CAPTURE = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Config config = getIntent().getParcelableExtra("ImagePickerConfig");
        boolean video = config != null && config.isPickingVideo();
        Intent capture = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            startActivityForResult(capture, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE) {
            setResult(resultCode, data);
            finish();
        }
    }
}
