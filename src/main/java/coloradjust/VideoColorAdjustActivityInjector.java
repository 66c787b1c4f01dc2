package coloradjust;

import com.alvovan.videokit.adjust.VideoColorAdjustActivity;

/**
 * Implemented by the generated activity component; injects the colour adjust screen.
 */
public interface VideoColorAdjustActivityInjector {
    /**
     * Must run before the activity uses any injected field.
     */
    void inject(VideoColorAdjustActivity activity);
}
