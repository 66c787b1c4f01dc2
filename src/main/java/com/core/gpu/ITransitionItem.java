/*
 * Persistable description of a transition between two sources referenced by index, either of which
 * may be absent, with its filter, start and end times in milliseconds, and a duration.
 */
package com.core.gpu;

import android.content.Context;
import android.os.Bundle;

import persist.Persistable;

public interface ITransitionItem extends Persistable {

    IGPUImageFilter getTransitionFilter();

    int fromSourceIndex();

    boolean hasFromSource();

    int toSourceIndex();

    boolean hasToSource();

    long getTransitionStartTimeMs();

    void setTransitionStartTimeMs(long startTimeMs);

    long getTransitionEndTimeMs();

    void setTransitionEndTimeMs(long endTimeMs);

    @Override
    void saveInstance(Bundle bundle);

    @Override
    void restoreInstance(Context context, Bundle bundle);

    @Override
    String getBundleName();

    long getDurationMs();
}
