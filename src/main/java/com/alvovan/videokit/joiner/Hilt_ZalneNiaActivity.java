package com.alvovan.videokit.joiner;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelrivo.video.editor.VideoEditorActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import zalnenia.ui.ZalneNiaInjectable;

/**
 * Base class that injects dependencies into ZalneNiaActivity; the subclass must be that type.
 */
public abstract class Hilt_ZalneNiaActivity extends VideoEditorActivity {

  public boolean injected = false;

  public Hilt_ZalneNiaActivity()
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
      ZalneNiaInjectable injector = (ZalneNiaInjectable) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();

      // assigns the dependencies to the current activity
      injector.inject((ZalneNiaActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
