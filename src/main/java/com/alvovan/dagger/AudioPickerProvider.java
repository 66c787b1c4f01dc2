/*
 * Binds the FolderSource type to the module's audioPicker method, fed by OnlineDbVersions and
 * ApplicationConfig.
 */
package com.alvovan.dagger;

import com.evmera.FolderSource;

import com.core.app.ApplicationConfig;

import onlinedb.OnlineDbVersions;

public abstract class AudioPickerProvider implements dagger.internal.Factory {

  public static FolderSource provideAudioPicker(ApplicationHiltModule applicationHiltModule,
      OnlineDbVersions onlineDbVersions, ApplicationConfig applicationConfig) {
    // The returned object is typed FolderSource, so injection sites request FolderSource, not an
    // audio picker type.
    return dagger.internal.Preconditions.checkNotNullFromProvides(applicationHiltModule.audioPicker(onlineDbVersions, applicationConfig));
  }
}
