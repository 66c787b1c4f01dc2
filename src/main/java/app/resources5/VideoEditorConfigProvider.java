/*
 * Supplies video editor configurations in two ways. getDefaultConfig builds a new one with a
 * NoAdsConfiguration and the editor menu id from MenuIds. getConfig rebuilds one from saved
 * instance state using the context stored at construction.
 */
package app.resources5;

import android.content.Context;
import android.os.Bundle;

import com.lormelix.ads.NoAdsConfiguration;
import com.pribelio.config.IVideoEditorConfig;
import com.zaldeto.config.VideoEditorConfig;

/**
 * The interface is named in full because this class reuses its simple name.
 */
public class VideoEditorConfigProvider implements app.videoeditor.config.VideoEditorConfigProvider {
    public final Context context;

    public VideoEditorConfigProvider(Context context) {
        this.context = context;
    }

    @Override
    public IVideoEditorConfig getDefaultConfig() {
        return new VideoEditorConfig.Builder()
                .setAdsConfiguration(new NoAdsConfiguration())
                .setEditorMenuRes(MenuIds.video_editor_menu)
                .build();
    }

    @Override
    public IVideoEditorConfig getConfig(Bundle savedInstanceState) {
        // Each call builds a new config; nothing is cached between calls.
        return new VideoEditorConfig.Builder().restoreInstance(context, savedInstanceState).build();
    }
}
