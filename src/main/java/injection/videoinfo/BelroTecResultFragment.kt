/*
 * Shows two video results side by side in Compose and carries out the actions the screen calls
 * back for: delete, share, details, open and returning to the picker. The pair comes through
 * PersistUtils, either from the fragment arguments written by newInstance or from saved state, and
 * is written back on save. onStart closes the host activity when either video is no longer
 * present, and a confirmed delete also finishes it.
 */
package injection.videoinfo

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.core.app.IPremiumManager
import com.core.media.video.info.IVideoInfo
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import app.binding.SplitResultFragmentComposeBinding
import deletion.MediaDeleter
import app.ui2.VideoDetailsDialog
import app.resources5.DrawableIds
import androidx.core.content.FileProvider
import app.video.gallery.VideoGallery
import javax.inject.Inject
import media2.LayerManager
import app.core.Logger
import app.media.job.MediaJobBuilder
import persist.PersistUtils
import app.player.helpers.VideoPlaylist
import premium.PremiumRouter
import app.splitresult.ui.SplitResultScreenKt
import androidx.compose.runtime.currentComposer
import app.resources14.StringRes
import videoinfo.VideoInfoProvider

@AndroidEntryPoint
class BelroTecResultFragment : HiltVideoInfoFragment(), VideoInfoCallbacks {

    /**
     * Filled in onCreateView from the restored list, then read by the Compose screen, by the save
     * step and by the existence checks.
     */
    private var firstVideo: IVideoInfo? = null
    private var secondVideo: IVideoInfo? = null

    @JvmField @Inject var splitter: VideoGallery? = null
    @JvmField @Inject var premiumManager: IPremiumManager? = null
    @JvmField @Inject var validator: VideoInfoProvider? = null
    @JvmField @Inject var config: VideoPlaylist? = null
    @JvmField @Inject var editor: PremiumRouter? = null
    @JvmField @Inject var deleteActionFactory: MediaJobBuilder? = null
    @JvmField @Inject var actionsHandler: LayerManager? = null
    private var binding: SplitResultFragmentComposeBinding? = null

    override fun onDelete(videoInfo: IVideoInfo) {
        // The builder collects the video into a job. The apply block runs on the built job, which
        // is what this and the listener receive.
        deleteActionFactory!!
            .add(videoInfo)
            .build()
            .apply {
                // When the job needs a system prompt, it trashes straight away with no
                // confirmation dialog, and the activity is not finished here.
                if (requiresSystemPrompt()) {
                    trash(getActivity())
                } else {
                    // Confirming trashes the job and finishes the activity; Cancel does nothing
                    // beyond the dialog's own dismissal.
                    val listener = DialogInterface.OnClickListener { di, i ->
                        deleteAndFinish(this, this@BelroTecResultFragment, di, i)
                    }
                    val dialog = MaterialAlertDialogBuilder(requireActivity())
                        .setIcon(DrawableIds.ic_delete)
                        .setTitle(StringRes.DELETE_VIDEO_TITLE)
                        .setPositiveButton(StringRes.DELETE, listener)
                        .setNegativeButton(StringRes.CANCEL, { di, i -> ignoreDialogClick(di, i) })
                        .create()
                    dialog.show()
                }
            }
    }

    override fun onShare(videoInfo: IVideoInfo) {
        // A stored content URI is preferred; else the file goes out through the app's file provider (as the single result shares).
        val uri = videoInfo.uri?.takeIf { it.scheme != "file" }
            ?: FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", videoInfo.filePath!!)
        // Read permission is granted on the URI so the chosen app can open provider content, and
        // the chooser always asks which app to use.
        val sharingIntent = Intent(Intent.ACTION_SEND).apply {
            type = "video/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(sharingIntent, "Share Video"))
    }

    override fun onRename(videoInfo: IVideoInfo) {
        // Routes to the layer manager's shareVideo with the host activity, and does nothing when
        // no handler was injected.
        actionsHandler?.shareVideo(getActivity(), videoInfo)
    }

    override fun onOpen(videoInfo: IVideoInfo) {
        VideoDetailsDialog
            .newInstance(videoInfo)
            .showDialog(getActivity())
    }

    override fun onDetails(videoInfo: IVideoInfo) {
        actionsHandler?.openVideo(getActivity(), videoInfo)
    }

    override fun onDismiss() {
        actionsHandler?.openPicker(getActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger.debug("VideoResultFragment.onCreateView")
        binding = SplitResultFragmentComposeBinding.inflate(inflater, container, false)

        // Restored state takes precedence over the fragment arguments.
        val args = savedInstanceState ?: getArguments()
        val videos = ArrayList<IVideoInfo?>()
        // The list must end up with at least two entries, because both indexes are read next and
        // fewer entries throw.
        PersistUtils.restoreList(getContext(), videos, args)
        firstVideo = videos[0]
        secondVideo = videos[1]

        binding!!.composeView.setContent {
            // Both videos must be non-null here or composition throws; the fragment itself handles
            // the screen's callbacks.
            SplitResultScreenKt.SplitResultScreen(firstVideo!!, secondVideo!!, this, currentComposer, 0)
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        Logger.debug("VideoResultFragment.onDestroyView")
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Skipped unless both videos are set.
        if (firstVideo != null && secondVideo != null) {
            PersistUtils.saveList(mutableListOf(firstVideo, secondVideo), outState)
        }
    }

    override fun onStart() {
        super.onStart()
        // Each video is checked on its own. A missing one finishes the activity, and the second
        // check still runs afterwards.
        if (!validator!!.videoExists(firstVideo)) {
            requireActivity().finish()
        }
        if (!validator!!.videoExists(secondVideo)) {
            requireActivity().finish()
        }
    }

    companion object {
        /**
         * Writes the items into the arguments bundle, which onCreateView reads when there is no
         * saved state.
         */
        fun newInstance(items: MutableList<IVideoInfo?>?): BelroTecResultFragment {
            Logger.debug("BelroTecResultFragment.newInstance")
            val fragment = BelroTecResultFragment()
            val b = Bundle()
            PersistUtils.saveList(items, b)
            fragment.setArguments(b)
            return fragment
        }

        /**
         * Trashes the job with the fragment's activity, then finishes that activity if it is still
         * attached.
         */
        @JvmStatic fun deleteAndFinish(mediaDeleter: MediaDeleter, fragment: BelroTecResultFragment, di: DialogInterface?, i: Int) {
            mediaDeleter.trash(fragment.getActivity())
            fragment.getActivity()?.finish()
        }

        private fun ignoreDialogClick(di: DialogInterface?, i: Int) {
        }
    }
}
