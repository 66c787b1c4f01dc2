/*
 * Sends clicks on a view to AssetStoreActivity.handleBackClick, passing the held activity and the
 * clicked view.
 */
package app.resources11;

import android.view.View;

import com.welvinia.AssetStoreActivity;

public final class AssetStoreClickListener implements android.view.View.OnClickListener
{
    /**
     * Set once in the constructor and passed to the static handler on every click.
     */
    public final AssetStoreActivity activity;
    public AssetStoreClickListener(AssetStoreActivity activity)
    {
        this.activity = activity;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(android.view.View v)
    {
        AssetStoreActivity.handleBackClick(activity, v);
    }
}
