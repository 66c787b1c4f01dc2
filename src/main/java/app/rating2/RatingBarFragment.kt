/*
 * Hosts the rating bottom sheet as Compose content and turns its button callbacks into rating
 * events on the injected RatingStateManager, chosen by the sheet's current state. The negative
 * path reports that feedback was selected or that a step was cancelled. The positive path reports
 * that rating was selected or that an action was performed, then opens the feedback dialog or the
 * rating prompt. Destroying the fragment reports the screen closed.
 */
package app.rating2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.core.app.ApplicationConfig
import com.core.app.IPremiumManager
import dagger.hilt.android.AndroidEntryPoint
import app.feedback.RatingEvent
import app.feedback.RatingNavigator
import app.feedback.RatingStateManager
import javax.inject.Inject
import app.core.Logger
import prompt.RatingPrompter
import app.rating.RatingBottomSheetListener
import app.rating.ui.RatingBottomSheet
import app.rating.ui.RatingState
import feedback.screens.FeedbackDialogFragment

@AndroidEntryPoint
class RatingBarFragment : RatingBaseFragment(), RatingBottomSheetListener {
    @JvmField @Inject var appConfig: ApplicationConfig? = null
    @JvmField @Inject var premiumManager: IPremiumManager? = null

    @JvmField @Inject
    var ratingTracker: RatingStateManager? = null

    @JvmField @Inject
    var ratingConfig: RatingNavigator? = null

    @JvmField @Inject
    var ratingHelper: RatingPrompter? = null
    /**
     * For the negative button, the initial state chooses feedback, and the feedback or rating
     * state cancels that step; any other state sends nothing.
     */
    override fun onNextStep(screenState: RatingState) {
        Logger.logDebug("RatingBarFragment", "onClickNegativeButton: " + screenState)
        if (screenState === RatingState.STATE_INITIAL) {
            ratingTracker?.processEvent(RatingEvent.EVENT_FEEDBACK_SELECTED)
        } else if (screenState === RatingState.STATE_FEEDBACK) {
            ratingTracker?.processEvent(RatingEvent.EVENT_FEEDBACK_CANCELED)
        } else if (screenState === RatingState.STATE_RATING) {
            ratingTracker?.processEvent(RatingEvent.EVENT_RATING_CANCELED)
        }
    }

    override fun onRateStep(screenState: RatingState) {
        Logger.logDebug("RatingBarFragment", "onClickPostiveButton: " + screenState)
        if (screenState === RatingState.STATE_INITIAL) {
            ratingTracker?.processEvent(RatingEvent.EVENT_RATING_SELECTED)
        } else if (screenState === RatingState.STATE_FEEDBACK) {
            ratingTracker?.processEvent(RatingEvent.EVENT_FEEDBACK_PERFORMED)
            showFeedbackDialog()
        } else if (screenState === RatingState.STATE_RATING) {
            ratingTracker?.processEvent(RatingEvent.EVENT_RATING_PERFORMED)
            // Unlike the tracker calls, this throws if no prompter was injected.
            ratingHelper!!.show(getActivity())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle, so a recreated view gets
            // fresh content.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                val appName = appConfig!!.appName
                RatingBottomSheet(appName, ratingBottomSheetListener = this@RatingBarFragment)
            }
        }
        return view
    }

    override fun onDestroy() {
        Logger.debug("RatingBarFragment.OnDestroy")
        // Sent on every destroy, including ones caused by configuration changes, not only when the
        // user leaves the sheet.
        ratingTracker?.processEvent(RatingEvent.EVENT_RATING_ACTIVITY_CLOSED)
        super.onDestroy()
    }

    fun showFeedbackDialog() {
        // A new dialog is made on each call and attached to the child fragment manager, so it
        // lives under this fragment.
        val feedbackDialog = FeedbackDialogFragment()
        feedbackDialog.show(childFragmentManager, "FeedbackDialogFragment")
    }

    companion object
}
