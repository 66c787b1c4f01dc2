/*
 * Builds the collected-data Room database and the repository that wraps it. The database instance
 * from the first method is the input to the second.
 */
package com.alvovan.dagger;

import android.content.Context;

import kotlinx.coroutines.GlobalScope;

import collecteddata.CollectedDataRepository;

import collecteddatarepo.CollectedDataRepositoryImpl;

import com.dramenia.room.CollectedDataDB;

public final class CollectedDataModule {

  /**
   * Returns a new database object on each call, so callers that need one shared instance must
   * scope it.
   */
  public CollectedDataDB provideCollectedDataDb(Context context) {
    // With fallbackToDestructiveMigration, a schema version change that has no migration makes
    // Room drop and recreate the tables. All stored rows are lost.
    return androidx.room.Room.databaseBuilder(
      context,
      CollectedDataDB.class,
      "collectedData_db"
    ).fallbackToDestructiveMigration().build();
  }

  /**
   * Wraps the database in the repository implementation together with GlobalScope.INSTANCE.
   */
  public CollectedDataRepository provideCollectedDataRepository(CollectedDataDB collectedDataDB) {
    return new CollectedDataRepositoryImpl(collectedDataDB, GlobalScope.INSTANCE);
  }

}
