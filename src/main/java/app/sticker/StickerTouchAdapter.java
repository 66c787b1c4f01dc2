/*
 * Touch listener that acts only when the touch is released, calling finishTouch on the view; down
 * and move do nothing.
 */
package app.sticker;

import android.view.MotionEvent;

import com.evlalor.StickerView;

public class StickerTouchAdapter implements StickerTouchListener {

    @Override
    public void onActionDown(StickerView view, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView view, MotionEvent event) {

    }

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        view.finishTouch();
    }
}
