package com.alvovan.share;

import com.pelrivo.share.BaseShareVideoActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.intent.AddMusicShareInjector;

/**
 * The Hilt base of the add-music share screen, as for the other share screens: the activity
 * component fills its fields once a context is attached.
 */
public abstract class Hilt_ExternalVideoShareForAddMusicActivity extends BaseShareVideoActivity
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ActivityComponentManager componentManager;
  private boolean injected = false;

  public Hilt_ExternalVideoShareForAddMusicActivity() {
    super();
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  public final synchronized ActivityComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new ActivityComponentManager(this);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // The flag is set first, so a second listener call returns at once.
      injected = true;
      ((AddMusicShareInjector) generatedComponent()).inject((ExternalVideoShareForAddMusicActivity) this);
    }
  }
}
