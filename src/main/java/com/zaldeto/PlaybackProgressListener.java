/*
 * Callback contract reporting a changed start and end range, and completion.
 */
package com.zaldeto;

public interface PlaybackProgressListener {

    void onRangeChanged(int timerS, int timerE);

    void onFinished();

}
