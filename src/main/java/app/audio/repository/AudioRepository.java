/*
 * Audio repository contract exposing LiveData results. Both loaders take a Kotlin Continuation and
 * return Object, and they use the sort types from app.video2, not those from app.audio.query.
 */
package app.audio.repository;

import androidx.lifecycle.LiveData;

import app.video2.SortOrder;
import app.video2.SortField;

import kotlin.coroutines.Continuation;

/**
 * Public interface to any type of Audio Repository.
 */
public interface AudioRepository
{
    public LiveData getLiveAudio();

    public Object loadAudio(SortField v_sort_by, Continuation<? super kotlin.Unit> v_continuation);

    public LiveData getLiveAudioList();

    public Object loadAudioList(SortOrder v_orderD, Continuation<? super kotlin.Unit> v_continuation);
}
