/*
 * Wraps a billing-client SkuDetails as an IProductDetails. It copies the price text, id, title and
 * micros price into final fields and derives a PriceAffix from the price text. Instances pass
 * through a Parcel: writeToParcel writes four values and the Parcel constructor reads them back in
 * the same order, then recomputes the affix. The SkuDetails itself is not written, so an instance
 * rebuilt from a parcel holds null there. Equality and the hash code come from the wrapped
 * SkuDetails.
 */
package com.billing;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.billingclient.api.SkuDetails;

public class GoogleProductDetails implements IProductDetails {

    /**
     * Used by the Parcelable machinery to rebuild instances through the Parcel constructor.
     */
    public final static Parcelable.Creator<GoogleProductDetails> CREATOR = new Parcelable.Creator<GoogleProductDetails>() {

        @Override
        public GoogleProductDetails createFromParcel(Parcel source) {
            return new GoogleProductDetails(source);
        }

        @Override
        public GoogleProductDetails[] newArray(int size) {
            return new GoogleProductDetails[size];
        }
    };
    /**
     * Null for instances created from a Parcel, because writeToParcel does not store it.
     */
    public final SkuDetails skuDetails;
    public final String price;
    public final String productId;
    public final String productName;
    public final long priceMicros;
    public final PriceAffix affix;

    /**
     * The read order must match the write order in writeToParcel: price, id, name, micros.
     */
    public GoogleProductDetails(Parcel in) {
        price = in.readString();
        productId = in.readString();
        productName = in.readString();
        priceMicros = in.readLong();
        // The affix is derived again from the restored price text rather than read from the
        // parcel.
        affix = this.parseAffix(price);
        skuDetails = null;
    }

    public GoogleProductDetails(SkuDetails mSkuDetails) {
        skuDetails = mSkuDetails;
        price = mSkuDetails.getPrice();
        productId = mSkuDetails.getSku();
        productName = mSkuDetails.getTitle();
        priceMicros = mSkuDetails.getPriceAmountMicros();
        affix = this.parseAffix(price);
    }

    /**
     * Expects a non-empty string, since it reads the first and last characters. Examples: "$1.99"
     * starts with a non-digit, so it gives START with "$". "1,99 €" starts with a digit and ends
     * with a non-digit, so it gives END with " €". "100" gives START with empty text.
     */
    public final PriceAffix parseAffix(String originalPriceString) {
        boolean startsWithNumber = Character.isDigit(originalPriceString.charAt(0));
        boolean endsWithNumber =
            Character.isDigit(originalPriceString.charAt(originalPriceString.length() - 1));
        PriceAffix aff;
        if (!startsWithNumber) {
            aff = new PriceAffix(PriceAffix.Side.START, this.stripNumbers(originalPriceString));
        } else if (!endsWithNumber) {
            aff = new PriceAffix(PriceAffix.Side.END, this.stripNumbers(originalPriceString));
        } else {
            aff = new PriceAffix(PriceAffix.Side.START, "");
        }

        return aff;
    }

    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    public final String stripNumbers(String input) {
        // Removes only digits, commas and periods, so spaces and currency signs remain.
        return input.replaceAll("\\d", "").replaceAll("[,.]", "");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || this.getClass() != o.getClass())
            return false;

        GoogleProductDetails that = (GoogleProductDetails)o;

        // Compares only the wrapped SkuDetails, not the copied fields.
        return this.skuDetails.equals(that.skuDetails);
    }

    @Override
    public int hashCode() {
        return skuDetails.hashCode();
    }

    @Override
    public long getPriceMicros() {
        return priceMicros;
    }

    @Override
    public boolean isValid() {
        // True when the product id is non-null and non-empty.
        return productId != null && !productId.isEmpty();
    }

    @Override
    public String getProductId() {
        return productId;
    }

    @Override
    public String getPrice() {
        // Reads from skuDetails, not from the copied price field.
        return skuDetails.getPrice();
    }

    @Override
    public PriceAffix getAffix() {
        return affix;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(price);
        dest.writeString(productId);
        dest.writeString(productName);
        dest.writeLong(priceMicros);
    }

    @Override
    public String toString() {
        return "GoogleProductDetails{" + "skuDetails=" + skuDetails + ", price='" + price + '\''
            + ", productId='" + productId + '\'' + ", productName='" + productName + '\'' + '}';
    }
}
