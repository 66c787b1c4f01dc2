/*
 * Lets an implementer be handed a SlideMakerActivity.
 */
package app.slides;

import com.alvovan.videokit.slide.SlideMakerActivity;

public interface SlideMakerAware {
    void attachActivity(SlideMakerActivity activity);
}
