/*
 * Supplies an ActivityInitializer for the dependency graph by calling the Hilt module's factory
 * method with five injected dependencies. The module instance is passed in rather than held, so
 * the method is static.
 */
package com.alvovan.dagger;

import android.content.Context;

import com.core.app.IPremiumManager;

import app.dispatch.TaskExecutor;

import app.feedback.RatingStateManager;

import app.startup.ActivityInitializer;

import app.startup.ActivityListener;

public abstract class ActivityInitializerProvider implements dagger.internal.Factory {

  public static ActivityInitializer provideActivityInitializer(ApplicationHiltModule applicationHiltModule,
      Context context, ActivityListener activityListener, IPremiumManager premiumManager,
      RatingStateManager ratingStateManager, TaskExecutor taskExecutor) {
    // Dagger's checkNotNullFromProvides throws NullPointerException when the module returns null,
    // so no null initializer enters the graph.
    return dagger.internal.Preconditions.checkNotNullFromProvides(applicationHiltModule.activityInitializer(context, activityListener, premiumManager, ratingStateManager, taskExecutor));
  }
}
