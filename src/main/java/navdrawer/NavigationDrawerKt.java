/*
 * Builds a navigation drawer by calling the Jetpack Compose runtime directly from Java. NavDrawer
 * lays out one full-size column: a header with a round logo, the app name and a version line, then
 * one row or divider per menu entry, then a centred row of five image buttons. Each entry with a
 * non-negative id goes to DrawerItem, which places an icon and a title in a constraint layout and
 * forwards taps to the callback it was given. Every tap ends in HomeEventListener.onHomeIndex with
 * an int id. Each composable opens restart groups, replaceable groups and layout nodes on the
 * Composer, and these must close in exact reverse order.
 */
package navdrawer;

import androidx.compose.ui.unit.DpKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import android.content.Context;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.home.HomeEventListener;
import app.launcher.ImageTransformProvider;
import app.resources5.DimenIds;
import app.resources5.DrawableIds;
import app.resources5.StringResourceIds;
import app.theme2.AppColors;

import com.alvovan.videokit.home.HomeActivity;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

import app.ui.compose.ComposeJava;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.collections.CollectionsKt;

import androidx.constraintlayout.compose.ConstraintLayoutKt;

/**
 * Holds only static members, and each composable takes the caller's Composer as a parameter. No
 * per-instance state is kept, and because the class is abstract it cannot be instantiated
 * directly.
 */
