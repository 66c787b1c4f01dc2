package com.core.gpu;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * Filter contract extended with a Bitmap property and a clone that keeps the transition type, on
 * top of the inherited Persistable methods.
 */
public interface IGPUImageTransitionFilter extends IGPUImageFilter {

    Bitmap getBitmap();

    void setBitmap(Bitmap currentBitmap);

    IGPUImageTransitionFilter cloneTransition();

    @Override
    void saveInstance(Bundle bundle);

    @Override
    void restoreInstance(Context context, Bundle bundle);

    @Override
    String getBundleName();
}
