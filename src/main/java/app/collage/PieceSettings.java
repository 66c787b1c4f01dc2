/*
 * Declares the piece-wide settings of a collage, namely scale, rotation, transparency, frame size,
 * clip background and clip offset, each readable, settable or observable. CollageEditor saves and
 * restores them with its state and reads transparency to choose PNG output.
 */
package app.collage;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public interface PieceSettings {
    float getScale();

    void setScale(float scale);

    void observeScale(LifecycleOwner owner, Observer<Float> observer);

    void observeRotation(LifecycleOwner owner, Observer<Integer> observer);

    void observeTransparency(LifecycleOwner owner, Observer<Boolean> observer);

    void observeFrameSize(LifecycleOwner owner, Observer<Integer> observer);

    void observeClipBackground(LifecycleOwner owner, Observer<Integer> observer);

    void setFrameSize(int frameSize);

    int getFrameSize();

    void saveState(Bundle bundle);

    void restoreState(Bundle bundle);

    void setTransparency(boolean isTransparent);

    boolean isTransparent();

    boolean isClipEnabled();

    int getClipBackground();

    void setClipBackground(int clipBgColor);

    int getClipOffset();

    void setClipOffset(int clipOffset);
}
