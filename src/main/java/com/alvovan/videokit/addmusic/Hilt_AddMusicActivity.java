/*
 * Gives VideoAddMusicActivity its dependencies once, as soon as its context becomes available. The
 * constructor registers a listener that calls inject, which takes the Hilt component from this
 * object, casts it to AddMusicActivityInjector and injects the activity.
 */
package com.alvovan.videokit.addmusic;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelrivo.video.editor.VideoEditorActivity;

import app.addmusic.inject.AddMusicActivityInjector;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddMusicActivity extends VideoEditorActivity {

  /**
   * Set before injecting, so any later call to inject does nothing.
   */
  public boolean injected = false;

  public Hilt_AddMusicActivity()
  {
    super();
    _initHiltInternal();
  }

  public final void _initHiltInternal()
  {
    // Registered in the constructor so the listener exists before onCreate reports the context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;

      // the generated component implements the injector interface of this activity
      AddMusicActivityInjector injector = (AddMusicActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();

      // assigns the dependencies to the current activity
      injector.inject((VideoAddMusicActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
