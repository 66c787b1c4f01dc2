/*
 * Shows the upgrade screen in Compose and turns its callbacks into billing and navigation calls.
 * onCreateView creates the view model, feeds it the billing provider's product-details and
 * purchase streams, and returns a ComposeView that renders UpgradeScreen with this fragment as the
 * listener. billing and videoItem are public fields that must be set from outside before the view
 * is created. The purchase methods dereference billing with !!, so they throw if it was never set,
 * while the observers and refresh calls just skip.
 */
package app.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.alvovan.videokit.premium.common.UpgradePurchaseOptionsViewModel
import com.billing.IProductDetails
import launcher.ScreenLauncher
import app.core.Logger
import rating.AppSettings
import app.billing2.BillingProvider
import androidx.compose.runtime.currentComposer
import ui2.UpgradeScreenKt

class UpgradePurchaseOptionsFragment : HiltFragment(), PremiumUpgradeView {
    companion object

    @JvmField
    var videoItem: AppSettings? = null
    @JvmField
    var billing: BillingProvider? = null
    private var viewModel: UpgradePurchaseOptionsViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is scoped to this fragment. Both observers below use the activity as
        // lifecycle owner, so they stay active until the activity is destroyed, and each new view
        // creation adds another pair.
        viewModel = ViewModelProvider(this)[UpgradePurchaseOptionsViewModel::class.java]

        // Observe productDetailsListLiveData to update ViewModel
        billing?.getProductDetails()?.observe(requireActivity()) { productDetailsList ->
            viewModel?.setProductDetailsList(productDetailsList)
        }

        // Observe purchaseListLiveData to update ViewModel
        billing?.getPurchases()?.observe(requireActivity()) { purchaseList ->
            viewModel?.setPurchaseList(purchaseList)
        }

        // The composition is disposed when the view lifecycle is destroyed, not when the view is
        // detached.
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            // viewModel is non-null here because it was assigned at the start of onCreateView.
            setContent {
                UpgradeScreenKt.UpgradeScreen(
                    viewModel!!,
                    this@UpgradePurchaseOptionsFragment,
                    currentComposer,
                    8
                )
            }
        }
    }

    /**
     * Starts a one-time purchase of the in-app product, using the "inapp" type.
     */
    fun initProPurchase() {
        Logger.logDebug("UpgradeVideoPlayerFragment", "initProPurchase ")
        billing!!.initiatePurchaseFlow(
            activity,
            billing!!.getInAppDetails(),
            "inapp"
        )
    }

    override fun onBuyClicked() {
        activity?.finish()
    }

    override fun onRestoreClicked() {
        ScreenLauncher.openRestore(activity)
    }

    /**
     * Only asks billing to refresh purchases; the screen stays open.
     */
    override fun onCloseClicked() {
        billing?.refreshPurchases()
    }

    override fun onRefreshClicked() {
        ScreenLauncher.openRefresh(activity)
    }

    /**
     * Any id other than the two subscription ids, including an unknown one, falls through to the
     * one-time in-app purchase.
     */
    override fun onProductDetailsLoaded(productDetails: IProductDetails) {
        // Starts the purchase flow that matches the chosen product
        if (productDetails.getProductId() == "alvovan_pro_subs_yearly") {
            launchYearlyPurchase()
        } else if (productDetails.getProductId() == "alvovan_pro_subs_monthly") {
            launchMonthlyPurchase()
        } else {
            initProPurchase()
        }
    }

    /**
     * The yearly plan uses the subscription details with the "subs" type.
     */
    fun launchYearlyPurchase() {
        billing!!.initiatePurchaseFlow(
            activity,
            billing!!.getSubscriptionDetails(),
            "subs"
        )
    }

    /**
     * The monthly plan uses the premium details, also with the "subs" type.
     */
    fun launchMonthlyPurchase() {
        billing!!.initiatePurchaseFlow(
            activity,
            billing!!.getPremiumDetails(),
            "subs"
        )
    }
}
