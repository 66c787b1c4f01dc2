package app.premium.membership;

import androidx.compose.ui.unit.DpKt;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import app.premium.billing.BillingPeriod;

import com.alvovan.videokit.premium.common.UpgradePurchaseOptionsViewModel;
import com.billing.IProductDetails;

import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import ee.PremiumColors;

import app.premium.PremiumUpgradeView;

import ui2.AppColors;
import ui2.DimenIdsSpacing;
import ui2.UpgradeScreenKt;
import ui2.TextStyles;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Brush;

import androidx.compose.ui.text.font.FontFamily;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.compose.material.IconButtonKt;
import app.ui.compose.ComposeJava;

import app.resources5.DimenIds;
import app.resources5.DrawableIds;
import app.resources5.StringResourceIds;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;

import app.ui.compose.AppTypography;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.collections.CollectionsKt;

import ui2.Colors;

import app.billing2.Purchase;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

/* compiled from: ProMembershipScreen.kt */
public abstract class ProMembershipScreenKt {
    /**
     * Root composable of the screen. After bit 0, changed carries three flag bits per parameter:
     * bits 1-3 belong to the view model and bits 4-6 to premiumUpgradeView. The two scaffold
     * lambdas and the restart lambda re-slice these bits for their callees instead of recomputing
     * them. This method has no skip check of its own, so skipping happens only inside the
     * scaffold's lambdas.
     */
    public static final void subscriptionScreen(final UpgradePurchaseOptionsViewModel upgradePurchaseOptionsViewModel, final PremiumUpgradeView premiumUpgradeView, Composer composer, final int changed) {
        // Opens this method's restart group under a fixed key. The matching endRestartGroup near
        // the end must run on every path, or the composer's group stack is left unbalanced.
        Composer comp = composer.startRestartGroup(2128308294);
        // Tracing is paired: traceEventStart here and traceEventEnd just before endRestartGroup.
        // Both calls are guarded, so they do nothing unless a composition trace is running.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2128308294, changed, -1,
                    "com.alvovan.videokit.premium.prousers.SubscriptionScreen (ProMembershipScreen.kt:54)");
        }
        // The system UI controller is obtained through a remember call, so recompositions get the
        // same controller back. The null argument together with the trailing mask 1 leaves the
        // call's first parameter at its default.
        com.google.accompanist.systemuicontroller.SystemUiController systemUiController = com.google.accompanist.systemuicontroller.SystemUiControllerKt.rememberSystemUiController(null, comp, 0, 1);
        // Remember idiom: the slot holds Empty only on first composition, so
        // getCurrentSubscription() is called once and the same MutableState object is reused from
        // then on, even if the view model later returns a different state object. The group key
        // must stay fixed for the slot to be found again.
        comp.startReplaceableGroup(-492369756);
        Object remembered = comp.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = upgradePurchaseOptionsViewModel.getCurrentSubscription();
            comp.updateRememberedValue(remembered);
        }
        comp.endReplaceableGroup();
        // The state's value is read only inside ScreenContent, so a change of subscription
        // invalidates that lambda's scope rather than this whole method.
        final androidx.compose.runtime.MutableState currentSubscription = (androidx.compose.runtime.MutableState) remembered;
        // The status bar takes the colour of the first stop in the premium background gradient,
        // which is the second half of the first pair, so it matches the top of the gradient. The
        // colour is reapplied on every composition of this method.
        ComposeJava.setStatusBarColor(systemUiController, ComposeJava.unboxColor(PremiumColors.getBackgroundColorStops()[0].getSecond()));
        // Modifier order matters here: the premium brush is drawn on a rectangle at alpha 1.0
        // before the 8 dp padding is added. The gradient therefore covers the whole scaffold,
        // while the scaffold's children are inset by 8 dp.
        Modifier screenModifier = ComposeJava.padding(BackgroundKt.background(Modifier.Companion, PremiumColors.getBackgroundBrush(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F), DpKt.getDp(8));
        // A transparent scaffold background lets the gradient from screenModifier show through
        // behind the top bar and the content.
        long backgroundColor = ComposeJava.transparent();
        // Top-bar slot of the scaffold. composableLambda wraps it under key 464754593, the same
        // key its body traces with. It forwards premiumUpgradeView's flags, taken from the outer
        // changed, to subscriptionTopBar.
        final class TopBarContent extends Lambda implements kotlin.jvm.functions.Function2 {
            public TopBarContent() {
                super(2);
            }

            public final void render(Composer innerComposer, int innerChanged) {
                // The lambda skips when its own flags masked by 0xb equal 2, which means bit 1 is
                // set, bits 0 and 3 are clear, and the composer allows skipping at this point.
                if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(464754593, innerChanged, -1,
                                "com.alvovan.videokit.premium.prousers.SubscriptionScreen.<anonymous> (ProMembershipScreen.kt:66)");
                    }
                    // changed >> 3 & 0xe moves premiumUpgradeView's flags from bits 4-6 of the
                    // captured outer changed down to bits 1-3, the first-parameter slot of
                    // subscriptionTopBar. For example, an outer changed of 0x20 becomes 0x4.
                    // innerChanged is not forwarded.
                    ProMembershipScreenKt.subscriptionTopBar(premiumUpgradeView, innerComposer, changed >> 3 & 0xe);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            /**
             * Bridge for the generic Function2 call: it unboxes the flag word, runs render and
             * returns Unit, as the function type requires.
             */
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                render((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // Content slot of the scaffold. It receives the scaffold's PaddingValues, and the body
        // does not read them.
        final class ScreenContent extends Lambda implements kotlin.jvm.functions.Function3 {
            public ScreenContent() {
                super(3);
            }

            public final void render(androidx.compose.foundation.layout.PaddingValues paddingValues, Composer innerComposer, int innerChanged) {
                // 0x51 covers bits 0, 4 and 6. The lambda skips only when the masked value is
                // exactly 16, which is bit 4 alone, and the composer allows skipping.
                if ((innerChanged & 0x51) == 16 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1622428600, innerChanged, -1,
                                "com.alvovan.videokit.premium.prousers.SubscriptionScreen.<anonymous> (ProMembershipScreen.kt:67)");
                    }
                    // Reading currentSubscription here subscribes this lambda to the state.
                    // changed << 3 & 0x380 moves premiumUpgradeView's bits 4-6 to bits 7-9, the
                    // listener slot of subscriptionScreenContent, and 0x40 fills the view-model
                    // slot. The period slot is left at 0. For example, an outer changed of 0x20
                    // gives 0x100 | 0x40 = 0x140.
                    ProMembershipScreenKt.subscriptionScreenContent((BillingPeriod) currentSubscription.getValue(),
                            upgradePurchaseOptionsViewModel, premiumUpgradeView, innerComposer, changed << 3 & 0x380 | 0x40);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
                render((androidx.compose.foundation.layout.PaddingValues) paddingArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // Both slots are wrapped with composableLambda, so each lambda keeps its identity across
        // recompositions and can recompose or skip separately from this method. The background
        // colour is passed between the two slots.
        ComposeJava.scaffold(screenModifier, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(comp, 464754593, true, new TopBarContent()), backgroundColor,
                (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(comp, -1622428600, true, new ScreenContent()), comp, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when the runtime has no recompose scope to keep for this
        // call. Otherwise the stored lambda lets the runtime call this method again on its own.
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable when its scope is invalidated
            final class RestartSubscriptionScreen extends Lambda implements kotlin.jvm.functions.Function2 {
                public RestartSubscriptionScreen() {
                    super(2);
                }

                /**
                 * Re-enters with the originally captured arguments. changed | 1 sets bit 0, the
                 * force bit, so a restarted call runs its body instead of skipping.
                 * updateChangedFlags adjusts the remaining bits for a restart.
                 */
                public final void recompose(Composer innerComposer, int innerChanged) {
                    ProMembershipScreenKt.subscriptionScreen(upgradePurchaseOptionsViewModel, premiumUpgradeView, innerComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartSubscriptionScreen());
        }
    }

    /**
     * Dispatches on the billing period. The method never tests its own flags, so each call runs
     * the body, and changed is only sliced and forwarded. currSub must not be null, because a Java
     * switch on a null enum throws NullPointerException.
     */
    public static final void subscriptionScreenContent(final BillingPeriod currSub, final UpgradePurchaseOptionsViewModel viewModel, final PremiumUpgradeView listener, Composer composer, final int changed) {
        Composer comp = composer.startRestartGroup(665013192);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(665013192, changed, -1,
                    "com.alvovan.videokit.premium.prousers.SubscriptionScreenContent (ProMembershipScreen.kt:109)");
        }
        // Each case opens a replaceable group with its own key. When the period changes, the
        // composer therefore discards the old branch's slots instead of matching them against the
        // new branch. None and the default case emit empty groups so that these cases are told
        // apart too.
        switch (currSub) {
            case None:
                comp.startReplaceableGroup(-54157312);
                comp.endReplaceableGroup();
                break;
            case Monthly:
                {
                    comp.startReplaceableGroup(-54157219);
                    // The purchase is read straight from the view model's state on each run, not
                    // remembered. checkNotNull throws NullPointerException if a Monthly subscriber
                    // has no purchase loaded.
                    Object purchase = viewModel.getPurchase().getValue();
                    Intrinsics.checkNotNull(purchase);
                    // A recent purchase shows the thank-you view; any other purchase shows the
                    // monthly upsell. The nested groups with keys -54157152 and -54157062 keep the
                    // two outcomes apart in the slot table.
                    if (((Purchase) purchase).isRecent()) {
                        comp.startReplaceableGroup(-54157152);
                        // changed & 0xe | 0x40 keeps the period's flags in the first slot and puts
                        // 0x40 in the view-model slot. The thank-you view takes no listener, so
                        // bits 7-9 are dropped.
                        thankYouForNewPremiumMember(currSub, viewModel, comp, changed & 0xe | 0x40);
                        comp.endReplaceableGroup();
                    } else {
                        comp.startReplaceableGroup(-54157062);
                        // changed & 0x380 is kept as well, passing the listener's flags straight
                        // through, because the listener sits in the third slot of both methods.
                        // For example, a changed of 0x146 gives 0x6 | 0x40 | 0x100 = 0x146.
                        monthlyMembershipContent(currSub, viewModel, listener, comp, changed & 0xe | 0x40 | changed & 0x380);
                        comp.endReplaceableGroup();
                    }
                    comp.endReplaceableGroup();
                    break;
                }
            case Yearly:
                {
                    comp.startReplaceableGroup(-54156930);
                    // Same test as the Monthly case: Yearly also needs a loaded purchase, and it
                    // shows the yearly upsell only when the purchase is not recent.
                    Object purchase = viewModel.getPurchase().getValue();
                    Intrinsics.checkNotNull(purchase);
                    if (((Purchase) purchase).isRecent()) {
                        comp.startReplaceableGroup(-54156863);
                        thankYouForNewPremiumMember(currSub, viewModel, comp, changed & 0xe | 0x40);
                        comp.endReplaceableGroup();
                    } else {
                        comp.startReplaceableGroup(-54156773);
                        yearlyMembershipContent(currSub, viewModel, listener, comp, changed & 0xe | 0x40 | changed & 0x380);
                        comp.endReplaceableGroup();
                    }
                    comp.endReplaceableGroup();
                    break;
                }
            // A one-time purchase always leads to the thank-you view, whatever isRecent would
            // return. The purchase is not read here, but topInfo inside the thank-you view still
            // reads it.
            case OneTime:
                comp.startReplaceableGroup(-54156641);
                thankYouForNewPremiumMember(currSub, viewModel, comp, changed & 0xe | 0x40);
                comp.endReplaceableGroup();
                break;
            // Reached by any period value not listed above. It shows nothing.
            default:
                comp.startReplaceableGroup(-54156560);
                comp.endReplaceableGroup();
                break;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda is registered even though the body never skips. An invalidation
        // inside this scope then reruns the dispatch with the period the method was last called
        // with.
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            final class RestartSubscriptionScreenContent extends Lambda implements kotlin.jvm.functions.Function2 {
                public RestartSubscriptionScreenContent() {
                    super(2);
                }

                /**
                 * A restart reuses the captured currSub. A new period reaches this method only
                 * when ScreenContent calls it again.
                 */
                public final void recompose(Composer innerComposer, int innerChanged) {
                    ProMembershipScreenKt.subscriptionScreenContent(currSub, viewModel, listener, innerComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartSubscriptionScreenContent());
        }
    }

    /**
     * Thank-you view: a scrollable, horizontally centred column holding topInfo's plan banner and
     * purchase details, an image, and two centred messages separated by margin_medium spacers. It
     * inherits topInfo's need for a purchase with a purchase time. There is no skip check, so
     * every call rebuilds the whole column.
     */
    public static final void thankYouForNewPremiumMember(final BillingPeriod billingPeriod, final UpgradePurchaseOptionsViewModel upgradePurchaseOptionsViewModel, Composer composer, final int changed) {
        Composer comp = composer.startRestartGroup(566974954);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(566974954, changed, -1,
                    "com.alvovan.videokit.premium.prousers.ShowThankYouForNewPremiumMember (ProMembershipScreen.kt:244)");
        }
        Modifier.Companion modifier = Modifier.Companion;
        // Modifier order: full width first, then 16 dp horizontal padding, then vertical scroll,
        // so the scroll area is the padded region. The scroll state starts at offset 0 and lives
        // in this method's slots, so it is kept across recompositions of the same branch.
        Modifier columnModifier = ScrollKt.verticalScroll(ComposeJava.paddingHVDefault(SizeKt.fillMaxWidth(modifier, 1.0f), DpKt.getDp(16), 0.0F, 2, null),
                ScrollKt.rememberScrollState(0, comp, 0, 1), true, null, false);
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
        // Inline Column: group -483455358 wraps the measure policy and group -1323940314 wraps the
        // node itself. The children are composed inside group 2058660585. The closing sequence
        // endReplaceableGroup, endNode, endReplaceableGroup, endReplaceableGroup must mirror these
        // openings exactly; dropping or reordering one corrupts the groups of every later sibling.
        comp.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, comp, 48);
        comp.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration are read from composition locals at
        // this point, so they are written to the node on the next line block and a change in any
        // of them reaches the node when this code runs again.
        androidx.compose.ui.unit.Density density = comp.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection layoutDirection = comp.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = comp.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 factory = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 content = LayoutKt.materializerOf(columnModifier);
        // The applier is checked before the node is started; invalidApplier reports an error
        // instead of letting a node be created under the wrong kind of applier.
        if (!(comp.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // startReusableNode lets a node be recycled. createNode builds a fresh node through the
        // ComposeUiNode constructor only while the composer is inserting, and useNode takes the
        // existing node on recomposition.
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(factory);
        } else {
            comp.useNode();
        }
        // disableReusing and enableReusing bracket the writes of measure policy, density, layout
        // direction and view configuration through the updater. Keep them paired around exactly
        // these writes.
        comp.disableReusing();
        Composer updater = ComposeJava.updater(comp);
        ComposeJava.updaterSet(updater, columnPolicy, uiNode.getSetMeasurePolicy());
        ComposeJava.updaterSet(updater, density, uiNode.getSetDensity());
        ComposeJava.updaterSet(updater, layoutDirection, uiNode.getSetLayoutDirection());
        ComposeJava.updaterSet(updater, viewConfiguration, uiNode.getSetViewConfiguration());
        comp.enableReusing();
        // The materializer built from columnModifier runs before any child is emitted, applying
        // the padding and scroll to the column node.
        content.invoke(ComposeJava.skippableUpdater(comp), comp, 0);
        comp.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // topInfo gets the period flags plus 0x40 in the view-model slot, the same slicing that
        // subscriptionScreenContent uses.
        topInfo(billingPeriod, upgradePurchaseOptionsViewModel, comp, changed & 0xe | 0x40);
        // The spacer height comes from the margin_medium dimension resource, resolved for the
        // current configuration on each run.
        SpacerKt.Spacer(ComposeJava.height(modifier, PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_medium, comp, 0)), comp, 0);
        androidx.compose.ui.graphics.painter.Painter thankYouImage = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.premium_thank_you, comp, 0);
        androidx.compose.ui.Alignment imageAlignment = alignment.getCenter();
        androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
        // The image has an empty content description. It is padded 32 dp on each side, stretched
        // to the remaining full width and cropped around its centre.
        androidx.compose.foundation.ImageKt.Image(thankYouImage, "", SizeKt.fillMaxWidth(ComposeJava.paddingHVDefault(modifier, DpKt.getDp(32), 0.0F, 2, null), 1.0f), imageAlignment,
                contentScale, 0.0F, null, comp, 28088, 96);
        SpacerKt.Spacer(ComposeJava.height(modifier, PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_medium, comp, 0)), comp, 0);
        String thanksText = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.THANK_YOU_FOR_SUBSCRIBING, comp, 0);
        long thanksColor = ComposeJava.white();
        FontFamily titleFont = AppTypography.titleFontFamily();
        long thanksSize = TextUnitKt.getSp(20);
        int thanksAlign = ComposeJava.textAlignCenter();
        long thanksLineHeight = TextUnitKt.getSp(24);
        // White centred text in the title font at 20 sp on a 24 sp line height.
        ComposeJava.text(thanksText, null, thanksColor, thanksSize, null, null, titleFont, 0L, null, ComposeJava.boxTextAlign(thanksAlign),
                thanksLineHeight, 0, false, 0, 0, null, null, comp, 1576320, 6, 129458);
        SpacerKt.Spacer(ComposeJava.height(modifier, PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_medium, comp, 0)), comp, 0);
        // The second line uses the body font at 18 sp on the same 24 sp line height, one step
        // smaller than the thank-you line above it.
        String featuresText = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.NO_ADS_WATERMARKS_LIMITATIONS_FULL_ACCESS, comp, 0);
        long featuresColor = ComposeJava.white();
        FontFamily bodyFont = AppTypography.textFontFamily();
        long featuresSize = TextUnitKt.getSp(18);
        int featuresAlign = ComposeJava.textAlignCenter();
        long featuresLineHeight = TextUnitKt.getSp(24);
        ComposeJava.text(featuresText, null, featuresColor, featuresSize, null, null, bodyFont, 0L, null, ComposeJava.boxTextAlign(featuresAlign),
                featuresLineHeight, 0, false, 0, 0, null, null, comp, 1576320, 6, 129458);
        SpacerKt.Spacer(ComposeJava.height(modifier, PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_medium, comp, 0)), comp, 0);
        // Closes the column in reverse order of opening: children group, node, node group, then
        // policy group.
        comp.endReplaceableGroup();
        comp.endNode();
        comp.endReplaceableGroup();
        comp.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda re-calls this view with the captured period and view model.
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            final class RestartThankYou extends Lambda implements kotlin.jvm.functions.Function2 {
                public RestartThankYou() {
                    super(2);
                }

                public final void recompose(Composer innerComposer, int innerChanged) {
                    ProMembershipScreenKt.thankYouForNewPremiumMember(billingPeriod, upgradePurchaseOptionsViewModel,
                            innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartThankYou());
        }
    }

    /**
     * Shows one or two centred white lines: text1 in the body font at 18 sp and, when text2 is
     * present, a 24 dp gap and text2 in the title font at 20 sp. billingPeriod is never read, so
     * its bits 1-3 play no part in the skip decision. Both callers place this inside a column.
     */
    public static final void midInfo(final BillingPeriod billingPeriod, final int text1, final Integer text2, Composer composer, final int changed) {
        int dirty = changed;
        Composer comp = composer.startRestartGroup(-1982673045);
        // If the caller left text1's slot (bits 4-6) at 0, the composer compares text1 with its
        // last value: 32 marks it changed and 16 unchanged. At this point dirty still equals
        // changed, so ORing into changed gives the same result.
        if ((changed & 0x70) == 0) {
            dirty = (comp.changed(text1) ? 32 : 16) | changed;
        }
        // text2 is resolved the same way into bits 7-9, with 256 for changed and 128 for
        // unchanged. 0x2d1 keeps bits 0, 4, 6, 7 and 9, and the body is skipped only when the
        // result is 144: both texts unchanged and no forced run. For example, both callers pass
        // only period bits, so equal ids give 16 | 128 = 144 and the body is skipped. A restart
        // sets bit 0 and can never match 144.
        if ((((changed & 0x380) == 0 ? dirty | (comp.changed(text2) ? 256 : 128) : dirty) & 0x2d1) == 144 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1982673045, changed, -1, "com.alvovan.videokit.premium.prousers.MidInfo (ProMembershipScreen.kt:357)");
            }
            // Strings are resolved through Context.getString on each run that is not skipped. An
            // id without a matching resource makes getString throw Resources.NotFoundException.
            Context context = comp.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String firstText = context.getString(text1);
            long firstColor = ComposeJava.white();
            FontFamily bodyFont = AppTypography.textFontFamily();
            long firstSize = TextUnitKt.getSp(18);
            int firstAlign = ComposeJava.textAlignCenter();
            long firstLineHeight = TextUnitKt.getSp(24);
            ComposeJava.text(firstText, null, firstColor, firstSize, null, null, bodyFont, 0L, null, ComposeJava.boxTextAlign(firstAlign),
                    firstLineHeight, 0, false, 0, 0, null, null, comp, 1576320, 6, 129458);
            // A null text2 shows only the first line, with no gap after it.
            if (text2 != null) {
                // size(24 dp) sets both width and height; inside the callers' columns only the
                // height separates the two lines.
                SpacerKt.Spacer(ComposeJava.size(Modifier.Companion, DpKt.getDp(24)), comp, 6);
                String secondText = context.getString(text2.intValue());
                long secondColor = ComposeJava.white();
                FontFamily titleFont = AppTypography.titleFontFamily();
                long secondSize = TextUnitKt.getSp(20);
                int secondAlign = ComposeJava.textAlignCenter();
                long secondLineHeight = TextUnitKt.getSp(24);
                ComposeJava.text(secondText, null, secondColor, secondSize, null, null, titleFont, 0L, null, ComposeJava.boxTextAlign(secondAlign),
                        secondLineHeight, 0, false, 0, 0, null, null, comp, 1576320, 6, 129458);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup sits outside the skip branch, so a skipped pass still closes the group
        // and keeps its restart lambda.
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            final class RestartMidInfo extends Lambda implements kotlin.jvm.functions.Function2 {
                public RestartMidInfo() {
                    super(2);
                }

                public final void recompose(Composer innerComposer, int innerChanged) {
                    ProMembershipScreenKt.midInfo(billingPeriod, text1, text2, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartMidInfo());
        }
    }

    /**
     * Builds the plan banner and the purchase details. The banner row is fully closed before the
     * details column opens, so the two are siblings in the caller's column rather than nested.
     * There is no skip check, and the view model's purchase state is read on each run.
     */
    public static final void topInfo(final BillingPeriod billingPeriod, final UpgradePurchaseOptionsViewModel upgradePurchaseOptionsViewModel, Composer composer, final int changed) {
        Composer comp = composer.startRestartGroup(851836623);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(851836623, changed, -1, "com.alvovan.videokit.premium.prousers.TopInfo (ProMembershipScreen.kt:295)");
        }
        Context context = comp.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Modifier.Companion modifier = Modifier.Companion;
        // Modifier chain: 48 dp height and full width, clip to an 18 dp rounded shape, fill with
        // the banner background, then a 3 dp border on the same shape. Clipping before the
        // background keeps the fill inside the rounded corners.
        Modifier bannerSize = SizeKt.fillMaxWidth(ComposeJava.height(modifier, DpKt.getDp(48)), 1.0f);
        float cornerRadius = 18;
        Modifier bannerModifier = androidx.compose.foundation.BorderKt.border(ComposeJava.backgroundDefault(androidx.compose.ui.draw.ClipKt.clip(bannerSize, ComposeJava.roundedCornerShape(DpKt.getDp(cornerRadius))),
                PremiumColors.getTopInfoBackground(), null, 2, null),
                ComposeJava.borderStroke(DpKt.getDp(3), PremiumColors.getTopInfoBorderColor()), ComposeJava.roundedCornerShape(DpKt.getDp(cornerRadius)));
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        androidx.compose.ui.Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
        androidx.compose.foundation.layout.Arrangement arrangements = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        // SpaceAround spreads the plan text and the check icon with equal space around each, and
        // they are centred vertically.
        androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = arrangements.getSpaceAround();
        comp.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, comp, 54);
        comp.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density density = comp.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection layoutDirection = comp.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = comp.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 factory = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 content = LayoutKt.materializerOf(bannerModifier);
        if (!(comp.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(factory);
        } else {
            comp.useNode();
        }
        comp.disableReusing();
        Composer updater = ComposeJava.updater(comp);
        ComposeJava.updaterSet(updater, rowPolicy, uiNode.getSetMeasurePolicy());
        ComposeJava.updaterSet(updater, density, uiNode.getSetDensity());
        ComposeJava.updaterSet(updater, layoutDirection, uiNode.getSetLayoutDirection());
        ComposeJava.updaterSet(updater, viewConfiguration, uiNode.getSetViewConfiguration());
        comp.enableReusing();
        content.invoke(ComposeJava.skippableUpdater(comp), comp, 0);
        comp.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        String planText;
        // Monthly and Yearly get their own plan string. Any other period, including OneTime and
        // None, falls to the generic pro-member string. A null period throws NullPointerException
        // from the switch.
        switch (billingPeriod) {
            case Monthly:
                planText = context.getString(StringResourceIds.YOU_ARE_USING_MONTHLY_PLAN);
                break;
            case Yearly:
                planText = context.getString(StringResourceIds.YOU_ARE_USING_YEARLY_PLAN);
                break;
            default:
                planText = context.getString(StringResourceIds.ALVOVAN_PRO_MEMBER_TEXT);
                break;
        }
        // The value from getMontserratMediumTextStyle is used as a FontFamily. The label is 16 sp,
        // white and centred, with the default line height.
        FontFamily planFont = AppTypography.getMontserratMediumTextStyle();
        long planSize = TextUnitKt.getSp(16);
        int planAlign = ComposeJava.textAlignCenter();
        long planColor = ComposeJava.white();
        ComposeJava.text(planText, null, planColor, planSize, null, null, planFont, 0L, null, ComposeJava.boxTextAlign(planAlign), 0L, 0, false, 0, 0,
                null, null, comp, 1576320, 0, 130482);
        // The check icon is fixed at 32 dp square and has an empty content description.
        androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.subscription_check, comp, 0), "", ComposeJava.size(modifier, DpKt.getDp(32)), null, null, 0.0F,
                null, comp, 440, 120);
        // Closes the banner row. Everything after this point belongs to the caller's layout, not
        // to the banner.
        comp.endReplaceableGroup();
        comp.endNode();
        comp.endReplaceableGroup();
        comp.endReplaceableGroup();
        // A margin_small gap separates the banner from the purchase details.
        SpacerKt.Spacer(ComposeJava.height(modifier, PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_small, comp, 0)), comp, 0);
        Modifier detailsModifier = ComposeJava.paddingDefault(SizeKt.fillMaxWidth(modifier, 1.0f), DpKt.getDp(16), 0.0F, 0.0F, 0.0F, 14, null);
        comp.startReplaceableGroup(-483455358);
        // Details column with top arrangement and start alignment, so the order id and purchase
        // time line up on the leading edge.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangements.getTop(), alignment.getStart(), comp, 0);
        comp.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density density2 = comp.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection layoutDirection2 = comp.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration2 = comp.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0 factory2 = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 content2 = LayoutKt.materializerOf(detailsModifier);
        if (!(comp.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(factory2);
        } else {
            comp.useNode();
        }
        comp.disableReusing();
        Composer updater2 = ComposeJava.updater(comp);
        ComposeJava.updaterSet(updater2, columnPolicy, uiNode.getSetMeasurePolicy());
        ComposeJava.updaterSet(updater2, density2, uiNode.getSetDensity());
        ComposeJava.updaterSet(updater2, layoutDirection2, uiNode.getSetLayoutDirection());
        ComposeJava.updaterSet(updater2, viewConfiguration2, uiNode.getSetViewConfiguration());
        comp.enableReusing();
        content2.invoke(ComposeJava.skippableUpdater(comp), comp, 0);
        comp.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Remembers the purchase state object from the first composition. Later runs read its
        // current value but never pick up a different state object the view model might return.
        comp.startReplaceableGroup(-492369756);
        Object remembered = comp.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = upgradePurchaseOptionsViewModel.getPurchase();
            comp.updateRememberedValue(remembered);
        }
        comp.endReplaceableGroup();
        androidx.compose.runtime.MutableState purchaseState = (androidx.compose.runtime.MutableState) remembered;
        // orderId stays null when there is no purchase. In that case the code below stops at
        // checkNotNull before the id is shown.
        Purchase purchase = (Purchase) purchaseState.getValue();
        String orderId = purchase != null ? purchase.getOrderId() : null;
        // The state is read a second time for the time. Both reads happen in the same composition,
        // so they see the same snapshot value.
        Purchase timedPurchase = (Purchase) purchaseState.getValue();
        Long purchaseTime;
        if (timedPurchase != null) {
            purchaseTime = timedPurchase.getPurchaseTime();
        } else {
            purchaseTime = null;
        }
        // A new SimpleDateFormat is built on each run with the default locale. The pattern gives a
        // two-digit day and month, a four-digit year and a 24-hour time with seconds, in the
        // default time zone.
        Locale locale = Locale.getDefault();
        DateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", locale);
        // Throws NullPointerException when there is no purchase or no purchase time, so every
        // caller of topInfo needs a loaded purchase.
        Intrinsics.checkNotNull(purchaseTime);
        long purchaseMillis = purchaseTime;
        String purchaseDate = format.format(new Date(purchaseMillis));
        // Label and id are joined with a single space. Java string concatenation would print a
        // null order id as the text null.
        String orderText = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.ORDER_ID_TEXT, comp, 0) + " " + orderId;
        FontFamily orderFont = AppTypography.textFontFamily();
        // Detail lines use 13 sp body text with default alignment, so they sit at the column's
        // start.
        long orderSize = TextUnitKt.getSp(13);
        long orderColor = ComposeJava.white();
        ComposeJava.text(orderText, null, orderColor, orderSize, null, null, orderFont, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                comp, 1576320, 0, 130994);
        // margin_micro keeps the two detail lines close together.
        SpacerKt.Spacer(ComposeJava.height(modifier, PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_micro, comp, 0)), comp, 0);
        String timeText = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.PURCHASE_TIME_TEXT, comp, 0) + " " + purchaseDate;
        FontFamily timeFont = AppTypography.textFontFamily();
        long timeSize = TextUnitKt.getSp(13);
        ComposeJava.text(timeText, null, ComposeJava.white(), timeSize, null, null, timeFont, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                comp, 1576320, 0, 130994);
        // Closes the details column in the same four-step order as the banner row.
        comp.endReplaceableGroup();
        comp.endNode();
        comp.endReplaceableGroup();
        comp.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda re-runs the banner and details with the captured period and view
        // model.
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            final class RestartTopInfo extends Lambda implements kotlin.jvm.functions.Function2 {
                public RestartTopInfo() {
                    super(2);
                }

                public final void recompose(Composer innerComposer, int innerChanged) {
                    ProMembershipScreenKt.topInfo(billingPeriod, upgradePurchaseOptionsViewModel, innerComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartTopInfo());
        }
    }

    /**
     * Upsell view for a monthly subscriber whose purchase is not recent: banner and details, a
     * change-plan image, two messages, the yearly and one-time choices with a subscribe button,
     * and the footer links. Flags reach the callees by slicing changed: the period keeps bits 1-3,
     * and the listener's bits 7-9 move to bits 4-6 for the options and the footer.
     */
    public static final void monthlyMembershipContent(final BillingPeriod billingPeriod, final UpgradePurchaseOptionsViewModel upgradePurchaseOptionsViewModel, final PremiumUpgradeView premiumUpgradeView, Composer composer, final int changed) {
        Composer comp = composer.startRestartGroup(-1776274554);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1776274554, changed, -1,
                    "com.alvovan.videokit.premium.prousers.MonthlyMembershipContent (ProMembershipScreen.kt:143)");
        }
        Modifier.Companion modifier = Modifier.Companion;
        // Same scrollable column setup as the thank-you view, with 16 dp horizontal padding inside
        // the full width.
        Modifier columnModifier = ScrollKt.verticalScroll(ComposeJava.paddingHVDefault(SizeKt.fillMaxWidth(modifier, 1.0f), DpKt.getDp(16), 0.0F, 2, null),
                ScrollKt.rememberScrollState(0, comp, 0, 1), true, null, false);
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
        comp.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, comp, 48);
        comp.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density density = comp.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection layoutDirection = comp.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = comp.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 factory = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 content = LayoutKt.materializerOf(columnModifier);
        if (!(comp.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(factory);
        } else {
            comp.useNode();
        }
        comp.disableReusing();
        Composer updater = ComposeJava.updater(comp);
        ComposeJava.updaterSet(updater, columnPolicy, uiNode.getSetMeasurePolicy());
        ComposeJava.updaterSet(updater, density, uiNode.getSetDensity());
        ComposeJava.updaterSet(updater, layoutDirection, uiNode.getSetLayoutDirection());
        ComposeJava.updaterSet(updater, viewConfiguration, uiNode.getSetViewConfiguration());
        comp.enableReusing();
        content.invoke(ComposeJava.skippableUpdater(comp), comp, 0);
        comp.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Only the period's flags are kept. topInfo gets them with 0x40 for the view model, while
        // midInfo gets them alone, so its text slots stay 0 and it compares the two ids itself.
        int currSubChanged = changed & 0xe;
        topInfo(billingPeriod, upgradePurchaseOptionsViewModel, comp, currSubChanged | 0x40);
        SpacerKt.Spacer(ComposeJava.height(modifier, PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_medium, comp, 0)), comp, 0);
        androidx.compose.ui.graphics.painter.Painter changePlanImage = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.subscription_changeplan_photo, comp, 0);
        androidx.compose.ui.Alignment imageAlignment = alignment.getCenter();
        androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
        // Change-plan image with the same 32 dp horizontal padding and centre crop as the
        // thank-you image.
        androidx.compose.foundation.ImageKt.Image(changePlanImage, "", SizeKt.fillMaxWidth(ComposeJava.paddingHVDefault(modifier, DpKt.getDp(32), 0.0F, 2, null), 1.0f),
                imageAlignment, contentScale, 0.0F, null, comp, 28088, 96);
        SpacerKt.Spacer(ComposeJava.height(modifier, PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_medium, comp, 0)), comp, 0);
        // Passes MOVE_WITH_YOUR_NEW_PLAN and CHOOSE_YOUR_NEW_SUBSCRIPTION_PLAN as int ids.
        // Unchanged ids compare equal, which lets midInfo skip.
        midInfo(billingPeriod, StringResourceIds.MOVE_WITH_YOUR_NEW_PLAN, StringResourceIds.CHOOSE_YOUR_NEW_SUBSCRIPTION_PLAN,
                comp, currSubChanged);
        SpacerKt.Spacer(ComposeJava.height(modifier, PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_small, comp, 0)), comp, 0);
        // changed >> 3 & 0x70 shifts the listener's bits 7-9 to bits 4-6, the listener slot of
        // both callees, and | 8 sets the first slot, which holds the view model. For example, a
        // changed of 0x106 gives 0x20 | 8 = 0x28.
        int listenerChanged = changed >> 3 & 0x70 | 8;
        yearlyAndOneTimeSubscriptionOptions(upgradePurchaseOptionsViewModel, premiumUpgradeView, comp, listenerChanged);
        // Weighted spacer with fill set, placed between the purchase options and the footer.
        SpacerKt.Spacer(columnScope.weight(modifier, 1.0F, true), comp, 0);
        privacyPolicyInfo(upgradePurchaseOptionsViewModel, premiumUpgradeView, comp, listenerChanged);
        SpacerKt.Spacer(ComposeJava.height(modifier, PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_small, comp, 0)), comp, 0);
        comp.endReplaceableGroup();
        comp.endNode();
        comp.endReplaceableGroup();
        comp.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda re-runs this view with the captured period, view model and listener.
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            final class RestartMonthlyContent extends Lambda implements kotlin.jvm.functions.Function2 {
                public RestartMonthlyContent() {
                    super(2);
                }

                public final void recompose(Composer innerComposer, int innerChanged) {
                    ProMembershipScreenKt.monthlyMembershipContent(billingPeriod, upgradePurchaseOptionsViewModel,
                            premiumUpgradeView, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartMonthlyContent());
        }
    }

    /**
     * Purchase chooser: two radio items for the yearly and one-time products bound to one
     * selection state, and a subscribe button that buys the current selection. Nothing is emitted
     * until the view model reports its products loaded. The method never skips on its own flags.
     */
    public static final void yearlyAndOneTimeSubscriptionOptions(final UpgradePurchaseOptionsViewModel upgradePurchaseOptionsViewModel, final PremiumUpgradeView premiumUpgradeView, Composer composer, final int changed) {
        Composer comp = composer.startRestartGroup(1215644607);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1215644607, changed, -1,
                    "com.alvovan.videokit.premium.prousers.ShowYearlyAndOneTimeSubscriptionOptions (ProMembershipScreen.kt:385)");
        }
        // Both products are read before the loaded check. Either may be null, and the radio items
        // receive them as they are.
        IProductDetails yearlyProduct = upgradePurchaseOptionsViewModel.getYearlyProduct().getValue();
        IProductDetails oneTimeProduct = upgradePurchaseOptionsViewModel.getOneTimeProduct().getValue();
        // Early exit while products are not loaded. This path must still end the trace, close the
        // restart group and register a restart lambda, otherwise the composer's groups stay open
        // and this method could not be rerun by itself once the products arrive.
        if (!upgradePurchaseOptionsViewModel.areProductsLoaded()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            ScopeUpdateScope scope = comp.endRestartGroup();
            if (scope != null) {
                final class RestartOptionsWithoutProducts extends Lambda implements kotlin.jvm.functions.Function2 {
                    public RestartOptionsWithoutProducts() {
                        super(2);
                    }

                    public final void recompose(Composer innerComposer, int innerChanged) {
                        ProMembershipScreenKt.yearlyAndOneTimeSubscriptionOptions(upgradePurchaseOptionsViewModel,
                                premiumUpgradeView, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    }

                    @Override
                    public Object invoke(Object composerArg, Object changedArg) {
                        recompose((Composer) composerArg, ((Number) changedArg).intValue());
                        return Unit.INSTANCE;
                    }
                }
                scope.updateScope(new RestartOptionsWithoutProducts());
            }
            return;
        }
        // The selection state is created once, starting from the yearly product as it is at that
        // moment. Structural equality means setting an equal product does not trigger
        // recomposition. Because the state is remembered, a later change of the yearly product
        // does not reset the selection, and the state is first created only on a run where the
        // products are loaded.
        comp.startReplaceableGroup(-492369756);
        Object remembered = comp.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(upgradePurchaseOptionsViewModel.getYearlyProduct().getValue(), SnapshotStateKt.structuralEqualityPolicy());
            comp.updateRememberedValue(remembered);
        }
        comp.endReplaceableGroup();
        final androidx.compose.runtime.MutableState selectedProduct = (androidx.compose.runtime.MutableState) remembered;
        Modifier.Companion modifier = Modifier.Companion;
        // Horizontal padding for the options comes from
        // DimenIdsSpacing.getOptionsHorizontalPadding().
        Modifier columnModifier = ComposeJava.paddingHVDefault(modifier, DimenIdsSpacing.getOptionsHorizontalPadding(), 0.0F, 2, null);
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
        comp.startReplaceableGroup(-483455358);
        androidx.compose.foundation.layout.Arrangement arrangements = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangements.getTop(), horizontalAlignment, comp, 48);
        comp.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density density = comp.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection layoutDirection = comp.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = comp.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 factory = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 content = LayoutKt.materializerOf(columnModifier);
        if (!(comp.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(factory);
        } else {
            comp.useNode();
        }
        comp.disableReusing();
        Composer updater = ComposeJava.updater(comp);
        ComposeJava.updaterSet(updater, columnPolicy, uiNode.getSetMeasurePolicy());
        ComposeJava.updaterSet(updater, density, uiNode.getSetDensity());
        ComposeJava.updaterSet(updater, layoutDirection, uiNode.getSetLayoutDirection());
        ComposeJava.updaterSet(updater, viewConfiguration, uiNode.getSetViewConfiguration());
        comp.enableReusing();
        content.invoke(ComposeJava.skippableUpdater(comp), comp, 0);
        comp.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Both radio items share the same selectedProduct state, so choosing one replaces the
        // other as the selection. The view model is passed to each item.
        UpgradeScreenKt.PurchaseItemRadioButton(yearlyProduct, selectedProduct, upgradePurchaseOptionsViewModel, comp, 568);
        UpgradeScreenKt.PurchaseItemRadioButton(oneTimeProduct, selectedProduct, upgradePurchaseOptionsViewModel, comp, 568);
        SpacerKt.Spacer(ComposeJava.height(modifier, DimenIdsSpacing.getContentSpacing()), comp, 6);
        // Button area: 75% of the width, btn_size_medium_xx tall, tagged subscribeButton so UI
        // tests can find it. Lookups by that tag fail if it is renamed.
        Modifier buttonModifier = TestTagKt.testTag(ComposeJava.height(SizeKt.fillMaxWidth(modifier, 0.75F), PrimitiveResources_androidKt.dimensionResource(DimenIds.btn_size_medium_xx, comp, 0)),
                "subscribeButton");
        comp.startReplaceableGroup(733328855);
        // A box with top-start alignment stacks the background image and the label column in the
        // same area.
        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, comp, 0);
        comp.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density density2 = comp.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection layoutDirection2 = comp.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration2 = comp.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0 factory2 = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 content2 = LayoutKt.materializerOf(buttonModifier);
        if (!(comp.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(factory2);
        } else {
            comp.useNode();
        }
        comp.disableReusing();
        Composer updater2 = ComposeJava.updater(comp);
        ComposeJava.updaterSet(updater2, boxPolicy, uiNode.getSetMeasurePolicy());
        ComposeJava.updaterSet(updater2, density2, uiNode.getSetDensity());
        ComposeJava.updaterSet(updater2, layoutDirection2, uiNode.getSetLayoutDirection());
        ComposeJava.updaterSet(updater2, viewConfiguration2, uiNode.getSetViewConfiguration());
        comp.enableReusing();
        content2.invoke(ComposeJava.skippableUpdater(comp), comp, 0);
        comp.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        Modifier fillModifier = SizeKt.fillMaxSize(modifier, 1.0F);
        // The interaction source is remembered, so its interaction state is kept across
        // recompositions of the button.
        comp.startReplaceableGroup(-492369756);
        Object interactionSource = comp.rememberedValue();
        if (interactionSource == Composer.Companion.getEmpty()) {
            interactionSource = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
            comp.updateRememberedValue(interactionSource);
        }
        comp.endReplaceableGroup();
        // Buys whichever option is currently selected
        final class PurchaseSelectedProduct extends Lambda implements kotlin.jvm.functions.Function0 {
            public PurchaseSelectedProduct() {
                super(0);
            }

            /**
             * Reads the selection at click time, not at composition, so the latest choice is
             * bought. checkNotNull throws NullPointerException if the selection is null, which can
             * happen when the yearly product was null when the state was created and nothing has
             * been chosen since.
             */
            public final void onClick() {
                PremiumUpgradeView listener = premiumUpgradeView;
                Object selected = selectedProduct.getValue();
                Intrinsics.checkNotNull(selected);
                listener.purchase((IProductDetails) selected);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        // Clickable fill-size modifier using the remembered interaction source and a remembered
        // ripple. The whole button area, not just the label, takes the click.
        Modifier clickableModifier = ComposeJava.clickableIndicationDefault(fillModifier, (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, ComposeJava.rememberRippleDefault(comp, 0),
                false, null, null, new PurchaseSelectedProduct(), 28, null);
        androidx.compose.ui.graphics.painter.Painter buttonBackground = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.bg_subscribe_button, comp, 0);
        // The background drawable is the clickable element, and its content description is null.
        androidx.compose.foundation.ImageKt.Image(buttonBackground, null, clickableModifier, null, null, 0.0F, null, comp, 56, 120);
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical labelArrangement = arrangements.getCenter();
        androidx.compose.ui.Alignment.Horizontal labelAlignment = alignment.getCenterHorizontally();
        // The label column fills the box and is offset 2 dp upward.
        Modifier labelModifier = ComposeJava.offsetDefault(SizeKt.fillMaxSize(modifier, 1.0F), DpKt.getDp(0), DpKt.getDp(-2), 1, null);
        comp.startReplaceableGroup(-483455358);
        MeasurePolicy labelPolicy = ColumnKt.columnMeasurePolicy(labelArrangement, labelAlignment, comp, 54);
        comp.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density density3 = comp.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection layoutDirection3 = comp.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration3 = comp.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0 factory3 = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 content3 = LayoutKt.materializerOf(labelModifier);
        if (!(comp.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(factory3);
        } else {
            comp.useNode();
        }
        comp.disableReusing();
        Composer updater3 = ComposeJava.updater(comp);
        ComposeJava.updaterSet(updater3, labelPolicy, uiNode.getSetMeasurePolicy());
        ComposeJava.updaterSet(updater3, density3, uiNode.getSetDensity());
        ComposeJava.updaterSet(updater3, layoutDirection3, uiNode.getSetLayoutDirection());
        ComposeJava.updaterSet(updater3, viewConfiguration3, uiNode.getSetViewConfiguration());
        comp.enableReusing();
        content3.invoke(ComposeJava.skippableUpdater(comp), comp, 0);
        comp.startReplaceableGroup(2058660585);
        String buttonLabel;
        // The label follows the current selection: isOneTimePurchase picks the one-time wording,
        // otherwise the subscribe wording is used. Reading selectedProduct here ties the label to
        // selection changes, and each outcome has its own group key.
        if (upgradePurchaseOptionsViewModel.isOneTimePurchase((IProductDetails) selectedProduct.getValue(), comp, 72)) {
            comp.startReplaceableGroup(-1933921579);
            buttonLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.ONE_TIME_PURCHASE, comp, 0);
            comp.endReplaceableGroup();
        } else {
            comp.startReplaceableGroup(-1933921486);
            buttonLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.SUBSCRIBE, comp, 0);
            comp.endReplaceableGroup();
        }
        // The label uses TextStyles.getLabelStyle() in the primary text colour and is centred.
        ComposeJava.text(buttonLabel, null, AppColors.getPrimaryTextColor(), 0L, null, null, null, 0L, null,
                ComposeJava.boxTextAlign(ComposeJava.textAlignCenter()), 0L, 0, false, 0, 0, null, TextStyles.getLabelStyle(), comp, 384, 1572864,
                65018);
        // Three nested nodes are closed here, innermost first: the label column, the button box
        // and the outer options column, each with the four-step closing sequence.
        comp.endReplaceableGroup();
        comp.endNode();
        comp.endReplaceableGroup();
        comp.endReplaceableGroup();
        comp.endReplaceableGroup();
        comp.endNode();
        comp.endReplaceableGroup();
        comp.endReplaceableGroup();
        comp.endReplaceableGroup();
        comp.endNode();
        comp.endReplaceableGroup();
        comp.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda for the full chooser; it re-enters the same loaded check, so it can
        // fall back to the early exit if the products are reported unloaded again.
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            final class RestartOptions extends Lambda implements kotlin.jvm.functions.Function2 {
                public RestartOptions() {
                    super(2);
                }

                public final void recompose(Composer innerComposer, int innerChanged) {
                    ProMembershipScreenKt.yearlyAndOneTimeSubscriptionOptions(upgradePurchaseOptionsViewModel,
                            premiumUpgradeView, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartOptions());
        }
    }

    /**
     * Large one-time purchase card: a clipped, rounded box with a gradient border around a row
     * that holds a 48 dp spacer, a column with the title and, when known, the price, and a 96 dp
     * spacer. A click on the card calls buttonClickListener. Strings come from Context, and the
     * product comes from the view model's one-time state.
     */
    public static final void oneTimeSubscriptionOption(final UpgradePurchaseOptionsViewModel upgradePurchaseOptionsViewModel, final kotlin.jvm.functions.Function0 buttonClickListener, Composer composer, final int changed) {
        Composer comp = composer.startRestartGroup(-1743255761);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1743255761, changed, -1,
                    "com.alvovan.videokit.premium.prousers.ShowOneTimeSubscriptionOption (ProMembershipScreen.kt:451)");
        }
        Context context = comp.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Modifier.Companion modifier = Modifier.Companion;
        // The surface colour fill is applied first in borderModifier, under the gradient border.
        Modifier backgroundModifier = ComposeJava.backgroundDefault(modifier, Colors.getSurface(), null, 2, null);
        // spacing of 4 serves both as the border width and as the padding inside the card. The 18
        // dp corner radius is shared by the border shape and the clip shape below.
        float spacing = 4;
        float borderWidth = DpKt.getDp(spacing);
        float cornerRadius = 18;
        androidx.compose.foundation.shape.RoundedCornerShape shape = ComposeJava.roundedCornerShape(DpKt.getDp(cornerRadius));
        // Multi-color gradient border around the option
        Modifier borderModifier = ComposeJava.animateContentSize(ComposeJava.borderBrush(backgroundModifier, borderWidth,
                ComposeJava.sweepGradient(Brush.Companion,
                CollectionsKt.listOf(new Color[]{ComposeJava.boxColor(ColorKt.Color(4294269273L)), ComposeJava.boxColor(ColorKt.Color(4294107458L)), ComposeJava.boxColor(ColorKt.Color(4286838118L)),
                ComposeJava.boxColor(ColorKt.Color(4283032826L)), ComposeJava.boxColor(ColorKt.Color(4292182014L)), ComposeJava.boxColor(ColorKt.Color(4294269787L))})),
                shape));
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        androidx.compose.ui.Alignment boxAlignment = alignment.getCenter();
        // Modifier order: full width, btn_size_very_large height, clip to the rounded shape, then
        // the background and gradient border from borderModifier, then 4 dp padding. The padding
        // comes last, so the content sits inside the 4 dp border.
        Modifier boxModifier = ComposeJava.padding(androidx.compose.ui.draw.ClipKt.clip(ComposeJava.height(SizeKt.fillMaxWidth(modifier, 1.0f),
                PrimitiveResources_androidKt.dimensionResource(DimenIds.btn_size_very_large, comp, 0)), ComposeJava.roundedCornerShape(DpKt.getDp(cornerRadius))).then(borderModifier),
                DpKt.getDp(spacing));
        // The click wrapper is remembered and rebuilt only on first composition or when
        // comp.changed reports a different buttonClickListener. The click then runs whichever
        // listener that wrapper captured.
        comp.startReplaceableGroup(1157296644);
        boolean listenerChanged = comp.changed(buttonClickListener);
        Object onClick = comp.rememberedValue();
        if (listenerChanged || onClick == Composer.Companion.getEmpty()) {
            final class InvokeButtonClick extends Lambda implements kotlin.jvm.functions.Function0 {
                public InvokeButtonClick() {
                    super(0);
                }

                public final void onClick() {
                    buttonClickListener.invoke();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            onClick = new InvokeButtonClick();
            comp.updateRememberedValue(onClick);
        }
        comp.endReplaceableGroup();
        // clickableDefault is added after the padding, so the 4 dp ring under the border lies
        // outside the clickable region.
        Modifier clickableModifier = ComposeJava.clickableDefault(boxModifier, false, null, null, (kotlin.jvm.functions.Function0) onClick, 7, null);
        comp.startReplaceableGroup(733328855);
        // The box centres its single child row.
        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, comp, 6);
        comp.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density density = comp.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection layoutDirection = comp.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = comp.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 factory = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 content = LayoutKt.materializerOf(clickableModifier);
        if (!(comp.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(factory);
        } else {
            comp.useNode();
        }
        comp.disableReusing();
        Composer updater = ComposeJava.updater(comp);
        ComposeJava.updaterSet(updater, boxPolicy, uiNode.getSetMeasurePolicy());
        ComposeJava.updaterSet(updater, density, uiNode.getSetDensity());
        ComposeJava.updaterSet(updater, layoutDirection, uiNode.getSetLayoutDirection());
        ComposeJava.updaterSet(updater, viewConfiguration, uiNode.getSetViewConfiguration());
        comp.enableReusing();
        content.invoke(ComposeJava.skippableUpdater(comp), comp, 0);
        comp.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        androidx.compose.ui.Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
        comp.startReplaceableGroup(693286680);
        androidx.compose.foundation.layout.Arrangement arrangements = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        // Row with start arrangement and vertical centring for the spacer, the text column and the
        // trailing spacer.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangements.getStart(), verticalAlignment, comp, 48);
        comp.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density density2 = comp.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection layoutDirection2 = comp.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration2 = comp.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0 factory2 = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 content2 = LayoutKt.materializerOf(modifier);
        if (!(comp.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(factory2);
        } else {
            comp.useNode();
        }
        comp.disableReusing();
        Composer updater2 = ComposeJava.updater(comp);
        ComposeJava.updaterSet(updater2, rowPolicy, uiNode.getSetMeasurePolicy());
        ComposeJava.updaterSet(updater2, density2, uiNode.getSetDensity());
        ComposeJava.updaterSet(updater2, layoutDirection2, uiNode.getSetLayoutDirection());
        ComposeJava.updaterSet(updater2, viewConfiguration2, uiNode.getSetViewConfiguration());
        comp.enableReusing();
        content2.invoke(ComposeJava.skippableUpdater(comp), comp, 0);
        comp.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // 48 dp leading spacer; it is square, but only its width counts in the row.
        SpacerKt.Spacer(ComposeJava.size(modifier, DpKt.getDp(48)), comp, 6);
        Modifier columnModifier = SizeKt.fillMaxSize(modifier, 1.0F);
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = arrangements.getCenter();
        comp.startReplaceableGroup(-483455358);
        // The text column uses fillMaxSize, a vertically centred arrangement and start alignment
        // for the title and the price.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), comp, 6);
        comp.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density density3 = comp.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection layoutDirection3 = comp.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration3 = comp.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0 factory3 = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 content3 = LayoutKt.materializerOf(columnModifier);
        if (!(comp.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(factory3);
        } else {
            comp.useNode();
        }
        comp.disableReusing();
        Composer updater3 = ComposeJava.updater(comp);
        ComposeJava.updaterSet(updater3, columnPolicy, uiNode.getSetMeasurePolicy());
        ComposeJava.updaterSet(updater3, density3, uiNode.getSetDensity());
        ComposeJava.updaterSet(updater3, layoutDirection3, uiNode.getSetLayoutDirection());
        ComposeJava.updaterSet(updater3, viewConfiguration3, uiNode.getSetViewConfiguration());
        comp.enableReusing();
        content3.invoke(ComposeJava.skippableUpdater(comp), comp, 0);
        comp.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The title uses the ONE_TIME_PURCHASE string at 24 sp in the title font.
        String title = context.getString(StringResourceIds.ONE_TIME_PURCHASE);
        long titleColor = ComposeJava.white();
        FontFamily titleFont = AppTypography.titleFontFamily();
        long titleSize = TextUnitKt.getSp(24);
        ComposeJava.text(title, null, titleColor, titleSize, null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                comp, 1576320, 0, 130994);
        SpacerKt.Spacer(ComposeJava.size(modifier, DpKt.getDp(16)), comp, 6);
        // Both the state holder and its value are null-checked. The price appears only when a
        // one-time product exists.
        androidx.compose.runtime.MutableState productState = upgradePurchaseOptionsViewModel.getOneTimeProduct();
        IProductDetails product;
        if (productState != null) {
            product = (IProductDetails) productState.getValue();
        } else {
            product = null;
        }
        // The group around the optional price keeps the slot layout stable whether or not the
        // price is emitted.
        comp.startReplaceableGroup(1231868047);
        if (product != null) {
            String price = product.getPrice();
            long priceColor = PremiumColors.getPriceColor();
            FontFamily priceFont = AppTypography.titleFontFamily();
            long priceSize = TextUnitKt.getSp(14);
            // The price string from the product details is shown in PremiumColors.getPriceColor()
            // at 14 sp.
            ComposeJava.text(price, null, priceColor, priceSize, null, null, priceFont, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, comp, 1576320, 0, 130994);
            Unit unit = Unit.INSTANCE;
        }
        // Closes the price group and then the text column.
        comp.endReplaceableGroup();
        comp.endReplaceableGroup();
        comp.endNode();
        comp.endReplaceableGroup();
        comp.endReplaceableGroup();
        // 96 dp trailing spacer after the text column, inside the row.
        SpacerKt.Spacer(ComposeJava.size(modifier, DpKt.getDp(96)), comp, 6);
        // Closes the row, then the card box, each with the four-step sequence.
        comp.endReplaceableGroup();
        comp.endNode();
        comp.endReplaceableGroup();
        comp.endReplaceableGroup();
        comp.endReplaceableGroup();
        comp.endNode();
        comp.endReplaceableGroup();
        comp.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda re-runs the card with the captured view model and listener.
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            final class RestartOneTimeOption extends Lambda implements kotlin.jvm.functions.Function2 {
                public RestartOneTimeOption() {
                    super(2);
                }

                public final void recompose(Composer innerComposer, int innerChanged) {
                    ProMembershipScreenKt.oneTimeSubscriptionOption(upgradePurchaseOptionsViewModel, buttonClickListener,
                            innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartOneTimeOption());
        }
    }

    /**
     * Footer: the view model's info text, then a centred row of two clickable links separated by a
     * pipe. Link clicks go to PremiumUpgradeView.showTermsOfService and showPrivacyPolicy. There
     * is no skip check.
     */
    public static final void privacyPolicyInfo(final UpgradePurchaseOptionsViewModel upgradePurchaseOptionsViewModel, final PremiumUpgradeView premiumUpgradeView, Composer composer, final int changed) {
        Composer comp = composer.startRestartGroup(-437327895);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-437327895, changed, -1,
                    "com.alvovan.videokit.premium.prousers.PrivacyPolicyInfo (ProMembershipScreen.kt:513)");
        }
        Context context = comp.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Modifier.Companion modifier = Modifier.Companion;
        // The whole footer is inset by margin_small on every side.
        Modifier columnModifier = ComposeJava.padding(modifier, PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_small, comp, 0));
        comp.startReplaceableGroup(-483455358);
        androidx.compose.foundation.layout.Arrangement arrangements = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangements.getTop();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), comp, 0);
        comp.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density density = comp.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection layoutDirection = comp.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = comp.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 factory = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 content = LayoutKt.materializerOf(columnModifier);
        if (!(comp.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(factory);
        } else {
            comp.useNode();
        }
        comp.disableReusing();
        Composer updater = ComposeJava.updater(comp);
        ComposeJava.updaterSet(updater, columnPolicy, uiNode.getSetMeasurePolicy());
        ComposeJava.updaterSet(updater, density, uiNode.getSetDensity());
        ComposeJava.updaterSet(updater, layoutDirection, uiNode.getSetLayoutDirection());
        ComposeJava.updaterSet(updater, viewConfiguration, uiNode.getSetViewConfiguration());
        comp.enableReusing();
        content.invoke(ComposeJava.skippableUpdater(comp), comp, 0);
        comp.startReplaceableGroup(2058660585);
        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
        // getInfoText().getValue() is read during composition, so a new info text recomposes the
        // footer.
        ComposeJava.text(upgradePurchaseOptionsViewModel.getInfoText().getValue(), null, AppColors.getFooterTextColor(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.getFooterStyle(), comp,
                384, 1572864, 65530);
        // ColumnScope.align centres only the link row. The info text above keeps start alignment.
        Modifier rowModifier = columnScope.align(modifier, alignment.getCenterHorizontally());
        comp.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangements.getStart(), alignment.getTop(), comp, 0);
        comp.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density density2 = comp.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection layoutDirection2 = comp.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration2 = comp.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0 factory2 = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 content2 = LayoutKt.materializerOf(rowModifier);
        if (!(comp.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(factory2);
        } else {
            comp.useNode();
        }
        comp.disableReusing();
        Composer updater2 = ComposeJava.updater(comp);
        ComposeJava.updaterSet(updater2, rowPolicy, uiNode.getSetMeasurePolicy());
        ComposeJava.updaterSet(updater2, density2, uiNode.getSetDensity());
        ComposeJava.updaterSet(updater2, layoutDirection2, uiNode.getSetLayoutDirection());
        ComposeJava.updaterSet(updater2, viewConfiguration2, uiNode.getSetViewConfiguration());
        comp.enableReusing();
        content2.invoke(ComposeJava.skippableUpdater(comp), comp, 0);
        comp.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Each link gets a fresh click lambda on every run of the footer.
        final class OpenTermsOfService extends Lambda implements kotlin.jvm.functions.Function0 {
            public OpenTermsOfService() {
                super(0);
            }

            public final void onClick() {
                premiumUpgradeView.showTermsOfService();
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        // Only the terms text is clickable. Its modifier starts from the bare Modifier, so the hit
        // area is the text itself.
        Modifier termsModifier = ComposeJava.clickableDefault(modifier, false, null, null, new OpenTermsOfService(), 7, null);
        String termsText = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.TERMS_OF_SERVICE, comp, 0);
        long termsColor = AppColors.getFooterTextColor();
        TextStyle linkStyle = TextStyles.getLinkStyle();
        ComposeJava.text(termsText, termsModifier, termsColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                linkStyle, comp, 384, 1572864, 65528);
        // The separator is plain footer-style text with no click.
        ComposeJava.text(" | ", null, AppColors.getFooterTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyles.getFooterStyle(), comp, 390, 1572864, 65530);
        final class OpenPrivacyPolicy extends Lambda implements kotlin.jvm.functions.Function0 {
            public OpenPrivacyPolicy() {
                super(0);
            }

            public final void onClick() {
                premiumUpgradeView.showPrivacyPolicy();
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        // The privacy link mirrors the terms link and uses the same link style and footer colour.
        Modifier privacyModifier = ComposeJava.clickableDefault(modifier, false, null, null, new OpenPrivacyPolicy(), 7, null);
        ComposeJava.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.PRIVACY_POLICY, comp, 0), privacyModifier, AppColors.getFooterTextColor(), 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.getLinkStyle(), comp, 384,
                1572864, 65528);
        comp.endReplaceableGroup();
        comp.endNode();
        comp.endReplaceableGroup();
        comp.endReplaceableGroup();
        comp.endReplaceableGroup();
        comp.endNode();
        comp.endReplaceableGroup();
        comp.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda re-runs the footer with the captured view model and listener.
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            final class RestartPrivacyPolicyInfo extends Lambda implements kotlin.jvm.functions.Function2 {
                public RestartPrivacyPolicyInfo() {
                    super(2);
                }

                public final void recompose(Composer innerComposer, int innerChanged) {
                    ProMembershipScreenKt.privacyPolicyInfo(upgradePurchaseOptionsViewModel, premiumUpgradeView,
                            innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartPrivacyPolicyInfo());
        }
    }

    /**
     * Top bar row: navigation icon, title, weighted spacer and action icon. This and midInfo are
     * the only methods in the class that can skip their body.
     */
    public static final void subscriptionTopBar(final PremiumUpgradeView premiumUpgradeView, Composer composer, final int changed) {
        Composer comp = composer.startRestartGroup(1132907841);
        // If the caller left bits 1-3 at 0, comp.changed compares premiumUpgradeView with its last
        // value, giving 4 for changed and 2 for unchanged. Masked with 0xb (bits 0, 1 and 3), the
        // result 2 means unchanged and not forced, so the row is skipped while skipping is
        // allowed. For example, a caller passing 4 gives 4 & 0xb = 0, and the row is drawn.
        if ((((changed & 0xe) == 0 ? (comp.changed(premiumUpgradeView) ? 4 : 2) | changed : changed) & 0xb) == 2 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1132907841, changed, -1,
                        "com.alvovan.videokit.premium.prousers.SubscriptionTopBar (ProMembershipScreen.kt:76)");
            }
            Context context = comp.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier.Companion modifier = Modifier.Companion;
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            comp.startReplaceableGroup(693286680);
            // Row with start arrangement and vertical centring, filling the full width.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, comp, 48);
            comp.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density density = comp.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection layoutDirection = comp.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = comp.consume(CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factory = uiNode.getConstructor();
            kotlin.jvm.functions.Function3 content = LayoutKt.materializerOf(rowModifier);
            if (!(comp.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            comp.disableReusing();
            Composer updater = ComposeJava.updater(comp);
            ComposeJava.updaterSet(updater, rowPolicy, uiNode.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater, density, uiNode.getSetDensity());
            ComposeJava.updaterSet(updater, layoutDirection, uiNode.getSetLayoutDirection());
            ComposeJava.updaterSet(updater, viewConfiguration, uiNode.getSetViewConfiguration());
            comp.enableReusing();
            content.invoke(ComposeJava.skippableUpdater(comp), comp, 0);
            comp.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            final class NavigationIconClick extends Lambda implements kotlin.jvm.functions.Function0 {
                public NavigationIconClick() {
                    super(0);
                }

                public final void onClick() {
                    premiumUpgradeView.onNavigationIconClicked();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            // Icons come from the navigation-icon and action-icon content held by
            // ProMembershipScreenSingletons. The click lambdas are rebuilt on each run that is not
            // skipped.
            NavigationIconClick navigationClick = new NavigationIconClick();
            ProMembershipScreenSingletons singletons = ProMembershipScreenSingletons.INSTANCE;
            IconButtonKt.IconButton(navigationClick, null, false, null, singletons.getNavigationIcon(), comp, 24576, 14);
            // The title uses the PREMIUM_MEMBERSHIP_TEXT string at 16 sp in the title font.
            String title = context.getString(StringResourceIds.PREMIUM_MEMBERSHIP_TEXT);
            long titleColor = ComposeJava.white();
            FontFamily titleFont = AppTypography.titleFontFamily();
            long titleSize = TextUnitKt.getSp(16);
            ComposeJava.text(title, null, titleColor, titleSize, null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    comp, 1576320, 0, 130994);
            // Weight 1 with fill takes the width left over in the full-width row, pushing the
            // action icon to the end.
            SpacerKt.Spacer(rowScope.weight(modifier, 1.0F, true), comp, 0);
            final class ActionIconClick extends Lambda implements kotlin.jvm.functions.Function0 {
                public ActionIconClick() {
                    super(0);
                }

                public final void onClick() {
                    premiumUpgradeView.onActionIconClicked();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            IconButtonKt.IconButton(new ActionIconClick(), null, false, null, singletons.getActionIcon(), comp, 24576, 14);
            comp.endReplaceableGroup();
            comp.endNode();
            comp.endReplaceableGroup();
            comp.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup runs on both the skipped and the drawn path, so the restart lambda is
        // always stored.
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            final class RestartTopBar extends Lambda implements kotlin.jvm.functions.Function2 {
                public RestartTopBar() {
                    super(2);
                }

                public final void recompose(Composer innerComposer, int innerChanged) {
                    ProMembershipScreenKt.subscriptionTopBar(premiumUpgradeView, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartTopBar());
        }
    }

    /**
     * Upsell view for a yearly subscriber whose purchase is not recent: banner and details, 32 dp
     * gaps around the change-plan image, two messages, the one-time purchase card and the footer.
     * Unlike the monthly view, it has no yearly option or selection state; the card buys the
     * one-time product directly.
     */
    public static final void yearlyMembershipContent(final BillingPeriod billingPeriod, final UpgradePurchaseOptionsViewModel upgradePurchaseOptionsViewModel, final PremiumUpgradeView premiumUpgradeView, Composer composer, final int changed) {
        Composer comp = composer.startRestartGroup(1165390175);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1165390175, changed, -1,
                    "com.alvovan.videokit.premium.prousers.YearlyMembershipContent (ProMembershipScreen.kt:191)");
        }
        Modifier.Companion modifier = Modifier.Companion;
        Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
        // The value 16 is also reused below as the gap after midInfo.
        float horizontalPadding = 16;
        Modifier columnModifier = ScrollKt.verticalScroll(ComposeJava.paddingHVDefault(fillWidth, DpKt.getDp(horizontalPadding), 0.0F, 2, null), ScrollKt.rememberScrollState(0, comp, 0, 1),
                true, null, false);
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
        comp.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, comp, 48);
        comp.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density density = comp.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection layoutDirection = comp.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = comp.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 factory = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 content = LayoutKt.materializerOf(columnModifier);
        if (!(comp.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(factory);
        } else {
            comp.useNode();
        }
        comp.disableReusing();
        Composer updater = ComposeJava.updater(comp);
        ComposeJava.updaterSet(updater, columnPolicy, uiNode.getSetMeasurePolicy());
        ComposeJava.updaterSet(updater, density, uiNode.getSetDensity());
        ComposeJava.updaterSet(updater, layoutDirection, uiNode.getSetLayoutDirection());
        ComposeJava.updaterSet(updater, viewConfiguration, uiNode.getSetViewConfiguration());
        comp.enableReusing();
        content.invoke(ComposeJava.skippableUpdater(comp), comp, 0);
        comp.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        int currSubChanged = changed & 0xe;
        topInfo(billingPeriod, upgradePurchaseOptionsViewModel, comp, currSubChanged | 0x40);
        // gap of 32 sets both the spacers around the image and the image's horizontal padding.
        float gap = 32;
        SpacerKt.Spacer(ComposeJava.height(modifier, DpKt.getDp(gap)), comp, 6);
        androidx.compose.ui.graphics.painter.Painter changePlanImage = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.subscription_changeplan_photo, comp, 0);
        androidx.compose.ui.Alignment imageAlignment = alignment.getCenter();
        androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
        androidx.compose.foundation.ImageKt.Image(changePlanImage, "", SizeKt.fillMaxWidth(ComposeJava.paddingHVDefault(modifier, DpKt.getDp(gap), 0.0F, 2, null), 1.0f),
                imageAlignment, contentScale, 0.0F, null, comp, 28088, 96);
        SpacerKt.Spacer(ComposeJava.height(modifier, DpKt.getDp(gap)), comp, 6);
        // The second line is DO_YOU_WANT_TO_CHOOSE_NEW_PLAN, where the monthly view uses
        // CHOOSE_YOUR_NEW_SUBSCRIPTION_PLAN.
        midInfo(billingPeriod, StringResourceIds.MOVE_WITH_YOUR_NEW_PLAN, StringResourceIds.DO_YOU_WANT_TO_CHOOSE_NEW_PLAN,
                comp, currSubChanged);
        SpacerKt.Spacer(ComposeJava.size(modifier, DpKt.getDp(horizontalPadding)), comp, 6);
        // Buys the one-time product when it is available
        final class PurchaseOneTimeProduct extends Lambda implements kotlin.jvm.functions.Function0 {
            public PurchaseOneTimeProduct() {
                super(0);
            }

            /**
             * Reads the one-time product at click time. A null product makes the click do nothing.
             */
            public final void onClick() {
                IProductDetails product = upgradePurchaseOptionsViewModel.getOneTimeProduct().getValue();
                if (product != null) {
                    premiumUpgradeView.purchase(product);
                }
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        // Flags 8 set only the first slot. The listener is a new object on each run, and
        // oneTimeSubscriptionOption compares it through comp.changed to decide whether to rebuild
        // its click wrapper.
        oneTimeSubscriptionOption(upgradePurchaseOptionsViewModel, new PurchaseOneTimeProduct(), comp, 8);
        SpacerKt.Spacer(columnScope.weight(modifier, 1.0F, true), comp, 0);
        // Same listener slicing as the monthly view: bits 7-9 move to bits 4-6, plus 8 in the
        // first slot.
        privacyPolicyInfo(upgradePurchaseOptionsViewModel, premiumUpgradeView, comp, changed >> 3 & 0x70 | 8);
        // 8 dp gap below the footer.
        SpacerKt.Spacer(ComposeJava.size(modifier, DpKt.getDp(8)), comp, 6);
        comp.endReplaceableGroup();
        comp.endNode();
        comp.endReplaceableGroup();
        comp.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda re-runs this view with the captured period, view model and listener.
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            final class RestartYearlyContent extends Lambda implements kotlin.jvm.functions.Function2 {
                public RestartYearlyContent() {
                    super(2);
                }

                public final void recompose(Composer innerComposer, int innerChanged) {
                    ProMembershipScreenKt.yearlyMembershipContent(billingPeriod, upgradePurchaseOptionsViewModel,
                            premiumUpgradeView, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartYearlyContent());
        }
    }
}
