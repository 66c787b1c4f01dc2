/*
 * Shows merge options in a bottom sheet whose content is drawn with Compose. newInstance puts the
 * total file size and resolution into the arguments Bundle. onCreateView reads them back, wraps
 * the size in a Resolution and passes both, with the context as listener, to
 * MergeBottomSheet.showMergeSheet. onCreateDialog sets a window animation style.
 */
package joiner.ui

import android.app.Dialog
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.core.StyleIds
import com.core.Resolution
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import persist.PersistUtils

class MergeOptionsSheet : BottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(totalFileSize: Long, resolution: Size): MergeOptionsSheet {
            val args = Bundle()
            val fragment = MergeOptionsSheet()
            args.putLong("totalFileSize", totalFileSize)
            // onCreateView reads this back with PersistUtils.restoreSize under the same
            // "resolution" key, so the two keys must stay equal.
            PersistUtils.saveSize(resolution, args, "resolution")
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The style sets the dialog window's animations.
        dialog.window!!.attributes.windowAnimations = StyleIds.DialogAnimation
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The original arguments hold the "totalFileSize" and "resolution" keys and are kept
        // across recreation.
        val args = arguments
        // Null when there are no arguments; a missing key reads as 0.
        val totalFileSize = args?.getLong("totalFileSize")
        val resolutionSize = PersistUtils.restoreSize(args, "resolution")
        val resolution = Resolution(resolutionSize)

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view is destroyed, not the fragment,
            // so a recreated view starts a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // The hosting activity receives the sheet's merge choices
                val listener = context as MergeBottomSheetListener
                MergeBottomSheet.showMergeSheet(totalFileSize, resolution, listener, currentComposer, 0)
            }
        }
    }

}
