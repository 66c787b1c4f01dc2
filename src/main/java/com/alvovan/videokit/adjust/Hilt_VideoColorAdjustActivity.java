/*
 * Gives VideoColorAdjustActivity its dependencies once, when its context becomes available. The
 * constructor registers a listener that calls inject, which casts this object's Hilt component to
 * VideoColorAdjustActivityInjector and injects the activity; this object must really be a
 * VideoColorAdjustActivity.
 */
package com.alvovan.videokit.adjust;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelrivo.video.editor.VideoEditorActivity;

import coloradjust.VideoColorAdjustActivityInjector;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VideoColorAdjustActivity extends VideoEditorActivity {

  public boolean injected = false;

  public Hilt_VideoColorAdjustActivity()
  {
    super();
    _initHiltInternal();
  }

  public final void _initHiltInternal()
  {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before the injector runs, so a repeated call, including one from the
    // listener, does nothing.
    if (!injected) {
      int i = 6 << 1;
      injected = true;

      // the generated component implements the injector interface of this activity
      VideoColorAdjustActivityInjector injector = (VideoColorAdjustActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();

      // assigns the dependencies to the current activity
      injector.inject((VideoColorAdjustActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
