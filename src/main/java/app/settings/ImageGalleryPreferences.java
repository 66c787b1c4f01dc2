/*
 * Reads and writes two image-gallery sorting choices in the app's default SharedPreferences: the
 * sort direction, stored as the int ordinal of ImageSortOrder, and the sort criterion, stored as
 * the string key of ImageSortBy. The getters fall back to DESCENDING and DATE when the key is
 * absent or reading throws. A failure in any getter or setter is logged, reported to CrashReporter
 * and answered by deleting the affected key through removeKey, so later reads fall back to the
 * default.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.core.CrashReporter;
import app.core.Logger;

import app.settings2.ImageGalleryPreferencesContract;

import media.query.ImageSortBy;
import media.query.ImageSortOrder;

import com.core.app.IPremiumManager;

/**
 * Android Preference manager implementation for the 'Image Gallery'.
 * It stores the image sort order and sort criterion in the default SharedPreferences.
 */
public class ImageGalleryPreferences
        implements ImageGalleryPreferencesContract {

    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final IPremiumManager premiumManager;

    public ImageGalleryPreferences(Context context, IPremiumManager premiumManager) {
        this.context = context;
        this.premiumManager = premiumManager;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public ImageSortOrder getImageSortOrder() {
        ImageSortOrder value = ImageSortOrder.DESCENDING;
        // A missing key is only logged; the read below still runs and yields the default passed to
        // getInt.
        if (!sharedPreferences.contains("pref.gallery_gallery_sort_order")) {
            Logger.logWarn("ImageGalleryPreferenceM",
                    "getImageSortOrder: PREF_KEY_IMAGE_GALLERY_SORT_ORDER does not exist");
        }
        try {
            // A value stored under this key with a non-int type makes getInt throw
            // ClassCastException, which lands in the catch below.
            final int iNumValue = sharedPreferences.getInt(
                    "pref.gallery_gallery_sort_order",
                    ImageSortOrder.DESCENDING.ordinal());
            value = ImageSortOrder.fromOrdinal(iNumValue);
        } catch (Throwable e) {
            Logger.errorWithThrowable("ImageGalleryPreferenceM",
                    "getImageSortOrder: ", e);
            CrashReporter.reportException(e);
            // Deleting the bad value lets later calls return DESCENDING without failing again.
            removeKey("pref.gallery_gallery_sort_order");
        }
        return value;
    }

    @Override
    public ImageSortBy getImageSortOrderBy() {
        ImageSortBy value = ImageSortBy.DATE;
        if (!sharedPreferences.contains("pref.image_sorting_order")) {
            Logger.logWarn("ImageGalleryPreferenceM",
                    "getImageSortOrder: PREF_KEY_IMAGE_GALLERY_SORT_ORDER_BY does not exist");
        }
        try {
            final String storedValue = sharedPreferences.getString(
                    "pref.image_sorting_order",
                    ImageSortBy.DATE.getKey());
            // Whatever fromKey returns is passed back as is; only a thrown exception restores the
            // DATE default.
            value = ImageSortBy.fromKey(storedValue);
        } catch (Throwable e) {
            Logger.errorWithThrowable("ImageGalleryPreferenceM",
                    "getImageSortOrderBy: ", e);
            CrashReporter.reportException(e);
            removeKey("pref.image_sorting_order");
        }
        return value;
    }

    @Override
    public void setImageSortOrder(ImageSortOrder order) {
        // order.name() runs outside the try, so a null argument throws NullPointerException to the
        // caller instead of being logged and reported.
        Logger.logDebug("ImageGalleryPreferenceM", "setImageSortOrder: " + order.name());
        try {
            final SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("pref.gallery_gallery_sort_order", order.ordinal());
            // apply() updates the in-memory values at once and writes to disk in the background,
            // so a later disk failure is not caught here.
            editor.apply();
        } catch (Throwable e) {
            Logger.errorWithThrowable("ImageGalleryPreferenceM",
                    "setImageSortOrder: ", e);
            CrashReporter.reportException(e);
            // After a failed write the key is removed, so the getter then returns DESCENDING
            // rather than the earlier choice.
            removeKey("pref.gallery_gallery_sort_order");
        }
    }

    @Override
    public void setImageSortOrderBy(ImageSortBy order) {
        Logger.logDebug("ImageGalleryPreferenceM", "setImageSortOrderBy: " + order.name());
        try {
            final SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("pref.image_sorting_order", order.getKey());
            editor.apply();
        } catch (Throwable e) {
            Logger.errorWithThrowable("ImageGalleryPreferenceM",
                    "setImageSortOrderBy: ", e);
            CrashReporter.reportException(e);
            removeKey("pref.image_sorting_order");
        }
    }

    /**
     * Failures here are only logged and reported, never rethrown, which matters because the other
     * methods call it from inside their own catch blocks.
     */
    public final void removeKey(String key) {
        try {
            final SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(key);
            editor.apply();
        } catch (Throwable e) {
            Logger.errorWithThrowable("ImageGalleryPreferenceM", "removeKey: ", e);
            CrashReporter.reportException(e);
        }
    }
}
