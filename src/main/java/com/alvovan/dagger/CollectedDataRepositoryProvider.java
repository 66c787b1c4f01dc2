/*
 * Builds the CollectedDataRepository from CollectedDataModule using an already provided
 * CollectedDataDB.
 */
package com.alvovan.dagger;

import collecteddata.CollectedDataRepository;

import com.dramenia.room.CollectedDataDB;

public abstract class CollectedDataRepositoryProvider implements dagger.internal.Factory {

  public static CollectedDataRepository provideCollectedDataRepositoryInstance(
      CollectedDataModule collectedDataModule, CollectedDataDB collectedDataDB) {
    // The database argument comes from the database binding, so that binding resolves first.
    return dagger.internal.Preconditions.checkNotNullFromProvides(collectedDataModule.provideCollectedDataRepository(collectedDataDB));
  }
}
