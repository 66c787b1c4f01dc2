package com.alvovan.videokit.premium.common;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.AndroidViewModel;

import com.billing.IProductDetails;

import java.util.List;

import app.billing2.GoogleBillingProvider;
import app.billing2.Purchase;
import app.billing2.PurchaseState;
import app.premium.billing.BillingPeriod;

/**
 * State of the upgrade and membership screens: the store's products sorted into yearly, monthly and
 * one-time plans, the user's current purchase and the texts derived from them.
 */
public class UpgradePurchaseOptionsViewModel extends AndroidViewModel {

    /** How the upgrade screen lists the plans. */
    public static abstract class ScreenState {
        /** One large button per plan. */
        public static final class ButtonsOnly extends ScreenState {
            public static final ButtonsOnly INSTANCE = new ButtonsOnly();
        }

        /** A radio list of the three plans with one buy button. */
        public static final class Options extends ScreenState {
            public static final Options INSTANCE = new Options();
        }
    }

    /**
     * The buttons stay until a product list holds all three plans.
     */
    private final MutableState<ScreenState> screenState = state(ScreenState.ButtonsOnly.INSTANCE);
    private final MutableState<IProductDetails> yearlyProduct = state(null);
    private final MutableState<IProductDetails> monthlyProduct = state(null);
    private final MutableState<IProductDetails> oneTimeProduct = state(null);
    /**
     * First, second and third give the radio list's order: yearly, monthly, then one-time.
     */
    private final MutableState<IProductDetails> firstProduct = state(null);
    private final MutableState<IProductDetails> secondProduct = state(null);
    private final MutableState<IProductDetails> thirdProduct = state(null);
    private final MutableState<Purchase> purchase = state(null);
    private final MutableState<BillingPeriod> currentSubscription = state(BillingPeriod.None);
    /**
     * Both texts need the application's strings, so the constructor sets them.
     */
    private final MutableState<String> footerText;
    private final MutableState<String> infoText;
    private boolean productsLoaded;

    public UpgradePurchaseOptionsViewModel(@NonNull Application application) {
        super(application);
        footerText = state(application.getString(com.melletro.R.string.premium_footer_loading));
        infoText = state(application.getString(com.melletro.R.string.premium_info_free));
    }

    /**
     * With structural equality, setting a value equal to the current one does not count as a
     * change.
     */
    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** Sorts the store's products into the plans; the radio list needs all three. */
    public void setProductDetailsList(List<IProductDetails> products) {
        IProductDetails yearly = null;
        IProductDetails monthly = null;
        IProductDetails oneTime = null;
        // A null list means the store has not answered. An empty list counts as loaded and leaves
        // every plan null.
        if (products != null) {
            for (IProductDetails product : products) {
                // Invalid products are skipped.
                if (!product.isValid()) {
                    continue;
                }
                // A later product with the same subscription id replaces an earlier one. Only the
                // first product of any other id becomes the one-time plan.
                if (GoogleBillingProvider.SKU_YEARLY.equals(product.getProductId())) {
                    yearly = product;
                } else if (GoogleBillingProvider.SKU_MONTHLY.equals(product.getProductId())) {
                    monthly = product;
                } else if (oneTime == null) {
                    oneTime = product;
                }
            }
        }
        productsLoaded = products != null;
        yearlyProduct.setValue(yearly);
        monthlyProduct.setValue(monthly);
        oneTimeProduct.setValue(oneTime);
        firstProduct.setValue(yearly);
        secondProduct.setValue(monthly);
        thirdProduct.setValue(oneTime);
        // The radio list only appears when all three plans exist. Otherwise the screen falls back
        // to one button per plan.
        boolean all = yearly != null && monthly != null && oneTime != null;
        screenState.setValue(all ? ScreenState.Options.INSTANCE : ScreenState.ButtonsOnly.INSTANCE);
        // The footer follows hasProducts, so a list without the yearly plan reads as unavailable.
        footerText.setValue(getApplication().getString(hasProducts()
                ? com.melletro.R.string.premium_footer_renewal : com.melletro.R.string.premium_footer_unavailable));
    }

