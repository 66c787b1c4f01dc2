/*
 * Canny effect holding low and high thresholds that start at their defaults, 20 and 50; it creates
 * no filter of its own.
 */
package effects;

import android.widget.SeekBar;

public class CannyEffect extends FilterEffect {

    @Override
    public String getName() {
        return "Canny";
    }

    public int lowThreshold = 20;
    public int highThreshold = 50;
    public final int defaultLow = 20;
    public final int defaultHigh = 50;

    public final SeekBar lowSeekBar = null;
    public final SeekBar highSeekBar = null;
}
