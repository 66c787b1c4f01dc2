/*
 * Exposes the asset store's dimension resource ids as static ints, each copied from the generated
 * R class when AssetStoreDimenIds is first initialized; callers read them like the other id
 * holders.
 */
package app.resources;

/** The asset store screen's dimensions (res/values/asset_store_dimens.xml), as DimenIds does for the rest. */
public abstract class AssetStoreDimenIds {
    public static int astore_dp8 = com.melletro.R.dimen.astore_dp8;
    public static int astore_dp10 = com.melletro.R.dimen.astore_dp10;
    public static int astore_dp12 = com.melletro.R.dimen.astore_dp12;
    public static int astore_dp16 = com.melletro.R.dimen.astore_dp16;
    public static int astore_dp24 = com.melletro.R.dimen.astore_dp24;
    public static int astore_dp30 = com.melletro.R.dimen.astore_dp30;
}
