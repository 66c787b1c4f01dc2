/*
 * Callbacks for the down, move and up phases of a touch on a StickerView.
 */
package app.sticker;

import android.view.MotionEvent;

import com.evlalor.StickerView;

public interface StickerTouchListener {

    void onActionDown(StickerView view, MotionEvent event);

    void onActionMove(StickerView view, MotionEvent event);

    void onActionUp(StickerView view, MotionEvent event);
}
