package selection;

import com.core.media.video.info.VideoInfo;

import java.util.List;

/** Told the whole selection each time it changes. */
public interface SelectionChangedListener {
    /**
     * Receives the full current selection, not only what was added or removed.
     */
    void onSelectionChanged(List<VideoInfo> selected);
}
