package videocrop;

import com.alvovan.videokit.videocrop.VideoCropActivityNew;

/**
 * Injector of the crop tool's screen; {@link com.alvovan.videokit.videocrop.VideoCropActivityBase}
 * casts its component to it.
 */
public interface VideoCropInjector {
    /**
     * The component must implement this for the cast in VideoCropActivityBase to succeed.
     */
    void injectInto(VideoCropActivityNew activity);
}