public abstract class NavigationDrawerKt {
    // A clickable row showing an icon and a title, laid out with constraints.
    public static final void DrawerItem(final int iconRes, final int titleRes, final kotlin.jvm.functions.Function0 onClick, Composer parentComposer, final int changed) {
        // Builds dirty from the caller's changed mask. Each parameter owns a three-bit slot: mask
        // 14 for iconRes, 112 for titleRes and 896 for onClick. Within a slot, 2 means the value
        // is known to be unchanged and 4 means it changed. An all-zero slot means the caller gave
        // no information, so the composer is asked below.
        int flags = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer = parentComposer.startRestartGroup(1581226990);
        // Example: a caller passes changed = 0 and only iconRes differs from last time. This slot
        // gives 4, titleRes gives 16 and onClick gives 128, so dirty = 148. Then 148 & 731 is 144,
        // not 146, so the body runs.
        if ((changed & 14) == 0) {
            flags = (composer.changed(iconRes) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            flags |= composer.changed(titleRes) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            // changedInstance compares by identity, not equals, so a new lambda object counts as
            // changed even when it behaves the same.
            flags |= composer.changedInstance(onClick) ? 256 : 128;
        }
        final int dirty = flags;
        // 731 keeps the three slots plus bit 0, and 146 is 2+16+128, meaning all three parameters
        // reported unchanged. The body is skipped only in that case and only when getSkipping() is also
        // true.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            // Skipping leaves everything this call emitted last time in place; nothing below runs
            // on this path, not even the resource reads.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1581226990, dirty, -1, "com.alvovan.gui.DrawerItem (NavigationDrawer.kt:37)");
            }
            // The three margins are read as Dp values each time the body runs. ItemContent
            // captures them and also uses them as remember keys for its constraint lambdas, and
            // marginSmall is also the row padding.
            final float marginSmall = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_small, composer, 0);
            final float marginMedium = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_medium, composer, 0);
            final float marginLarge = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_large, composer, 0);
            // The number from the text_size_small_xx dimension is reused as an sp value: a 12dp
            // resource becomes 12.sp.
            final long textSize = TextUnitKt.getSp(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.text_size_small_xx, composer, 0));
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Row modifier: background colour transparent(), then full width, then wrapContentHeight with default arguments.
            androidx.compose.ui.Modifier rowModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(ComposeJava.backgroundDefault(modifierCompanion, ComposeJava.transparent(), null, 2, null), 1.0f), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false);
            // Remembers the click wrapper. The slot is filled on first composition, when
            // rememberedValue() returns the Empty marker. It is replaced whenever
            // composer.changed(onClick) reports a value that is not equal to the stored one.
            composer.startReplaceableGroup(1157296644);
            boolean onClickChanged = composer.changed(onClick);
            Object clickHandler = composer.rememberedValue();
            if (onClickChanged || clickHandler == Composer.Companion.getEmpty()) {
                // OnItemClick only forwards to the onClick captured from this call and returns
                // Unit. A remembered wrapper keeps calling that captured onClick until a changed
                // onClick causes it to be rebuilt.
                final class OnItemClick extends Lambda implements kotlin.jvm.functions.Function0 {
                    public OnItemClick() {
                        super(0);
                    }

                    public final void click() {
                        onClick.invoke();
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return Unit.INSTANCE;
                    }
                }
                clickHandler = new OnItemClick();
                composer.updateRememberedValue(clickHandler);
            }
            composer.endReplaceableGroup();
            // The clickable modifier is chained onto the row modifier first, and the marginSmall
            // padding is applied to that result. The tap handler therefore sits outside the
            // padding in the chain.
            androidx.compose.ui.Modifier paddedModifier = ComposeJava.padding(ComposeJava.clickableDefault(rowModifier, false, null, null, (kotlin.jvm.functions.Function0) clickHandler, 7, null), marginSmall);
            // Emits the Box layout node by hand. A replaceable group holds a top-start
            // rememberBoxMeasurePolicy and a node that is created on first insertion and reused
            // afterwards. The node's measure policy, density, layout direction and view
            // configuration are written through the updater. NavDrawer repeats this sequence for
            // each of its columns and rows.
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factory = node.getConstructor();
            kotlin.jvm.functions.Function3 boxContent = LayoutKt.materializerOf(paddedModifier);
            // Nodes can only be inserted when getApplier() returns a Compose Applier; otherwise
            // invalidApplier() is called before any node work.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // getInserting() is true the first time this part of the tree is composed, and then
            // the ComposeUiNode constructor builds the node. On later passes, useNode() takes the
            // existing node at this position.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Node reuse is switched off while the four node properties are written, and switched
            // back on before the modifier is materialized.
            composer.disableReusing();
            Composer updater = ComposeJava.updater(composer);
            ComposeJava.updaterSet(updater, boxPolicy, node.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater, density, node.getSetDensity());
            ComposeJava.updaterSet(updater, layoutDirection, node.getSetLayoutDirection());
            ComposeJava.updaterSet(updater, viewConfiguration, node.getSetViewConfiguration());
            composer.enableReusing();
            // The materializer from materializerOf(paddedModifier) applies the modifier chain to
            // the node through a SkippableUpdater before any children are declared.
            boxContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The inner constraint layout only fills the width and wraps its height. The
            // transparent background, click handling and padding stay on the enclosing Box.
            androidx.compose.ui.Modifier layoutModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false);
            composer.startReplaceableGroup(-270267587);
            // Three objects are remembered without keys: the Measurer, the ConstraintLayoutScope
            // and a Boolean state. Each is created once, when its slot holds the Empty marker, and
            // kept while this item stays in the composition. The measure policy, the semantics
            // block and the content lambda all receive these same instances, which is how
            // constraints declared in the content reach measurement.
            composer.startReplaceableGroup(-3687241);
            Object measurerSlot = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (measurerSlot == composerCompanion.getEmpty()) {
                measurerSlot = new Measurer();
                composer.updateRememberedValue(measurerSlot);
            }
            composer.endReplaceableGroup();
            final Measurer measurer = (Measurer) measurerSlot;
            composer.startReplaceableGroup(-3687241);
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == composerCompanion.getEmpty()) {
                scopeSlot = new ConstraintLayoutScope();
                composer.updateRememberedValue(scopeSlot);
            }
            composer.endReplaceableGroup();
            final ConstraintLayoutScope constraintScope = (ConstraintLayoutScope) scopeSlot;
            composer.startReplaceableGroup(-3687241);
            Object stateSlot = composer.rememberedValue();
            if (stateSlot == composerCompanion.getEmpty()) {
                // The state starts false and uses structural equality, so writing an equal value
                // does not count as a change. It is handed only to
                // rememberConstraintLayoutMeasurePolicy.
                stateSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(stateSlot);
            }
            composer.endReplaceableGroup();
            // The returned Pair holds the MeasurePolicy used by MultiMeasureLayout first, and
            // second the callback that ItemContent invokes when the helpers hash changes during
            // composition.
            kotlin.Pair measurePolicyPair = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, constraintScope, (MutableState) stateSlot, measurer, composer, 4544);
            MeasurePolicy measurePolicy = (MeasurePolicy) measurePolicyPair.getFirst();
            final kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) measurePolicyPair.getSecond();
            // Runs as the semantics block of the layout modifier and only registers the shared
            // Measurer through setDesignInfoProvider.
            final class SemanticsBlock extends Lambda implements kotlin.jvm.functions.Function1 {
                public SemanticsBlock() {
                    super(1);
                }

                public final void applySemantics(SemanticsPropertyReceiver semantics) {
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    ConstraintLayoutKt.setDesignInfoProvider(semantics, measurer);
                }

                @Override
                public Object invoke(Object semantics) {
                    applySemantics((SemanticsPropertyReceiver) semantics);
                    return Unit.INSTANCE;
                }
            }
            // ItemContent is the constraint layout's child content; composableLambda wraps it so
            // it gets its own restart scope. It reads iconRes, titleRes, the margins and dirty
            // from DrawerItem's locals, which is why those locals are final.
            final class ItemContent extends Lambda implements kotlin.jvm.functions.Function2 {
                public ItemContent() {
                    super(2);
                }

                public final void content(Composer innerComposer, int innerChanged) {
                    // Skips the content only when (innerChanged & 11) equals 2 and getSkipping() holds.
                    if (((innerChanged & 11) ^ 2) == 0 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        // The value of getHelpersHashCode() is read before the children are declared. If declaring
                        // them changes it, onHelpersChanged is invoked at the end so the layout
                        // can react.
                        int helpersHashCode = constraintScope.getHelpersHashCode();
                        // reset() clears what the previous pass declared on the shared scope, so
                        // the two references from createRefs() stand for the same icon and title
                        // on every pass.
                        constraintScope.reset();
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = constraintScope.createRefs();
                        ConstrainedLayoutReference iconRef = refs.component1();
                        ConstrainedLayoutReference titleRef = refs.component2();
                        // dirty & 14 passes DrawerItem's own change bits for iconRes through to
                        // painterResource as its change mask.
                        androidx.compose.ui.graphics.painter.Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, innerComposer, dirty & 14);
                        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                        // The icon is a square of btn_size_tiny_xx. Its placement comes only from
                        // the constraint lambda given to constrainAs.
                        androidx.compose.ui.Modifier iconModifier = ComposeJava.size(companion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.btn_size_tiny_xx, innerComposer, 0));
                        androidx.compose.ui.unit.Dp boxedMarginMedium = ComposeJava.boxDp(marginMedium);
                        // StartMarginConstraint is remembered with marginMedium as its key, boxed
                        // as a Dp so that changed() compares it as an object. A new constraint
                        // lambda is made only on first use or when that margin differs.
                        innerComposer.startReplaceableGroup(1157296644);
                        boolean marginChanged = innerComposer.changed(boxedMarginMedium);
                        Object iconConstraints = innerComposer.rememberedValue();
                        if (marginChanged || iconConstraints == Composer.Companion.getEmpty()) {
                            iconConstraints = new StartMarginConstraint(marginMedium);
                            innerComposer.updateRememberedValue(iconConstraints);
                        }
                        innerComposer.endReplaceableGroup();
                        androidx.compose.foundation.ImageKt.Image(icon, null, constraintScope.constrainAs(iconModifier, iconRef, (kotlin.jvm.functions.Function1) iconConstraints), null, null, 0.0f, null, innerComposer, 56, 120);
                        // (dirty >> 3) & 14 moves the titleRes slot into the first slot position,
                        // so stringResource sees it as its own change mask. With dirty = 148: 148
                        // >> 3 is 18, and 18 & 14 is 2, meaning titleRes is unchanged.
                        String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(titleRes, innerComposer, (dirty >> 3) & 14);
                        long textColor = ComposeJava.white();
                        androidx.compose.ui.unit.Dp boxedMarginLarge = ComposeJava.boxDp(marginLarge);
                        androidx.compose.ui.unit.Dp boxedMarginSmall = ComposeJava.boxDp(marginSmall);
                        innerComposer.startReplaceableGroup(1618982084);
                        // The three changed() calls are joined with the non-short-circuit | so
                        // that each one runs on every pass. Each call reads and writes its own
                        // slot in order, and skipping one would shift the keys seen on the next
                        // composition. TextConstraint is rebuilt when iconRef, marginLarge or
                        // marginSmall differs.
                        boolean refChanged = innerComposer.changed(iconRef);
                        boolean textChanged = innerComposer.changed(boxedMarginLarge) | refChanged | innerComposer.changed(boxedMarginSmall);
                        Object textConstraints = innerComposer.rememberedValue();
                        if (textChanged || textConstraints == Composer.Companion.getEmpty()) {
                            textConstraints = new TextConstraint(iconRef, marginLarge, marginSmall);
                            innerComposer.updateRememberedValue(textConstraints);
                        }
                        innerComposer.endReplaceableGroup();
                        // The title is constrained starting from the bare Modifier.Companion, so
                        // only TextConstraint positions it. It is drawn white at the textSize
                        // computed from text_size_small_xx.
                        ComposeJava.text(title, constraintScope.constrainAs(companion, titleRef, (kotlin.jvm.functions.Function1) textConstraints), textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 384, 0, 131056);
                        if (constraintScope.getHelpersHashCode() != helpersHashCode) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    content((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            // MultiMeasureLayout measures both children with the constraint measure policy. The
            // semantics block is applied without merging, and the content lambda is wrapped by
            // composableLambda with tracking on.
            LayoutKt.MultiMeasureLayout(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(layoutModifier, false, new SemanticsBlock()), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -819894182, true, new ItemContent()), measurePolicy, composer, 48, 0);
            // Closes, in reverse order, what was opened above: the constraint group, the content
            // group, the Box node, the node-properties group and the Box group. A start without
            // its matching end, or a reordering here, leaves the composer's group structure
            // unbalanced.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart block is registered only when endRestartGroup() returns a scope. When it does, the same
        // arguments are replayed with changed | 1 passed through RecomposeScopeImplKt.updateChangedFlags.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Re-invokes this composable on recomposition.
            final class RestartItem extends Lambda implements kotlin.jvm.functions.Function2 {
                public RestartItem() {
                    super(2);
                }

                public final void content(Composer innerComposer, int innerChanged) {
                    NavigationDrawerKt.DrawerItem(iconRes, titleRes, onClick, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    content((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The stored lambda calls DrawerItem again with the arguments captured from this call
            // and the Composer the runtime supplies when it recomposes this scope.
            restartScope.updateScope(new RestartItem());
        }
    }

    /**
     * Unlike DrawerItem, NavDrawer never compares its parameters and has no skip path. Its whole
     * body, including every DrawerItem call, therefore runs on each recomposition. Top to bottom,
     * the single column holds a spacer, the header row, a spacer and a white divider, the menu
     * entries, another divider, a centred label and the social button row.
     */
    public static final void NavDrawer(Context context, final List<NavMenuItem> menuItemList, final HomeEventListener uiEventsListener, androidx.compose.ui.Modifier modifier, Composer parentComposer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(menuItemList, "menuItemList");
        Intrinsics.checkNotNullParameter(uiEventsListener, "uiEventsListener");
        Composer composer = parentComposer.startRestartGroup(-1163179378);
        // defaults marks parameters left at their default value. Bit 1 replaces context with null
        // and bit 8 replaces modifier with Modifier.Companion, so defaults = 9 drops both. The
        // restart lambda captures these resolved values, not the originals.
        final Context resolvedContext = (defaults & 1) != 0 ? null : context;
        final androidx.compose.ui.Modifier resolvedModifier = (defaults & 8) != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1163179378, changed, -1, "com.alvovan.gui.NavDrawer (NavigationDrawer.kt:76)");
        }
        // The outer column fills all available space, starting from the caller's modifier, on the
        // AppColors.getSurfaceAlpha() background.
        androidx.compose.ui.Modifier columnModifier = ComposeJava.backgroundDefault(SizeKt.fillMaxSize(resolvedModifier, 1.0f), AppColors.getSurfaceAlpha(), null, 2, null);
        composer.startReplaceableGroup(-483455358);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Vertical top = arrangement.getTop();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        // The column stacks children from the top and aligns them to the start. columnScope is
        // used further down only to centre the follow-us label.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 factory = node.getConstructor();
        kotlin.jvm.functions.Function3 columnContent = LayoutKt.materializerOf(columnModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer updater = ComposeJava.updater(composer);
        ComposeJava.updaterSet(updater, columnPolicy, node.getSetMeasurePolicy());
        ComposeJava.updaterSet(updater, density, node.getSetDensity());
        ComposeJava.updaterSet(updater, layoutDirection, node.getSetLayoutDirection());
        ComposeJava.updaterSet(updater, viewConfiguration, node.getSetViewConfiguration());
        composer.enableReusing();
        columnContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.fillMaxWidth(ComposeJava.height(companion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_medium, composer, 0)), 1.0f), composer, 0);
        // The header row fills the width and wraps its height. margin_medium is given as the first
        // padding value and the other three are passed as 0.
        androidx.compose.ui.Modifier headerModifier = ComposeJava.paddingDefault(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0f), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_medium, composer, 0), 0.0f, 0.0f, 0.0f, 14, null);
        composer.startReplaceableGroup(693286680);
        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density headerDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection headerLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration headerViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0 headerFactory = node.getConstructor();
        kotlin.jvm.functions.Function3 headerContent = LayoutKt.materializerOf(headerModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(headerFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer headerUpdater = ComposeJava.updater(composer);
        ComposeJava.updaterSet(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
        ComposeJava.updaterSet(headerUpdater, headerDensity, node.getSetDensity());
        ComposeJava.updaterSet(headerUpdater, headerLayoutDirection, node.getSetLayoutDirection());
        ComposeJava.updaterSet(headerUpdater, headerViewConfiguration, node.getSetViewConfiguration());
        composer.enableReusing();
        headerContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance headerScope = RowScopeInstance.INSTANCE;
        androidx.compose.ui.graphics.painter.Painter logo = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.alvovan, composer, 0);
        androidx.compose.ui.Alignment logoAlignment = alignment.getCenter();
        // Crop scales the centred logo to cover its bounds and cuts off whatever overflows.
        androidx.compose.ui.layout.ContentScale logoScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
        // The logo uses an empty content description and is clipped by ClipKt.clip with the shape
        // androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape().
        androidx.compose.foundation.ImageKt.Image(logo, "", androidx.compose.ui.draw.ClipKt.clip(companion, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), logoAlignment, logoScale, 0.0f, null, composer, 27704, 96);
        // The text column beside the logo gets margin_small as its first padding value. It holds
        // two white lines, each sized from text_size_medium converted to sp.
        androidx.compose.ui.Modifier titleColumnModifier = ComposeJava.paddingDefault(companion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_small, composer, 0), 0.0f, 0.0f, 0.0f, 14, null);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density titleDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection titleLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration titleViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0 titleFactory = node.getConstructor();
        kotlin.jvm.functions.Function3 titleContent = LayoutKt.materializerOf(titleColumnModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(titleFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer titleUpdater = ComposeJava.updater(composer);
        ComposeJava.updaterSet(titleUpdater, titlePolicy, node.getSetMeasurePolicy());
        ComposeJava.updaterSet(titleUpdater, titleDensity, node.getSetDensity());
        ComposeJava.updaterSet(titleUpdater, titleLayoutDirection, node.getSetLayoutDirection());
        ComposeJava.updaterSet(titleUpdater, titleViewConfiguration, node.getSetViewConfiguration());
        composer.enableReusing();
        titleContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        String appName = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.app_name, composer, 0);
        Color.Companion colors = Color.Companion;
        ComposeJava.text(appName, null, ComposeJava.white(), TextUnitKt.getSp(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.text_size_medium, composer, 0)), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131058);
        // When resolvedContext is null, for example when defaults has bit 1 set, the line shows
        // only the label "Version : ". Otherwise it shows "Version " followed by the name from
        // ImageTransformProvider.getVersionName.
        ComposeJava.text(resolvedContext == null ? "Version : " : "Version " + ImageTransformProvider.getVersionName(resolvedContext), null, ComposeJava.white(), TextUnitKt.getSp(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.text_size_medium, composer, 0)), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131058);
        // Unwinds the title column (content group, node, properties group, column group) and then
        // the header row in the same way, eight calls in all.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // A margin_small_xx gap separates the header from the first divider.
        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.fillMaxWidth(ComposeJava.height(companion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_small_xx, composer, 0)), 1.0f), composer, 0);
        // Dividers are built on resolvedModifier rather than Modifier.Companion, so a modifier
        // passed by the caller also applies to each divider. Each divider is a white line
        // dividerHeight, 1 dp, high.
        androidx.compose.ui.Modifier dividerModifier = SizeKt.fillMaxWidth(resolvedModifier, 1.0f);
        float dividerHeight = 1;
        androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.backgroundDefault(ComposeJava.height(dividerModifier, DpKt.getDp(dividerHeight)), ComposeJava.white(), null, 2, null), composer, 0);
        // The whole menu sits in one replaceable group. With an empty list the group stays empty,
        // and the two dividers around it end up back to back.
        composer.startReplaceableGroup(-1575273359);
        // The iterator only counts entries. Each entry is read with menuItemList.get(index), not
        // taken from next().
        Iterator<NavMenuItem> iterator = menuItemList.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            iterator.next();
            int nextIndex = index + 1;
            // index starts at 0 and grows by one per entry. It turns negative only if it wraps
            // past Integer.MAX_VALUE, and then throwIndexOverflow() throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Items with a negative id are drawn as dividers.
            if (menuItemList.get(index).getId() < 0) {
                // Dividers and rows use groups with different keys. If the entry at a position
                // switches between the two kinds, the old kind's remembered state is dropped
                // instead of being reused by the other kind.
                composer.startReplaceableGroup(-462358309);
                androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.backgroundDefault(ComposeJava.height(SizeKt.fillMaxWidth(resolvedModifier, 1.0f), DpKt.getDp(dividerHeight)), ComposeJava.white(), null, 2, null), composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-462358129);
                // itemIndex fixes the position for this entry's click lambda. The id is looked up
                // in menuItemList when the tap happens, not when the row is composed.
                final int itemIndex = index;
                final class MenuItemClick extends Lambda implements kotlin.jvm.functions.Function0 {
                    public MenuItemClick() {
                        super(0);
                    }

                    public final void click() {
                        uiEventsListener.onHomeIndex(menuItemList.get(itemIndex).getId());
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return Unit.INSTANCE;
                    }
                }
                // changed is 0, so DrawerItem checks every argument itself. A new MenuItemClick is
                // made on each pass and changedInstance compares identity, so onClick always reads
                // as changed. As a result, each row's body runs and its remembered click wrapper
                // is rebuilt on every NavDrawer recomposition.
                DrawerItem(menuItemList.get(index).getIconRes(), menuItemList.get(index).getTitleRes(), new MenuItemClick(), composer, 0);
                composer.endReplaceableGroup();
            }
            index = nextIndex;
        }
        composer.endReplaceableGroup();
        // buttonSize, read from btn_size_medium, sizes both each button and the image inside it.
        // It is final so the five icon lambdas can capture it.
        final float buttonSize = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.btn_size_medium, composer, 0);
        // Uses the same dp-to-sp reuse as DrawerItem: the text_size_small_xx number becomes the
        // label's sp size.
        long followUsTextSize = TextUnitKt.getSp(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.text_size_small_xx, composer, 0));
        androidx.compose.ui.Modifier footerDividerModifier = ComposeJava.height(SizeKt.fillMaxWidth(resolvedModifier, 1.0f), DpKt.getDp(dividerHeight));
        // The closing divider is built the same way as the one above the menu, on
        // resolvedModifier.
        androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.backgroundDefault(footerDividerModifier, ComposeJava.white(), null, 2, null), composer, 0);
        String followUs = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.SETTINGS_CATEGORY_FOLLOW_US, composer, 0);
        // align with CenterHorizontally comes from the outer ColumnScope and centres only this
        // label, while the column keeps its other children at the start.
        androidx.compose.ui.Modifier followUsModifier = columnScope.align(companion, alignment.getCenterHorizontally());
        long followUsColor = ComposeJava.white();
        ComposeJava.text(followUs, followUsModifier, followUsColor, followUsTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131056);
        androidx.compose.foundation.layout.Arrangement.Horizontal center = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
        // The social row fills the width, packs its children in the centre and aligns them to the
        // top.
        androidx.compose.ui.Modifier socialRowModifier = SizeKt.fillMaxWidth(companion, 1.0f);
        composer.startReplaceableGroup(693286680);
        MeasurePolicy socialRowPolicy = RowKt.rowMeasurePolicy(center, alignment.getTop(), composer, 6);
        composer.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density socialDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection socialLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration socialViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion socialNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 socialFactory = socialNode.getConstructor();
        kotlin.jvm.functions.Function3 socialRowContent = LayoutKt.materializerOf(socialRowModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(socialFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer socialUpdater = ComposeJava.updater(composer);
        ComposeJava.updaterSet(socialUpdater, socialRowPolicy, socialNode.getSetMeasurePolicy());
        ComposeJava.updaterSet(socialUpdater, socialDensity, socialNode.getSetDensity());
        ComposeJava.updaterSet(socialUpdater, socialLayoutDirection, socialNode.getSetLayoutDirection());
        ComposeJava.updaterSet(socialUpdater, socialViewConfiguration, socialNode.getSetViewConfiguration());
        composer.enableReusing();
        socialRowContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance socialRowScope = RowScopeInstance.INSTANCE;
        // Social buttons send the ids 90 to 94 to the listener.
        final class FacebookClick extends Lambda implements kotlin.jvm.functions.Function0 {
            public FacebookClick() {
                super(0);
            }

            public final void click() {
                uiEventsListener.onHomeIndex(HomeActivity.FOLLOW_FACEBOOK);
            }

            @Override
            public Object invoke() {
                click();
                return Unit.INSTANCE;
            }
        }
        // All five buttons follow one pattern. Each has a click lambda that sends one
        // HomeActivity.FOLLOW_ constant to onHomeIndex, a square of buttonSize, colours from
        // buttonColor, zero content padding and an icon lambda that draws one drawable. The click
        // lambdas are not remembered, so they are new objects on each pass.
        FacebookClick facebookClick = new FacebookClick();
        androidx.compose.ui.Modifier facebookModifier = ComposeJava.size(companion, buttonSize);
        // buttonColor is called once per button. Each call opens and closes its own replaceable
        // group, so the calls can sit side by side in the row.
        androidx.compose.material.ButtonColors facebookColors = buttonColor(composer, 0);
        // A padding of 0 dp, converted with DpKt.getDp, leaves no inner space, so the icon can
        // cover the whole button.
        float buttonPadding = 0;
        final class FacebookIcon extends Lambda implements kotlin.jvm.functions.Function3 {
            public FacebookIcon() {
                super(3);
            }

            public final void content(androidx.compose.foundation.layout.RowScope button, Composer innerComposer, int innerChanged) {
                Intrinsics.checkNotNullParameter(button, "$this$Button");
                // Skips the icon only when (innerChanged & 81) equals 16 and getSkipping() holds. The same
                // check is used by all five buttons.
                if ((innerChanged & 81) == 16 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(184400271, innerChanged, -1, "com.alvovan.gui.NavDrawer.<anonymous>.<anonymous>.<anonymous> (NavigationDrawer.kt:146)");
                    }
                    // The icon is drawn with FillBounds at buttonSize and an empty content
                    // description. It is stretched to the full square whatever the drawable's
                    // aspect ratio.
                    androidx.compose.ui.graphics.painter.Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.ic_facebook_logo, innerComposer, 0);
                    androidx.compose.ui.layout.ContentScale scale = androidx.compose.ui.layout.ContentScale.Companion.getFillBounds();
                    androidx.compose.foundation.ImageKt.Image(icon, "", ComposeJava.size(androidx.compose.ui.Modifier.Companion, buttonSize), null, scale, 0.0f, null, innerComposer, 24632, 104);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object rowScope, Object composer, Object changed) {
                content((androidx.compose.foundation.layout.RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // composableLambda wraps the icon lambda with tracking on, which gives the button content
        // its own restart scope.
        androidx.compose.material.ButtonKt.Button(facebookClick, facebookModifier, false, null, null, null, null, facebookColors, ComposeJava.paddingValues(DpKt.getDp(buttonPadding)), (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 184400271, true, new FacebookIcon()), composer, 905969664, 124);
        // A margin_small spacer goes between each pair of neighbouring buttons: four spacers for
        // five buttons.
        androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.size(companion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_small, composer, 0)), composer, 0);
        final class InstagramClick extends Lambda implements kotlin.jvm.functions.Function0 {
            public InstagramClick() {
                super(0);
            }

            public final void click() {
                uiEventsListener.onHomeIndex(HomeActivity.FOLLOW_INSTAGRAM);
            }

            @Override
            public Object invoke() {
                click();
                return Unit.INSTANCE;
            }
        }
        final class InstagramIcon extends Lambda implements kotlin.jvm.functions.Function3 {
            public InstagramIcon() {
                super(3);
            }

            public final void content(androidx.compose.foundation.layout.RowScope button, Composer innerComposer, int innerChanged) {
                Intrinsics.checkNotNullParameter(button, "$this$Button");
                if ((innerChanged & 81) == 16 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1398968774, innerChanged, -1, "com.alvovan.gui.NavDrawer.<anonymous>.<anonymous>.<anonymous> (NavigationDrawer.kt:151)");
                    }
                    androidx.compose.ui.graphics.painter.Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.ic_instagram_logo, innerComposer, 0);
                    androidx.compose.ui.layout.ContentScale scale = androidx.compose.ui.layout.ContentScale.Companion.getFillBounds();
                    androidx.compose.foundation.ImageKt.Image(icon, "", ComposeJava.size(androidx.compose.ui.Modifier.Companion, buttonSize), null, scale, 0.0f, null, innerComposer, 24632, 104);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object rowScope, Object composer, Object changed) {
                content((androidx.compose.foundation.layout.RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // The second button repeats the pattern, sending HomeActivity.FOLLOW_INSTAGRAM.
        androidx.compose.material.ButtonKt.Button(new InstagramClick(), ComposeJava.size(companion, buttonSize), false, null, null, null, null, buttonColor(composer, 0), ComposeJava.paddingValues(DpKt.getDp(buttonPadding)), (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 1398968774, true, new InstagramIcon()), composer, 905969664, 124);
        androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.size(companion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_small, composer, 0)), composer, 0);
        final class TwitterClick extends Lambda implements kotlin.jvm.functions.Function0 {
            public TwitterClick() {
                super(0);
            }

            public final void click() {
                uiEventsListener.onHomeIndex(HomeActivity.FOLLOW_TWITTER);
            }

            @Override
            public Object invoke() {
                click();
                return Unit.INSTANCE;
            }
        }
        final class TwitterIcon extends Lambda implements kotlin.jvm.functions.Function3 {
            public TwitterIcon() {
                super(3);
            }

            public final void content(androidx.compose.foundation.layout.RowScope button, Composer innerComposer, int innerChanged) {
                Intrinsics.checkNotNullParameter(button, "$this$Button");
                if ((innerChanged & 81) == 16 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-749432057, innerChanged, -1, "com.alvovan.gui.NavDrawer.<anonymous>.<anonymous>.<anonymous> (NavigationDrawer.kt:156)");
                    }
                    androidx.compose.ui.graphics.painter.Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.ic_twitter_logo, innerComposer, 0);
                    androidx.compose.ui.layout.ContentScale scale = androidx.compose.ui.layout.ContentScale.Companion.getFillBounds();
                    androidx.compose.foundation.ImageKt.Image(icon, "", ComposeJava.size(androidx.compose.ui.Modifier.Companion, buttonSize), null, scale, 0.0f, null, innerComposer, 24632, 104);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object rowScope, Object composer, Object changed) {
                content((androidx.compose.foundation.layout.RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // The third button repeats the pattern, sending HomeActivity.FOLLOW_TWITTER.
        androidx.compose.material.ButtonKt.Button(new TwitterClick(), ComposeJava.size(companion, buttonSize), false, null, null, null, null, buttonColor(composer, 0), ComposeJava.paddingValues(DpKt.getDp(buttonPadding)), (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -749432057, true, new TwitterIcon()), composer, 905969664, 124);
        androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.size(companion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_small, composer, 0)), composer, 0);
        final class TiktokClick extends Lambda implements kotlin.jvm.functions.Function0 {
            public TiktokClick() {
                super(0);
            }

            public final void click() {
                uiEventsListener.onHomeIndex(HomeActivity.FOLLOW_TIKTOK);
            }

            @Override
            public Object invoke() {
                click();
                return Unit.INSTANCE;
            }
        }
        final class TiktokIcon extends Lambda implements kotlin.jvm.functions.Function3 {
            public TiktokIcon() {
                super(3);
            }

            public final void content(androidx.compose.foundation.layout.RowScope button, Composer innerComposer, int innerChanged) {
                Intrinsics.checkNotNullParameter(button, "$this$Button");
                if ((innerChanged & 81) == 16 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1397134408, innerChanged, -1, "com.alvovan.gui.NavDrawer.<anonymous>.<anonymous>.<anonymous> (NavigationDrawer.kt:161)");
                    }
                    androidx.compose.ui.graphics.painter.Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.ic_tiktok_logo, innerComposer, 0);
                    androidx.compose.ui.layout.ContentScale scale = androidx.compose.ui.layout.ContentScale.Companion.getFillBounds();
                    androidx.compose.foundation.ImageKt.Image(icon, "", ComposeJava.size(androidx.compose.ui.Modifier.Companion, buttonSize), null, scale, 0.0f, null, innerComposer, 24632, 104);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object rowScope, Object composer, Object changed) {
                content((androidx.compose.foundation.layout.RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // The fourth button repeats the pattern, sending HomeActivity.FOLLOW_TIKTOK.
        androidx.compose.material.ButtonKt.Button(new TiktokClick(), ComposeJava.size(companion, buttonSize), false, null, null, null, null, buttonColor(composer, 0), ComposeJava.paddingValues(DpKt.getDp(buttonPadding)), (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 1397134408, true, new TiktokIcon()), composer, 905969664, 124);
        androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.size(companion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_small, composer, 0)), composer, 0);
        final class YoutubeClick extends Lambda implements kotlin.jvm.functions.Function0 {
            public YoutubeClick() {
                super(0);
            }

            public final void click() {
                uiEventsListener.onHomeIndex(HomeActivity.FOLLOW_YOUTUBE);
            }

            @Override
            public Object invoke() {
                click();
                return Unit.INSTANCE;
            }
        }
        final class YoutubeIcon extends Lambda implements kotlin.jvm.functions.Function3 {
            public YoutubeIcon() {
                super(3);
            }

            public final void content(androidx.compose.foundation.layout.RowScope button, Composer innerComposer, int innerChanged) {
                Intrinsics.checkNotNullParameter(button, "$this$Button");
                if ((innerChanged & 81) == 16 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-751266423, innerChanged, -1, "com.alvovan.gui.NavDrawer.<anonymous>.<anonymous>.<anonymous> (NavigationDrawer.kt:166)");
                    }
                    androidx.compose.ui.graphics.painter.Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.ic_youtube_logo, innerComposer, 0);
                    androidx.compose.ui.layout.ContentScale scale = androidx.compose.ui.layout.ContentScale.Companion.getFillBounds();
                    androidx.compose.foundation.ImageKt.Image(icon, "", ComposeJava.size(androidx.compose.ui.Modifier.Companion, buttonSize), null, scale, 0.0f, null, innerComposer, 24632, 104);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object rowScope, Object composer, Object changed) {
                content((androidx.compose.foundation.layout.RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // The last button sends HomeActivity.FOLLOW_YOUTUBE and has no spacer after it.
        androidx.compose.material.ButtonKt.Button(new YoutubeClick(), ComposeJava.size(companion, buttonSize), false, null, null, null, null, buttonColor(composer, 0), ComposeJava.paddingValues(DpKt.getDp(buttonPadding)), (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -751266423, true, new YoutubeIcon()), composer, 905969664, 124);
        // Closes the social row (content group, node, properties group, row group) and then the
        // outer column in the same way. These eight calls mirror the starts made for the row and
        // for the column at the top of the method.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Same restart pattern as DrawerItem: the lambda is registered only when endRestartGroup()
        // returns a scope.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Re-invokes this composable on recomposition.
            final class RestartDrawer extends Lambda implements kotlin.jvm.functions.Function2 {
                public RestartDrawer() {
                    super(2);
                }

                public final void content(Composer innerComposer, int innerChanged) {
                    // Replays with resolvedContext, resolvedModifier and the same defaults mask,
                    // so each replay sets every defaulted parameter back to the same default.
                    NavigationDrawerKt.NavDrawer(resolvedContext, menuItemList, uiEventsListener, resolvedModifier, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    content((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new RestartDrawer());
        }
    }

    /**
     * Button colours for the social buttons: the same colour transparent() is used for all four colour
     * arguments.
     */
    public static final androidx.compose.material.ButtonColors buttonColor(Composer composer, int changed) {
        // Wraps the colour computation in its own replaceable group, so each call site keeps
        // separate slots. The result is whatever ComposeJava.buttonColors builds from the four
        // transparent colours and ButtonDefaults.
        composer.startReplaceableGroup(-317067985);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-317067985, changed, -1, "com.alvovan.gui.buttonColor (NavigationDrawer.kt:175)");
        }
        androidx.compose.material.ButtonDefaults buttonDefaults = androidx.compose.material.ButtonDefaults.INSTANCE;
        Color.Companion colors = Color.Companion;
        // 3510 and ButtonDefaults.$stable shifted left by 12 form the change mask for the defaults call.
        androidx.compose.material.ButtonColors result = ComposeJava.buttonColors(ComposeJava.transparent(), ComposeJava.transparent(), ComposeJava.transparent(), ComposeJava.transparent(), buttonDefaults, composer, (androidx.compose.material.ButtonDefaults.$stable << 12) | 3510, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return result;
    }
}
