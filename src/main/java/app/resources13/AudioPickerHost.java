/*
 * Gives access to the audio selection and the picker config, and lets callers add and remove tab
 * selection listeners.
 */
package app.resources13;

import com.evmera.models.AudioPickerConfig;
import com.core.media.audio.data.AudioSelection;
import com.google.android.material.tabs.TabLayout;

public interface AudioPickerHost {
    AudioSelection getMediaRepository();

    AudioPickerConfig getConfig();
    
    void addTabSelectedListener(TabLayout.OnTabSelectedListener listener);

    void removeTabSelectedListener(TabLayout.OnTabSelectedListener listener);
}
