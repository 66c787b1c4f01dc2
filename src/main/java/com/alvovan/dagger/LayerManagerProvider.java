/*
 * Provides the LayerManager, built from a LifecycleHook, AppSettings, the premium manager and
 * ActivityUtils.
 */
package com.alvovan.dagger;

import com.core.app.IPremiumManager;

import media2.LayerManager;

import app.launcher.ActivityUtils;

import rating.AppSettings;

import app.startup.LifecycleHook;

public abstract class LayerManagerProvider implements dagger.internal.Factory {

  /**
   * The parameter order here differs from the module call only in position after the module. The
   * module receives the hook first and ActivityUtils last.
   */
  public static LayerManager provideLayerManager(ApplicationHiltModule applicationHiltModule,
      LifecycleHook lifecycleHook, AppSettings appSettings, IPremiumManager premiumManager,
      ActivityUtils activityUtils) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(applicationHiltModule.layerManager(lifecycleHook, appSettings, premiumManager, activityUtils));
  }
}
