/*
 * Parcelable product contract: id, price text and micros, affix, validity check.
 */
package com.billing;

import android.os.Parcelable;

/**
 * 一些关于商品信息
 */
public interface IProductDetails extends Parcelable {
    boolean isValid();

    String getProductId();

    String getPrice();

    PriceAffix getAffix();

    long getPriceMicros();
}
