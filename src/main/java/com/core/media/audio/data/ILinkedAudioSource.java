/*
 * Contract for an ordered, persistable chain of audio sources on a shared timeline. It supports
 * positional edits, lookup by timeline time, total duration and index refresh.
 */
package com.core.media.audio.data;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import persist.Persistable;

public interface ILinkedAudioSource extends Persistable {


    void add(int position, @NonNull IAudioSource itemChan);

    void add(@NonNull IAudioSource itemChan);

    void clear();

    boolean contains(@NonNull IAudioSource itemChan);

    IAudioSource get(int index);

    /**
     * DefaultLinkedAudioSource treats this argument as microseconds, despite the parameter name.
     */
    IAudioSource getAudioSourceAt(long timeLineMs);

    String getBundleName();

    long getDurationMs();
    long getDurationUs();

    boolean isEmpty();

    /**
     * In DefaultLinkedAudioSource this also reassigns every clip's linked start offset.
     */
    void refreshIndexes();

    IAudioSource remove(int index);

    boolean remove(@NonNull IAudioSource source);

    void replace(@NonNull IAudioSource source, @NonNull IAudioSource target);

    @Override
    void restoreInstance(Context context, @NonNull Bundle inState);

    @Override
    void saveInstance(@NonNull Bundle outState);

    void set(int index, @NonNull IAudioSource source);

    int size();

    void swap(int i, int j);
}
