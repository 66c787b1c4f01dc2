/*
 * Collects an audio picker configuration through chained setters and launches the picker activity
 * with it. createBuilder returns an ActivityBuilder; each setter writes into the one config owned
 * by ConfigHolder and returns the same builder. start packs that config into an intent and starts
 * the activity for a result.
 */
package app.resources13;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evmera.AudioPickerActivity;
import com.evmera.models.AudioPickerConfig;

public abstract class AudioPickerBuilder {
    public static AbstractBuilder createBuilder(Activity activity) {
        return new ActivityBuilder(activity);
    }

    public static abstract class AbstractBuilder extends ConfigHolder {
        public AbstractBuilder(Activity activity) {
            super(activity);
        }

        public AbstractBuilder setAudioPickingEnabled(boolean cameraEnabled) {
            config.setAudioPickingEnabled(cameraEnabled);
            return this;
        }

        public AbstractBuilder setMultipleMode(boolean multipleMode) {
            config.setMultipleMode(multipleMode);
            return this;
        }

        public AbstractBuilder setShowMyMusic(boolean showMyMusic) {
            config.setShowMyMusic(showMyMusic);
            return this;
        }

        public AbstractBuilder setThemeRes(int themeRes) {
            config.setThemeRes(themeRes);
            return this;
        }

        public AbstractBuilder setToolBarColorRes(Context context, int toolBarColorRes) {
            config.setToolBarColorRes(context, toolBarColorRes);
            return this;
        }

        public AbstractBuilder setToolBarTextColorRes(Context context, int toolBarTextColorRes) {
            config.setToolBarTextColorRes(context, toolBarTextColorRes);
            return this;
        }

        public AbstractBuilder setToolBarTitle(String toolBarTitle) {
            config.setToolBarTitle(toolBarTitle);
            return this;
        }

        /**
         * Subclasses decide how the collected config is delivered; ActivityBuilder launches from
         * the activity given at creation.
         */
        public abstract void start();
    }

    public static class ActivityBuilder extends AbstractBuilder {
        public final Activity activity;

        public ActivityBuilder(Activity activity) {
            super(activity);
            this.activity = activity;
        }

        public Intent createIntent() {
            Intent intent = new Intent(activity, AudioPickerActivity.class);
            // The config travels as one extra under the key AudioPickerAudios.
            intent.putExtra("AudioPickerAudios", config);
            return intent;
        }

        @Override
        public void start() {
            Intent intent = createIntent();
            // The picker's answer comes back to this activity's onActivityResult with request code
            // 100.
            activity.startActivityForResult(intent, 100);
        }
    }

    public static abstract class ConfigHolder {
        public AudioPickerConfig config = new AudioPickerConfig();

        public ConfigHolder(Context context) {
            context.getResources();
            // Multiple mode starts enabled; a later setMultipleMode(false) on the builder
            // overrides it.
            config.setMultipleMode(true);
        }
    }
}
