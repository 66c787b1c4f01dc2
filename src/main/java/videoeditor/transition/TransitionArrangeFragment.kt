/*
 * Lets the user pick a transition for one clip boundary: it lists transition previews
 * horizontally, limits the player to a one-second window around that boundary while visible, and
 * commits or reverts the editor's transition state on apply or cancel. Setup depends on lifecycle
 * order: onAttach injects the premium manager and config, onCreate builds the clip sizer,
 * onCreateView inflates the binding and restores the position, and onActivityCreated snapshots
 * editor state, gets the activity-scoped view model and calls setupViews, which reads all of
 * these. Between onStart and onStop a handler ticks every 50 ms to refresh the preview holders.
 */
package videoeditor.transition

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.Logger
import app.layout.ClipSizer
import app.videoeditor.binding.TransitionSelectionFragmentBinding
import com.core.app.ApplicationConfig
import com.core.app.IPremiumManager
import com.core.gpu.IGPUImageTransitionFilter
import com.core.transition.TransitionPositionIdentifier
import com.lormelix.EditorScreen
import com.zaldeto.AbstractVideoEditorFragment
import com.zaldeto.DrawableResources
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.resources7.EditorCallbacks
import viewmodel.TransitionViewModel
import viewmodel.TransitionViewModelFactory
import transitions.TransitionListProvider

class TransitionArrangeFragment : AbstractVideoEditorFragment(), EditorCallbacks {

    /**
     * Passed with scrollDamping to ClipSizer in onCreate; setupViews then reads its cell width and
     * height for the preview cells.
     */
    private val maxScrollDistance = 100f
    private val scrollDamping = 0.25f
    var premiumManager: IPremiumManager? = null
    var appConfig: ApplicationConfig? = null

    companion object {
        @JvmStatic
        fun newInstance(transitionPosition: TransitionPositionIdentifier): TransitionArrangeFragment {
            val fragment = TransitionArrangeFragment()
            val arguments = Bundle()
            // Add fields to arguments
            transitionPosition.saveInstance(arguments)
            fragment.arguments = arguments
            return fragment
        }
    }

    private var startTimeMs = 0L
    private var endTimeMs = 0L
    private var binding: TransitionSelectionFragmentBinding? = null
    private var selectedFilter: IGPUImageTransitionFilter? = null
    private var clipSizer: ClipSizer? = null
    private var parentListener: EditorCallbacks? = null
    /**
     * Built without a looper argument, so it posts to the looper of the thread creating the
     * fragment, where progressUpdater then runs.
     */
    private val handler = Handler()
    private var progress = 0f
    private var adapter: TransitionAdapter? = null
    private val transitionPosition = TransitionPositionIdentifier()
    private var viewModel: TransitionViewModel? = null
    private var catBitmap: Bitmap? = null
    private var parrotBitmap: Bitmap? = null

    /**
     * Reschedules itself every 50 ms, so progress grows by 0.01 per tick, 0.2 per second; it needs
     * adapter, which setupViews sets before onStart starts the loop.
     */
    private val progressUpdater = object : Runnable {
        override fun run() {
            progress += 0.01f
            adapter!!.releaseHolders()
            handler.postDelayed(this, 50)
        }
    }

    /**
     * Removing pending posts ends the self-rescheduling loop; called from onStop.
     */
    private fun stopProgressUpdates() {
        handler.removeCallbacks(progressUpdater)
    }

    private fun startProgressUpdates() {
        handler.postDelayed(progressUpdater, 50)
    }

    /**
     * Enables apply-to-all on any uiState update, even one with a null filter; applyFragment
     * checks the filter again.
     */
    private fun setSelectedFilter(filter: IGPUImageTransitionFilter?) {
        this.selectedFilter = filter
        binding!!.transitionApplyToAll.isEnabled = true
    }

    private fun setupViews(savedInstanceState: Bundle?) {
        val bind = binding!!

        val llm = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        bind.transitionRv.layoutManager = llm

        // Two preview images shared by every adapter cell; onDestroyView recycles them.
        catBitmap = BitmapFactory.decodeResource(resources, DrawableResources.tr_cat)
        parrotBitmap = BitmapFactory.decodeResource(resources, DrawableResources.tr_parrot)
        val slideshowBitmaps = arrayListOf<Bitmap>(catBitmap!!, parrotBitmap!!)

        val sourceTransition =
            videoEditor.transitionFiltersEditor.getTransitionAt(transitionPosition)
        // Simple class name of the filter already at this position, or null when none is set,
        // handed to the adapter.
        var selectedTrNm = sourceTransition?.let { it.transitionFilter.javaClass.simpleName }

        adapter = TransitionAdapter(
            viewModel!!,
            TransitionListProvider.getTransitionList(
                requireContext(),
            ),
            selectedTrNm,
            transitionPosition,
            slideshowBitmaps,
            clipSizer!!.cellWidth,
            clipSizer!!.cellHeight,
            premiumManager!!, appConfig!!.transitionConfig
        )
        adapter!!.setHasStableIds(true)
        adapter!!.setListener(this)
        binding!!.transitionRv.adapter = adapter

        val videoSources = videoEditor.videoSource

        // Picks the preview window: a MIN_VALUE source index marks the boundary before the first
        // clip (0 to 1000 ms), MAX_VALUE marks the end (last second of the video), and otherwise
        // the window is centred on the start of the clip at toSourceIndex, so an offset of
        // 4,000,000 µs gives 4000 ms and a window of 3500 to 4500 ms.
        if (transitionPosition?.fromSourceIndex == Int.MIN_VALUE) {
            startTimeMs = 0
            endTimeMs = 1_000
        } else if (transitionPosition?.toSourceIndex == Int.MAX_VALUE) {
            startTimeMs = videoSources.durationMs - 1000
            endTimeMs = videoSources.durationMs
        } else {
            var fromVideoClip = videoSources[transitionPosition!!.toSourceIndex]

            var fTsMicros = fromVideoClip.linkedStartOffsetUs
            startTimeMs = (fTsMicros / 1000) - 500
            endTimeMs = startTimeMs + 1000
        }

        // Stays disabled until the uiState observer calls setSelectedFilter.
        bind.transitionApplyToAll.isEnabled = false
    }

