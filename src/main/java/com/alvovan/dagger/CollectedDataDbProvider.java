/*
 * Provides the Room CollectedDataDB by delegating to CollectedDataModule.
 */
package com.alvovan.dagger;

import android.content.Context;

import com.dramenia.room.CollectedDataDB;

public abstract class CollectedDataDbProvider implements dagger.internal.Factory {

  /**
   * This uses CollectedDataModule rather than ApplicationHiltModule.
   */
  public static CollectedDataDB provideCollectedDataDbInstance(
      CollectedDataModule collectedDataModule, Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(collectedDataModule.provideCollectedDataDb(context));
  }
}
