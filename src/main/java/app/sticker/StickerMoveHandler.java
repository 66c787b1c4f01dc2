/*
 * Touch listener that passes move events on to the StickerView's handleTouchMove and ignores the
 * down and up phases entirely.
 */
package app.sticker;

import android.view.MotionEvent;

import com.evlalor.StickerView;

public class StickerMoveHandler implements StickerTouchListener {

    @Override
    public void onActionDown(StickerView view, MotionEvent event) {
        // do nothing
    }

    @Override
    public void onActionMove(StickerView view, MotionEvent event) {
        view.handleTouchMove(event);
    }

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        // do nothing
    }
}
