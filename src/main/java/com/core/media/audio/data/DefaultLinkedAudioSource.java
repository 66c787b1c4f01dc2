/*
 * Chains audio sources end to end on one timeline. Mutators that change list contents (add,
 * remove, replace, set, swap) call updateOffsetTimes afterwards, which reassigns every source's
 * index and cumulative start offset so they stay consecutive. clear and restoreInstance do not
 * recompute. getAudioSourceAt maps a timeline time back to the clip covering it, and durations are
 * sums over all clips.
 */
package com.core.media.audio.data;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.core.Logger;
import com.core.media.audio.info.IAudioInfo;
import persist.PersistUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DefaultLinkedAudioSource implements ILinkedAudioSource {
    public static final String BUNDLE_NAME = "DefaultLinkedAudioSource";
    private static final String TAG = "DefaultLinkedSource";
    /**
     * The list holds the caller's source objects themselves, and this class rewrites their index
     * and linked offset.
     */
    protected List<IAudioSource> audioSourceList = new ArrayList<>();

    public DefaultLinkedAudioSource() {
    }

    public DefaultLinkedAudioSource(@NonNull IAudioSource audioSource) {
        this.audioSourceList.add(audioSource);
        refreshIndexes();
        updateOffsetTimes();
    }

    public DefaultLinkedAudioSource(List<IAudioSource> audioSourceLst) {
        this.audioSourceList.addAll(audioSourceLst);
        // refreshIndexes runs updateOffsetTimes, so the added sources get indexes and offsets as
        // well.
        refreshIndexes();
    }

    public DefaultLinkedAudioSource(IAudioInfo audioInfo) {
        this.audioSourceList.add(new DefaultAudioSource(audioInfo));
        refreshIndexes();
    }


    /**
     * Example: clips of 3 s, 5 s and 2 s get offsets of 0, 3,000,000 and 8,000,000 µs and indexes
     * 0, 1 and 2. Each setLinkedStartOffsetUs call also repositions that clip's fades.
     */
    private void updateOffsetTimes() {
        long offsetUs = 0;
        for (int index = 0; index < audioSourceList.size(); index++) {
            IAudioSource audioSource = audioSourceList.get(index);
            audioSource.setLinkedStartOffsetUs(offsetUs);
            audioSource.setIndex(index);
            offsetUs += audioSource.getDurationUs();
        }
    }


    @Override
    public void add(int position, @NonNull IAudioSource item) {
        audioSourceList.add(position, item);
        updateOffsetTimes();
    }


    @Override
    public void add(@NonNull IAudioSource item) {
        audioSourceList.add(item);
        updateOffsetTimes();
    }


    @Override
    public void clear() {
        // Removed sources keep the index and offset they last had.
        audioSourceList.clear();
    }


    @Override
    public boolean contains(@NonNull IAudioSource item) {
        return audioSourceList.contains(item);
    }


    @Override
    public IAudioSource get(int index) {
        return audioSourceList.get(index);
    }


    @Override
    public IAudioSource getAudioSourceAt(long timeUs) {
        if (audioSourceList.isEmpty()) {
            return null;
        }
        // A single source is returned whatever the requested time.
        if (audioSourceList.size() == 1) {
            return audioSourceList.get(0);
        }
        long duration = getDurationUs();
        // Times past the end are clamped to the total duration, so they land in the last clip.
        if (timeUs > duration) {
            timeUs = duration;
        }
        IAudioSource source = null;
        long startTime = 0L;
        long endTime = 0L;
        for (int index = 0; index < audioSourceList.size(); index++) {
            source = audioSourceList.get(index);
            startTime = source.getLinkedStartOffsetUs();
            endTime = startTime + source.getDurationUs();
            // Both range ends are inclusive, so a time exactly on a boundary picks the earlier
            // clip. With the clips above, 3,000,000 µs returns the first.
            if (timeUs >= startTime && timeUs <= endTime) {
                return source;
            }
        }
        Logger.logError(TAG, "getAudioSourceAt NULL! timeUs: " + timeUs + " startTime: " + startTime + " endTime: " + endTime);
        // This is reached only when no range matched, for example for a negative time. It logs an
        // error and returns the last source checked, which is the last in the list.
        return source;
    }


    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }


    @Override
    public long getDurationMs() {
        long durationMs = 0;
        for (final IAudioSource source : audioSourceList) {
            durationMs += source.getDurationMs();
        }
        return durationMs;
    }

    @Override
    public  long getDurationUs() {
        long durationUs = 0;
        for (final IAudioSource source : audioSourceList) {
            durationUs += source.getDurationUs();
        }
        return durationUs;
    }


    @Override
    public boolean isEmpty() {
        return audioSourceList.isEmpty();
    }


    @Override
    public void refreshIndexes() {
        updateOffsetTimes();
    }


    @Override
    public IAudioSource remove(int index) {
        final IAudioSource source = audioSourceList.remove(index);
        updateOffsetTimes();
        return source;
    }


    @Override
    public boolean remove(@NonNull IAudioSource audioInfo) {
        boolean result = audioSourceList.remove(audioInfo);
        updateOffsetTimes();
        return result;
    }


    @Override
    public void replace(@NonNull IAudioSource source, @NonNull IAudioSource target) {
        int index = audioSourceList.indexOf(source);
        // If the source is not in the list, nothing is replaced, but offsets are still recomputed.
        if (index >= 0 && index < audioSourceList.size()) {
            audioSourceList.set(index, target);
        }
        updateOffsetTimes();
    }


    @Override
    public void restoreInstance(Context context, @NonNull Bundle inState) {
        // No offset or index recomputation runs here, so restored sources keep whatever values
        // their own restore set.
        PersistUtils.restoreList(context, audioSourceList, inState);
    }


    @Override
    public void saveInstance(@NonNull Bundle outState) {
        PersistUtils.saveList(audioSourceList, outState);
    }


    @Override
    public void set(int index, @NonNull IAudioSource source) {
        audioSourceList.set(index, source);
        updateOffsetTimes();
    }


    @Override
    public int size() {
        return audioSourceList.size();
    }


    @Override
    public void swap(int i, int j) {
        Collections.swap(audioSourceList, i, j);
        updateOffsetTimes();
    }

}
