/*
 * Gates online song playback behind a rewarded ad for users who are not pro. playSong asks
 * resolveResponse for one of three outcomes. It plays at once through the listener, asks the
 * listener for the song menu when an ad is due but none is loaded, or registers a RewardObserver
 * and shows a RewardDialog. The observer plays the captured song once the ad helper reports an
 * earned reward, and it stamps the static lastRewardTime that every instance reads for its
 * cooldown. setSongListener should be called before playSong, because a null listener silently
 * drops play and menu requests.
 */
package app.resources5;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.evmera.models.OnlineSong;
import com.core.app.IPremiumManager;

import app.injection.RewardDialog;
import app.resources13.OnlineSongListener;
import app.resources13.OnlineSongPlayer;
import rating.AppSettings;
import ads.rewarded.AudioAdHelper;
import ads.rewarded.EditorStateEvent;
import ads.rewarded.RewardStatus;
import ads.rewarded.RewardType;

public class DownloadGate implements OnlineSongPlayer {
    public final AppSettings config;
    public final IPremiumManager premiumManager;
    public final AudioAdHelper adManager;

    /**
     * Read at call time for direct responses but copied into each RewardObserver, so a later
     * setSongListener call does not reach an ad that is already pending.
     */
    public OnlineSongListener listener = null;
    /**
     * Keeps the latest observer so the next ad request can unregister it before adding its own.
     */
    public RewardObserver pendingReward = null;

    /**
     * Static, so every instance shares one cooldown. It starts at 0, so a non-pro user's first
     * request counts as past the cooldown whenever the minimum duration is below the current epoch
     * milliseconds.
     */
    public static long lastRewardTime;

    public DownloadGate(
            AppSettings config,
            IPremiumManager premiumManager,
            AudioAdHelper adManager
    ) {
        this.config = config;
        this.premiumManager = premiumManager;
        this.adManager = adManager;
    }

    public enum DownloadResponse {RESPONSE_DOWNLOAD_NOW, RESPONSE_REJECT, RESPONSE_SHOW_AD}

    public static void setLastRewardTime(long lastRewardTime) {
        DownloadGate.lastRewardTime = lastRewardTime;
    }

    @Override
    public void playSong(FragmentActivity activity, OnlineSong song, int position) {
        final DownloadResponse response = resolveResponse();

        if (response == DownloadResponse.RESPONSE_SHOW_AD) {
            // Dropping the previous observer ensures that an earned reward plays only the most
            // recently requested song.
            if (pendingReward != null && adManager.getStatusEvents().hasObservers()) {
                adManager.getStatusEvents().removeObserver(pendingReward);
            }

            pendingReward = new RewardObserver(song, position, listener);
            // The activity is the lifecycle owner for this observer; it stays registered after a
            // reward until a later ad request replaces it.
            adManager.getStatusEvents().observe(activity, pendingReward);

            RewardDialog.newInstance(
                    activity.getString(StringResourceIds.FREE_ONLINE_MUSIC),
                    activity.getString(StringResourceIds.FREE_DOWNLOAD),
                    RewardType.REWARD_DOWNLOAD_MUSIC
            ).showDialog(activity);
        } else if (response == DownloadResponse.RESPONSE_REJECT) {
            if (listener != null) {
                listener.onSongMenu(song, position);
            }
        } else {
            if (listener != null) {
                listener.onSongPlay(song, position);
            }
        }
    }

    @Override
    public void setSongListener(OnlineSongListener listener) {
        this.listener = listener;
    }

    // Pro users download directly; others need a rewarded ad once the waiting time since the last reward has passed.
    public final DownloadResponse resolveResponse() {
        if (premiumManager.isPro()) {
            return DownloadResponse.RESPONSE_DOWNLOAD_NOW;
        }

        // Example: with getMinDuration() = 300000 and a reward at time T, a call at T+120000 gives
        // 120000, not above 300000, so the song downloads now. At T+400000 it needs an ad, or is
        // rejected if none is ready. A gap of exactly 300000 still downloads.
        boolean shouldShowRewardAd =
                (System.currentTimeMillis() - lastRewardTime) > config.getMinDuration();

        if (shouldShowRewardAd && adManager.isAdReady()) {
            return DownloadResponse.RESPONSE_SHOW_AD;
        }

        if (shouldShowRewardAd && !adManager.isAdReady()) {
            return DownloadResponse.RESPONSE_REJECT;
        }

        return DownloadResponse.RESPONSE_DOWNLOAD_NOW;
    }

    public static class RewardObserver implements Observer<EditorStateEvent> {
        public final OnlineSong song;
        public final int position;
        public final OnlineSongListener listener;

        public RewardObserver(OnlineSong song, int position, OnlineSongListener listener) {
            this.song = song;
            this.position = position;
            this.listener = listener;
        }

        public void onRewardEvent(EditorStateEvent event) {
            // Every other status is ignored. The time is stamped before playing, so a playSong
            // call started from the listener already sees the new cooldown.
            if (event.getStatus() == RewardStatus.STATUS_REWARD_EARNED) {
                setLastRewardTime(System.currentTimeMillis());

                if (listener != null) {
                    listener.onSongPlay(song, position);
                }
            }
        }

        @Override
        public void onChanged(EditorStateEvent event) {
            onRewardEvent(event);
        }
    }
}
