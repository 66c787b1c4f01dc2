package com.alvovan.videokit.premium.prousers;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;

import com.alvovan.videokit.premium.common.UpgradePurchaseOptionsViewModel;
import com.billing.IProductDetails;

import app.billing2.BillingProvider;
import app.premium.PremiumUpgradeView;
import app.premium.membership.ProMembershipScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import launcher.ScreenLauncher;

/**
 * The membership screen of a premium user: the current plan from the billing provider's purchases
 * and the plans it can change to.
 */
public class AlvovanPremiumMemberInfoActivity extends Hilt_AlvovanPremiumMemberInfoActivity
        implements PremiumUpgradeView {
    public BillingProvider billingProvider;
    private UpgradePurchaseOptionsViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model outlives configuration changes. Observing with this activity as owner
        // ends the updates when it is destroyed.
        viewModel = new ViewModelProvider(this).get(UpgradePurchaseOptionsViewModel.class);
        // Every new product or purchase list replaces the view model's state.
        billingProvider.getProductDetails().observe(this, viewModel::setProductDetailsList);
        billingProvider.getPurchases().observe(this, viewModel::setPurchaseList);
        ComposeView view = new ComposeView(this);
        view.setContent((Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                -1190464221, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    // When the changed bits report no new input and the composer allows skipping,
                    // the whole screen group is skipped.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ProMembershipScreenKt.subscriptionScreen(viewModel, this, composer, 8);
                    }
                    return Unit.INSTANCE;
                }));
        setContentView(view);
    }

    /** A plan picked on this screen changes the subscription to it. */
    @Override
    public void onProductDetailsLoaded(IProductDetails details) {
        // The current purchase goes along with the chosen plan. Its product type picks "inapp" or
        // "subs".
        billingProvider.initiatePurchaseFlow(this, details, viewModel.getPurchase().getValue(),
                billingProvider.getProductType(viewModel.getPurchase().getValue()) == app.billing2.ProductType.IN_APP ? "inapp" : "subs");
    }

    @Override
    public void onRestoreClicked() {
        ScreenLauncher.openRestore(this);
    }

    @Override
    public void onBuyClicked() {
        // A member already owns premium, so buying here only closes the screen.
        finish();
    }

    /** The footer's terms link (showTermsOfService). */
    @Override
    public void onRefreshClicked() {
        ScreenLauncher.openRefresh(this);
    }

    /** The top bar's restore icon reads the purchases again. */
    @Override
    public void onActionIconClicked() {
        billingProvider.refreshPurchases();
    }

    @Override
    public void onCloseClicked() {
        finish();
    }
}
