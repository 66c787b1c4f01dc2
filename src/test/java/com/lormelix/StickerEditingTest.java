package com.lormelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.robolectric.RuntimeEnvironment;

import com.evlalor.DrawableSticker;
import com.evlalor.ISticker;
import com.evlalor.ImageStickerList;
import com.evlalor.StickerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sticker editing on the image editor's sticker view: select and drag, the delete icon, undo and redo. */
@RunWith(RobolectricTestRunner.class)
public class StickerEditingTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ImageStickerList list = new ImageStickerList();
    /**
     * Records every sticker passed to onCurrentStickerChanged, null included.
     */
    private final List<ISticker> selected = new ArrayList<>();
    private StickerView view;
    private StickerEditorController editor;

    @Before
    public void setUp() {
        view = new StickerView(context);
        // The view needs a size before touches can hit-test stickers.
        view.layout(0, 0, 400, 300);
        view.setStickerList(list);
        editor = new StickerEditorController(list, context);
        editor.setStickerView(view);
        editor.attachListener(new StickerEventListener() {
            @Override public void onCurrentStickerChanged(ISticker sticker) { selected.add(sticker); }
            @Override public void onStickerDeleted(ISticker sticker) { }
            @Override public void onStickerEditingRequested(ISticker sticker) { }
            @Override public void onStickerListUpdated() { }
            @Override public void onStickerSettingsRequested(ISticker sticker) { }
        });
    }

    private ISticker sticker() {
        // Stickers are 100x50. After a translate of (100, 100) one covers x 100..200, y 100..150,
        // centre (150, 125).
        return new DrawableSticker(new BitmapDrawable(context.getResources(), Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)));
    }

    private void touch(int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // A single-pointer event whose down time and event time are both now.
        view.onTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    @Test
    public void touchSelectsAndDragsTheSticker() {
        ISticker sticker = sticker();
        editor.addSticker(sticker);
        sticker.matrixPostTranslate(100, 100, false);

        // A down at the sticker's centre selects it.
        touch(MotionEvent.ACTION_DOWN, 150, 125);
        assertSame(sticker, editor.getCurrentSticker());
        // Exactly one selection change, fired by the down.
        assertEquals(1, selected.size());
        // A move of (50, 50) carries the centre from (150, 125) to (200, 175).
        touch(MotionEvent.ACTION_MOVE, 200, 175);
        touch(MotionEvent.ACTION_UP, 200, 175);

        PointF center = sticker.getMappedCenterPoint();
        assertEquals(200f, center.x, 0.5f);
        assertEquals(175f, center.y, 0.5f);

        // a touch beside every sticker clears the selection
        touch(MotionEvent.ACTION_DOWN, 10, 290);
        assertEquals(null, editor.getCurrentSticker());
    }

    @Test
    public void deleteIconRemovesTheSelectedSticker() {
        ISticker sticker = sticker();
        editor.addSticker(sticker);
        sticker.matrixPostTranslate(100, 100, false);
        touch(MotionEvent.ACTION_DOWN, 150, 125);
        // The up ends the selecting gesture, so the next down is a fresh touch on the icon.
        touch(MotionEvent.ACTION_UP, 150, 125);

        // the delete icon sits on the top-left corner
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_UP, 100, 100);
        assertEquals(0, editor.getStickerCount());
        assertFalse(list.contains(sticker));
    }

    @Test
    public void undoTakesBackTheLastStickerAndRedoRestoresIt() {
        ISticker first = sticker();
        ISticker second = sticker();
        editor.addSticker(first);
        editor.addSticker(second);

        // Undo drops the last added sticker only; redo puts that same sticker back.
        editor.undo();
        assertEquals(1, editor.getStickerCount());
        assertTrue(list.contains(first));
        assertFalse(list.contains(second));

        editor.redo();
        assertEquals(2, editor.getStickerCount());
        assertTrue(list.contains(second));
    }
}
