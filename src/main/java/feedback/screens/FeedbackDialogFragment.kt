package feedback.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import app.feedback.RatingNavigator
import app.feedback.RatingStateManager
import com.core.app.ApplicationConfig
import com.core.app.IPremiumManager
import com.dramenia.viewmodel.FeedbackDialogViewModel

/**
 * The feedback bottom sheet that the rating sheet opens after a low rating (RatingBarFragment):
 * the same feedback screens as the home's dialog. Its fields are set by FeedbackMembersInjector.
 */
class FeedbackDialogFragment : HiltBottomSheetDialogFragment() {
    /**
     * These fields stay null until the injector sets them after construction.
     */
    @JvmField var config: ApplicationConfig? = null
    @JvmField var settings: RatingNavigator? = null
    @JvmField var premiumManager: IPremiumManager? = null
    @JvmField var tracker: RatingStateManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model comes from the app component's view-model map (Hilt's factory).
        val viewModel = ViewModelProvider(this)[FeedbackDialogViewModel::class.java]
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view's lifecycle, so it does not outlive the
            // view while the fragment itself is retained.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            // Dismissing from the content closes this sheet.
            setContent { FeedbackDialogContent(onDismiss = { dismiss() }, handler = viewModel) }
        }
    }
}
