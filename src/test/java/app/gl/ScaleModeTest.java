package app.gl;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** The renderers' fit and crop scales: letterbox, fill, and a quarter turn swapping the sides. */
public class ScaleModeTest {

    /**
     * Fit: 720/1280 = 0.5625 of the height. Turned 720x1280 in 1280x720, it is 405 of 1280 wide,
     * 0.3164.
     */
    @Test
    public void fitLetterboxesCropFillsAndQuarterTurnSwaps() {
        // A 1280x720 picture on a 720x720 canvas.
        assertArrayEquals(new float[]{1f, 0.5625f}, ScaleMode.calcFitScale(0, 720, 720, 1280, 720), 1e-4f);
        // Crop fills the height and overflows the width by 1280/720 = 1.7778.
        assertArrayEquals(new float[]{1.7778f, 1f}, ScaleMode.calcCropScale(0, 720, 720, 1280, 720), 1e-4f);
        // Turned by 90 degrees it stands 720x1280: fitted into 1280x720 it is pillarboxed.
        assertArrayEquals(new float[]{0.3164f, 1f}, ScaleMode.calcFitScale(90, 1280, 720, 1280, 720), 1e-4f);
    }
}
