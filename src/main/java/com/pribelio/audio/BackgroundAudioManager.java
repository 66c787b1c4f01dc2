package com.pribelio.audio;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.core.media.audio.data.AudioSourceFactory;
import com.core.media.audio.data.IAudioSource;
import com.core.media.audio.data.ILinkedAudioSource;

import java.util.ArrayList;
import java.util.List;

import persist.Persistable;

/**
 * Keeps the ordered list of background audio sources and notifies every registered listener after
 * each change made through its methods. Listeners receive the current list as soon as they
 * register. saveInstance stores the state in an outer bundle under BUNDLE_NAME. Separately,
 * saveCurrentState takes one in-memory snapshot, which restoreLastSavedState rolls back once,
 * clearing the list first and notifying.
 */
public class BackgroundAudioManager implements Persistable {
    public static final String BUNDLE_NAME = "BackgroundAudioManager";
    private final ILinkedAudioSource audioSourceList;
    /**
     * Listeners are called in registration order with the same list object.
     */
    private final List<AudioSourceUpdateListener> audioSourceUpdateListenerList = new ArrayList<>();
    private final Context context;
    private Bundle savedState = null;

    public BackgroundAudioManager(Context context) {
        this.context = context;
        audioSourceList = AudioSourceFactory.createLinkedSource();
    }

    private void notifySourceChange() {
        for (AudioSourceUpdateListener audioSourceUpdateListener : audioSourceUpdateListenerList)
            audioSourceUpdateListener.onSourceListChanged(audioSourceList);
    }

    public void addAudioSourceUpdateListenerList(AudioSourceUpdateListener
                                                         audioSourceUpdateListenerList) {
        // Duplicates are found with contains, so a listener already present is not added twice,
        // but it is still called again with the current list.
        if (!this.audioSourceUpdateListenerList.contains(audioSourceUpdateListenerList)) {
            this.audioSourceUpdateListenerList.add(audioSourceUpdateListenerList);
        }
        if (audioSourceUpdateListenerList != null)
            audioSourceUpdateListenerList.onSourceListChanged(audioSourceList);
    }

    public void addSource(int index, @NonNull IAudioSource source) {
        // Each mutation is followed by a notification; the index rules come from the linked source
        // list.
        audioSourceList.add(index, source);
        notifySourceChange();
    }

    public void addSource(@NonNull IAudioSource source) {
        audioSourceList.add(source);
        notifySourceChange();
    }


    public void deleteAudio(@Nullable IAudioSource source) {
        if (source == null)
            return;
        // Notifies only when the source was actually in the list.
        if (audioSourceList.remove(source)) {
            notifySourceChange();
        }
    }

    public void deleteSelectedAudio(@NonNull final List<IAudioSource> sourceList) {
        if (sourceList.isEmpty())
            return;

        // Collects removals so a batch causes at most one notification, and none when nothing
        // matched.
        boolean removed = false;

        for (IAudioSource source : sourceList) {
            if (audioSourceList.remove(source))
                removed = true;
        }

        if (removed)
            notifySourceChange();
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    /**
     * Returns the live list; changing it directly skips the listener notification.
     */
    public ILinkedAudioSource getSourceList() {
        return audioSourceList;
    }

    /**
     * Lets callers push the current list to listeners without changing it.
     */
    public void refresh() {
        notifySourceChange();
    }

    public void removeAudioSourceUpdateListenerList(AudioSourceUpdateListener
                                                            audioSourceUpdateListenerList) {
        this.audioSourceUpdateListenerList.remove(audioSourceUpdateListenerList);
    }

    public void replace(IAudioSource source1, IAudioSource source2) {
        audioSourceList.replace(source1, source2);
        notifySourceChange();
    }

    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        // Reads the nested bundle written by saveInstance; a missing entry leaves the list as it
        // is. Unlike restoreLastSavedState, this neither clears the list nor notifies listeners.
        Bundle audioSourceListBundle = bundle.getBundle(BUNDLE_NAME);
        if (audioSourceListBundle != null) {
            audioSourceList.restoreInstance(context, audioSourceListBundle);
        }
    }

    public void restoreLastSavedState() {
        // Does nothing when no snapshot exists.
        if (savedState == null)
            return;
        // Cleared first so the snapshot replaces the list rather than adding to it.
        audioSourceList.clear();
        audioSourceList.restoreInstance(context, savedState);
        notifySourceChange();
        // The snapshot is used only once; a second call does nothing until saveCurrentState runs
        // again.
        savedState = null;
    }

    public void saveCurrentState() {
        // Overwrites any earlier snapshot, so only the latest can be restored; unlike
        // saveInstance, the list state sits at the top level of this bundle.
        savedState = new Bundle();
        audioSourceList.saveInstance(savedState);
    }

    @Override
    public void saveInstance(Bundle bundle) {
        Bundle audioSourceListBundle = new Bundle();
        audioSourceList.saveInstance(audioSourceListBundle);
        bundle.putBundle(BUNDLE_NAME, audioSourceListBundle);
    }

    public void setSource(int index, @NonNull IAudioSource source) {
        audioSourceList.set(index, source);
        notifySourceChange();
    }

    public void swap(int sourceIndex, int targetIndex) {
        audioSourceList.swap(sourceIndex, targetIndex);
        notifySourceChange();
    }

    public interface AudioSourceUpdateListener {
        void onSourceListChanged(ILinkedAudioSource sourceList);
    }
}
