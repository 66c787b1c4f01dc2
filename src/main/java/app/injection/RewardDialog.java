package app.injection;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import ads.rewarded.AudioAdHelper;
import ads.rewarded.RewardType;
import app.billing2.BillingProvider;
import app.resources5.StringResourceIds;
import premium.PremiumRouter;
import rating.AppSettings;
import timedcache.CacheManager;

/**
 * Offers a free user the choice between watching a rewarded ad for the given reward and upgrading
 * to premium. The reward itself arrives through the ad helper's status events.
 */
public class RewardDialog extends HiltFragment {
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    /**
     * The reward type travels by enum name so it survives the dialog being recreated from its
     * arguments; renaming a constant makes valueOf fail on restore.
     */
    private static final String ARG_REWARD_TYPE = "rewardType";

    /**
     * Filled by injection; the two buttons that use these check for null and do nothing without
     * them.
     */
    public CacheManager cacheManager;
    public BillingProvider billingProvider;
    public PremiumRouter premiumRouter;
    public AppSettings appSettings;
    public AudioAdHelper audioAdHelper;

    public static RewardDialog newInstance(String title, String message, RewardType rewardType) {
        RewardDialog dialog = new RewardDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        // rewardType must not be null, since name() is called on it.
        args.putString(ARG_REWARD_TYPE, rewardType.name());
        dialog.setArguments(args);
        return dialog;
    }

    public void showDialog(FragmentActivity activity) {
        // The tag names this dialog in the fragment manager.
        show(activity.getSupportFragmentManager(), "RewardDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        final RewardType rewardType = RewardType.valueOf(args.getString(ARG_REWARD_TYPE));
        return new AlertDialog.Builder(requireActivity())
                .setTitle(args.getString(ARG_TITLE))
                .setMessage(args.getString(ARG_MESSAGE))
                .setPositiveButton(android.R.string.ok, (DialogInterface d, int which) -> {
                    if (audioAdHelper != null) {
                        // requireActivity is read at click time, when the dialog is attached to
                        // its activity.
                        audioAdHelper.showAd(requireActivity(), rewardType);
                    }
                })
                .setNeutralButton(StringResourceIds.UPGRADE_TO_PREMIUM, (DialogInterface d, int which) -> {
                    if (premiumRouter != null) {
                        premiumRouter.showUpgradeScreen(requireActivity());
                    }
                })
                .setNegativeButton(StringResourceIds.CANCEL, null)
                .create();
    }
}
