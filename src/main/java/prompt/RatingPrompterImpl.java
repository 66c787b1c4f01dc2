package prompt;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.core.app.ApplicationConfig;
import com.core.app.Market;

import app.core.Logger;

/**
 * Opens the listing of the configured app in the store of the configured market.
 */
public class RatingPrompterImpl implements RatingPrompter {

    public final ApplicationConfig applicationConfig;

    public RatingPrompterImpl(ApplicationConfig applicationConfig) {
        this.applicationConfig = applicationConfig;
    }

    @Override
    public void prompt(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    storeLink(applicationConfig.getTargetMarket(), applicationConfig.getAppId()))));
        } catch (ActivityNotFoundException e) {
            Logger.error("RatingPrompterImpl.prompt: no store app for " + e);
        }
    }

    public static String storeLink(Market market, String appId) {
        switch (market) {
            case HUAWEI:
                return "appmarket://details?id=" + appId;
            case AMAZON:
                return "amzn://apps/android?p=" + appId;
            case GOOGLEPLAY:
            default:
                return "https://play.google.com/store/apps/details?id=" + appId;
        }
    }
}
