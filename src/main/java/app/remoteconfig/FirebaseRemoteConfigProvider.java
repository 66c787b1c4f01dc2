/*
 * Supplies AppSettings values from Firebase Remote Config, using built-in defaults where no remote
 * value exists. configure has to run first. It creates the Remote Config instance, registers a map
 * of defaults, starts a fetch followed by activation, and reports the result to the listener.
 * Every getter reads the shared remoteConfig field and returns a hard-coded fallback when that
 * field is null; some getters also fall back while initialized is false. Until the asynchronous
 * fetch and activation finish, getters see the registered defaults or values activated earlier.
 */
package app.remoteconfig;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

import app.core.CrashReporter;
import app.core.Logger;

import rating.AppSettings;
import rating.RatingFeedbackConfig;

import app.ui3.ListStyle;
import app.interstitial.InterstitialMode;
import keys.ApiKeyProvider;

/**
 * Each getter reads one fixed Remote Config key. The key a getter reads comes from the string in
 * its body, not from the getter's name.
 */
public class FirebaseRemoteConfigProvider implements AppSettings {

    //region [Constants]
    public final String backgroundColor = "#3D3D3D";
    /**
     * These colour and URL strings are instance fields registered as defaults in configure. The
     * three social URLs below also serve as the null fallbacks in getLocale, getUserId and
     * getSource.
     */
    public final String buttonColor = "#F50057";
    public final String shotmotionPrivacyPolicyUrl = "http://www.examplestudio.example/shotmotion_privacy_policy.html";
    public final String shotmotionTermsUrl = "http://www.examplestudio.example/shotmotion_terms_and_conditions.html";
    public final String coolgridPrivacyPolicyUrl = "http://www.examplestudio.example/coolgrid_privacy_policy.html";
    public final String coolgridTermsUrl = "http://www.examplestudio.example/coolgrid_terms_and_conditions.html";
    public final String bgchangerPrivacyPolicyUrl = "http://www.examplestudio.example/bgchanger_privacy_policy.html";
    public final String bgchangerTermsUrl = "http://www.examplestudio.example/bgchanger_terms_and_conditions.html";
    public final String youtubeChannelUrl = "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID";
    public final String instagramUrl = "https://www.instagram.com/examplestudio/";
    public final String tiktokUrl = "https://www.tiktok.com/@examplestudio";

    // list style
    public final int defaultListStyle = 3;
    // folder style
    public final int defaultFolderStyle = 3;
    // result page style
    public final int defaultResultPageStyle = 3;
    /**
     * getThemeId uses this both as its fallback when there is no instance and as the replacement
     * for any remote value above 1.
     */
    public final int defaultResultPageDesign = 0;
    /**
     * Registered as the default for cfg_bgchanger_try_for_free_show_place.
     */
    public final int defaultTryForFreePlace = 1;
    public final int defaultOnlineVersion = 0;
    /**
     * Stored in the defaults by ordinal, and getEditorConfig maps the number back with
     * ListStyle.fromOrdinal. Reordering the ListStyle constants therefore changes which style a
     * stored number selects.
     */
    public static final ListStyle defaultUpgradeScreenStyle = ListStyle.STYLE_LARGE_BUTTONS;
    //endregion

    //region [Member Vars]
    public final ApiKeyProvider giphyKeyProvider;

    /**
     * Set true at the end of configure's try block once the fetch is scheduled, not when it
     * completes. It stays false if configure throws before reaching that point.
     */
    public boolean initialized = false;
    /**
     * isDebugMode and isPremium return false without reading Remote Config while this is true.
     */
    public boolean proUser = false;

    /**
     * Becomes non-null once the first configure call reaches getInstance. After that it makes
     * every later configure call return early.
     */
    public FirebaseRemoteConfig remoteConfig = null;
    /**
     * Bucket from 0 to 100, drawn once by configure. The starting value Long.MAX_VALUE makes
     * isFbaEnabledForThisUser false before configure for any realistic percent.
     */
    public long m_RandomNumber = Long.MAX_VALUE;

    /**
     * When proOverrideEnabled is true, isWatermarkEnabled returns proOverrideValue and skips
     * Remote Config entirely.
     */
    public boolean proOverrideEnabled = false;
    public boolean proOverrideValue = false;
    //endregion

    public FirebaseRemoteConfigProvider(Context context, ApiKeyProvider giphyKeyProvider) {
        // The context is neither stored nor used; only the key provider is kept, for the Giphy
        // defaults and for getOutputFormat's fallback.
        this.giphyKeyProvider = giphyKeyProvider;
    }

