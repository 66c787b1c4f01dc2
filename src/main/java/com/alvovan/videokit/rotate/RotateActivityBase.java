/*
 * Injects dependencies into the rotate activity once its Context is available. The constructor
 * registers a listener that calls inject(). inject() casts this activity to
 * GeneratedComponentManager, casts its component to RotateActivityListener and passes this
 * activity to onRotate as a VideoRotateActivity.
 */
package com.alvovan.videokit.rotate;

import android.content.Context;

import com.pelrivo.video.editor.VideoEditorActivity;

import app.rotate.RotateActivityListener;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class RotateActivityBase extends VideoEditorActivity {
  public boolean injected = false;

  public RotateActivityBase() {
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
    // Repeat calls return here, so onRotate runs at most once per instance.
    if (injected) {
      return;
    }
    injected = true;
    ((RotateActivityListener) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).onRotate(
        ((VideoRotateActivity) UnsafeCasts.unsafeCast(this)));
  }
}