    // The host shows and hides the premium bar (parentListener).
    override fun onPreviewReady() {
        parentListener?.onPreviewReady()
    }

    override fun onEditingFinished() {
        parentListener?.onEditingFinished()
    }

    override fun onEditingCancelled() {
        parentListener?.onEditingCancelled()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Snapshot taken before any change so cancelFragment can revert through restoreLastState.
        videoEditor.transitionFiltersEditor.saveCurrentState()
        val activity = requireActivity()
        val viewModel: TransitionViewModel? = ViewModelProvider(
            activity,
            TransitionViewModelFactory(requireContext().applicationContext, videoEditor)
        ).get(TransitionViewModel::class.java)
        this.viewModel = viewModel

        // Tied to the view lifecycle, so updates stop after onDestroyView; each update also
        // resumes the viewer.
        viewModel?.uiState?.observe(viewLifecycleOwner) { state ->
            setSelectedFilter(state.selectedFilter)
            videoEditor?.videoViewer?.resume()
        }
        setupViews(savedInstanceState)
        // Nullable cast: it yields null when there is no activity and throws ClassCastException
        // when the activity does not implement EditorCallbacks.
        parentListener = this.activity as EditorCallbacks?
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hilt-style member injection, once, through the fragment component
        if (premiumManager == null) {
            (FragmentComponentManager(this).generatedComponent() as TransitionArrangeInjector).inject(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so it exists before setupViews reads its cell size.
        clipSizer = ClipSizer(requireContext(), maxScrollDistance, scrollDamping)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger.debug("VideoEditorArrangeClipsFragment.onCreateView")
        binding =
            TransitionSelectionFragmentBinding.inflate(
                inflater,
                container,
                false
            )
        // Saved state wins over arguments, so the position written in onSaveInstanceState survives
        // recreation.
        if (savedInstanceState != null) {
            transitionPosition.restoreInstance(context, savedInstanceState)
        } else {
            transitionPosition.restoreInstance(context, arguments)
        }
        this.rootView = binding!!.root
        return binding!!.root
    }


    override fun onDestroyView() {
        Logger.debug("VideoEditorArrangeClipsFragment.onDestroyView")
        super.onDestroyView()
        // Each bitmap is nulled only when this call recycles it.
        catBitmap?.let {
            if (!it.isRecycled) {
                it.recycle()
                catBitmap = null
            }
        }
        parrotBitmap?.let {
            if (!it.isRecycled) {
                it.recycle()
                parrotBitmap = null
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        transitionPosition.saveInstance(outState)
    }

    override fun onDetach() {
        Logger.debug("VideoEditorArrangeClipsFragment.onDetach")
        super.onDetach()
        parentListener = null
    }

    override fun onStart() {
        Logger.debug("VideoEditorArrangeClipsFragment.onStart")
        super.onStart()
        videoEditor.setCurrentScreen(EditorScreen.SCREEN_TRANSITION_SELECTION)
        // Confines playback to the window computed in setupViews; onStop resets it to the whole
        // video.
        videoEditor.videoViewer.setVideoStartTimeMs(startTimeMs)
        videoEditor.videoViewer.setVideoEndTimeMs(endTimeMs)
        startProgressUpdates()
    }

    override fun onStop() {
        Logger.debug("VideoEditorArrangeClipsFragment.onStop")
        super.onStop()
        stopProgressUpdates()
        videoEditor.videoViewer.setVideoStartTimeMs(0)
        videoEditor.videoViewer.setVideoEndTimeMs(videoEditor.videoSource.durationMs)
    }

    override fun applyFragment() {
        if (selectedFilter != null) {
            // Applies to all only when a filter was chosen and the box is checked; the base class
            // then finishes the apply either way.
            if (binding!!.transitionApplyToAll.isChecked) {
                viewModel?.applyToAll(videoEditor, selectedFilter!!)
            }
        }
        super.applyFragment()
    }

    override fun cancelFragment() {
        // Reverts to the snapshot saved in onActivityCreated before the base cancel runs.
        videoEditor.transitionFiltersEditor.restoreLastState(context)
        super.cancelFragment()
    }

}
