/*
 * Renders a style picker in Jetpack Compose through direct Composer calls. A column with a
 * background holds three things in order: an animated block shown while the view model's
 * thumbnails LiveData reads true, a 12 dp spacer, and a row with a 12 dp spacer and a horizontal
 * lazy list holding one StyleCard per entry of VM.getStyles(). Each card shows the style's image
 * cropped into a rounded tile, with a border when the style is selected and a badge when it is
 * premium, and a click passes the style to the listener's setStyleListener. Both composable
 * methods open groups and nodes on the composer, close them in exact reverse order, and then
 * register a lambda that calls the same method again with the same arguments for recomposition.
 * readBoolean and readFlag unwrap the observed State, and conditional appends modifiers only when
 * a flag holds.
 */
package aldatro.style;

import app.ui.compose.ComposeJava;
import androidx.compose.ui.unit.DpKt;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyDslKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;

import app.resources5.DrawableIds;

import app.style.StyleListenerRegistrar;
import app.style.StyleTransferViewModel;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;


/**
 * Holds only static members; the two composable methods take the caller's Composer and a changed
 * bit mask as explicit parameters.
 */
public abstract class AldaTroStyleComposableKt {

    /**
     * listener receives clicks from the cards, VM supplies the styles list and the thumbnails
     * LiveData, and changed is reused both for the cards' flags and for the restart call.
     */
    public static final void AldaTroStyleComposable(final StyleListenerRegistrar listener, final StyleTransferViewModel VM, androidx.compose.runtime.Composer parentComposer, final int changed) {
        // checkNotNullParameter throws with the parameter name before any group is opened, so a
        // null argument leaves the composer untouched.
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(VM, "viewModel");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(1425364213);
        // Tracing is paired: traceEventStart here and traceEventEnd before endRestartGroup, both
        // only while a trace is in progress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1425364213, changed, -1, "com.mivifen.composables.AldaTroStyleComposable (AldaTroStyleComposable.kt:28)");
        }
        // The list is read once per pass and captured by the item lambdas below, so the item count
        // and the per-index lookups use the same list object.
        final List<StyleTransferViewModel.Style> styles = VM.getStyles();
        // Background modifier for the outer column, built with the shape from
        // ZoomListener.shape(); materializerOf applies it to the column node below.
        Modifier columnModifier = ComposeJava.backgroundDefault(Modifier.Companion, ZoomListener.shape(), null, 2, null);
        composer.startReplaceableGroup(-483455358);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.getTop();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        // The column stacks its children from the top and aligns them to the start edge.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration come from composition locals, so the
        // new node gets the values in effect at this point of the tree.
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.getConstructor();
        kotlin.jvm.functions.Function3 columnContent = LayoutKt.materializerOf(columnModifier);
        // invalidApplier is reached only when getApplier() fails the instanceof test, which here
        // means a null applier.
        if (!(composer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On the first composition the composer is inserting and builds a new layout node with the
        // companion constructor; on later passes useNode moves onto the node that already exists.
        if (composer.getInserting()) {
            composer.createNode(columnFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        androidx.compose.runtime.Composer columnUpdater = ComposeJava.updater(composer);
        // All four node properties are set through the companion setters before the node's content
        // is composed.
        ComposeJava.updaterSet(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeJava.updaterSet(columnUpdater, density, nodeCompanion.getSetDensity());
        ComposeJava.updaterSet(columnUpdater, layoutDirection, nodeCompanion.getSetLayoutDirection());
        ComposeJava.updaterSet(columnUpdater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
        composer.enableReusing();
        // Applies columnModifier to the node; the calls that follow emit the column's children in
        // order.
        columnContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Observes the thumbnails LiveData as Compose State starting at Boolean.FALSE, so the
        // first pass hides the animated block until the LiveData emits true.
        final State visibleState = androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(VM.getThumbnails(), Boolean.FALSE, composer, 56);
        composer.startReplaceableGroup(-492369756);
        // The value is stored only when composer.rememberedValue() equals the sentinel from androidx.compose.runtime.Composer.Companion.getEmpty(). Later
        // passes keep the first stored flag, while line 100 reads the state again on every pass.
        if (composer.rememberedValue() == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            composer.updateRememberedValue(readFlag(visibleState));
        }
        composer.endReplaceableGroup();
        // Visibility is read through readBoolean on every pass, and the content lambda from
        // StyleComposableSingletons animates in and out as the value flips.
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(readBoolean(visibleState), null, null, null, null, StyleComposableSingletons.INSTANCE.content(), composer, 196608, 30);
        SpacerKt.Spacer(ComposeJava.size(Modifier.Companion, DpKt.getDp(12)), composer, 6);
        composer.startReplaceableGroup(693286680);
        // The row places its children from the start edge, aligned to the top: a 12 dp leading
        // spacer, then the lazy list.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        Density rowDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection rowLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration rowViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.getConstructor();
        // The row node gets the empty Modifier.Companion, so it has no modifiers of its own.
        kotlin.jvm.functions.Function3 rowContent = LayoutKt.materializerOf(Modifier.Companion);
        if (!(composer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        androidx.compose.runtime.Composer rowUpdater = ComposeJava.updater(composer);
        ComposeJava.updaterSet(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeJava.updaterSet(rowUpdater, rowDensity, nodeCompanion.getSetDensity());
        ComposeJava.updaterSet(rowUpdater, rowLayoutDirection, nodeCompanion.getSetLayoutDirection());
        ComposeJava.updaterSet(rowUpdater, rowViewConfiguration, nodeCompanion.getSetViewConfiguration());
        composer.enableReusing();
        rowContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        SpacerKt.Spacer(ComposeJava.size(Modifier.Companion, DpKt.getDp(12)), composer, 6);
        // Content lambda for LazyRow: it draws nothing itself but registers items on the
        // LazyListScope, which composes them only as they are needed.
        final class StyleRow extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            StyleRow() {
                super(1);
            }

            @Override
            public Object invoke(Object listScope) {
                // Bridges the erased Function1 signature to the typed invoke and returns Unit.
                invoke((LazyListScope) listScope);
                return Unit.INSTANCE;
            }

            public final void invoke(LazyListScope LazyRow) {
                Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                // Per-item composable lambda; the list calls it with the item scope, the item
                // index, the composer and that call's changed flags.
                final class StyleItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
                    StyleItem() {
                        super(4);
                    }

                    @Override
                    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
                        invoke((androidx.compose.foundation.lazy.LazyItemScope) itemScope, ((Number) index).intValue(), (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(androidx.compose.foundation.lazy.LazyItemScope items, int index, androidx.compose.runtime.Composer itemComposer, int itemChanged) {
                        int flags;
                        Intrinsics.checkNotNullParameter(items, "$this$items");
                        // When bits 112 of itemChanged are clear, bit 32 or bit 16 is set from
                        // itemComposer.changed(index). For example, itemChanged = 0 with f returning
                        // false gives flags = 16.
                        if ((itemChanged & 112) == 0) {
                            flags = itemChanged | (itemComposer.changed(index) ? 32 : 16);
                        } else {
                            flags = itemChanged;
                        }
                        // Skip recomposition when the index did not change and the composer allows skipping
                        if (((flags & 721) ^ 144) == 0 && itemComposer.getSkipping()) {
                            // For example, itemChanged = 128 with an unchanged index gives flags =
                            // 144, and (144 & 721) ^ 144 = 0, so the item is skipped when skipping
                            // is allowed; itemChanged = 0 gives flags = 16 and (16 & 721) ^ 144 =
                            // 128, so the item is composed.
                            itemComposer.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1446344828, itemChanged, -1, "com.mivifen.composables.AldaTroStyleComposable.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AldaTroStyleComposable.kt:67)");
                        }
                        // The item count passed to items is styles.size(), so for the list
                        // captured above the index stays between 0 and styles.size() - 1.
                        StyleTransferViewModel.Style style = styles.get(index);
                        StyleTransferViewModel styleTransferViewModel = VM;
                        // The outer changed flags are shifted left six bits, masked with 896 and
                        // OR-ed with 72; for example, changed = 0 gives 72, and changed = 6 gives
                        // (384 & 896) | 72 = 456.
                        AldaTroStyleComposableKt.StyleCard(style, styleTransferViewModel, listener, itemComposer, ((changed << 6) & 896) | 72);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
                // Registers styles.size() items with no keys, so items are identified by position,
                // and a null content type for every index; StyleItem, wrapped in a composable
                // lambda instance, renders each one.
                LazyRow.items(styles.size(), null, index -> null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1446344828, true, new StyleItem()));
            }
        }
        // The lazy row fills the full width, wraps its height with content centered vertically,
        // and takes 10 dp as the second padding value.
        LazyDslKt.LazyRow(ComposeJava.paddingHVDefault(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), 0.0f, DpKt.getDp(10), 1, null), null, null, false, null, null, null, false, new StyleRow(), composer, 6, 254);
        // These closing calls undo, in reverse order, the three startReplaceableGroup(...) openings of the row and
        // then the three openings of the column. Adding or removing a layout step means keeping
        // both sides matched in count and order.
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
        // endRestartGroup returns null when the composer keeps no restart scope for this group; in
        // that case no restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        final class RestartComposable extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            RestartComposable() {
                super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer restartComposer, int force) {
                // Recomposing this scope calls the function again with the captured listener and
                // VM, and OR-ing 1 into changed before updateChangedFlags marks the call as
                // forced, so it runs instead of skipping.
                AldaTroStyleComposableKt.AldaTroStyleComposable(listener, VM, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
        }
        scope.updateScope(new RestartComposable());
    }

    /**
     * Casts the state's value to Boolean and unboxes it; a null value throws NullPointerException
     * and a non-Boolean value throws ClassCastException.
     */
    public static final boolean readBoolean(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Draws one style as a 60 dp rounded image tile: style supplies the image path and the
     * selected and premium flags, listener receives the click, and VM is passed on to the restart
     * call.
     */
    public static final void StyleCard(final StyleTransferViewModel.Style style, final StyleTransferViewModel VM, final StyleListenerRegistrar listener, androidx.compose.runtime.Composer parentComposer, final int changed) {
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(VM, "VM");
        Intrinsics.checkNotNullParameter(listener, "listener");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(54593114);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(54593114, changed, -1, "com.mivifen.composables.StyleCard (AldaTroStyleComposable.kt:83)");
        }
        // Modifiers chain in call order: the padding call, with 8 dp as its third value, wraps the
        // 60 dp size call, and a clip with a 5 dp rounded shape comes last, so the border and
        // click handler added below come after the clip.
        Modifier sized = androidx.compose.ui.draw.ClipKt.clip(ComposeJava.size(ComposeJava.paddingDefault(Modifier.Companion, 0.0f, 0.0f, DpKt.getDp(8), 0.0f, 11, null), DpKt.getDp(60)), ComposeJava.roundedCornerShape(DpKt.getDp(5)));
        Modifier cardModifier = sized;
        // Adds a 2 dp border in the same 5 dp rounded shape as the clip, taking the value from
        // ZoomListener.alignment() as its second argument; conditional invokes it only when given
        // true.
        final class SelectedBorder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            SelectedBorder() {
                super(1);
            }

            public final Modifier invoke(Modifier conditional) {
                Intrinsics.checkNotNullParameter(conditional, "$this$conditional");
                return ComposeJava.border(conditional, DpKt.getDp(2), ZoomListener.alignment(), ComposeJava.roundedCornerShape(DpKt.getDp(5)));
            }

            @Override
            public Object invoke(Object modifier) {
                return invoke((Modifier) modifier);
            }
        }
        // Click handler that passes this card's own style object to listener.setStyleListener.
        final class SelectStyle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            SelectStyle() {
                super(0);
            }

            @Override
            public Object invoke() {
                select();
                return Unit.INSTANCE;
            }

            public final void select() {
                listener.setStyleListener(style);
            }
        }
        // Intrinsics.areEqual(style.getSelected(), Boolean.TRUE) treats null the same as false, so a style with
        // no selection value draws without the border.
        Modifier clickable = ComposeJava.clickableDefault(conditional(cardModifier, Intrinsics.areEqual(style.getSelected(), Boolean.TRUE), new SelectedBorder()), false, null, null, new SelectStyle(), 7, null);
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        androidx.compose.ui.Alignment contentAlignment = alignment.getCenter();
        composer.startReplaceableGroup(733328855);
        // The box measure policy centers its child, and rememberBoxMeasurePolicy keeps the same
        // policy across passes while the alignment is unchanged.
        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer, 6);
        composer.startReplaceableGroup(-1323940314);
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 boxFactory = nodeCompanion.getConstructor();
        kotlin.jvm.functions.Function3 boxContent = LayoutKt.materializerOf(clickable);
        if (!(composer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(boxFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        androidx.compose.runtime.Composer boxUpdater = ComposeJava.updater(composer);
        ComposeJava.updaterSet(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeJava.updaterSet(boxUpdater, density, nodeCompanion.getSetDensity());
        ComposeJava.updaterSet(boxUpdater, layoutDirection, nodeCompanion.getSetLayoutDirection());
        ComposeJava.updaterSet(boxUpdater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
        composer.enableReusing();
        boxContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // The image request is built from the Android Context read from composition and the
        // style's image path, with crossfade on; the image fills the box, is centered and cropped,
        // and has an empty content description.
        ComposeJava.asyncImage(new coil.request.ImageRequest.Builder(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(style.getImagePath()).crossfade(true).build(), "", SizeKt.fillMaxSize(Modifier.Companion, 1.0f), androidx.compose.ui.Alignment.Companion.getCenter(), androidx.compose.ui.layout.ContentScale.Companion.getCrop(), composer, 0);
        // A replaceable group wraps the premium branch, so the badge can appear or disappear
        // between passes without disturbing the groups around it.
        composer.startReplaceableGroup(1950712461);
        // A null premium value counts as false, so the badge is drawn only when getPremium()
        // returns TRUE.
        if (Intrinsics.areEqual(style.getPremium(), Boolean.TRUE)) {
            androidx.compose.ui.graphics.painter.Painter badge = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.ic_premium_badge_dark_bg, composer, 0);
            // The badge is aligned to the box's top end corner and fitted to its own width; it is
            // emitted after the image, so it draws on top of it.
            androidx.compose.foundation.ImageKt.Image(badge, "", boxScope.align(SizeKt.wrapContentWidth(Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), false), alignment.getTopEnd()), null, androidx.compose.ui.layout.ContentScale.Companion.getFit(), 0.0f, null, composer, 24632, 104);
        }
        composer.endReplaceableGroup();
        // Closing mirrors the setup: the group opened before the box content, then the node, then
        // the two groups opened for the measure policy and the node locals.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        final class RestartCard extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            RestartCard() {
                super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer restartComposer, int force) {
                // Restarts the card with the same style, VM and listener, setting the force bit in
                // changed just as the outer composable does.
                AldaTroStyleComposableKt.StyleCard(style, VM, listener, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
        }
        scope.updateScope(new RestartCard());
    }

    /**
     * Delegates to readBoolean; its result is the value stored once in the remembered slot.
     */
    public static final boolean readFlag(State state) {
        return readBoolean(state);
    }

    /**
     * When condition is false, receiver is returned unchanged and modifier is never invoked. When
     * it is true, modifier builds from the empty Modifier.Companion and its result is chained after receiver
     * through Z0, so the added modifiers come last.
     */
    public static final Modifier conditional(Modifier receiver, boolean condition, kotlin.jvm.functions.Function1 modifier) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // The lambda's result is cast to Modifier, so the lambda must return one; then appends
        // that result after receiver.
        return condition ? receiver.then((Modifier) modifier.invoke(Modifier.Companion)) : receiver;
    }
}
