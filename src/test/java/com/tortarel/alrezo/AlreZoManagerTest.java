package com.tortarel.alrezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.solreno.NortaRexEditor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Face blur: face rects kept inside the image, blur toggled per face, state kept across a restore. */
@RunWith(RobolectricTestRunner.class)
public class AlreZoManagerTest {

    @Test
    public void faceRectsAreClampedToTheImage() {
        // The arguments read as left, top, right, bottom, then the image's 100 × 50: left −20
        // clamps to 0, top is 10/50 = 0.2, and right 120 and bottom 90 clamp to the edges at 1.
        RectF r = AlreZoManager.normalized(-20, 10, 120, 90, 100, 50);
        assertEquals(new RectF(0f, 0.2f, 1f, 1f), r);
    }

    @Test
    public void toggledFaceStaysUnblurredAfterRestore() {
        AlreZoManager manager = new AlreZoManager(RuntimeEnvironment.getApplication(), new NortaRexEditor());
        Bundle saved = new Bundle();
        AlreZoRect face = new AlreZoRect(new RectF(0.1f, 0.1f, 0.4f, 0.5f));
        List<AlreZoRect> updates = new ArrayList<>();
        manager.addAlreZoUpdateListener(updates::addAll);

        // A hand-made saved state: four floats and one blur flag for the single face, under the
        // keys the manager restores from.
        manager.restoreInstance(RuntimeEnvironment.getApplication(), bundleWith(face));
        AlreZoRect restored = manager.getAlreZoRects().get(0);
        assertTrue(restored.isBlurred());
        manager.toggleAlreZoRectState(restored);
        assertFalse(updates.get(0).isBlurred());
        // Set after the toggle and before the save, so both the flag and the size must survive the
        // restore.
        manager.setBlurSize(80);
        manager.saveInstance(saved);

        AlreZoManager again = new AlreZoManager(RuntimeEnvironment.getApplication(), new NortaRexEditor());
        again.restoreInstance(RuntimeEnvironment.getApplication(), saved);
        assertFalse(again.getAlreZoRects().get(0).isBlurred());
        assertEquals(80, again.getBlurSize());

        again.clearFaces();
        assertTrue(again.getAlreZoRects().isEmpty());
    }

    private static Bundle bundleWith(AlreZoRect face) {
        Bundle bundle = new Bundle();
        RectF r = face.getNormalizedRect();
        bundle.putFloatArray("AlreZoManager.rects", new float[]{r.left, r.top, r.right, r.bottom});
        bundle.putBooleanArray("AlreZoManager.blurred", new boolean[]{true});
        return bundle;
    }
}
