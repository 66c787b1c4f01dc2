/*
 * The writers call notifyChanged on this after saving; it also offers registration, LiveData
 * access and refresh.
 */
package app.media.writer;

import androidx.lifecycle.LiveData;

import app.media3.MediaIdentity;

public interface MediaObserver {

    void register(MediaIdentity id);

    void unregister();

    void notifyChanged(MediaIdentity id);

    LiveData getLiveData();

    void refresh();
}
