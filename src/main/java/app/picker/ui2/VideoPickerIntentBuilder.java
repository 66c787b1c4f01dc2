/*
 * Builds and starts the intent for the video picker, or for the camera screen in camera-only mode.
 * create returns a DefaultBuilder whose constructor chain first fills a picker Config with
 * defaults in ConfigHolder. Each setter then changes one Config field and returns the builder for
 * chaining. launch builds the intent with that Config attached as the "ImagePickerConfig" extra
 * and starts it, either plainly or for a result, depending on the mode flags.
 */
package app.picker.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;

import com.nguyenhoanglam.imagepicker.model.Config;
import com.nguyenhoanglam.imagepicker.model.SavePath;
import com.nguyenhoanglam.imagepicker.ui.camera.CameraActivty;
import com.evverex.ui.VideoPickerActivity;

import java.util.ArrayList;

import app.res4.StringIds;

/**
 * Facade: public entry for launching {@link VideoPickerActivity}.
 */
public abstract class VideoPickerIntentBuilder {

    /** Create a default builder. */
    public static BuilderBase create(Activity activity) {
        // The activity supplies the resources for the default texts and is also the one that
        // launches the picker.
        return new DefaultBuilder(activity);
    }

    // =======================
    // Public, chainable API
    // =======================

    public abstract static class BuilderBase
            extends ConfigHolder {

        /**
         * Defaults are already set by the ConfigHolder constructor when this runs, so each setter
         * replaces a default or fills a field that has none.
         */
        public BuilderBase(Activity activity) {
            super(activity);
        }

        /* ---------- Mode flags ---------- */

        public BuilderBase setCameraOnly(boolean cameraOnly) {
            // Camera-only switches both createIntent and launch to the camera path.
            config.setCameraOnly(cameraOnly);
            return this;
        }

        public BuilderBase setMultipleMode(boolean multipleMode) {
            config.setMultipleMode(multipleMode);
            return this;
        }

        public BuilderBase setFolderMode(boolean folderMode) {
            config.setFolderMode(folderMode);
            return this;
        }

        /* ---------- Colors ---------- */

        public BuilderBase setToolbarColor(int color) {
            config.setToolbarColor(color);
            return this;
        }

        public BuilderBase setToolbarTextColor(int color) {
            config.setToolbarTextColor(color);
            return this;
        }

        public BuilderBase setToolbarIconColor(int color) {
            config.setToolbarIconColor(color);
            return this;
        }

        public BuilderBase setBackgroundColor(int color) {
            config.setBackgroundColor(color);
            return this;
        }

        public BuilderBase setProgressBarColor(int color) {
            config.setProgressBarColor(color);
            return this;
        }

        public BuilderBase setStatusBarColor(int color) {
            config.setStatusBarColor(color);
            return this;
        }

        /* ---------- Texts ---------- */

        public BuilderBase setFolderTitle(String title) {
            config.setFolderTitle(title);
            return this;
        }

        public BuilderBase setImageTitle(String title) {
            config.setImageTitle(title);
            return this;
        }

        public BuilderBase setDoneTitle(String title) {
            config.setDoneTitle(title);
            return this;
        }

        public BuilderBase setLimitMessage(String message) {
            config.setLimitMessage(message);
            return this;
        }

        /* ---------- Behavior flags ---------- */

        public BuilderBase setKeepScreenOn(boolean keepScreenOn) {
            config.setKeepScreenOn(keepScreenOn);
            return this;
        }

        public BuilderBase setUsePickerResultProcessor(boolean use) {
            config.setUsePickerResultProcessor(use);
            return this;
        }

        public BuilderBase setShowNativeAd(boolean show) {
            config.setShowNativeAd(show);
            return this;
        }

        public BuilderBase setUserData(int userData) {
            config.setUserData(userData);
            return this;
        }

        public BuilderBase setFolderPickerNativeAdPosition(int position) {
            config.setFolderPickerNativeAdPosition(position);
            return this;
        }

        public BuilderBase setAlwaysShowDoneButton(boolean always) {
            config.setAlwaysShowDoneButton(always);
            return this;
        }

        public BuilderBase setShowCamera(boolean show) {
            // Below Android 10 (Q) the requested value is kept. On Q and later this call always
            // stores false, so setShowCamera(true) stores false. If the method is never called,
            // the default of true stays.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                config.setShowCamera(show);
            } else {
                config.setShowCamera(false);
            }
            return this;
        }

        public BuilderBase setShowVideoMenuItems(boolean show) {
            config.setShowVideoMenuItems(show);
            return this;
        }

        /**
         * Subclasses decide how the configured screen is started.
         */
        public abstract void launch();
    }

    // ================
    // Default builder
    // ================

    public static class DefaultBuilder extends BuilderBase {
        /**
         * Kept here because ConfigHolder uses the activity only to read resources.
         */
        public final Activity activity;

        public DefaultBuilder(Activity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public void launch() {
            Intent intent = createIntent();
            // A request code of 0 counts as unset and becomes 20000. Any other value already on
            // the Config is used as it is.
            int requestCode = config.getRequestCode() != 0 ? config.getRequestCode() : 20000;

            if (!config.isCameraOnly()) {
                // Picker (videos)
                if (config.isUsePickerResultProcessor()) {
                    activity.startActivity(intent);
                } else {
                    activity.startActivityForResult(intent, requestCode);
                }
            } else {
                // Camera-only
                activity.overridePendingTransition(0, 0);
                activity.startActivityForResult(intent, requestCode);
            }
        }

        /** Build the Intent without launching it. */
        public Intent createIntent() {
            Intent intent;
            // Both branches attach the same Config under "ImagePickerConfig". Only the target
            // screen and the no-animation flag differ.
            if (!config.isCameraOnly()) {
                intent = new Intent(activity, VideoPickerActivity.class);
                intent.putExtra("ImagePickerConfig", config);
            } else {
                intent = new Intent(activity, CameraActivty.class);
                intent.putExtra("ImagePickerConfig", config);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            }
            return intent;
        }
    }

    // ==================
    // Config + defaults
    // ==================

    public abstract static class ConfigHolder {
        /**
         * Each builder gets its own instance, every setter changes it in place, and it is the
         * object attached to the intent.
         */
        public Config config = new Config();

        /**
         * Needs a Context with resources and runs before any setter. The defaults are multiple
         * selection and folder view on, camera shown, no size limit (Integer.MAX_VALUE), the
         * default save path, the done button and keep-screen-on off, and video picking on with an
         * empty selection list and an empty ad unit id.
         */
        public ConfigHolder(Context context) {
            Resources res = context.getResources();
            config.setCameraOnly(false);
            config.setMultipleMode(true);
            config.setFolderMode(true);
            config.setShowCamera(true);
            config.setMaxSize(Integer.MAX_VALUE);

            // Text defaults from resources
            config.setDoneTitle(res.getString(StringIds.OK));
            config.setFolderTitle(res.getString(StringIds.imagepicker_title_folder));
            config.setImageTitle(res.getString(StringIds.imagepicker_title_image));
            config.setLimitMessage(res.getString(StringIds.imagepicker_msg_limit_images));

            // Save path + behavior flags
            config.setSavePath(SavePath.DEFAULT);
            config.setAlwaysShowDoneButton(false);
            config.setKeepScreenOn(false);

            // Video-specific defaults
            config.setSelectedVideos(new ArrayList<>());
            config.setPickingVideo(true);
            config.setShowVideoMenuItems(true);
            config.setNativeAdUnitId("");
        }
    }
}
