/*
 * Background job that asks the log repository to delete old logs. It reports success once that
 * call returns, so WorkManager does not retry it.
 */
package com.dramenia.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import collecteddata.CollectedDataRepository as LogRepository

class LogCleanupWorker(
    context: Context,
    params: WorkerParameters,
    private val repository: LogRepository
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        Log.d(TAG, "doWork: ")
        repository.deleteOldLogs()

        return Result.success()
    }

    companion object {
        private const val TAG = "LogCleanupWorker"
    }
}
