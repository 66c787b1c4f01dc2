/*
 * Room database whose single abstract accessor supplies the LogDao.
 */
package com.dramenia.room

import androidx.room.RoomDatabase
import log.LogDao

abstract class CollectedDataDB : RoomDatabase() {

    abstract fun getCollectedDataDao(): LogDao

    companion object
}
