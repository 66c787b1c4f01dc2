package com.alvovan.videokit.videolist;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import app.resources5.LayoutIds;
import app.resources5.ViewIds;
import app.startup.LifecycleHook;
import app.videolist.di.EmptyVideoListClickListener;
import app.videolist.di.InjectableAppCompatActivity;
import audio.AudioNavigator;
import com.core.app.ApplicationConfig;
import com.core.app.IAppDataCollector;

/**
 * Shown when the device holds no video: its button shoots one with the camera app, and the list
 * opens with it.
 */
public class EmptyVideoListActivity extends InjectableAppCompatActivity {
    public static final int REQUEST_VIDEO_CAPTURE = 1;

    public LifecycleHook lifecycleHook;
    public IAppDataCollector appDataCollector;
    public ApplicationConfig appConfig;
    public AudioNavigator audioNavigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.alvovan_empty_video_list_activity);
        findViewById(ViewIds.btn_empty_video_list_shoot_video).setOnClickListener(new EmptyVideoListClickListener(this));
    }

    public static void handleViewClick(EmptyVideoListActivity activity, View view) {
        if (view.getId() == ViewIds.btn_empty_video_list_shoot_video) {
            activity.startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_VIDEO_CAPTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_VIDEO_CAPTURE && resultCode == RESULT_OK) {
            startActivity(new Intent(this, VideoListActivity.class));
            finish();
        }
    }
}
