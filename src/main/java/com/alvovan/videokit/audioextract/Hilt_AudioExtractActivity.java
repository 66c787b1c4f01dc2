package com.alvovan.videokit.audioextract;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelrivo.video.editor.VideoEditorActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects dependencies into AudioExtractActivity; the generated component has to
 * implement ExtractAudioActivityInjector.
 */
public abstract class Hilt_AudioExtractActivity extends VideoEditorActivity {

  public boolean injected = false;

  public Hilt_AudioExtractActivity()
  {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal()
  {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Injection waits for the context to be available, not the constructor.
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Guarded so repeated callbacks do not inject twice.
    if (!injected) {
      injected = true;

      // the generated component implements the injector interface of this activity
      ExtractAudioActivityInjector injector = (ExtractAudioActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();

      // assigns the dependencies to the current activity
      injector.inject((AudioExtractActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
