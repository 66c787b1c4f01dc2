package editor;

import com.core.media.video.data.ILinkedVideoSource;
import com.solreno.gpuimage.GPUImageFilterGroup;

/**
 * Player surface for previewing a linked video source with filters, trim and volume.
 */
public interface VideoViewer {

 void removeWatermark();

 /**
  * Start and end bounds are in milliseconds; refreshVideoPlaybackSettings may be needed to apply
  * them.
  */
 void setVideoStartTimeMs(long timeStampMs);

 void refreshVideoPlaybackSettings();

 void setVideoEndTimeMs(long timeStampMs);

 void setPlayerVolume(float volume);

 boolean isReady();

 long getCurrentPlayerPosMs();

 void detachPlayer();

 void resume();

 void reset();

 void setVideoPlaybackEnabled(boolean enable);

 void clearFilters();

 ILinkedVideoSource getVideoSource();

 boolean isPlaying();

 void removePlayerProgressListener(PlayerListener listener);

 void addPlayerProgressListener(PlayerListener listener);

 void pause();

 void refresh();

 void setFilters(GPUImageFilterGroup filterGroup);

 void seekTo(long positionMs);

 int getCurrentSourceIndex();

 void setVideoSource(ILinkedVideoSource videoSequence);

 /** The editor saved its state and narrowed the viewer to one clip: the progress loop stops. */
 void afterStateSave();

 /** The editor is about to restore its state: the progress loop runs again. */
 void beforeStateRestore();
}
