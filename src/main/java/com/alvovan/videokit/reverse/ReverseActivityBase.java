/*
 * Injects dependencies into the reverse-video activity once its Context is available. The
 * constructor registers a listener that calls inject(). inject() treats this activity as a
 * GeneratedComponentManager, casts its component to VideoReverseListener and passes this activity
 * to onVideoReversed as a VideoReverseActivity.
 */
package com.alvovan.videokit.reverse;

import android.content.Context;

import com.pelrivo.video.editor.VideoEditorActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import reverse.VideoReverseListener;

public abstract class ReverseActivityBase extends VideoEditorActivity {
  public boolean injected = false;

  public ReverseActivityBase() {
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
    // The injected flag turns later calls into no-ops, so the component is used once per instance.
    if (injected) {
      return;
    }
    injected = true;
    ((VideoReverseListener) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).onVideoReversed(
        ((VideoReverseActivity) UnsafeCasts.unsafeCast(this)));
  }
}
