package com.alvovan.dagger;

import android.content.Context;

import com.dramenia.room.CollectedDataDB;

public abstract class CollectedDataDbProvider implements sx.a_2 {

  /**
   * Obtains the database from the collected-data module for the given context.
   */
  public static CollectedDataDB provideCollectedDataDbInstance(
      CollectedDataModule collectedDataModule, Context context) {
    return qx.b_2.c(collectedDataModule.provideCollectedDataDb(context));
  }
}
