/*
 * Provides the ProjectSessionManager, built from the RecycleBin and ApplicationConfig.
 */
package com.alvovan.dagger;

import com.core.app.ApplicationConfig;

import recycle.RecycleBin;

import videoengine.ProjectSessionManager;

public abstract class ProjectSessionManagerProvider implements dagger.internal.Factory {

  /**
   * The RecycleBin here is the same type that MediaJobBuilder consumes.
   */
  public static ProjectSessionManager provideProjectSessionManager(ApplicationHiltModule applicationHiltModule,
      RecycleBin recycleBin, ApplicationConfig applicationConfig) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(applicationHiltModule.projectSessionManager(recycleBin, applicationConfig));
  }
}
