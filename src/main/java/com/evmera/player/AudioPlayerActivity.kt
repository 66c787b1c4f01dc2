/*
 * Plays an audio Uri, passed in the launching intent's "audioFile" extra, with ExoPlayer inside a
 * Compose screen. onCreate builds and prepares the player, hands it to a MediaPlayerViewModel, and
 * then sets the content. onStart begins playback, and onDestroy releases both the player and the
 * view model. If the extra is missing, the activity logs an error and finishes before any player
 * exists.
 */
package com.evmera.player

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.MediaItem
import androidx.compose.runtime.currentComposer
import app.mediaplayer.AudioPlayerScreenKt.HomeScreen
import app.mediaplayer.MediaPlayerViewModel
import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.material.MaterialTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.material.Surface
import androidx.activity.compose.setContent

class AudioPlayerActivity : ComponentActivity() {
    private var player: ExoPlayer? = null
    private var viewModel: MediaPlayerViewModel? = null

    /**
     * Builds a new player on each call and prepares it without starting it; playback begins in
     * onStart.
     */
    fun startPlayback(audioFile: Uri) {
        player = ExoPlayer.Builder(this).build()
        player!!.setMediaItem(MediaItem.fromUri(audioFile))
        player!!.prepare()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val audioFile = intent.getParcelableExtra<Uri>("audioFile")
        // Returning here leaves player and viewModel null, which the safe calls in onStart and
        // onDestroy tolerate.
        if (audioFile == null) {
            Log.e("AudioPlayerActivity", "onCreate: audioFile is null!")
            finish()
            return
        }
        startPlayback(audioFile)

        // The view model needs the player, so this must come after startPlayback.
        viewModel = ViewModelProvider(this).get(MediaPlayerViewModel::class.java)
        viewModel!!.setPlayer(player!!)

        setContent {
            MaterialTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    HomeScreen(
                        audioFile,
                        player!!,
                        viewModel!!,
                        currentComposer,
                        0
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        player?.play()
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        viewModel?.release()
    }

    companion object
}
