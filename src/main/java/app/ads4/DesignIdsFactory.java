/*
 * Supplies the two result-page native-ad layout resource ids that NativeAdStyler picks between by
 * theme id.
 */
package app.ads4;

import app.resources5.LayoutIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DesignIdsFactory extends Lambda<Integer[]> implements Function0<Integer[]> {
    public static final DesignIdsFactory INSTANCE = new DesignIdsFactory();

    public DesignIdsFactory() {
        super(0);
    }

    @Override
    public final Integer[] invoke() {
        // Only 0 and 1 are valid theme ids for getDesignIndex; any other index throws.
        return new Integer[]{Integer.valueOf(LayoutIds.result_page_native_ad_dsgn_01), Integer.valueOf(LayoutIds.result_page_native_ad_dsgn_02)};
    }
}
