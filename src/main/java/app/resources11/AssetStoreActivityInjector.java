/*
 * Entry point that the generated activity component implements to inject an AssetStoreActivity.
 */
package app.resources11;

import com.welvinia.AssetStoreActivity;

public interface AssetStoreActivityInjector
{

    public abstract void injectActivity(AssetStoreActivity assetstoreactivity);
}
