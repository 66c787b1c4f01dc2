package prompt;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.core.Logger;

import com.core.app.ApplicationConfig;
import com.core.app.Market;

/**
 * Opens the app's page in the store the build targets (ApplicationConfig.getTargetMarket); without
 * the Play Store app, Google Play's web page.
 */
public final class RatingPrompterImpl implements RatingPrompter {
    public final ApplicationConfig applicationConfig;

    public RatingPrompterImpl(ApplicationConfig applicationConfig) {
        this.applicationConfig = applicationConfig;
    }

    @Override
    public void show(Activity activity) {
        String packageName = activity.getPackageName();
        Market market = applicationConfig.getTargetMarket();
        String url;
        if (market == Market.HUAWEI) {
            url = "appmarket://details?id=" + packageName;
        } else if (market == Market.AMAZON) {
            url = "amzn://apps/android?p=" + packageName;
        } else {
            url = "market://details?id=" + packageName;
        }
        try {
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // URI.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Logger.logWarn("RatingPrompterImpl", "no store app for " + url);
            // Only the Google Play build falls back to a web page; other markets only log.
            if (market == Market.GOOGLEPLAY) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
    }
}
