package audiofilter;

import java.util.Locale;

/**
 * Plays the audio faster or slower without changing its pitch. One atempo stage takes a factor from
 * 0.5 to 2.0, so a factor outside that range is split into several stages.
 */
public class SpeedFilter extends AudioFilter {

    public final float speed;

    public SpeedFilter(float speed) {
        this.speed = speed;
    }

    @Override
    public boolean isEnabled() {
        // Speeds within 0.01 of 1.0 count as unchanged and add no filter.
        return speed > 0 && Math.abs(speed - 1.0f) > 0.01f;
    }

    @Override
    public String getExpression() {
        StringBuilder sb = new StringBuilder();
        double rest = speed;
        // Example: 3.0 gives "atempo=2.0,atempo=1.5000", and 0.3 gives "atempo=0.5,atempo=0.6000".
        while (rest > 2.0) {
            sb.append("atempo=2.0,");
            rest /= 2.0;
        }
        while (rest < 0.5) {
            sb.append("atempo=0.5,");
            rest /= 0.5;
        }
        sb.append(String.format(Locale.US, "atempo=%.4f", rest));
        return sb.toString();
    }
}
