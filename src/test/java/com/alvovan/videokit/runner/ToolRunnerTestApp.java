package com.alvovan.videokit.runner;

import android.app.Activity;
import android.app.Application;

import com.pelrivo.video.videoresult.VideoEditorResultActivity;

import app.media.helpers.RemoteServiceCommunicator;
import app.rotate.RotateActivityListener;
import app.runner.callbacks.RunnerActivityListener;
import app.volume.VolumeAdjustActivityInjector;
import com.alvovan.videokit.rotate.VideoRotateActivity;
import com.alvovan.videokit.trim.VideoTrimActivity;
import com.alvovan.videokit.volume.VideoVolumeAdjustActivity;
import com.welnorel.cache.VideoInfoCache;
import videotrim.wiring.VideoTrimInjector;
import app.videoresult.di.VideoEditorResultComponent;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Test application standing in for the app component (written by the lead): it hands the tool
 * screens the Hilt component chain their injectors expect and injects nothing they do not use here.
 */
public class ToolRunnerTestApp extends Application implements GeneratedComponentManager<Object> {
    public final Component component = new Component(this);

    @Override
    public Object generatedComponent() {
        return component;
    }

    public static class Component implements GeneratedComponent, ActivityRetainedComponent, ActivityComponent,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ActivityRetainedComponentBuilder,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityComponentBuilder,
            RunnerActivityListener, VideoEditorResultComponent, VideoTrimInjector, RotateActivityListener, VolumeAdjustActivityInjector {
        public final Application app;
        private VideoInfoCache videoInfoCache;

        public Component(Application app) {
            this.app = app;
        }

        /** The app's AV info reader on the FFmpeg service, as the app component gives the tools. */
        VideoInfoCache videoInfoCache() {
            if (videoInfoCache == null) {
                videoInfoCache = new VideoInfoCache(new RemoteServiceCommunicator(app), null);
            }
            return videoInfoCache;
        }

        @Override public ActivityRetainedComponentBuilder retainedComponentBuilder() { return this; }
        @Override public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) { return this; }
        @Override public ActivityRetainedLifecycle getActivityRetainedLifecycle() { return new RetainedLifecycleImpl(); }
        @Override public ActivityComponentBuilder activityComponentBuilder() { return this; }
        @Override public ActivityComponentBuilder activity(Activity activity) { return this; }
        @Override public Component build() { return this; }
        @Override public void onActivityReady(AlvovanRunnerActivity activity) { }
        @Override public void injectActivity(VideoEditorResultActivity activity) { }
        @Override public void inject(VideoTrimActivity activity) { activity.trimRepository = videoInfoCache(); }
        @Override public void onRotate(VideoRotateActivity activity) { activity.videoPlaylist = videoInfoCache(); }
        @Override public void injectActivity(VideoVolumeAdjustActivity activity) { activity.videoPlaylist = videoInfoCache(); }
    }
}