    /** Keeps the first purchased (not pending) product and the plan it stands for. */
    public void setPurchaseList(List<Purchase> purchases) {
        Purchase owned = null;
        if (purchases != null) {
            // The first valid purchase in the PURCHASED state wins. Pending or invalid ones and
            // any later ones are ignored.
            for (Purchase candidate : purchases) {
                if (candidate.isValid() && candidate.getState() == PurchaseState.PURCHASED) {
                    owned = candidate;
                    break;
                }
            }
        }
        BillingPeriod period = BillingPeriod.None;
        if (owned != null) {
            if (GoogleBillingProvider.SKU_YEARLY.equals(owned.getProductId())) {
                period = BillingPeriod.Yearly;
            } else if (GoogleBillingProvider.SKU_MONTHLY.equals(owned.getProductId())) {
                period = BillingPeriod.Monthly;
            } else {
                period = BillingPeriod.OneTime;
            }
        }
        purchase.setValue(owned);
        currentSubscription.setValue(period);
        infoText.setValue(getApplication().getString(period == BillingPeriod.None
                ? com.melletro.R.string.premium_info_free : com.melletro.R.string.YOU_ARE_PREMIUM_TEXT));
    }

    public MutableState<ScreenState> getScreenState() {
        return screenState;
    }

    public MutableState<IProductDetails> getYearlyProduct() {
        return yearlyProduct;
    }

    public MutableState<IProductDetails> getMonthlyProduct() {
        return monthlyProduct;
    }

    public MutableState<IProductDetails> getOneTimeProduct() {
        return oneTimeProduct;
    }

    public MutableState<IProductDetails> getFirstProduct() {
        return firstProduct;
    }

    public MutableState<IProductDetails> getSecondProduct() {
        return secondProduct;
    }

    public MutableState<IProductDetails> getThirdProduct() {
        return thirdProduct;
    }

    public MutableState<Purchase> getPurchase() {
        return purchase;
    }

    public MutableState<BillingPeriod> getCurrentSubscription() {
        return currentSubscription;
    }

    public MutableState<String> getFooterText() {
        return footerText;
    }

    public MutableState<String> getInfoText() {
        return infoText;
    }

    public boolean areProductsLoaded() {
        return productsLoaded;
    }

    /** The yearly plan is the one the buttons offer first. */
    public boolean hasProducts() {
        return yearlyProduct.getValue() != null;
    }

    /** What a year costs on the yearly plan less than twelve months of the monthly plan, in percent. */
    public int getDiscountPercent() {
        IProductDetails yearly = yearlyProduct.getValue();
        IProductDetails monthly = monthlyProduct.getValue();
        // A missing plan or a zero or negative monthly price gives 0, which also avoids dividing
        // by zero.
        if (yearly == null || monthly == null || monthly.getPriceMicros() <= 0) {
            return 0;
        }
        // Example: monthly 9_990_000 micros gives 119_880_000 for twelve months. A yearly price of
        // 59_990_000 gives 59_890_000 * 100 / 119_880_000 = 49, since integer division truncates.
        // A yearly plan dearer than twelve months clamps to 0.
        long twelveMonths = monthly.getPriceMicros() * 12;
        return (int) Math.max(0, (twelveMonths - yearly.getPriceMicros()) * 100 / twelveMonths);
    }

    public int getSaleBadgeValue() {
        return getDiscountPercent();
    }

    public String getDiscountText() {
        return getApplication().getString(com.melletro.R.string.premium_discount, getDiscountPercent());
    }

    public String getSubtitle() {
        IProductDetails monthly = monthlyProduct.getValue();
        // Empty when there is no monthly plan.
        return monthly == null ? "" : getApplication().getString(com.melletro.R.string.premium_monthly_subtitle, monthly.getPrice());
    }

    /** Only the yearly plan is sold at a discount (against the monthly one). */
    public boolean hasDiscount(IProductDetails product, Composer composer, int changed) {
        // Compared by identity with the instance the yearly state holds, not by equals.
        return product != null && product == yearlyProduct.getValue() && getDiscountPercent() > 0;
    }

    public boolean isOneTimePurchase(IProductDetails product, Composer composer, int changed) {
        // Same identity rule as hasDiscount.
        return product != null && product == oneTimeProduct.getValue();
    }
}
