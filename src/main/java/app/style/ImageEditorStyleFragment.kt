/*
 * Hosts the image editor's style-transfer screen. Once the activity exists, it builds a
 * StyleTransferViewModel through its nested factory and feeds that view model's bitmaps into the
 * editor state. It then waits for the editor's viewer LiveData to deliver an EditorViewModel that
 * is not ready before wiring the views. From then on, the editor state switches the layout between
 * crop and view modes. Picking a style gates the apply button on premium status.
 */
package app.style

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.Logger.logDebug
import app.editor.EditorMode
import app.editor.EditorViewModel
import app.resources7.EditorCallbacks
import com.core.app.IPremiumManager
import com.tortarel.IImageEditor
import javax.inject.Inject
import aldatro.style.AldaTroStyleComposableKt
import androidx.compose.runtime.currentComposer
import android.graphics.Bitmap
import ui.binding.StyleFragmentBinding

class ImageEditorStyleFragment : BaseHiltFragment(),
    StyleListenerRegistrar {
    /**
     * Created in onActivityCreated; the !! uses in the compose content and in setStyleListener
     * depend on that having happened first.
     */
    private var viewModel: StyleTransferViewModel? = null
    /**
     * Set in onCreateView; every view access goes through ?. so calls made while it is null change
     * nothing.
     */
    private var binding: StyleFragmentBinding? = null
    private var editorState: EditorViewModel? = null
    private var activityListener: EditorCallbacks? = null

    @JvmField
    @Inject var premiumManager : IPremiumManager? = null

    /**
     * Stores the editor state used by the bitmap observer and the apply button, then ties the
     * layout mode to that state's result LiveData.
     */
    private fun initView(editorState: EditorViewModel) {
        logDebug(TAG, "initView: - start")
        this.editorState = editorState
        // Any status other than MODE_CROPPER, null included, shows the view-mode layout.
        editorState.result.observe(viewLifecycleOwner) { status ->
            if (status == EditorMode.MODE_CROPPER) {
                updateViewForCropMode()
            } else {
                updateViewForViewMode()
            }
        }
        viewModel?.initViewModel(viewLifecycleOwner, editorState)
        binding?.styleComposeView?.setContent {
            AldaTroStyleComposableKt.AldaTroStyleComposable(this, viewModel!!, currentComposer, 0)
        }
        // Cancel leaves through the base class back handling, while apply only resets the stored
        // editor state.
        binding?.cropCancelButton?.setOnClickListener { super.handleBack() }
        binding?.applyCropButton?.setOnClickListener {
            this.editorState?.reset()
        }
        logDebug(TAG, "initView: - end")
    }

    private fun updateViewForCropMode() {
        logDebug(TAG, "updateViewForCropMode: ")
        binding?.styleComposeView?.visibility = View.GONE
        binding?.controlContainer?.visibility = View.GONE
        binding?.cropContainer?.visibility = View.VISIBLE
    }

    private fun updateViewForViewMode() {
        logDebug(TAG, "updateViewForViewMode: ")
        binding?.styleComposeView?.visibility = View.VISIBLE
        binding?.cropContainer?.visibility = View.GONE
        binding?.controlContainer?.visibility = View.VISIBLE
    }

    override fun setStyleListener(style: StyleTransferViewModel.Style) {
        viewModel!!.transformStyle(style)
        // Only a premium style picked when isPro returns false dims and disables apply, for
        // example premium true with isPro false gives alpha 0.1. A null premiumManager makes the
        // comparison false and takes the enabled branch.
        if (premiumManager?.isPro() == false &&  style.premium == true) {
            binding?.screenActionApply?.isEnabled = false
            binding?.screenActionApply?.alpha = 0.1f
            activityListener?.onPreviewReady()
        }
        else {
            binding?.screenActionApply?.isEnabled = true
            binding?.screenActionApply?.alpha = 1f
            activityListener?.onEditingCancelled()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        logDebug(TAG, "onActivityCreated: ")
        // A null activity gives null here, but an activity that does not implement EditorCallbacks
        // throws ClassCastException.
        activityListener = activity as EditorCallbacks?
        viewModel = ViewModelProvider(
            viewModelStore,
            StyleViewModelFactory(
                requireContext(),
                this, imageEditor, premiumManager
            )
        )[TAG, StyleTransferViewModel::class.java]
        // Bitmaps that arrive before initView has stored an editor state are dropped by the ?.
        // call.
        viewModel?.status?.observe(viewLifecycleOwner) { t -> editorState?.setBitmap(t as Bitmap) }
        imageEditor.imageStyleTransferViewerLiveData.observe(viewLifecycleOwner) { value ->
            val viewer = value as EditorViewModel?
            if (null != viewer) {
                if (!viewer.isReady) {
                    initView(viewer)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = StyleFragmentBinding.inflate(
            inflater, container, false
        )
        this.rootView = binding?.root
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this fragment marks the style-transfer screen as
        // current again.
        imageEditor.setCurrentScreen(com.lormelix.EditorScreen.SCREEN_STYLE_TRANSFER)
    }

    class StyleViewModelFactory (
        private val context: Context,
        private val lifecycleOwner: LifecycleOwner,
        private val imageEditor: IImageEditor,
        private val premiumManager: IPremiumManager?
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds a StyleTransferViewModel, so this factory only fits
         * requests for that class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return StyleTransferViewModel(context, lifecycleOwner, imageEditor, premiumManager) as T
        }
    }

    companion object {
        /**
         * Also serves as the ViewModelProvider key, so each fragment's store keeps one view model
         * under this name.
         */
        private const val TAG = "ImageEditorStyleFragment"
    }
}
