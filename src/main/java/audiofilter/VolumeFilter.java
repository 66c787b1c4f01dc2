package audiofilter;

import java.util.Locale;

/** Scales the samples by a linear factor (1.0 keeps them). */
public class VolumeFilter extends AudioFilter {

    public final float volume;

    public VolumeFilter(float volume) {
        this.volume = volume;
    }

    @Override
    public String getExpression() {
        // Two decimals only, so 0.333 is written as volume=0.33.
        return String.format(Locale.US, "volume=%.2f", volume);
    }
}
