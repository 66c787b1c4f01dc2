/*
 * Lists the output frame rates, each pairing a multiplier with its frames per second.
 * fromMultiplier maps a stored multiplier back to its constant, and FileSizeFormatter reads
 * getFps() to scale sizes.
 */
package outputresolution;

public enum FrameRate {
    /**
     * Arguments follow the constructor order (multiplier, fps), and the int multipliers are
     * widened to float.
     */
    FPS_24(0,24),
    FPS_25(1,25),
    FPS_30(2,30),
    FPS_50(3,50),
    FPS_60(4,60);
    public static final Companion Companion = new Companion();
    public final int fps;
    public final float multiplier;

        public static final class Companion {
            public Companion() {
            }

            public final FrameRate fromMultiplier(float multiplier) {
                // Floats are compared exactly, so only 0, 1, 2, 3 and 4 match. Any other value,
                // such as 2.5 or NaN, falls through to FPS_24.
                boolean selected = multiplier == 0.0F;
                if (selected) {
                    return FPS_24;
                }
                selected = multiplier == 1.0F;
                if (selected) {
                    return FPS_25;
                }
                selected = multiplier == 2.0F;
                if (selected) {
                    return FPS_30;
                }
                selected = multiplier == 3.0F;
                if (selected) {
                    return FPS_50;
                }
                selected = multiplier == 4.0F;
                if (selected) {
                    return FPS_60;
                }
                return FrameRate.FPS_24;
            }
        }

    FrameRate(float multiplier, int fps) {
        this.multiplier = multiplier;
        this.fps = fps;
    }

    public final int getFps() {
        return fps;
    }

    public final float getMultiplier() {
        return multiplier;
    }
}
