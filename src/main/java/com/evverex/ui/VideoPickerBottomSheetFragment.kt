/*
 * Shows a bottom sheet dialog that mirrors the hosting activity's list of selected videos, lets
 * the user reorder or tap them, and sends a chosen editing action back to the activity. The Config
 * comes in as a Parcelable argument read in onCreate. onAttach builds the action menu and
 * registers an activity lifecycle observer; once the activity is created, the observer casts it to
 * ISelectedVideoListChangeListener and observes its LiveData. Each list it emits goes through
 * updateVideoList, which rewrites the Compose state fields read by the ComposeView from
 * onCreateView, so the sheet recomposes on every change, and user gestures go back out through the
 * listener.
 */
package com.evverex.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import com.core.media.video.info.VideoInfo
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nguyenhoanglam.imagepicker.model.Config
import com.nguyenhoanglam.imagepicker.widget.PickerSelectionBottomView
import com.nguyenhoanglam.imagepicker.widget.SelectionVideoTopView as d

import androidx.compose.runtime.currentComposer
import app.picker.ui2.VideoPickerMenuBarKt

import videomenu.VideoMenu
import videomenu.VideoMenuItem

import videopicker.VideoAction

class VideoPickerBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * String resource ids of the menu entries that also belong in the multiple-selection list;
     * they are set in onAttach and passed to the menu bar.
     */
    private lateinit var multipleIdList: List<Int>
    private var config: Config? = null
    private lateinit var menu: VideoMenu
    private lateinit var menuItemList: List<VideoMenuItem>
    private lateinit var menuItemMultipleList: List<VideoMenuItem>

    /**
     * Snapshot list read during composition, so any clear or add here triggers recomposition; its
     * contents are replaced wholesale in updateVideoList rather than edited item by item.
     */
    private var selectedVideos: SnapshotStateList<VideoInfo> = emptyList<VideoInfo>().toMutableStateList()
    /**
     * Sum of the duration fields of selectedVideos, recomputed from zero on each list update.
     */
    private var totalDuration = mutableStateOf(0)
    private var selectedCount = mutableStateOf(0)
    /**
     * Chooses the drawer height in onCreateView; it starts true and is overwritten in onCreate
     * when a Config argument is present.
     */
    private var videoMenuVisible = mutableStateOf(true)

    // Private object to reference the interface
    private var listener: ISelectedVideoListChangeListener? = null

    /**
     * Factory that packs the Config into the arguments Bundle, so it can be read again in onCreate
     * after the fragment is recreated.
     */
    companion object {
        @JvmStatic
        fun newInstance(config: Config): VideoPickerBottomSheetFragment {
            val fragment = VideoPickerBottomSheetFragment()
            val bundle = Bundle()
            // The key "Config" must match the key read back in onCreate, or config stays null.
            bundle.putParcelable("Config", config)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        arguments?.let {
            config = it.getParcelable("Config")
            config?.also {
                // A null isShowVideoMenuItems counts as true, which keeps the taller drawer.
                videoMenuVisible.value = config?.isShowVideoMenuItems?: true
            }
        }
    }

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val window = dialog.window
        // The non-null assertion expects the dialog from BottomSheetDialogFragment to already have
        // a window; the animation style is written straight into its existing attributes object.
        val lp: WindowManager.LayoutParams = window!!.attributes
        lp.windowAnimations = R.style.BottomSheetAnimation

        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The menu and its lists are built only when attached to an AppCompatActivity; with any
        // other context these lateinit fields stay unset, and onCreateView reads them.
        if (context is AppCompatActivity) {
            // If the activity is already past CREATED when the observer is added, the lifecycle
            // catches it up and calls onCreate straight away, so the listener is still set.
            context.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                    // Requires the hosting activity to implement ISelectedVideoListChangeListener;
                    // otherwise this cast throws ClassCastException.
                    listener = activity as ISelectedVideoListChangeListener
                    // Observing with the activity as owner means emissions arrive only while the
                    // activity is at least STARTED, and the observer is removed when the activity
                    // is destroyed.
                    listener!!.getVideoListLiveData().observe(owner) { videoList ->
                        updateVideoList(videoList)
                    }
                }
            })

            // Define the menu array
            menu = VideoMenu.Builder().apply {
                addItem(
                    VideoMenuItem.Builder(context).titleId(R.string.videopicker_edit)
                        .action(VideoAction.EDIT).icon(R.drawable.videopicker_edit_icon).build()
                )
                addItem(
                    VideoMenuItem.Builder(context).titleId(R.string.videopicker_trim)
                        .action(VideoAction.TRIM_OUT).icon(R.drawable.videopicker_trim_icon).build()
                )
                addItem(
                    VideoMenuItem.Builder(context).titleId(R.string.videopicker_crop)
                        .action(VideoAction.CROP).icon(R.drawable.videopicker_crop_icon).build()
                )
                addItem(
                    VideoMenuItem.Builder(context).titleId(R.string.videopicker_extractaudio)
                        .action(VideoAction.EXTRACT_AUDIO).icon(R.drawable.videopicker_extractaudio_icon).build()
                )
                addItem(
                    VideoMenuItem.Builder(context).titleId(R.string.videopicker_addmusic)
                        .action(VideoAction.ADD_MUSIC).icon(R.drawable.videopicker_addmusic_icon).build()
                )
                addItem(
                    VideoMenuItem.Builder(context).titleId(R.string.videopicker_framegrab)
                        .action(VideoAction.GRAB_FRAME_SHORT).icon(R.drawable.videopicker_framegrab_icon).build()
                )
                addItem(
                    VideoMenuItem.Builder(context).titleId(R.string.videopicker_compress)
                        .action(VideoAction.COMPRESS).icon(R.drawable.videopicker_compress_icon).build()
                )
                addItem(
                    VideoMenuItem.Builder(context).titleId(R.string.videopicker_split)
                        .action(VideoAction.SPLIT).icon(R.drawable.videopicker_split_icon).build()
                )
                addItem(
                    VideoMenuItem.Builder(context).titleId(R.string.videopicker_volume)
                        .action(VideoAction.VOLUME).icon(R.drawable.videopicker_volume_icon).build()
                )
                addItem(
                    VideoMenuItem.Builder(context).titleId(R.string.videopicker_dranoto)
                        .action(VideoAction.MAKE_GIF).icon(R.drawable.videopicker_dranoto_icon).build()
                )
                addItem(
                    VideoMenuItem.Builder(context).titleId(R.string.videopicker_merge)
                        .action(VideoAction.MERGE).icon(R.drawable.videopicker_merge_icon).build()
                )
                addItem(
                    VideoMenuItem.Builder(context).titleId(R.string.videopicker_reverse)
                        .action(VideoAction.REVERSE).icon(R.drawable.videopicker_reverse_icon).build()
                )
                addItem(
                    VideoMenuItem.Builder(context).titleId(R.string.videopicker_convert)
                        .action(VideoAction.TRANSCODE).icon(R.drawable.videopicker_convert_icon).build()
                )
                addItem(
                    VideoMenuItem.Builder(context).titleId(R.string.videopicker_adjust)
                        .action(VideoAction.ADJUST).icon(R.drawable.ic_brightness).build()
                )
                addItem(
                    VideoMenuItem.Builder(context).titleId(R.string.videopicker_rotate)
                        .action(VideoAction.ROTATE).icon(R.drawable.ic_rotate_right).build()
                )
            }.build()

            multipleIdList = listOf(R.string.videopicker_edit, R.string.videopicker_merge)
            menuItemList = menu.getItems().toList()
            // Keeps the built menu entries whose titleId appears in multipleIdList, in menu order,
            // for the menu bar's multiple-selection mode.
            menuItemMultipleList = menuItemList.filter { multipleIdList.contains(it.titleId()) }
        }
    }

    /**
     * Called for each LiveData emission, and it replaces the whole list. For example, an emission
     * of three videos leaves selectedVideos with exactly those three and selectedCount at 3,
     * whatever was there before.
     */
    fun updateVideoList(videoList: List<VideoInfo>) {
        // Clearing first means a repeated emission of the same list doesn't duplicate entries.
        selectedVideos.clear()
        selectedVideos.addAll(videoList)
        // after add a video update total duration
        updateTotalDuration()
        selectedCount.value = selectedVideos.count()
    }


    /**
     * sum total duration of all selected videos
     */
    fun updateTotalDuration() {
        // Resetting to zero before summing is what makes this a recomputation rather than a
        // running total. Durations 3000 and 4500 give 7500, not 7500 added to the previous total.
        totalDuration.value = 0
        selectedVideos.forEach {
            totalDuration.value += it.duration
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it ends when
            // the view is destroyed even if the fragment instance is kept.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))

            setContent {
                val coroutineScope = rememberCoroutineScope()
                val sheetPeekHeight = 16.dp
                val scaffoldState = rememberBottomSheetScaffoldState(
                    bottomSheetState = BottomSheetState(BottomSheetValue.Collapsed)
                )
                // Reading selectedVideos.size here subscribes this composition to the list, so
                // emptiness is re-evaluated on each list update.
                var isOpenActive = selectedVideos.size != 0
                // An empty list gives alpha 0, so the drawer becomes invisible but keeps its full
                // height; any video makes it fully opaque.
                var progress = if (isOpenActive) 1f else 0f

                // TODO: move to view model
                val selectedMenu = remember { mutableStateOf<Int?>(R.string.videopicker_edit) }
                // 282.dp leaves room for the menu bar row; 182.dp is used when the menu items are
                // hidden.
                val drawerHeight = if (videoMenuVisible.value) 282.dp else 182.dp

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = colorResource(id = R.color.md_primary_background_dark)
                        )
                        .height(drawerHeight)
                        .alpha(progress)
                ) {
                    if (config?.isShowVideoMenuItems == true) {
                        // The menu bar receives the same selectedMenu state that the action button
                        // reads, so a selection made there decides which item the button sends.
                        VideoPickerMenuBarKt.VideoPickerMenuBar(multipleIdList, menuItemList, menuItemMultipleList, selectedMenu, selectedCount, currentComposer, 0)
                    } else {
                        // With the menu hidden, the selection is cleared, and the button below
                        // then looks up a null id.
                        selectedMenu.value = null
                    }

                    Spacer(modifier = Modifier.size(dimensionResource(R.dimen.margin_small)))

                    // ----------------------------------
                    // video list display in bottom drawer
                    // ----------------------------------

                    PickerSelectionBottomView(
                        showVideos = true,
                        videos = selectedVideos,
                        onMove = { from , to ->
                            // move video
                            listener?.onItemMoved(from, to)
                        },
                        onDelete = { videoInfo, holder ->
                            // open preview video
                            listener?.onVideoItemClick(videoInfo, holder) }
                    )

                    Spacer(modifier = Modifier.size(dimensionResource(R.dimen.margin_medium)))
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {
                        val buttonMinWidth = dimensionResource(R.dimen.btn_size_ultra_large)
                        dimensionResource(R.dimen.btn_size_ultra_large_xxxx)
                        val buttonHeight = dimensionResource(R.dimen.btn_size_medium)

                        // status of total_duration and total_selected videos
                        d(totalDuration, selectedCount)

                        Spacer(modifier = Modifier.weight(1f))
                        // action Button
                        Box(modifier = Modifier.widthIn(min = buttonMinWidth)) {
                            // Resolves the currently selected string id to its menu item at click
                            // time, so it always sends the latest selection to the activity.
                            Button(onClick = {
                                val drawermenu = menu.findItem(selectedMenu.value)
                                listener?.onMenuItemSelected(drawermenu)
                            },
                                modifier = Modifier
                                    .wrapContentSize()
                                    .height(buttonHeight),
                                shape = RoundedCornerShape(8.dp),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = Color(
                                        0xFFF17865
                                    ),
                                    contentColor = Color.White,
                                )
                            ) {
                                Icon(
                                    imageVector = Icons.Filled.ArrowForward,
                                    contentDescription = "",
                                    tint = Color.White,
                                    modifier = Modifier
                                        .size(27.dp)
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.size(dimensionResource(R.dimen.margin_small)))
                }
            }
        }
    }

    // Define the interface (this used for comunication beteween this and parent activity)
    interface ISelectedVideoListChangeListener {
        /**
         * Called from the bottom view's onMove callback with the source and target positions, so
         * the activity can reorder its list and emit it again through the LiveData.
         */
        fun onItemMoved(fromPosition: Int, toPosition:Int)
        /**
         * Receives the tapped video and the integer the bottom view hands to its onDelete
         * callback.
         */
        fun onVideoItemClick(it: VideoInfo, holder: Int)
        fun onMenuItemSelected(menuItem: VideoMenuItem)
        /**
         * The fragment's only source of selected videos; every emission replaces the list the
         * sheet shows.
         */
        fun getVideoListLiveData(): LiveData<MutableList<VideoInfo>>
    }
}
