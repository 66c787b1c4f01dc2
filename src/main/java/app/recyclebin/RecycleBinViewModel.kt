package app.recyclebin

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.alvovan.videokit.recycle.RecycleBinActivity
import com.core.media.common.info.IMediaInfo
import com.core.media.video.data.VideoSelection
import com.core.media.video.info.IVideoInfo
import app.theme.ViewMode
import app.trash.VideoGallery
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.runtime.mutableStateOf as mutableValueOf

/**
 * ViewModel responsible for managing the Recycle Bin screen state and logic.
 */
class RecycleBinViewModel(private val context: Context) : ViewModel() {

    val dataSource: VideoGallery?
    val videos: LiveData<List<IVideoInfo>>?

    /** Current view mode */
    val viewMode = MutableLiveData(ViewMode.GRID_VIEW)

    /** Indicates whether the selection mode is active */
    val selectionMode = MutableLiveData(false)

    /** Indicates if all items are currently selected */
    val allSelected = mutableValueOf(false)

    /** Map of video IDs to their selected state */
    var selectionStates: MutableMap<Int, MutableValue<Boolean>> = mutableMapOf()

    /** Observer keeping selection states in sync with the video list */
    private val videoListObserver = FunctionObserver(VideoListSyncAction())

    init {
        // Set data source from activity
        dataSource = (context as RecycleBinActivity).trashVideoGallery
        // Throws if the activity has no gallery yet, so the activity must set it before creating
        // this ViewModel.
        @Suppress("UNCHECKED_CAST")
        videos = dataSource!!.videos as LiveData<List<IVideoInfo>>

        // Sync selection states with updated video list
        videos!!.observeForever(videoListObserver)
    }

    override fun onCleared() {
        videos?.removeObserver(videoListObserver)
        super.onCleared()
    }

    // Observer that forwards each change to a function
    private class FunctionObserver(
        private val function: (List<IVideoInfo>?) -> Unit
    ) : Observer<List<IVideoInfo>?> {
        override fun onChanged(value: List<IVideoInfo>?) = function(value)
    }

    // Sync selection states map to the latest list of videos
    private inner class VideoListSyncAction : (List<IVideoInfo>?) -> Unit {
        override fun invoke(list: List<IVideoInfo>?) {
            // A null list from the observed LiveData throws here.
            syncSelectionStates(list!!)
        }

        private fun syncSelectionStates(list: List<IVideoInfo>) {
            selectionStates.apply {
                list.forEachIndexed { _, videoInfo ->
                    if (!containsKey(videoInfo.id)) {
                        // New videos start unselected; an id already in the map keeps its state,
                        // so a refresh does not clear the user's selection.
                        put(videoInfo.id, mutableValueOf(false))
                    }
                }
                // Rebuilds the map holding only ids present in the new list, so entries for videos
                // that left the bin are dropped; existing entries keep their MutableValue and
                // selected state.
                selectionStates = filterKeys { key -> list.any { it.id == key } }.toMutableMap()
            }
            // Recomputed after every sync because removing entries can make the remaining ones all
            // selected or leave none selected.
            updateSelectionFlags()
        }
    }

    /**
     * Selects or deselects a video depending on selection mode and click handler.
     */
    fun onVideoClicked(
        videoInfo: IVideoInfo,
        openVideoIfNotInSelectionMode: Boolean
    ) {
        // Throws if the flag holds null; it is created with false, so it starts non-null.
        val inSelectionMode = selectionMode.value!!
        when {
            inSelectionMode -> {
                toggleSelection(videoInfo.id)
            }

            // With no selection active, this flag makes a click start selection mode with this
            // video selected instead of opening it.
            openVideoIfNotInSelectionMode -> {
                selectionMode.value = true
                toggleSelection(videoInfo.id)
            }

            else -> {
                (context as VideoInfoListener).onVideoInfo(videoInfo)
            }
        }

        updateSelectionFlags()
        selectionStates.forEach { (id, mutableState) ->
            NoOpSelectionAction.ignoreEntry(id, mutableState)
        }
    }

    object NoOpSelectionAction {
        fun ignoreEntry(id: Int, mutableState: MutableValue<Boolean>) {
            // No-op
        }
    }

    object SelectAllAction {
        fun selectEntry(id: Int, mutableState: MutableValue<Boolean>) {
            mutableState.value = true
        }
    }

