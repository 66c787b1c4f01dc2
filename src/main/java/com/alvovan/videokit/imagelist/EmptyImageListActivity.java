package com.alvovan.videokit.imagelist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.injection2.EmptyImageListClickListener;
import app.injection2.EmptyImageListHiltActivity;
import app.resources5.LayoutIds;
import app.resources5.ViewIds;
import app.startup.LifecycleHook;
import audio.AudioNavigator;
import com.core.app.ApplicationConfig;
import com.core.app.IAppDataCollector;

/**
 * Shown when the device holds no image: its button takes a photo with the camera app; once the
 * photo is scanned into the media store the image list opens with it.
 */
public class EmptyImageListActivity extends EmptyImageListHiltActivity {
    public LifecycleHook lifecycleHook;
    public IAppDataCollector appDataCollector;
    public ApplicationConfig applicationConfig;
    public AudioNavigator audioNavigator;

    public EmptyImageListViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.alvovan_empty_image_list_activity);
        viewModel = new ViewModelProvider(this).get(EmptyImageListViewModel.class);
        findViewById(ViewIds.btn_empty_image_list_shoot_image).setOnClickListener(new EmptyImageListClickListener(this));
    }

    public static void onViewClicked(EmptyImageListActivity activity, View view) {
        if (view.getId() == ViewIds.btn_empty_image_list_shoot_image) {
            activity.viewModel.takePhoto(activity);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EmptyImageListViewModel.REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            viewModel.scanPhoto(this);
        }
    }
}
