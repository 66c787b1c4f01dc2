/*
 * Draws one menu item as a rounded, tinted box that holds a centred row with the item's icon and,
 * for a checked item, its text between two spacers. A touch filter copies the item's text into
 * curFuncText when an unchecked item is pressed, and a click handler passes the item to the
 * listener. Unchecked items are given a width equal to their height, so they render as squares,
 * while checked items size to their content. The box and row nodes are built with paired start and
 * end calls, closed in reverse order, and a restart callback replays the whole call on
 * recomposition.
 */
package menubar;

import androidx.compose.ui.unit.DpKt;
import android.view.MotionEvent;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.foundation.BackgroundKt;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.compose.ComposeJava;

import menu.MenuItem;
import menu.MenuItemListener;

import modifier.ConditionalModifierKt;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.input.pointer.PointerInteropFilter_androidKt;

import app.resources5.DimenIds;
import app.resources5.ViewIds;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

public abstract class MenuItemWidget {

    public static final void MenuItem(
            final MenuItem menuItem,
            MenuItemListener menuItemListener,
            final MutableState visible,
            final MutableState curFuncText,
            Modifier modifier,
            Composer composer,
            final int changed,
            final int defaults) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        Intrinsics.checkNotNullParameter(visible, "visible");
        Intrinsics.checkNotNullParameter(curFuncText, "curFuncText");
        Composer restartComposer = composer.startRestartGroup(-967210416);
        // Bit 2 of defaults drops the listener to null and bit 16 swaps in the empty modifier, as
        // in MenuBar.
        final MenuItemListener itemListener = (defaults & 2) != 0 ? null : menuItemListener;
        final Modifier modifier2 = (defaults & 16) != 0 ? Modifier.Companion : modifier;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-967210416, changed, -1, "com.alvovan.videokit.home.homeScreens.uiComposables.screenDark.menubar.MenuItemWidget (MenuItemWidget.kt:39)");
        }
        // Remembered coroutine scope
        restartComposer.startReplaceableGroup(773894976);
        // rememberedValue returns the Empty marker only on the first composition at this position;
        // only then is a scope created and stored, so later passes reuse the same holder.
        restartComposer.startReplaceableGroup(-492369756);
        Object remembered = restartComposer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (remembered == composerCompanion.getEmpty()) {
            CoroutineScope scope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, restartComposer);
            CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(scope);
            restartComposer.updateRememberedValue(scopeHolder);
            remembered = scopeHolder;
        }
        restartComposer.endReplaceableGroup();
        ((CompositionScopedCoroutineScopeCanceller) remembered).getCoroutineScope();
        restartComposer.endReplaceableGroup();
        // menuItemSize sets the height of every item and also the width of unchecked ones.
        final float menuItemSize = PrimitiveResources_androidKt.dimensionResource(DimenIds.btn_size_small_xx, restartComposer, 0);
        // Touch filter: only ACTION_DOWN on an unchecked item writes to curFuncText. For example,
        // pressing an unchecked item whose text is X sets curFuncText to X. Checked items and all
        // other actions leave it as it is.
        final class TouchHandler extends Lambda implements kotlin.jvm.functions.Function1 {
            TouchHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object event) {
                return onTouch((MotionEvent) event);
            }

            public final Boolean onTouch(MotionEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                if (it.getAction() == MotionEvent.ACTION_DOWN && !menuItem.isChecked()) {
                    curFuncText.setValue(menuItem.getText());
                }
                // Always returns false, so the filter never reports the event as handled.
                return Boolean.FALSE;
            }
        }
        // Click callback: with no listener, because defaults bit 2 was set or null was passed, a
        // click does nothing.
        final class ClickHandler extends Lambda implements kotlin.jvm.functions.Function0 {
            ClickHandler() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                MenuItemListener menuItemListener3 = itemListener;
                if (menuItemListener3 != null) {
                    menuItemListener3.onMenuItemClick(menuItem);
                }
            }
        }
        // Wraps the caller's modifier in this order: first the touch filter, then the default
        // clickable, then the fixed height.
        Modifier sizedModifier = ComposeJava.height(ComposeJava.clickableDefault(PointerInteropFilter_androidKt.pointerInteropFilter(modifier2, null, new TouchHandler()), false, null, null, new ClickHandler(), 7, null), menuItemSize);
        boolean notChecked = !menuItem.isChecked();
        // The size is boxed so the composer can compare it with the previous pass; the width
        // lambda is rebuilt only when the size differs or nothing has been remembered yet.
        androidx.compose.ui.unit.Dp sizeKey = ComposeJava.boxDp(menuItemSize);
        restartComposer.startReplaceableGroup(1157296644);
        boolean sizeChanged = restartComposer.changed(sizeKey);
        Object widthModifier = restartComposer.rememberedValue();
        if (sizeChanged || widthModifier == composerCompanion.getEmpty()) {
            final class WidthModifier extends Lambda implements kotlin.jvm.functions.Function1 {
                WidthModifier() {
                    super(1);
                }

                public final Modifier apply(Modifier receiver) {
                    Intrinsics.checkNotNullParameter(receiver, "$this$conditional");
                    return ComposeJava.width(receiver, menuItemSize);
                }

                @Override
                public Object invoke(Object modifier) {
                    return apply((Modifier) modifier);
                }
            }
            widthModifier = new WidthModifier();
            restartComposer.updateRememberedValue(widthModifier);
        }
        restartComposer.endReplaceableGroup();
        // Order matters here. The width applies only while notChecked, then the clip to an 8 dp
        // rounded shape, then the background inside that clip, then 6 dp of padding inside the
        // background, so the content sits 6 dp in from the rounded edge.
        Modifier modifier3 = ComposeJava.padding(ComposeJava.backgroundDefault(androidx.compose.ui.draw.ClipKt.clip(ConditionalModifierKt.applyIf(sizedModifier, notChecked, (kotlin.jvm.functions.Function1) widthModifier), ComposeJava.roundedCornerShape(DpKt.getDp(8))), ColorKt.Color(872415231), null, 2, null), DpKt.getDp(6));
        androidx.compose.ui.Alignment.Companion alignmentCompanion = androidx.compose.ui.Alignment.Companion;
        androidx.compose.ui.Alignment centerAlignment = alignmentCompanion.getCenter();
        restartComposer.startReplaceableGroup(733328855);
        // The box centres its child, and false keeps the incoming minimum constraints from being
        // passed down to it.
        androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(centerAlignment, false, restartComposer, 6);
        restartComposer.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration are read from composition locals and
        // written into the box node below.
        androidx.compose.ui.unit.Density boxDensity = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection boxLayoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration boxViewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 boxFactory = nodeCompanion.getConstructor();
        kotlin.jvm.functions.Function3 boxContent = LayoutKt.materializerOf(modifier3);
        // Calls invalidApplier when the composer's applier is not an Applier, so a node is never
        // emitted into an incompatible tree.
        if (!(restartComposer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        // A new node is created only while inserting; otherwise the existing node at this position
        // is reused.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(boxFactory);
        } else {
            restartComposer.useNode();
        }
        // Reuse is switched off while the node's measure policy and locals are set, then switched
        // back on.
        restartComposer.disableReusing();
        Composer boxUpdater = ComposeJava.updater(restartComposer);
        ComposeJava.updaterSet(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeJava.updaterSet(boxUpdater, boxDensity, nodeCompanion.getSetDensity());
        ComposeJava.updaterSet(boxUpdater, boxLayoutDirection, nodeCompanion.getSetLayoutDirection());
        ComposeJava.updaterSet(boxUpdater, boxViewConfiguration, nodeCompanion.getSetViewConfiguration());
        restartComposer.enableReusing();
        // Applies the box modifier chain to the node that was just created or reused.
        boxContent.invoke(ComposeJava.skippableUpdater(restartComposer), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
        androidx.compose.ui.Alignment.Vertical verticalAlignment = alignmentCompanion.getCenterVertically();
        restartComposer.startReplaceableGroup(693286680);
        Modifier.Companion emptyModifier = Modifier.Companion;
        // The row centres its children both horizontally and vertically inside the box.
        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, restartComposer, 54);
        restartComposer.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density rowDensity = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection rowLayoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration rowViewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.getConstructor();
        // The row has only the empty modifier, so it takes the space its children need, and the
        // box centres it.
        kotlin.jvm.functions.Function3 rowContent = LayoutKt.materializerOf(emptyModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(rowFactory);
        } else {
            restartComposer.useNode();
        }
        restartComposer.disableReusing();
        Composer rowUpdater = ComposeJava.updater(restartComposer);
        ComposeJava.updaterSet(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeJava.updaterSet(rowUpdater, rowDensity, nodeCompanion.getSetDensity());
        ComposeJava.updaterSet(rowUpdater, rowLayoutDirection, nodeCompanion.getSetLayoutDirection());
        ComposeJava.updaterSet(rowUpdater, rowViewConfiguration, nodeCompanion.getSetViewConfiguration());
        restartComposer.enableReusing();
        rowContent.invoke(ComposeJava.skippableUpdater(restartComposer), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        Integer badge = menuItem.getBadge();
        int home_menu_item_asset_store = ViewIds.home_menu_item_asset_store;
        // A null badge, or a badge other than home_menu_item_asset_store, draws the painter
        // through ComposeJava.icon; only that one badge value uses a plain Image. Both are 24 dp.
        if (badge == null || badge.intValue() != home_menu_item_asset_store) {
            // Each branch has its own group key, so switching branches replaces the drawn content
            // instead of reusing it.
            restartComposer.startReplaceableGroup(348886131);
            ComposeJava.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(menuItem.getIconResId(), restartComposer, 0), "", ComposeJava.size(emptyModifier, DpKt.getDp(24)), menuItem.getWidthPx(), restartComposer, 440, 0);
            restartComposer.endReplaceableGroup();
        } else {
            restartComposer.startReplaceableGroup(348885862);
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(menuItem.getIconResId(), restartComposer, 0), null, ComposeJava.size(emptyModifier, DpKt.getDp(24)), null, null, 0.0f, null, restartComposer, 440, 120);
            restartComposer.endReplaceableGroup();
        }
        restartComposer.startReplaceableGroup(-34699829);
        // Checked items show their text with a 9 dp gap before it and a 10 dp gap after it;
        // unchecked items show the icon alone.
        if (menuItem.isChecked()) {
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.size(emptyModifier, DpKt.getDp(9)), restartComposer, 6);
            String text;
            // A checked item must have non-null text, otherwise checkNotNull throws before
            // anything is drawn.
            Intrinsics.checkNotNull(text = menuItem.getText());
            // The text uses FontWeight 500, the default font family and centred alignment.
            ComposeJava.text(text, null, menuItem.getHeightPx(), TextUnitKt.getSp(11), null, new FontWeight(500), FontFamily.Companion.getDefault(), TextUnitKt.getSp(0.5d), null, ComposeJava.boxTextAlign(ComposeJava.textAlignCenter()), TextUnitKt.getSp(16), 0, false, 0, 0, null, null, restartComposer, 12782592, 6, 129298);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.size(emptyModifier, DpKt.getDp(10)), restartComposer, 6);
        }
        // Closes, in reverse order, the checked-text group, the row content group, the row node,
        // the two row groups, the box content group, the box node and the two box groups; adding
        // or removing any start call needs a matching end here.
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When a scope comes back, it receives a callback that replays this call with the same
        // item, states and resolved arguments.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            // Re-invokes this composable when its scope is recomposed
            final class Recompose extends Lambda implements kotlin.jvm.functions.Function2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    render((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer composer2, int ignoredChanged) {
                    // Sets bit 1 on the replayed flags and passes the resolved listener and
                    // modifier with the original defaults word, so the defaults are applied the
                    // same way again.
                    MenuItemWidget.MenuItem(menuItem, itemListener, visible, curFuncText, modifier2, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            recomposeScope.updateScope(new Recompose());
        }
    }
}
