package com.melletro.videokit;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * A class to assist in retrieving application preferences
 *
 */
public class AppPreferences {

    public enum EnumVideoViewStyle {
        LIST,
        GRID
    };

    public enum ThumbnailSizeType {
        SMALL,
        MEDIUM,
        LARGE
    };

    public static boolean isAutoSaveGrabbedImagesEnabled(final Context context) {
        // This true is only returned when no preferences are available; a stored value defaults to
        // false.
        boolean bIsEnabled = true;

        SharedPreferences appPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (appPreferences != null) {
            bIsEnabled = appPreferences.getBoolean("pref.auto_save_grabbed_images", false);
        }

        return bIsEnabled;
    }

    public static boolean isCrashReportingEnabled(final Context context) {
        // Crash reporting counts as on both without preferences and when the key was never set.
        boolean bIsEnabled = true;

        SharedPreferences appPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (appPreferences != null) {
            bIsEnabled = appPreferences.getBoolean("pref.crash_reporting", true);
        }

        return bIsEnabled;
    }

    public static void setVideoViewStyle(final Context context, final EnumVideoViewStyle eVideoViewStyle) {
        SharedPreferences appPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (appPreferences != null) {
            SharedPreferences.Editor editor = appPreferences.edit();

            // Any value other than LIST, GRID included, is stored as "grid"; a null style throws
            // NullPointerException.
            if (eVideoViewStyle.equals(EnumVideoViewStyle.LIST)) {
                editor.putString("pref.videolist_view_style", "list");
            }
            else {
                editor.putString("pref.videolist_view_style", "grid");
            }

            // commit() writes synchronously, so the new style can be read back as soon as this
            // returns.
            editor.commit();
        }
    }

    public static EnumVideoViewStyle getVideoViewStyle(final Context context, SharedPreferences maybeAppPreferences) {
        SharedPreferences appPreferences;
        if (maybeAppPreferences != null)
        {
            appPreferences = maybeAppPreferences;
        }
        else
        {
            appPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        }

        // Without preferences the list view is used, which is also the default for a missing key.
        if (appPreferences == null)
        {
            return EnumVideoViewStyle.LIST;
        }

        String viewStyle = appPreferences.getString("pref.videolist_view_style", "list");
        // Only the exact string "list" maps to LIST; any other stored text, in any case, gives
        // GRID.
        if (viewStyle.equals("list"))
        {
            return EnumVideoViewStyle.LIST;
        }
        else
        {
            return EnumVideoViewStyle.GRID;
        }
    }

    /**
     * @return always true; the internal video player is used.
     */
    public static boolean isInternalVideoPlayerEnabled(final Context context) {
        return true;
    }

    /**
     *
     * @param maybeAppPreferences
     * @return the enum value corresponding to the user Thumbnail Preview size preference if found, otherwise defaul to small
     */
    public static ThumbnailSizeType getThumbnailSize(SharedPreferences maybeAppPreferences) {
        ThumbnailSizeType type;
        if (maybeAppPreferences == null)
        {
            // No preferences mean SMALL here, while a missing key in existing preferences gives
            // MEDIUM.
            type = ThumbnailSizeType.SMALL;
        }
        else
        {
            String entry = maybeAppPreferences.getString("pref.thumbnail_size", "medium");
            if (entry.equals("small"))
            {
                type = ThumbnailSizeType.SMALL;
            }
            else if (entry.equals("medium"))
            {
                type = ThumbnailSizeType.MEDIUM;
            }
            else if (entry.equals("large"))
            {
                type = ThumbnailSizeType.LARGE;
            }
            else
            {
                // invalid entry found in shared prefereces, default to small as a safety measure
                type = ThumbnailSizeType.SMALL;
            }
        }

        return type;
    }

    /**
     *
     * @param maybeAppPreferences
     * @return the enum value corresponding to the user image Thumbnail Preview size preference if found; medium if
     * no preferences are given, small for an invalid entry
     */
    public static ThumbnailSizeType getImgThumbnailSize(SharedPreferences maybeAppPreferences) {
        ThumbnailSizeType type;
        if (maybeAppPreferences == null)
        {
            // Unlike getThumbnailSize(), null preferences give MEDIUM here, which matches the
            // missing-key default.
            type = ThumbnailSizeType.MEDIUM;
        }
        else
        {
            String entry = maybeAppPreferences.getString("pref.img_thumbnail_size", "medium");
            if (entry.equals("small"))
            {
                type = ThumbnailSizeType.SMALL;
            }
            else if (entry.equals("medium"))
            {
                type = ThumbnailSizeType.MEDIUM;
            }
            else if (entry.equals("large"))
            {
                type = ThumbnailSizeType.LARGE;
            }
            else
            {
                // invalid entry found in shared prefereces, default to small as a safety measure
                type = ThumbnailSizeType.SMALL;
            }
        }

        return type;
    }
}
