package app.gl;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** How the slideshow and video renderers scale a frame into the output: whole inside it, or filling it. */
public class ScaleModeTest {

    @Test
    public void fitLetterboxesCropOverflowsAndAQuarterTurnSwapsTheSides() {
        // a 640x360 frame in a square output
        assertArrayEquals(new float[]{1f, 0.5625f}, ScaleMode.calcFitScale(0, 640, 360, 360, 360), 1e-4f);
        assertArrayEquals(new float[]{0.5625f, 1f}, ScaleMode.calcFitScale(90, 640, 360, 360, 360), 1e-4f);
        assertArrayEquals(new float[]{1.7778f, 1f}, ScaleMode.calcCropScale(0, 640, 360, 360, 360), 1e-4f);
    }
}
