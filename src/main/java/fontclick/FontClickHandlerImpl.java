package fontclick;

import androidx.fragment.app.FragmentActivity;

import ads.rewarded.AudioAdHelper;
import app.fontpicker.ui.FontClickHandler;
import app.fontpicker.ui.FontItemListener;
import com.core.app.IPremiumManager;
import com.peldalio.PeldaLioInfo;
import rating.AppSettings;

/**
 * Decides a click on an online font: free fonts, and every font for a pro user, download at once;
 * a premium font for anyone else asks for the premium upgrade.
 */
public class FontClickHandlerImpl implements FontClickHandler {
    public final AppSettings appSettings;
    public final IPremiumManager premiumManager;
    public final AudioAdHelper audioAdHelper;
    private FontItemListener listener = null;

    public FontClickHandlerImpl(AppSettings appSettings, IPremiumManager premiumManager, AudioAdHelper audioAdHelper) {
        this.appSettings = appSettings;
        this.premiumManager = premiumManager;
        this.audioAdHelper = audioAdHelper;
    }

    @Override
    public void setItemListener(FontItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(FragmentActivity activity, PeldaLioInfo font, int position) {
        // Clicks that arrive before setItemListener are dropped.
        if (listener == null) {
            return;
        }
        // isPro is only consulted for premium fonts, because the first test short-circuits.
        if (!font.isPremium() || premiumManager.isPro()) {
            listener.startDownload(font, position);
        } else {
            listener.onPremiumRequested(font, position);
        }
    }
}
