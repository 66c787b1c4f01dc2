/*
 * Plays a looping, control-free video from videoItem's share URI behind a close button and a
 * restore button. onCreateView inflates the binding and attaches listener objects holding this
 * fragment to both buttons. The companion's static handlers finish the activity on close and
 * refresh purchases on restore. onStart builds a fresh player every time and onStop releases it,
 * so playback exists only while the fragment is started.
 */
package app.premium

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.binding.UpgradeVideoPlayerFragmentBinding
import app.core.Logger
import rating.AppSettings
import app.billing2.BillingProvider

class UpgradeVideoPlayerFragment
    : PremiumHiltFragment() {
    @JvmField
    var videoItem: AppSettings? = null
    var binding: UpgradeVideoPlayerFragmentBinding? = null
    @JvmField
    var billing: BillingProvider? = null
    var player: ExoPlayer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and without the container.
        binding = UpgradeVideoPlayerFragmentBinding.inflate(layoutInflater)
        binding?.let {
            it.upgradeCloseButton?.setOnClickListener(CloseClickListener(this))
        }
        binding?.let { binding ->
            binding.purchaseRestoreButton?.setOnClickListener(RestoreClickListener(this))
        }
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Throws if videoItem was not set before the fragment starts.
        val videoUri: Uri = videoItem!!.getShareUri()
        Logger.debug("UpgradeVideoPlayerFragment.onStart uriStr: $videoUri")
        val mediaItem = MediaItem.fromUri(videoUri.toString())
        // A new player per start; the one from the previous start was already released in onStop.
        player = ExoPlayer.Builder(requireContext()).build()
        binding?.playerView?.player = player


        // repeat the video indefinitely
        binding?.playerView?.useController = false
        player?.repeatMode = Player.REPEAT_MODE_ALL

        // to stretch the video to fill the entire screen
        player?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING

        player?.setMediaItem(mediaItem)
        // playWhenReady is set before prepare, so playback begins as soon as enough media is
        // buffered.
        player?.playWhenReady = true
        player?.prepare()
    }

    override fun onStop() {
        player?.pause()
        // The released player stays in the field until the next onStart replaces it.
        player?.release()
        super.onStop()
    }

    companion object {
        @JvmStatic
        fun onCloseClick(fragment: UpgradeVideoPlayerFragment, view: View?) {
            fragment.activity?.finish()
        }

        @JvmStatic
        fun onRestoreClick(fragment: UpgradeVideoPlayerFragment, view: View?) {
            // Does nothing when billing is null.
            fragment.billing?.refreshPurchases()
        }
    }
}
