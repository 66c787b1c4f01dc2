package com.alvovan.videokit.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import app.video.gallery.VideoGallery
import com.core.app.IPremiumManager
import com.core.media.common.info.IMediaInfo
import gallery.ImageGallery

/**
 * State of the home screen: the pro flag for the top bar and title, whether the banner shows, and
 * the recent media row built from the device video and image galleries (newest first).
 */
class HomeViewModel(
    private val videoGallery: VideoGallery,
    private val imageGallery: ImageGallery,
    private val premiumManager: IPremiumManager
) : ViewModel() {
    private val isProState = mutableStateOf(premiumManager.isPro())
    private val showAdmobState = mutableStateOf(!premiumManager.isPro())
    private val recentListVisibleState: MutableState<Boolean> = mutableStateOf(false)
    private val recentMediaList = MediatorLiveData<List<IMediaInfo>>(emptyList())

    init {
        recentMediaList.addSource(videoGallery.getVideoList()) { updateRecentMedia() }
        recentMediaList.addSource(imageGallery.getItemsLive()) { updateRecentMedia() }
    }

    /** Read in composition by the top bar (TopBarKt), so a change redraws it. */
    fun getProStatus(): State<Boolean> = isProState

    fun getIsProState(): State<Boolean> = isProState

    fun getShowAdmobState(): State<Boolean> = showAdmobState

    fun getRecentListVisibleState(): State<Boolean> = recentListVisibleState

    fun getRecentMediaList(): LiveData<List<IMediaInfo>> = recentMediaList

    /** Reads the premium state again, e.g. when the home comes back from the upgrade screen. */
    fun refreshPremiumState() {
        val pro = premiumManager.isPro()
        isProState.value = pro
        showAdmobState.value = !pro
    }

    private fun updateRecentMedia() {
        val media = ArrayList<IMediaInfo>()
        (videoGallery.getVideoList().value as? List<*>)?.filterIsInstanceTo(media)
        (imageGallery.getItemsLive().value as? List<*>)?.filterIsInstanceTo(media)
        val recent = media.sortedByDescending { it.getDateModified() }.take(RECENT_MEDIA_COUNT)
        recentMediaList.value = recent
        // An empty device gallery hides the row: the home shows its empty state instead.
        recentListVisibleState.value = recent.isNotEmpty()
    }

    companion object {
        const val RECENT_MEDIA_COUNT = 20
    }
}
