// Stand-in for Google Play Billing 4.x (com.android.billingclient:billing, SkuDetails API), which
// Maven Central does not serve. There is no Play Store here: nothing is ever purchased.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product read from Play's SKU details JSON. The app's code calls the short member names that
 * its minified copy of billing 4.x had; each is named below after the real getter.
 * Queries return none here; a test may build one from JSON.
 */
public class SkuDetails {
    private final String originalJson;
    private final JSONObject json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.originalJson = jsonSkuDetails;
        this.json = new JSONObject(jsonSkuDetails);
        if (json.optString("productId").isEmpty()) {
            throw new IllegalArgumentException("SKU cannot be empty.");
        }
        if (json.optString("type").isEmpty()) {
            throw new IllegalArgumentException("SkuType cannot be empty.");
        }
    }

    /** getPrice() */
    public String a() {
        return json.optString("price");
    }

    /** getPriceAmountMicros() */
    public long b() {
        return json.optLong("price_amount_micros");
    }

    /** getSku() */
    public String c() {
        return json.optString("productId");
    }

    /** getTitle() */
    public String d() {
        return json.optString("title");
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof SkuDetails && originalJson.equals(((SkuDetails) o).originalJson));
    }

    @Override
    public int hashCode() {
        return originalJson.hashCode();
    }

    @Override
    public String toString() {
        return "SkuDetails: " + originalJson;
    }
}
