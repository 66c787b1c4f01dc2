package com.alvovan.dagger;

import collecteddata.CollectedDataRepository;

import com.dramenia.room.CollectedDataDB;

public abstract class CollectedDataRepositoryProvider implements sx.a_2 {

  /**
   * Builds the repository from the collected-data module over the injected database instance.
   */
  public static CollectedDataRepository provideCollectedDataRepositoryInstance(
      CollectedDataModule collectedDataModule, CollectedDataDB collectedDataDB) {
    return qx.b_2.c(collectedDataModule.provideCollectedDataRepository(collectedDataDB));
  }
}
