/*
 * Runs in the background to email the user's feedback together with every stored log from the
 * repository. It reads the settings string, subject category and text from its input data under
 * the companion keys. It parses the settings first and returns failure only when parsing gives
 * null. A missing subject or text becomes an empty string.
 */
package com.dramenia.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.core.app.IPremiumManager
import app.res2.EmailSettings
import app.res2.FeedbackMailer
import rating.AppSettings
import collecteddata.CollectedDataRepository as LogRepository

class FeedbackWorker(
    context: Context,
    params: WorkerParameters,
    private val repository: LogRepository,
    private val remoteConfig: AppSettings,
    private val premiumManager: IPremiumManager,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        Log.d(TAG, "doWork: ")
        // The !! throws if the key is absent; the view model enqueues only after checking that the
        // string is non-empty.
        val emailSettingsStr = inputData.getString(KEY_EMAIL_SETTINGS)!!
        val emailSettings = EmailSettings.Companion().parse(emailSettingsStr)
        emailSettings ?: run {
            Log.d(TAG, "doWork: email settings are null")
            return Result.failure()
        }
        val mailer = FeedbackMailer(emailSettings, premiumManager)
        Log.d(TAG, "doWork: email settings are not null")
        val logs = repository.getAll()
        val emailSubjectCategory = inputData.getString(KEY_SUBJECT_CATEGORY)
        val feedbackText = inputData.getString(KEY_FEEDBACK_TEXT)
        mailer.sendFeedbackEmail(
            emailSubjectCategory?:"",
            feedbackText?:"",
            applicationContext,
            logs
        )


        // Success is returned once sendFeedbackEmail returns; an exception from it propagates out
        // of doWork.
        return Result.success()
    }

    companion object {
        private const val TAG = "FeedbackWorker"
        const val KEY_SUBJECT_CATEGORY = "keySubjectCategory"
        const val KEY_FEEDBACK_TEXT = "keyFeedbackText"
        const val KEY_EMAIL_SETTINGS = "keyEmailSettingsStr"
    }
}
