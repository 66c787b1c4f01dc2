/*
 * Contract for a crop preview: readiness and play-state queries, aspect ratio, progress listeners,
 * play toggling, and applying a crop to a source through an IVideoEditor.
 */
package editor;

import com.core.media.video.data.IVideoSource;
import com.pribelio.IVideoEditor;

public interface VideoCropViewer {

    boolean isReady();

    void setAspectRatio(int widthRatio, int heightRatio);

    boolean isPlaying();

    void removePlayerProgressListener(PlayerListener playerListener);

    void addPlayerProgressListener(PlayerListener playerListener);

    void togglePlayerState();

    void applyCropping(IVideoEditor videoEditor, IVideoSource source, boolean isCropped);
}
