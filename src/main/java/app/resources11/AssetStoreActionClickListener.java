/*
 * Sends clicks on a view to AssetStoreActivity's static premium-click handler, together with the
 * activity this listener holds.
 */
package app.resources11;

import android.view.View;

import com.welvinia.AssetStoreActivity;

public final class AssetStoreActionClickListener implements android.view.View.OnClickListener
{

    public final AssetStoreActivity activity;

    public AssetStoreActionClickListener(AssetStoreActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v)
    {
        // The handler gets both the activity and the clicked view.
        AssetStoreActivity.handlePremiumClick(activity, v);
    }
}
