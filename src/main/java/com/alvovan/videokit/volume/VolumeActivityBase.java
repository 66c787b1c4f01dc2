/*
 * Injects dependencies into the volume adjust activity once its Context is available. The
 * constructor registers a listener that calls inject(). inject() casts this activity to
 * GeneratedComponentManager, casts its component to VolumeAdjustActivityInjector and passes this
 * activity to injectActivity as a VideoVolumeAdjustActivity.
 */
package com.alvovan.videokit.volume;

import android.content.Context;

import com.pelrivo.video.editor.VideoEditorActivity;

import app.volume.VolumeAdjustActivityInjector;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class VolumeActivityBase extends VideoEditorActivity {
  public boolean injected = false;

  public VolumeActivityBase() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Repeat calls return here, so injectActivity runs at most once per instance.
    if (injected) {
      return;
    }
    injected = true;
    ((VolumeAdjustActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity(
        ((VideoVolumeAdjustActivity) UnsafeCasts.unsafeCast(this)));
  }
}