    /**
     * All work runs inside a try that catches Throwable, logs it and reports it to CrashReporter,
     * so no failure reaches the caller. If the throw happens before the fetch callback is
     * registered, the listener is never called.
     */
    @Override
    public void configure(boolean proUser, final AppSettings.Listener listener) {
        try {
            // Assigned before the early-return check, so a repeat call still updates proUser for
            // isDebugMode and isPremium. It does not rebuild the app-wall defaults.
            this.proUser = proUser;
            // This guard keys on remoteConfig rather than initialized. If an earlier call threw
            // after getInstance, later calls also return here and initialized stays false.
            if (remoteConfig != null)
                return;

            double v = Math.random();
            // Math.random returns a value in [0, 1), so rounding gives 0 to 100 inclusive. For
            // example, v = 0.347 gives 34.7, which rounds to 35. The end buckets 0 and 100 each
            // cover only half as wide a range as the others.
            m_RandomNumber = Math.round(v * 100);

            remoteConfig = FirebaseRemoteConfig.getInstance();

            // A builder with no options set keeps the library's default settings.
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .build();
            // This task and setDefaultsAsync below are not awaited; the fetch starts immediately
            // after them.
            remoteConfig.setConfigSettingsAsync(configSettings);

            // The values mix strings, booleans, ints and floats. The getters read them back with
            // getLong, getBoolean or getString regardless of the Java type put here, so "60000" is
            // later read as the long 60000.
            HashMap<String, Object> defaultMap = new HashMap<>();
            // FBA settings
            defaultMap.put("cfg_fba_percent_user", "5");
            defaultMap.put("cfg_is_fba_enabled", "true");
            defaultMap.put("cfg_fba_perf_percent_user", "5");
            defaultMap.put("cfg_is_fba_perf_enabled", "true");
            // Native Banner Ads
            defaultMap.put("cfg_is_native_banner_enabled", "true");
            defaultMap.put("cfg_is_native_ad_enabled_in_video_list", true);
            // Avinfo Cache
            defaultMap.put("cfg_avinfo_max_cache_size", 32);
            // Native Ad Style
            defaultMap.put("cfg_native_banner_bg_color", backgroundColor);
            defaultMap.put("cfg_native_banner_button_color", buttonColor);
            // Recycle Bin Settings
            defaultMap.put("cfg_recycle_bin_critical_space_percent", 5f);
            defaultMap.put("cfg_recycle_bin_min_space_percent", 10f);
            // Folder Picker
            defaultMap.put("cfg_folder_picker_native_ad_pos", 2);
            // These three defaults come from the proUser passed to the first configure call: false
            // for pro users, true otherwise.
            defaultMap.put("cfg_app_wall_enabled", !proUser);
            defaultMap.put("cfg_app_wall_enabled_on_runner", !proUser);
            defaultMap.put("cfg_show_rewarded_ads_for_online_music_download", !proUser);
            defaultMap.put("cfg_show_ads_upon_menu_click_on_runner", true);
            // Native Ads
            defaultMap.put("cfg_native_ads_refresh_time", "60000"); // 60 seconds
            // Online music rewarded ads period
            defaultMap.put("cfg_online_music_rewarded_ads_period_ms", "90000"); // 1.5 minutes
            // when to show buy pro for user
            defaultMap.put("cfg_show_buy_pro_user_percent", "50");
            // hide system's status bars
            defaultMap.put("cfg_hide_system_status_bars", "true");
            // Interstitial ads frequency
            defaultMap.put("cfg_insterstitial_ads_frequency", "60");
            // When to show interstitial ads in the editors
            defaultMap.put("cfg_img_editor_when_to_show_interstitial", InterstitialMode.SHOW_INTERSTITIAL_ON_SAVE_SUCCESS.getValue());
            defaultMap.put("cfg_vid_editor_when_to_show_interstitial", InterstitialMode.SHOW_INTERSTITIAL_ON_SAVE_SUCCESS.getValue());
            defaultMap.put("cfg_show_gopro_btn_on_runner", "true");
            // DB Version
            defaultMap.put("cfg_online_fonts_db_version", "-1");
            defaultMap.put("cfg_online_songs_db2_version", "-1");
            defaultMap.put("cfg_online_stickers_db_version", "-1");
            // Pro Settings
            defaultMap.put("cfg_alvovan_pro_subscription_enabled", "true");
            // try for free for menu items
            defaultMap.put("cfg_bgchanger_try_for_free_show_duration_days", 3);
            defaultMap.put("cfg_bgchanger_try_for_free_show_place", defaultTryForFreePlace);
            // GIF provider.
            String key = giphyKeyProvider.getGiphyKey();
            // The Giphy key defaults are registered only when the provider returns a non-empty
            // key. Otherwise getOutputFormat reads whatever Remote Config itself holds for that
            // key.
            if (key != null && !key.isEmpty()) {
                defaultMap.put("cfg_alvovan_giphy_key", giphyKeyProvider.getGiphyKey());
                defaultMap.put("cfg_shotmotion_giphy_key", giphyKeyProvider.getGiphyKey());
            }
            // rating feedback
            defaultMap.put("cfg_rating_feedback_config", "7|5|3|30");

            // app specific config files
            defaultMap.put("cfg_shotmotion_privacy_policy_url", shotmotionPrivacyPolicyUrl);
            defaultMap.put("cfg_shotmotion_terms_and_conditions_url", shotmotionTermsUrl);
            defaultMap.put("cfg_coolgrid_privacy_policy_url", coolgridPrivacyPolicyUrl);
            defaultMap.put("cfg_coolgrid_terms_and_conditions_url", coolgridTermsUrl);
            defaultMap.put("cfg_coolgrid_show_rewarded_for_collage_save", false);
            defaultMap.put("cfg_bgchanger_privacy_policy_url", bgchangerPrivacyPolicyUrl);
            defaultMap.put("cfg_bgchanger_terms_and_conditions_url", bgchangerTermsUrl);
            defaultMap.put("cfg_default_youtube_channel_url", youtubeChannelUrl);
            defaultMap.put("cfg_default_instagram_url", instagramUrl);
            defaultMap.put("cfg_default_tiktok_url", tiktokUrl);
            // upgrade screen
            defaultMap.put("cfg_alvovan_upgrade_screen_style", defaultUpgradeScreenStyle.ordinal());
            defaultMap.put("cfg_alvovan_upgrade_premium_video_uri", "asset:///alvovan_premium.mp4");
            // list styles
            defaultMap.put("cfg_native_ad_list_style", defaultListStyle);
            defaultMap.put("cfg_native_ad_folder_style", defaultFolderStyle);
            defaultMap.put("cfg_native_ad_result_page_style", 0);
            defaultMap.put("cfg_native_ad_result_page_design", defaultResultPageDesign);
            defaultMap.put("cfg_show_premium_subs_after_onboarding", false);
            defaultMap.put("cfg_alvovan_feedback_email_settings", "");
            // From here on, any key with no activated remote value resolves to this map.
            remoteConfig.setDefaultsAsync(defaultMap);

            // The argument is the minimum fetch interval in seconds, so a new download happens
            // only if cached values are older than 1800 s (30 minutes). Otherwise the task
            // completes from the cache.
            remoteConfig.fetch(1800).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    // Task callbacks registered without an executor run on the main thread, so the
                    // listener is called there.
                    if (task.isSuccessful()) {
                        Logger.info("FirebaseRemoteConfiguration.fetch.onComplete, Fetch Succeeded!");
                        // After config data is successfully fetched, it must be activated before newly fetched
                        // values are returned.
                        remoteConfig.activate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                            @Override
                            public void onComplete(Task<Boolean> activateTask) {
                                // onSuccess fires once activation completes, whether or not
                                // anything new was activated; activateTask's result is not
                                // inspected.
                                if (listener != null)
                                    listener.onSuccess();
                            }
                        });
                    } else {
                        Logger.info("FirebaseRemoteConfiguration.fetch.onComplete, Fetch Failed!");
                        // Activation is skipped on failure, so getters keep returning the defaults
                        // or whatever was activated earlier.
                        if (listener != null)
                            listener.onFailure();
                    }
                }
            });
            // Set before the fetch finishes, so getters gated on initialized start reading Remote
            // Config defaults right away.
            initialized = true;
        } catch (Throwable e) {
            Logger.errorWithThrowable("FirebaseRemoteConfigura", "init: ", e);
            CrashReporter.reportException(e);
        }
    }

    /**
     * Reads cfg_vid_editor_when_to_show_interstitial, narrows it to int and converts it with
     * InterstitialMode.fromValue. While initialized is false it returns
     * SHOW_INTERSTITIAL_ON_SAVE_SUCCESS without touching Remote Config.
     */
    @Override
    public InterstitialMode getRunnerConfig() {
        if (!initialized) return InterstitialMode.SHOW_INTERSTITIAL_ON_SAVE_SUCCESS;
        // The field is read once into a local so that the null check and the later read use the
        // same reference.
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null)
            return InterstitialMode.SHOW_INTERSTITIAL_ON_SAVE_SUCCESS;
        return InterstitialMode.fromValue((int) remoteConfig.getLong("cfg_vid_editor_when_to_show_interstitial"));
    }

    /**
     * Unlike the initialized-gated getters, this reads Remote Config whenever an instance exists.
     * It returns true without one, matching the registered "true" default.
     */
    @Override
    public boolean isGoProBtnEnabledOnRunner() {
        if (!initialized)
            checkInitialized();

        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null)
            return true;
        return remoteConfig.getBoolean("cfg_show_gopro_btn_on_runner");
    }

    /**
     * Returns cfg_recycle_bin_critical_space_percent as a float, falling back to 5. The activity
     * is used only to decide whether checkInitialized is called.
     */
    @Override
    public float getScreenScale(final Activity activity) {
        if (!initialized && activity != null)
            checkInitialized();

        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null)
            return 5.f;

        float value = 5.f;
        try {
            remoteConfig.getString("cfg_recycle_bin_critical_space_percent");
            // Parsing from the string accepts remote values such as "7.5". A non-numeric value
            // throws and is caught below, which leaves value at 5.
            value = Float.parseFloat(remoteConfig.getString("cfg_recycle_bin_critical_space_percent"));
            Logger.info("FirebaseRemoteConfigUtil.getRecycleBinCriticalSpacePercent, value: " + value);
        } catch (Throwable e) {
            Logger.error("FirebaseRemoteConfigUtil.getRecycleBinCriticalSpacePercent, exception: " + e);
        }
        return value;
    }

    /**
     * Same pattern as getScreenScale, but reads cfg_recycle_bin_min_space_percent and falls back
     * to 10.
     */
    @Override
    public float getDensity(final Activity activity) {
        if (!initialized && activity != null)
            checkInitialized();

        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null)
            return 10.f;

        float value = 10.f;
        try {
            remoteConfig.getString("cfg_recycle_bin_min_space_percent");
            value = Float.parseFloat(remoteConfig.getString("cfg_recycle_bin_min_space_percent"));
            Logger.info("FirebaseRemoteConfigUtil.getRecycleBinMinSpacePercent, value: " + value);
        } catch (Throwable e) {
            Logger.error("FirebaseRemoteConfigUtil.getRecycleBinMinSpacePercent, exception: " + e);
        }
        return value;
    }

    /**
     * Reads cfg_avinfo_max_cache_size, with 32 as the fallback. The int cast keeps only the low 32
     * bits, so a remote value outside the int range wraps.
     */
    @Override
    public int getRetryCount() {
        if (!initialized) return 32;
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null)
            return 32;
        return (int) remoteConfig.getLong("cfg_avinfo_max_cache_size");
    }

    /**
     * Reads cfg_folder_picker_native_ad_pos, with 2 as the fallback before initialization or
     * without an instance.
     */
    @Override
    public int getBitrate() {
        if (!initialized) return 2;
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null)
            return 2;
        return (int) remoteConfig.getLong("cfg_folder_picker_native_ad_pos");
    }

    /**
     * The context is unused. Without an instance this returns false, although the registered
     * default for cfg_is_native_ad_enabled_in_video_list is true.
     */
    @Override
    public boolean isNetworkAvailable(Context context) {
        if (!initialized)
            checkInitialized();

        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null)
            return false;
        return remoteConfig.getBoolean("cfg_is_native_ad_enabled_in_video_list");
    }

    /**
     * Reads cfg_native_ads_refresh_time in milliseconds as a long, with no narrowing; the fallback
     * is 60000.
     */
    @Override
    public long getStartTime() {
        if (!initialized) return 60000L;
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null)
            return 60000L;
        return remoteConfig.getLong("cfg_native_ads_refresh_time");
    }

    /**
     * Returns 60000 before initialization. After it, the method returns the remote or registered
     * value of cfg_online_music_rewarded_ads_period_ms, which is 90000 by default.
     */
    @Override
    public long getMinDuration() {
        if (!initialized) return 60000L;
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null)
            return 60000L;
        return remoteConfig.getLong("cfg_online_music_rewarded_ads_period_ms");
    }

    /**
     * Reads cfg_insterstitial_ads_frequency, with 60 as the fallback.
     */
    @Override
    public long getMaxFileSize() {
        if (!initialized) return 60;
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null)
            return 60;
        return remoteConfig.getLong("cfg_insterstitial_ads_frequency");
    }

    /**
     * Reads cfg_online_songs_db2_version. The -1 fallback matches the registered "-1" default, so
     * the result is -1 until a remote value is activated.
     */
    @Override
    public int getPreviewWidth() {
        if (!initialized) return -1;
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null)
            return -1;
        return (int) remoteConfig.getLong("cfg_online_songs_db2_version");
    }

    /**
     * Same pattern as getPreviewWidth, reading cfg_online_stickers_db_version.
     */
    @Override
    public int getPreviewHeight() {
        if (!initialized) return -1;
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null)
            return -1;
        return (int) remoteConfig.getLong("cfg_online_stickers_db_version");
    }

    /**
     * Same pattern as getPreviewWidth, reading cfg_online_fonts_db_version.
     */
    @Override
    public int getQuality() {
        if (!initialized) return -1;
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null)
            return -1;
        return (int) remoteConfig.getLong("cfg_online_fonts_db_version");
    }

    /**
     * Reads cfg_native_ad_result_page_style and caps only the top: 5 becomes 0, while -2 passes
     * through unchanged.
     */
    @Override
    public int getFrameRate() {
        if (!initialized) checkInitialized();
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null)
            return 0;
        int res = (int) remoteConfig.getLong("cfg_native_ad_result_page_style");
        return res <= 3 ? res : 0;
    }

    /**
     * Reads cfg_native_ad_folder_style. Any value above 3 is replaced by defaultFolderStyle, so 9
     * becomes 3; negative values are returned as they are.
     */
    @Override
    public int getTimeoutSeconds() {
        if (!initialized) checkInitialized();
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null)
            return defaultFolderStyle;
        int res = (int) remoteConfig.getLong("cfg_native_ad_folder_style");
        return res <= 3 ? res : defaultFolderStyle;
    }

    /**
     * Same capping rule as getTimeoutSeconds, but for cfg_native_ad_list_style with
     * defaultListStyle.
     */
    @Override
    public int getMaxThreads() {
        if (!initialized) checkInitialized();
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null)
            return defaultListStyle;
        int res = (int) remoteConfig.getLong("cfg_native_ad_list_style");
        return res <= 3 ? res : defaultListStyle;
    }

    /**
     * Returns null only when there is no Remote Config instance; otherwise it returns the string
     * stored under cfg_alvovan_feedback_email_settings.
     */
    @Override
    public String getTitle() {
        if (!initialized) checkInitialized();
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null)
            return null;
        return remoteConfig.getString("cfg_alvovan_feedback_email_settings");
    }

    /**
     * Falls back to the youtubeChannelUrl constant, which is also the registered default.
     */
    @Override
    public String getLocale() {
        if (!initialized) checkInitialized();
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null)
            return youtubeChannelUrl;
        return remoteConfig.getString("cfg_default_youtube_channel_url");
    }

    /**
     * Falls back to instagramUrl, which is also the registered default.
     */
    @Override
    public String getUserId() {
        if (!initialized) checkInitialized();
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null)
            return instagramUrl;
        return remoteConfig.getString("cfg_default_instagram_url");
    }

    /**
     * Falls back to tiktokUrl, which is also the registered default.
     */
    @Override
    public String getSource() {
        if (!initialized) checkInitialized();
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null)
            return tiktokUrl;
        return remoteConfig.getString("cfg_default_tiktok_url");
    }

    /**
     * Pro users get false before any config read; others get
     * cfg_show_premium_subs_after_onboarding.
     */
    @Override
    public boolean isDebugMode() {
        if (proUser) {
            return false;
        }
        if (!initialized) checkInitialized();
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null)
            return false;
        return remoteConfig.getBoolean("cfg_show_premium_subs_after_onboarding");
    }

    /**
     * True only when the global cfg_is_fba_enabled flag is on and this install's bucket falls
     * within cfg_fba_percent_user.
     */
    @Override
    public boolean isAutoSave() {
        if (!initialized) checkInitialized();
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null) {
            return false;
        }
        if (remoteConfig.getBoolean("cfg_is_fba_enabled")) {
            return isFbaEnabledForThisUser();
        }
        return false;
    }

    /**
     * Compares the install's bucket with the percent. For example, with percent 5, buckets 0 to 5
     * pass, which means v < 0.055, or about 5.5% of installs. A percent of 0 still admits bucket
     * 0, and a percent of 100 admits every install.
     */
    public final boolean isFbaEnabledForThisUser() {
        if (!initialized) checkInitialized();
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null)
            return false;
        long percent = remoteConfig.getLong("cfg_fba_percent_user");
        Logger.debug("FirebaseRemoteonfigUtil.isFBAEnabledForThisUser, percent: " + percent + " m_RandomNumber: " + m_RandomNumber);
        return m_RandomNumber <= percent;
    }

    /**
     * Pro users get false; others get cfg_coolgrid_show_rewarded_for_collage_save.
     */
    @Override
    public boolean isPremium() {
        if (proUser) {
            return false;
        }
        if (!initialized) checkInitialized();
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null)
            return false;
        return remoteConfig.getBoolean("cfg_coolgrid_show_rewarded_for_collage_save");
    }

    public void checkInitialized() {
    }

    /**
     * Without an instance this asks the key provider directly. With one, it returns the
     * cfg_alvovan_giphy_key value from Remote Config.
     */
    @Override
    public String getOutputFormat() {
        if (!initialized) checkInitialized();
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null) return giphyKeyProvider.getGiphyKey();
        return remoteConfig.getString("cfg_alvovan_giphy_key");
    }

    /**
     * Hands the pipe-separated cfg_rating_feedback_config string to
     * RatingFeedbackConfig.parseRemoteConfig. Without an instance it returns a default-constructed
     * config.
     */
    @Override
    public RatingFeedbackConfig getPlayerConfig() {
        if (!initialized) checkInitialized();
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null) {
            return new RatingFeedbackConfig();
        }
        String cfgString = remoteConfig.getString("cfg_rating_feedback_config");
        Logger.debug("FirebaseRemoteonfigUtil.getRatingFeedbackConfig, cfgString: " + cfgString);
        return RatingFeedbackConfig.parseRemoteConfig(cfgString);
    }

    /**
     * Maps the stored ordinal back to a ListStyle, returning defaultUpgradeScreenStyle when there
     * is no instance.
     */
    @Override
    public ListStyle getEditorConfig() {
        if (!initialized)
            checkInitialized();
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null)
            return defaultUpgradeScreenStyle;
        return ListStyle.fromOrdinal((int) remoteConfig.getLong("cfg_alvovan_upgrade_screen_style"));
    }

    /**
     * Same pattern as getRunnerConfig, but reads cfg_img_editor_when_to_show_interstitial.
     */
    @Override
    public InterstitialMode getAdConfig() {
        if (!initialized) return InterstitialMode.SHOW_INTERSTITIAL_ON_SAVE_SUCCESS;
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null)
            return InterstitialMode.SHOW_INTERSTITIAL_ON_SAVE_SUCCESS;
        return InterstitialMode.fromValue((int) remoteConfig.getLong("cfg_img_editor_when_to_show_interstitial"));
    }

    /**
     * The override is checked first. After that the method reads
     * cfg_alvovan_pro_subscription_enabled, returning true when there is no instance.
     */
    @Override
    public boolean isWatermarkEnabled() {
        if (proOverrideEnabled)
            return proOverrideValue;

        if (!initialized)
            checkInitialized();
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null)
            return true;
        return remoteConfig.getBoolean("cfg_alvovan_pro_subscription_enabled");
    }

    /**
     * Accepts only values up to 1. For example, a remote 2 becomes defaultResultPageDesign (0),
     * while negative values pass through.
     */
    @Override
    public int getThemeId() {
        if (!initialized) checkInitialized();
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null)
            return defaultResultPageDesign;
        int type = (int) remoteConfig.getLong("cfg_native_ad_result_page_design");
        return type <= 1 ? type : defaultResultPageDesign;
    }

    /**
     * Uri.parse does no validation, so any remote string becomes a Uri. Problems only surface when
     * the Uri is used.
     */
    @Override
    public Uri getShareUri() {
        if (!initialized) checkInitialized();
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null) {
            // Same URI as the cfg_alvovan_upgrade_premium_video_uri default. Keep the two
            // identical.
            return Uri.parse("asset:///alvovan_premium.mp4");
        }
        return Uri.parse(remoteConfig.getString("cfg_alvovan_upgrade_premium_video_uri"));
    }
}
