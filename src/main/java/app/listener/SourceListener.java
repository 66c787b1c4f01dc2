/*
 * Single callback that receives the MediaGroup chosen as the selected source.
 */
package app.listener;

import app.media.MediaGroup;

public interface SourceListener {
    void onSourceSelected(MediaGroup source);
}
