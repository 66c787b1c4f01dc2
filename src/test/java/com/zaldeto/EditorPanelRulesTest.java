package com.zaldeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Rect;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.touch.SimpleItemTouchHelperCallback;
import com.gui.ValueAdjusterView;
import com.ixvimex.VideoCropOverlayView;
import com.pribelio.IVideoEditor;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules of the editor panels: clip reordering, fade steps and the crop window. */
@RunWith(RobolectricTestRunner.class)
public class EditorPanelRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void clipsMoveOnlyBetweenTwoValidPositionsAndDragByTheListsLayout() {
        List<String> swaps = new ArrayList<>();
        // A proxy editor that records only swapVideoSources and returns null from every call, so
        // any editor method with a primitive return would throw here.
        IVideoEditor editor = (IVideoEditor) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{IVideoEditor.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("swapVideoSources")) {
                        swaps.add(args[0] + ">" + args[1]);
                    }
                    return null;
                });
        VideoClipsAdapter adapter = new VideoClipsAdapter(context, holder -> { }, null, editor, false);
        assertFalse(adapter.onMoved(1, 1));
        assertFalse(adapter.onMoved(-1, 2));
        // The same position and a negative position are refused without reaching the editor; only
        // 0 to 2 is recorded.
        assertTrue(adapter.onMoved(0, 2));
        assertEquals(List.of("0>2"), swaps);

        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(adapter);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        int flags = callback.getMovementFlags(list, null);
        // Movement flags hold the swipe directions from bit 8 and the drag directions from bit 16.
        assertEquals(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, (flags >> 16) & 0xff);   // drag
        assertEquals(ItemTouchHelper.START | ItemTouchHelper.END, (flags >> 8) & 0xff);     // swipe
        list.setLayoutManager(new GridLayoutManager(context, 3));
        flags = callback.getMovementFlags(list, null);
        // 0xf is UP | DOWN | LEFT | RIGHT: a grid drags every way and allows no swipe.
        assertEquals(0xf, (flags >> 16) & 0xff);
        assertEquals(0, (flags >> 8) & 0xff);
    }

    @Test
    public void fadeStepsHalfASecondWithinZeroToTen() {
        ValueAdjusterView fade = new ValueAdjusterView(context, null);
        List<Float> reported = new ArrayList<>();
        fade.setValueChangeListener(reported::add);
        fade.setValue(9.8f);
        fade.plusButton.performClick();
        fade.plusButton.performClick();
        assertEquals(10f, fade.getValue(), 0f);
        // 9.8 + 0.5 = 10.3 is held at 10; setValue and the second click at the top report nothing,
        // so there is one report.
        assertEquals(List.of(10f), reported);
        fade.setValue(0f);
        fade.minusButton.performClick();
        assertEquals(1, reported.size());
    }

    @Test
    public void fixedRatioCropWindowIsCentredAndReadInSourcePixels() {
        VideoCropOverlayView overlay = new VideoCropOverlayView(context);
        overlay.setBitmapRect(new Rect(0, 0, 200, 100));
        assertEquals(new Rect(0, 0, 1920, 1080), overlay.calculateCropRect(1920, 1080, overlay));
        overlay.setAspectRatioX(1);
        overlay.setAspectRatioY(1);
        overlay.setFixedAspectRatio(true);
        // The 1:1 window is square in the 200 × 100 view, x 50 to 150; scaled by 9.6 across and
        // 10.8 down, it becomes x 480 to 1440 and y 0 to 1080.
        assertEquals(new Rect(480, 0, 1440, 1080), overlay.calculateCropRect(1920, 1080, overlay));
    }
}
