package com.alvovan.dagger;

import android.content.Context;

import b10.q1_2;

import collecteddata.CollectedDataRepository;

import collecteddatarepo.CollectedDataRepositoryImpl;

import com.dramenia.room.CollectedDataDB;

public final class CollectedDataModule {

  /**
   * Builds the collected-data Room database named "collectedData_db"; renaming it opens a
   * different file and leaves old data behind.
   */
  public CollectedDataDB provideCollectedDataDb(Context context) {
    return c7.t_2.a(
      context,
      CollectedDataDB.class,
      "collectedData_db"
    ).e().d();
  }

  /**
   * Wraps the database in the repository implementation together with q1_2.b.
   */
  public CollectedDataRepository provideCollectedDataRepository(CollectedDataDB collectedDataDB) {
    return new CollectedDataRepositoryImpl(collectedDataDB, q1_2.b);
  }

}