    /** Selects all videos, or deselects them all when all are already selected */
    fun toggleSelectAll() {
        val alreadySelected = allSelected.value

        // Toggling is based on allSelected, so a partial selection is completed rather than
        // cleared.
        if (alreadySelected) {
            selectionStates.forEach { (id, mutableState) ->
                DeselectAllAction.deselectEntry(id, mutableState)
            }
        } else {
            selectionStates.forEach { (id, mutableState) ->
                SelectAllAction.selectEntry(id, mutableState)
            }
        }
        updateSelectionFlags()
    }

    object DeselectAllAction {
        fun deselectEntry(id: Int, mutableState: MutableValue<Boolean>) {
            mutableState.value = false
        }
    }

    /** Toggle selection of a video by ID */
    fun toggleSelection(id: Int) {
        selectionStates[id]?.let { mutableState ->
            mutableState.value = !mutableState.value
        }
        // Also runs when the id has no entry, so the flags still match the map.
        updateSelectionFlags()
    }

    /** Hands all selected videos to the activity's restore handler and refreshes the lists */
    fun restoreSelected() {
        val selectedVideos = VideoSelection().also { selection ->
            selectionStates.forEach { (id, mutableState) ->
                SelectedVideoDeleter(selection).deleteIfSelected(id, mutableState)
            }
        }

        val recycleBinActivity = context as RecycleBinActivity
        recycleBinActivity.recycleBin!!.restoreAll(
            context as FragmentActivity,
            selectedVideos,
            recycleBinActivity.requestRegistry
        )
        // Both sources are refreshed right after restoreAll is called so the lists reflect the
        // change; the new list then prunes selectionStates through the observer.
        dataSource!!.refresh()
        recycleBinActivity.videoGallery!!.refresh()
    }

    // Helper class to collect selected videos into a list
    private inner class SelectedVideoCollector(
        private val list: MutableList<IMediaInfo>
    ) {
        fun addIfSelected(id: Int, mutableState: MutableValue<Boolean>) {
            // Throws if a selected id is no longer in the data source.
            if (mutableState.value) list.add(findVideoById(id)!!)
        }
    }

    // Helper class to add selected videos to a selection
    private inner class SelectedVideoDeleter(
        private val selection: VideoSelection
    ) {
        fun deleteIfSelected(id: Int, mutableState: MutableValue<Boolean>) {
            if (mutableState.value) {
                // Videos are looked up in the data source at this moment; an id missing there adds
                // null.
                selection.add(findVideoById(id) as IVideoInfo?)
            }
        }
    }

    /**
     * Updates global flags based on current selection states.
     */
    fun updateSelectionFlags() {
        // The isNotEmpty check is needed because all() is true for an empty map; without it an
        // empty bin would report everything selected.
        allSelected.value =
            selectionStates.all { it.value.value } &&
                    selectionStates.isNotEmpty()

        // Leaving selection mode is automatic once nothing is selected, including when the map is
        // empty.
        if (selectionStates.none { it.value.value }) {
            selectionMode.value = false
        }
    }

    fun getTitleText(videoInfo: IVideoInfo): String {
        return ""
    }

    fun getSizeText(videoInfo: IVideoInfo): String {
        return app.io.FileUtils.formatFileSize(videoInfo.fileSize)
    }

    /** Find a video in the current data source by ID */
    fun findVideoById(id: Int): IMediaInfo? {
        (0 until dataSource!!.count).forEach {
            val info = dataSource!!.getVideo(it)
            if (info.id == id) {
                return info
            }
        }
        return null
    }

    fun getDurationText(videoInfo: IVideoInfo): String {
        return app.util.TimeUtils.formatTimeCode(videoInfo.duration.toLong(), false)
    }

    fun getDateText(videoInfo: IVideoInfo): String {
        return ""
    }

    /** Builds a media job for the selected videos and deletes them for good on the activity */
    fun deleteSelected() {
        val selectedMediaInfos = mutableListOf<IMediaInfo>().also { list ->
            selectionStates.forEach { (id, mutableState) ->
                SelectedVideoCollector(list).addIfSelected(id, mutableState)
            }
        }

        val recycleBinActivity = context as RecycleBinActivity
        recycleBinActivity.mediaJobBuilder!!
            .addAll(selectedMediaInfos)
            .build()!!
            .delete(recycleBinActivity)
    }

}
