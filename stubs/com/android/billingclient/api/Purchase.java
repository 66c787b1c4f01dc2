// Stand-in for Google Play Billing 4.x (com.android.billingclient:billing, SkuDetails API), which
// Maven Central does not serve. There is no Play Store here: nothing is ever purchased.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A purchase read from Play's purchase JSON. The app's code calls the short member names that
 * its minified copy of billing 4.x had; each is named below after the real getter.
 * Only a test creates one (see BillingClient.setTestPurchases).
 */
public class Purchase {
    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    /** getOrderId() */
    public String a() {
        return json.optString("orderId");
    }

    /** getOriginalJson() */
    public String b() {
        return originalJson;
    }

    /** getPurchaseState(): 1 = PURCHASED, 2 = PENDING (Play's JSON state 4). */
    public int c() {
        return json.optInt("purchaseState", 1) == 4 ? 2 : 1;
    }

    /** getPurchaseToken() */
    public String e() {
        return json.optString("token", json.optString("purchaseToken"));
    }

    /** isAcknowledged() */
    public boolean h() {
        return json.optBoolean("acknowledged", true);
    }

    /** isAutoRenewing() */
    public boolean i() {
        return json.optBoolean("autoRenewing");
    }

    public long getPurchaseTime() {
        return json.optLong("purchaseTime");
    }

    public ArrayList<String> getSkus() {
        ArrayList<String> skus = new ArrayList<>();
        JSONArray productIds = json.optJSONArray("productIds");
        if (productIds != null) {
            for (int k = 0; k < productIds.length(); k++) {
                skus.add(productIds.optString(k));
            }
        } else if (json.has("productId")) {
            skus.add(json.optString("productId"));
        }
        return skus;
    }

    void acknowledge() throws JSONException {
        json.put("acknowledged", true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Purchase)) {
            return false;
        }
        Purchase other = (Purchase) o;
        return originalJson.equals(other.originalJson) && String.valueOf(signature).equals(String.valueOf(other.signature));
    }

    @Override
    public int hashCode() {
        return originalJson.hashCode();
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }
}
