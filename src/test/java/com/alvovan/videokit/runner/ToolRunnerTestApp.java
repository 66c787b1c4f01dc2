package com.alvovan.videokit.runner;

import android.app.Activity;
import android.app.Application;

import com.pelrivo.video.videoresult.VideoEditorResultActivity;

import app.runner.callbacks.RunnerActivityListener;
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
    public final Component component = new Component();

    @Override
    public Object generatedComponent() {
        return component;
    }

    public static class Component implements GeneratedComponent, ActivityRetainedComponent, ActivityComponent,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ActivityRetainedComponentBuilder,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityComponentBuilder,
            RunnerActivityListener, VideoEditorResultComponent {
        @Override public ActivityRetainedComponentBuilder retainedComponentBuilder() { return this; }
        @Override public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) { return this; }
        @Override public ActivityRetainedLifecycle getActivityRetainedLifecycle() { return new RetainedLifecycleImpl(); }
        @Override public ActivityComponentBuilder activityComponentBuilder() { return this; }
        @Override public ActivityComponentBuilder activity(Activity activity) { return this; }
        @Override public Component build() { return this; }
        @Override public void onActivityReady(AlvovanRunnerActivity activity) { }
        @Override public void injectActivity(VideoEditorResultActivity activity) { }
    }
}
