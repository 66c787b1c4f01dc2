package com.alvovan.videokit.dranoto;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelrivo.video.editor.VideoEditorActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dranoto.DranoToActivityInjector;

/**
 * Base class that injects dependencies into DranoToActivity; the subclass must be that type.
 */
public abstract class Hilt_DranoToActivity extends VideoEditorActivity {

  public boolean injected = false;

  public Hilt_DranoToActivity()
  {
    super();
    _initHiltInternal();
  }

  public final void _initHiltInternal()
  {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Injection waits for the context to be available.
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag makes this run only once per instance.
    if (!injected) {
      injected = true;

      // the generated component implements the injector interface of this activity
      DranoToActivityInjector injector = (DranoToActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();

      // assigns the dependencies to the current activity
      injector.inject((DranoToActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
