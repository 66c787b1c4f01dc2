/*
 * Holds the feedback dialog's subject category, text and sending flag as Compose state, and queues
 * the feedback email as background work. The three backing holders are mutableStateOf values, so
 * composables that read the public properties recompose when they change. startSending and
 * stopSending flip the sending flag and post the opposite value to result: false while sending,
 * true afterwards. sendFeedback packs the current subject, text and the AppSettings title string
 * into WorkManager input data, under the keys FeedbackWorker reads.
 */
package com.dramenia.viewmodel

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dramenia.workers.FeedbackWorker
import app.core.Logger
import rating.AppSettings

private const val TAG = "FeedbackDialogViewModel"

class FeedbackDialogViewModel(
    val remoteConfig: AppSettings
) : ViewModel() {
    var result = MutableLiveData<Boolean>()
    private val subjectCategoryState = mutableStateOf("")
    private val feedbackTextState = mutableStateOf("")
    private val sendingState = mutableStateOf(false)

    fun startSending() {
        isSending = true
        result.value = false
    }

    fun stopSending() {
        isSending = false
        result.value = true
    }

    var subjectCategory: String
        get() = subjectCategoryState.value
        set(value) {
            subjectCategoryState.value = value
        }
    var feedbackText: String
        get() = feedbackTextState.value
        set(value) {
            feedbackTextState.value = value
        }
    var isSending: Boolean
        get() = sendingState.value
        set(value) {
            sendingState.value = value
        }

    fun selectSubjectCategory(emailSubjectCategory: String) {
        subjectCategory = emailSubjectCategory
    }

    fun sendFeedback(
        context: Context
    ) {
        val settingsStr = remoteConfig.title
        // No work is queued without this string, so the worker's non-null read of the settings key
        // holds for requests made here.
        if (settingsStr == null || settingsStr.isEmpty()) {
            Logger.logError(TAG, "Cannot send email, email settings is not available!")
            return
        }
        val data: MutableMap<String, Any> = mutableMapOf(
            FeedbackWorker.KEY_SUBJECT_CATEGORY to subjectCategory,
            FeedbackWorker.KEY_FEEDBACK_TEXT to feedbackText,
            FeedbackWorker.KEY_EMAIL_SETTINGS to settingsStr
        )

        // putAll accepts only value types WorkManager supports; all three values here are Strings.
        val workData = Data.Builder()
            .putAll(data)
            .build()
        val work = OneTimeWorkRequest.Builder(FeedbackWorker::class.java)
            .setInputData(workData)
            .build()
        //WorkManager
        val insWorkManager = WorkManager.getInstance(context)
        // enqueue returns at once, and this method reports nothing back through result or the
        // sending flag.
        insWorkManager.enqueue(work)
    }
}
