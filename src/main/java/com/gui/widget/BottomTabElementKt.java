/*
 * Builds three Compose UI pieces: a background-colored lazy column with a header item and an
 * options item, a title above a horizontally scrollable lazy grid whose column count comes from
 * screen width, and a clickable rounded card holding a label and an icon. Each public function
 * opens a restart group, works out which arguments changed or fall back to defaults, emits its
 * layout, and registers a restart lambda that calls the same function again with the values it
 * resolved. The grid and the card both remember a Measurer, a ConstraintLayoutScope and a
 * remeasure flag, turn them into a measure policy, and call the policy's companion callback when
 * the scope's helper hash differs after their children are built. Only BottomTabElement and
 * SaveButton compare their arguments and can skip. CustomResolutionVerticalGrid always emits its
 * content.
 */
package com.gui.widget;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import android.content.res.Configuration;

import app.resources5.DimenIds;

import app.resources2.ColorResources;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.compose.ComposeJava;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import androidx.constraintlayout.compose.ConstraintLayoutKt;

/**
 * Static holder for the composable functions; being abstract, it is never instantiated directly.
 */
public abstract class BottomTabElementKt {
    /**
     * Besides the UI arguments, changed and changed1 carry the caller's per-argument change state,
     * three bits per argument, and defaults has one bit per argument (bit 1 for title up to bit
     * 0x10000 for spacing) telling the function to substitute its own default; settingSelected has
     * no null fallback and is checked first.
     */
    public static final void BottomTabElement(String title, boolean showTitle, boolean showSubtitle, String subtitle,
            List options, int minItemHeight, int itemHeight, boolean itemsEnabled, boolean showSelection, List styleList,
            int itemBackgroundColor, int backgroundColor, int rippleColor, int textColor, Function1 settingSelected,
            int selectedIndex, int spacing, Composer composer, int changed, int changed1, int defaults) {
        // dirty and pending1 start from the caller's flags, and each slot the caller left at zero
        // is filled in by comparing against what the composer stored on the previous pass.
        int dirty = changed;
        int pending1 = changed1;
        Intrinsics.checkNotNullParameter(settingSelected, "settingSelected");
        // Every path, skipping or not, must reach endRestartGroup at the end so the group stays
        // balanced.
        Composer restarted = composer.startRestartGroup(819958069);
        // For title: a set default bit fills the slot with a fixed pattern and skips the
        // comparison. Otherwise an empty slot gets 4 if title differs from the stored value and 2
        // if it is equal. For example, with defaults 0 and changed 0, an unchanged title leaves
        // dirty at 2.
        int titleDefault = defaults & 1;
        if (titleDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restarted.changed(title) ? 4 : 2) | changed;
        }
        int showTitleDefault = defaults & 2;
        if (showTitleDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restarted.changed(showTitle) ? 32 : 16;
        }
        int showSubtitleDefault = defaults & 4;
        int changedFlag256 = 256;
        if (showSubtitleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restarted.changed(showSubtitle) ? 256 : 128;
        }
        int subtitleDefault = defaults & 8;
        int changedFlag2048 = 2048;
        if (subtitleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restarted.changed(subtitle) ? 2048 : 1024;
        }
        // options gets no comparison branch: without its default bit its slot keeps whatever the
        // caller passed, so a changed list is not detected here.
        int optionsDefault = defaults & 0x10;
        if (optionsDefault != 0) {
            dirty |= 0x2000;
        }
        int minItemHeightDefault = defaults & 0x20;
        if (minItemHeightDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= restarted.changed(minItemHeight) ? 131072 : 65536;
        }
        int itemHeightDefault = defaults & 0x40;
        if (itemHeightDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= restarted.changed(itemHeight) ? 1048576 : 524288;
        }
        int itemsEnabledDefault = defaults & 0x80;
        if (itemsEnabledDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= restarted.changed(itemsEnabled) ? 8388608 : 4194304;
        }
        int showSelectionDefault = defaults & 0x100;
        if (showSelectionDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= restarted.changed(showSelection) ? 67108864 : 33554432;
        }
        // Like options, styleList is never compared. The skip test below therefore demands both
        // list default bits (0x10 | 0x200 = 0x210 = 528), so a call that supplies either list
        // never skips.
        int styleListDefault = defaults & 0x200;
        if (styleListDefault != 0) {
            dirty |= 0x10000000;
        }
        // The four color arguments fill changed1's first four slots. An argument taking its
        // default is recorded as unchanged (2, 16, 128 or 1024) without calling changed, since the
        // value comes from a fixed resource.
        if ((changed1 & 0xe) == 0) {
            pending1 = changed1 | ((defaults & 0x400) == 0 && restarted.changed(itemBackgroundColor) ? 4 : 2);
        }
        if ((changed1 & 0x70) == 0) {
            pending1 |= (defaults & 0x800) == 0 && restarted.changed(backgroundColor) ? 32 : 16;
        }
        if ((changed1 & 0x380) == 0) {
            pending1 |= (defaults & 0x1000) != 0 || !restarted.changed(rippleColor) ? 128 : changedFlag256;
        }
        // textColor's slot is filled in the same way, but the result goes into dirty1, the word
        // every later step reads.
        int dirty1 = (changed1 & 0x1c00) == 0
                ? pending1 | ((defaults & 0x2000) != 0 || !restarted.changed(textColor) ? 1024 : changedFlag2048)
                : pending1;
        if ((defaults & 0x4000) != 0) {
            dirty1 |= 0x6000;
        } else if ((0xe000 & changed1) == 0) {
            // A function argument is compared by instance rather than by equality, so passing a
            // new lambda object on each call counts as a change.
            dirty1 |= restarted.changedInstance(settingSelected) ? 16384 : 8192;
        }
        int selectedIndexDefault = 0x8000 & defaults;
        if (selectedIndexDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x70000) == 0) {
            dirty1 |= restarted.changed(selectedIndex) ? 131072 : 65536;
        }
        int spacingDefault = defaults & 0x10000;
        if (spacingDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x380000) == 0) {
            dirty1 |= restarted.changed(spacing) ? 1048576 : 524288;
        }
        String titleValue;
        String subtitleValue;
        List optionsValue;
        List styleListValue;
        // Skip recomposition when none of the arguments changed
        if ((defaults & 0x210) == 528 && (0x5b6db6db & dirty) == 306783378 && (0x2db6db & dirty1) == 599186
                && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
            titleValue = title;
            subtitleValue = subtitle;
            optionsValue = options;
            styleListValue = styleList;
        } else {
            // Default resolution sits between startDefaults and endDefaults, so the composer can
            // tell whether defaults computed on an earlier pass are still valid.
            restarted.startDefaults();
            // Bit 1 of changed is set by the restart lambda below, which also passes the
            // already-resolved values. In that case the arguments are used as given, and only the
            // dirty slots of arguments that take defaults are cleared.
            if ((changed & 1) != 0 && !restarted.getDefaultsInvalid()) {
                restarted.skipToGroupEnd();
                if (optionsDefault != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x400) != 0) {
                    dirty1 &= ~0xe;
                }
                if ((defaults & 0x800) != 0) {
                    dirty1 &= ~0x70;
                }
                if ((defaults & 0x1000) != 0) {
                    dirty1 &= ~0x380;
                }
                if ((defaults & 0x2000) != 0) {
                    dirty1 &= ~0x1c00;
                    titleValue = title;
                    subtitleValue = subtitle;
                    optionsValue = options;
                    styleListValue = styleList;
                } else {
                    titleValue = title;
                    subtitleValue = subtitle;
                    optionsValue = options;
                    styleListValue = styleList;
                }
            } else {
                // First pass or invalid defaults: each argument whose default bit is set is
                // replaced here, and its dirty slot is cleared where the value is freshly built or
                // read from a resource.
                titleValue = titleDefault != 0 ? "" : title;
                if (showTitleDefault != 0) {
                    showTitle = false;
                }
                if (showSubtitleDefault != 0) {
                    showSubtitle = false;
                }
                if (subtitleDefault != 0) {
                    subtitleValue = "";
                } else {
                    subtitleValue = subtitle;
                }
                if (optionsDefault != 0) {
                    // A default options value is a new mutable list copied from an empty list, so
                    // each resolution gets its own instance.
                    optionsValue = CollectionsKt.toMutableList((Collection) CollectionsKt.emptyList());
                    dirty &= ~0xe000;
                } else {
                    optionsValue = options;
                }
                // minItemHeight falls back to 48 and itemHeight to 0. With both defaulted,
                // LazyColumnContent sees a height of 0 and uses 48 for the options item.
                minItemHeight = minItemHeightDefault != 0 ? 48 : minItemHeight;
                itemHeight = itemHeightDefault != 0 ? 0 : itemHeight;
                itemsEnabled = itemsEnabledDefault != 0 ? false : itemsEnabled;
                if (showSelectionDefault != 0) {
                    showSelection = false;
                }
                if (styleListDefault != 0) {
                    styleListValue = CollectionsKt.emptyList();
                } else {
                    styleListValue = styleList;
                }
                if ((defaults & 0x400) != 0) {
                    // Default colors are resource ids from the app's color tables. Clearing each
                    // slot afterwards stops a default value from being reported to children as a
                    // known, unchanged argument.
                    itemBackgroundColor = ColorResources.alvovan_gray_semi;
                    dirty1 &= ~0xe;
                }
                if ((defaults & 0x800) != 0) {
                    backgroundColor = ColorResources.alvovan_gray_activity_background;
                    dirty1 &= ~0x70;
                }
                if ((defaults & 0x1000) != 0) {
                    rippleColor = ColorResources.alvovan_btn_ripple_color_dark;
                    dirty1 &= ~0x380;
                }
                if ((defaults & 0x2000) != 0) {
                    textColor = app.ui4.ColorResources.md_white_1000;
                    dirty1 &= ~0x1c00;
                }
                if (selectedIndexDefault != 0) {
                    // A default selectedIndex of 0 selects the first option, and spacing falls
                    // back to 10.
                    selectedIndex = 0;
                }
                if (spacingDefault != 0) {
                    spacing = 10;
                }
            }
            restarted.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(819958069, dirty, dirty1, "com.gui.widget.BottomTabElement (BottomTabElement.kt:36)");
            }
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // colorResource receives backgroundColor's change bits moved into the first slot:
            // dirty1 >> 3 & 0xe takes bits 0x70 down to 0xe. The column fills with that color, and
            // its items are centred horizontally.
            Modifier columnModifier = ComposeJava.backgroundDefault(Modifier.Companion, ColorResources_androidKt.colorResource(backgroundColor, restarted, dirty1 >> 3 & 0xe), null, 2, null);
            // The lambdas below can only capture effectively final locals, and several arguments
            // were reassigned above, so each value is copied once here.
            int capturedItemHeight = itemHeight;
            int capturedMinItemHeight = minItemHeight;
            boolean capturedShowTitle = showTitle;
            int capturedTextColor = textColor;
            int capturedDirty1 = dirty1;
            String capturedTitle = titleValue;
            int capturedDirty = dirty;
            int capturedSelectedIndex = selectedIndex;
            boolean capturedShowSubtitle = showSubtitle;
            String capturedSubtitle = subtitleValue;
            boolean capturedItemsEnabled = itemsEnabled;
            List capturedOptions = optionsValue;
            int capturedItemBackgroundColor = itemBackgroundColor;
            int capturedRippleColor = rippleColor;
            int capturedSpacing = spacing;
            List capturedStyleList = styleListValue;
            boolean capturedShowSelection = showSelection;
            // Content builder for the lazy column. It adds exactly two items: a header built from
            // the title, its visibility and the text color, and a second item built from
            // selection, subtitle, options, heights, colors, callback, spacing and styles.
            final class LazyColumnContent extends Lambda implements Function1 {
                public LazyColumnContent() {
                    super(1);
                }

                public final void build(LazyListScope listScope) {
                    Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                    // Example: itemHeight 0 with minItemHeight 48 yields 48, while itemHeight 60
                    // yields 60 whatever the minimum is.
                    int requestedHeight = capturedItemHeight;
                    // A zero item height falls back to the minimum item height
                    int resolvedHeight = requestedHeight == 0 ? capturedMinItemHeight : requestedHeight;
                    // Both items pass null for key and content type, so the list identifies them
                    // by position only.
                    listScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1237480159, true, new TabItemContent(
                            capturedShowTitle, capturedTextColor, capturedDirty1, capturedTitle, capturedDirty)));
                    // The second item gets both the raw minimum and the resolved height, along
                    // with the dirty words, so it can forward change bits for the values it uses.
                    listScope.item(null, null, (Function3)
                            ComposableLambdaKt.composableLambdaInstance(321414090, true, new BottomTabItem(capturedSelectedIndex,
                                    capturedShowSubtitle, capturedTextColor, capturedDirty1, capturedSubtitle,
                                    capturedDirty, capturedItemsEnabled, capturedOptions, capturedMinItemHeight,
                                    resolvedHeight, capturedItemBackgroundColor, capturedRippleColor, settingSelected,
                                    capturedSpacing, capturedStyleList, capturedShowSelection)));
                }

                @Override
                public Object invoke(Object arg) {
                    build((LazyListScope) arg);
                    return Unit.INSTANCE;
                }
            }
            // The lazy column is the function's only emitted node. The background modifier and
            // centred alignment are passed positionally, with the remaining options left at the
            // library's defaults.
            LazyDslKt.LazyColumn(columnModifier, null, null, false, null, horizontalAlignment, null, false, new LazyColumnContent(),
                    restarted, 196608, 222);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when the runtime may need to recompose this call on
        // its own. The lambda registered on it replays the call.
        ScopeUpdateScope restartScope = restarted.endRestartGroup();
        if (restartScope != null) {
            // The restart captures resolved values, not the originals. Combined with changed | 1,
            // re-entry takes the branch that reuses defaults instead of resolving them again.
            String restartTitle = titleValue;
            boolean restartShowTitle = showTitle;
            boolean restartShowSubtitle = showSubtitle;
            String restartSubtitle = subtitleValue;
            List restartOptions = optionsValue;
            int restartMinItemHeight = minItemHeight;
            int restartItemHeight = itemHeight;
            boolean restartItemsEnabled = itemsEnabled;
            boolean restartShowSelection = showSelection;
            List restartStyleList = styleListValue;
            int restartItemBackgroundColor = itemBackgroundColor;
            int restartBackgroundColor = backgroundColor;
            int restartRippleColor = rippleColor;
            int restartTextColor = textColor;
            int restartSelectedIndex = selectedIndex;
            int restartSpacing = spacing;
            final class RestartBottomTabElement extends Lambda implements Function2 {
                public RestartBottomTabElement() {
                    super(2);
                }

                public final void restart(Composer nextComposer, int changedArg) {
                    // updateChangedFlags adapts the stored flags for a fresh call, and defaults is
                    // passed unchanged so the same arguments are still treated as defaulted.
                    BottomTabElementKt.BottomTabElement(restartTitle, restartShowTitle, restartShowSubtitle,
                            restartSubtitle, restartOptions, restartMinItemHeight, restartItemHeight,
                            restartItemsEnabled, restartShowSelection, restartStyleList, restartItemBackgroundColor,
                            restartBackgroundColor, restartRippleColor, restartTextColor, settingSelected,
                            restartSelectedIndex, restartSpacing, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new RestartBottomTabElement());
        }
    }

    /**
     * Draws a title and a horizontally scrollable lazy grid of resolutions inside a constraint
     * layout. No change flags are computed here, so every recomposition rebuilds the content.
     * title, resolutionList and resolutionSelection must be non-null.
     */
    public static final void CustomResolutionVerticalGrid(Arrangement.Horizontal arrangement, String title, int initialSelection,
            int cellWidth, int cellHeight, boolean allowCustom, List resolutionList, List labelList,
            int backgroundColor, int selectedColor, int itemColor, int titleColor, Function1 resolutionSelection,
            Composer composer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(resolutionList, "resolutionList");
        Intrinsics.checkNotNullParameter(resolutionSelection, "resolutionSelection");
        Composer restarted = composer.startRestartGroup(282182278);
        // Default bits: 1 centres the arrangement, 8 sets cellWidth to 120, 0x10 sets cellHeight
        // to 90, 0x20 disables allowCustom, and 0x80 makes labelList null.
        Arrangement.Horizontal arrangementValue = (defaults & 1) != 0 ? Arrangement.INSTANCE.getCenter() : arrangement;
        if ((defaults & 8) != 0) {
            cellWidth = 120;
        }
        int cellHeightValue = (defaults & 0x10) != 0 ? 90 : cellHeight;
        boolean allowCustomValue = (defaults & 0x20) != 0 ? false : allowCustom;
        List labelListValue = (defaults & 0x80) != 0 ? null : labelList;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(282182278, changed, changed1, "com.gui.widget.CustomResolutionVerticalGrid (BottomTabElement.kt:634)");
        }
        // The grid's width and height live in remembered mutable states that start at 0 and
        // survive recomposition. They are wrapped in Ref holders so LazyListBuilder can read and
        // update the same state objects.
        Ref.ObjectRef gridWidth = new Ref.ObjectRef();
        restarted.startReplaceableGroup(-492369756);
        Object widthState = restarted.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (widthState == composerCompanion.getEmpty()) {
            widthState = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
            restarted.updateRememberedValue(widthState);
        }
        restarted.endReplaceableGroup();
        gridWidth.element = widthState;
        Ref.ObjectRef gridHeight = new Ref.ObjectRef();
        restarted.startReplaceableGroup(-492369756);
        Object heightState = restarted.rememberedValue();
        if (heightState == composerCompanion.getEmpty()) {
            heightState = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
            restarted.updateRememberedValue(heightState);
        }
        restarted.endReplaceableGroup();
        gridHeight.element = heightState;
        // Integer division of the screen width in dp by the cell width. A 411 dp screen with the
        // default 120 gives 3 columns, a screen narrower than one cell gives 0, and a cellWidth of
        // 0 throws ArithmeticException.
        int columnCount = (restarted.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp / cellWidth;
        // The scroll position is remembered from 0 and drives the grid's horizontal scroll, so it
        // persists across recompositions.
        ScrollState scrollState = ScrollKt.rememberScrollState(0, restarted, 6, 0);
        // The outer area fills the width, wraps its height centred vertically, and paints
        // backgroundColor. Its change bits are taken from the caller's changed word at changed >>
        // 24 & 0xe.
        Modifier modifier = ComposeJava.backgroundDefault(SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(Modifier.Companion, Alignment.Companion.getCenterVertically(), false), 1.0F),
                ColorResources_androidKt.colorResource(backgroundColor, restarted, changed >> 24 & 0xe),
                null, 2, null);
        // Remembered constraint layout measurer, scope and remeasure flag
        restarted.startReplaceableGroup(-270267587);
        // Each remembered object is created only on the first pass, when the slot holds the
        // composer's empty marker, and reused after that.
        restarted.startReplaceableGroup(-3687241);
        Object measurerValue = restarted.rememberedValue();
        if (measurerValue == composerCompanion.getEmpty()) {
            measurerValue = new Measurer();
            restarted.updateRememberedValue(measurerValue);
        }
        restarted.endReplaceableGroup();
        Measurer measurer = (Measurer) measurerValue;
        restarted.startReplaceableGroup(-3687241);
        Object scopeValue = restarted.rememberedValue();
        if (scopeValue == composerCompanion.getEmpty()) {
            scopeValue = new ConstraintLayoutScope();
            restarted.updateRememberedValue(scopeValue);
        }
        restarted.endReplaceableGroup();
        ConstraintLayoutScope scope = (ConstraintLayoutScope) scopeValue;
        restarted.startReplaceableGroup(-3687241);
        Object remeasureState = restarted.rememberedValue();
        if (remeasureState == composerCompanion.getEmpty()) {
            remeasureState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            restarted.updateRememberedValue(remeasureState);
        }
        restarted.endReplaceableGroup();
        // The measure policy is built from the remembered scope, flag and measurer. The pair's
        // second member is the callback the content calls when the constraint helpers change.
        Pair measurePolicyPair = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, scope, (MutableState) remeasureState, measurer, restarted, 4544);
        MeasurePolicy measurePolicy = (MeasurePolicy) measurePolicyPair.getFirst();
        Function0 onHelpersChanged = (Function0) measurePolicyPair.getSecond();
        // Attaches the remembered measurer to the layout's semantics as its design-info provider.
        final class GridSemantics extends Lambda implements Function1 {
            public GridSemantics() {
                super(1);
            }

            public final void apply(SemanticsPropertyReceiver semanticsScope) {
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                ConstraintLayoutKt.setDesignInfoProvider(semanticsScope, measurer);
            }

            @Override
            public Object invoke(Object arg) {
                apply((SemanticsPropertyReceiver) arg);
                return Unit.INSTANCE;
            }
        }
        Modifier semanticModifier = SemanticsModifierKt.semantics(modifier, false, new GridSemantics());
        // Copies of the resolved sizes, flag and labels for capture by the local classes, since
        // cellWidth was reassigned above.
        int gridCellWidth = cellWidth;
        int gridCellHeight = cellHeightValue;
        boolean gridAllowCustom = allowCustomValue;
        List gridLabelList = labelListValue;
        final class GridLayoutContent extends Lambda implements Function2 {
            public GridLayoutContent() {
                super(2);
            }

            public final void compose(Composer innerComposer, int changedArg) {
                // Since & binds tighter than ^, this tests (changedArg & 0xb) == 2. Content is
                // skipped only then and only if the composer allows skipping.
                if ((changedArg & 0xb ^ 2) == 0 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    // The hash is read before scope.reset() and compared once the children are built.
                    // A different value fires onHelpersChanged so the layout is measured again.
                    int helpersHash = scope.getHelpersHashCode();
                    // reset clears the constraints from the previous pass before new references
                    // are created, so they don't pile up across recompositions.
                    scope.reset();
                    ConstraintLayoutScope layoutScope = scope;
                    // Two references are created: the first constrains the title, the second the
                    // grid.
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                    ConstrainedLayoutReference titleRef = refs.component1();
                    ConstrainedLayoutReference gridRef = refs.component2();
                    // titleColor's change bits come from changed1 >> 3 & 0xe, its slot in the
                    // second flag word.
                    long titleColorValue = ColorResources_androidKt.colorResource(titleColor, innerComposer, changed1 >> 3 & 0xe);
                    // The dimension resource comes back in dp and is truncated to an int before
                    // becoming sp, so 20.5 dp gives a 20 sp font.
                    long fontSize = TextUnitKt.getSp((int) PrimitiveResources_androidKt.dimensionResource(DimenIds.text_size_medium_xx, innerComposer, 0));
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier titleModifier = layoutScope.constrainAs(modifierCompanion, titleRef,
                            ConstrainToParentEnds.INSTANCE);
                    ComposeJava.text(title, titleModifier, titleColorValue, fontSize, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, innerComposer,
                            changed >> 3 & 0xe, 0, 131056);
                    Modifier gridModifier = ComposeJava.backgroundDefault(SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(modifierCompanion, Alignment.Companion.getCenterVertically(), false), 1.0F),
                            ColorResources_androidKt.colorResource(backgroundColor, innerComposer, changed >> 24 & 0xe), null, 2, null);
                    // The grid's constraint block is remembered and rebuilt only when titleRef
                    // changes, so the grid stays anchored to the current title reference.
                    innerComposer.startReplaceableGroup(1157296644);
                    boolean refChanged = innerComposer.changed(titleRef);
                    Object constrainBlock = innerComposer.rememberedValue();
                    if (refChanged || constrainBlock == Composer.Companion.getEmpty()) {
                        constrainBlock = new ConstrainToAnchor(titleRef);
                        innerComposer.updateRememberedValue(constrainBlock);
                    }
                    innerComposer.endReplaceableGroup();
                    // The constrained grid modifier is wrapped in a horizontal scroll driven by
                    // the remembered scroll state. LazyListBuilder gets the resolutions, column
                    // count, size states, colors, selection callback, cell sizes, custom flag and
                    // labels.
                    LazyDslKt.LazyColumn(ScrollKt.horizontalScroll(layoutScope.constrainAs(gridModifier, gridRef, (Function1) constrainBlock), scrollState, true, null,
                            false), null, null, false, null,
                            Alignment.Companion.getCenterHorizontally(), null, false,
                            new LazyListBuilder(resolutionList, columnCount, gridWidth, gridHeight,
                                    itemColor, selectedColor, resolutionSelection, gridCellWidth, gridCellHeight,
                                    titleColor, changed1, gridAllowCustom, gridLabelList),
                            innerComposer, 196608,
                            222);
                    // When this fires, the policy's callback is invoked after all children are
                    // emitted, once per pass in which the hash changed.
                    if (scope.getHelpersHashCode() != helpersHash) {
                        onHelpersChanged.invoke();
                    }
                }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                compose((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // MultiMeasureLayout hosts the content under the constraint measure policy, with the
        // semantics modifier carrying the measurer.
        LayoutKt.MultiMeasureLayout(semanticModifier, (Function2) ComposableLambdaKt.composableLambda(restarted, -819894182, true, new GridLayoutContent()), measurePolicy, restarted,
                48, 0);
        // This closes the group opened before the measurer was remembered, and must match it
        // exactly.
        restarted.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope restartScope = restarted.endRestartGroup();
        if (restartScope != null) {
            Arrangement.Horizontal restartArrangement = arrangementValue;
            final class RestartCustomResolutionVerticalGrid extends Lambda implements Function2 {
                public RestartCustomResolutionVerticalGrid() {
                    super(2);
                }

                public final void restart(Composer nextComposer, int changedArg) {
                    // The restart replays the call with resolved cell sizes, flag and labels,
                    // while arrangement is taken from its resolved copy.
                    BottomTabElementKt.CustomResolutionVerticalGrid(restartArrangement, title, initialSelection,
                            gridCellWidth, gridCellHeight, gridAllowCustom, resolutionList, gridLabelList,
                            backgroundColor, selectedColor, itemColor, titleColor, resolutionSelection, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new RestartCustomResolutionVerticalGrid());
        }
    }

    /**
     * Draws a full-width clickable card with a label and an icon. All six arguments share one flag
     * word, so skipping works as in BottomTabElement but with no defaults to resolve.
     */
    public static final void SaveButton(String text, int textColor, int iconRes, int backgroundColor, int iconColor,
            Function0 onClick, Composer composer, int changed) {
        int pending = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restarted = composer.startRestartGroup(-791608440);
        // Each empty slot gets the pattern for "differs" or "same". For example, an unchanged text
        // with changed 0 leaves pending at 2.
        if ((changed & 0xe) == 0) {
            pending = (restarted.changed(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            pending |= restarted.changed(textColor) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            pending |= restarted.changed(iconRes) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            pending |= restarted.changed(backgroundColor) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            pending |= restarted.changed(iconColor) ? 16384 : 8192;
        }
        // onClick is compared by identity, so a new lambda on each call marks the slot changed and
        // later rebuilds the remembered click block.
        int dirty = (0x70000 & changed) == 0 ? pending | (restarted.changedInstance(onClick) ? 131072 : 65536) : pending;
        // Skip recomposition when none of the arguments changed
        if ((0x5b6db & dirty) == 74898 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-791608440, dirty, -1, "com.gui.widget.saveButton (BottomTabElement.kt:210)");
            }
            // The outer layout fills the width and wraps its height, centred vertically.
            Modifier modifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
            // Remembered constraint layout measurer, scope and remeasure flag
            restarted.startReplaceableGroup(-270267587);
            restarted.startReplaceableGroup(-3687241);
            Object measurerValue = restarted.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (measurerValue == composerCompanion.getEmpty()) {
                measurerValue = new Measurer();
                restarted.updateRememberedValue(measurerValue);
            }
            restarted.endReplaceableGroup();
            Measurer measurer = (Measurer) measurerValue;
            restarted.startReplaceableGroup(-3687241);
            Object scopeValue = restarted.rememberedValue();
            if (scopeValue == composerCompanion.getEmpty()) {
                scopeValue = new ConstraintLayoutScope();
                restarted.updateRememberedValue(scopeValue);
            }
            restarted.endReplaceableGroup();
            ConstraintLayoutScope scope = (ConstraintLayoutScope) scopeValue;
            restarted.startReplaceableGroup(-3687241);
            Object remeasureState = restarted.rememberedValue();
            if (remeasureState == composerCompanion.getEmpty()) {
                remeasureState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                restarted.updateRememberedValue(remeasureState);
            }
            restarted.endReplaceableGroup();
            Pair measurePolicyPair = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, scope, (MutableState) remeasureState, measurer, restarted, 4544);
            MeasurePolicy measurePolicy = (MeasurePolicy) measurePolicyPair.getFirst();
            Function0 onHelpersChanged = (Function0) measurePolicyPair.getSecond();
            final class ButtonSemantics extends Lambda implements Function1 {
                public ButtonSemantics() {
                    super(1);
                }

                public final void apply(SemanticsPropertyReceiver semanticsScope) {
                    Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                    ConstraintLayoutKt.setDesignInfoProvider(semanticsScope, measurer);
                }

                @Override
                public Object invoke(Object arg) {
                    apply((SemanticsPropertyReceiver) arg);
                    return Unit.INSTANCE;
                }
            }
            final class ButtonLayoutContent extends Lambda implements Function2 {
                public ButtonLayoutContent() {
                    super(2);
                }

                /**
                 * The same skip test as the grid's content: (changedArg & 0xb) must equal 2 and
                 * the composer must allow skipping.
                 */
                public final void compose(Composer innerComposer, int changedArg) {
                    if ((changedArg & 0xb ^ 2) == 0 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        // The hash is taken before reset, so the comparison after the card is
                        // built can detect a changed set of helpers.
                        int helpersHash = scope.getHelpersHashCode();
                        scope.reset();
                        ConstraintLayoutScope layoutScope = scope;
                        // Only one reference is needed: it constrains the card inside the outer
                        // layout.
                        ConstrainedLayoutReference buttonRef = layoutScope.createRef();
                        // Both margins are read from dimension resources on each pass.
                        // marginMedium pads and constrains the card, and marginSmall is handed to
                        // the card's inner content.
                        float marginMedium = PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_medium, innerComposer, 0);
                        float marginSmall = PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_small, innerComposer, 0);
                        // The card area is full width and a fixed 95 dp tall, then padded by
                        // marginMedium on every side.
                        Modifier paddedModifier = ComposeJava.padding(ComposeJava.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), DpKt.getDp(95)), marginMedium);
                        // The margin is boxed as a Dp so the composer can compare it. The
                        // constraint block is rebuilt only when the margin value changes.
                        Dp marginDp = ComposeJava.boxDp(marginMedium);
                        innerComposer.startReplaceableGroup(1157296644);
                        boolean marginChanged = innerComposer.changed(marginDp);
                        Object constrainBlock = innerComposer.rememberedValue();
                        if (marginChanged || constrainBlock == Composer.Companion.getEmpty()) {
                            constrainBlock = new MarginConstraint(marginMedium);
                            innerComposer.updateRememberedValue(constrainBlock);
                        }
                        innerComposer.endReplaceableGroup();
                        Modifier constrainedModifier = layoutScope.constrainAs(paddedModifier, buttonRef, (Function1) constrainBlock);
                        // Remembering the click wrapper keyed on onClick keeps the same object
                        // while the callback is unchanged, so the clickable modifier is not
                        // rebuilt needlessly.
                        innerComposer.startReplaceableGroup(1157296644);
                        boolean onClickChanged = innerComposer.changed(onClick);
                        Object clickBlock = innerComposer.rememberedValue();
                        if (onClickChanged || clickBlock == Composer.Companion.getEmpty()) {
                            clickBlock = new ActionInvoker(onClick);
                            innerComposer.updateRememberedValue(clickBlock);
                        }
                        innerComposer.endReplaceableGroup();
                        // The card's content: a constraint layout over the whole card with the
                        // label centred and the icon at the end, marginSmall in (TitleRowRenderer,
                        // which reads the third argument as the label's size in sp and the fifth
                        // as the icon).
                        final class ButtonContent extends Lambda implements Function2 {
                            public ButtonContent() {
                                super(2);
                            }

                            /**
                             * The card content has its own skip test and its own remembered
                             * measurer, scope and remeasure flag, separate from the outer
                             * layout's, because it is a second constraint layout nested inside the
                             * card.
                             */
                            public final void content(Composer cardComposer, int cardChanged) {
                                if ((cardChanged & 0xb ^ 2) == 0 && cardComposer.getSkipping()) {
                                    cardComposer.skipToGroupEnd();
                                    return;
                                }
                                cardComposer.startReplaceableGroup(-270267587);
                                cardComposer.startReplaceableGroup(-3687241);
                                Object cardMeasurer = cardComposer.rememberedValue();
                                if (cardMeasurer == Composer.Companion.getEmpty()) {
                                    cardMeasurer = new Measurer();
                                    cardComposer.updateRememberedValue(cardMeasurer);
                                }
                                cardComposer.endReplaceableGroup();
                                cardComposer.startReplaceableGroup(-3687241);
                                Object cardScope = cardComposer.rememberedValue();
                                if (cardScope == Composer.Companion.getEmpty()) {
                                    cardScope = new ConstraintLayoutScope();
                                    cardComposer.updateRememberedValue(cardScope);
                                }
                                cardComposer.endReplaceableGroup();
                                cardComposer.startReplaceableGroup(-3687241);
                                Object cardRemeasure = cardComposer.rememberedValue();
                                if (cardRemeasure == Composer.Companion.getEmpty()) {
                                    cardRemeasure = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                                    cardComposer.updateRememberedValue(cardRemeasure);
                                }
                                cardComposer.endReplaceableGroup();
                                // The policy pair is split: the first member measures the inner
                                // layout, and the second is passed to TitleRowRenderer along with
                                // the label, icon, colors, dirty flags and marginSmall.
                                Pair cardPolicy = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257,
                                        (ConstraintLayoutScope) cardScope, (MutableState) cardRemeasure, (Measurer) cardMeasurer, cardComposer, 4544);
                                LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), false,
                                        new SemanticsApplier((Measurer) cardMeasurer)),
                                        (Function2) ComposableLambdaKt.composableLambda(cardComposer, -819894182, true,
                                                new TitleRowRenderer((ConstraintLayoutScope) cardScope, 0, (Function0) cardPolicy.getSecond(),
                                                        textColor, dirty, iconRes, text, iconColor, marginSmall)),
                                        (MeasurePolicy) cardPolicy.getFirst(), cardComposer, 48, 0);
                                cardComposer.endReplaceableGroup();
                            }

                            @Override
                            public Object invoke(Object composerArg, Object changedArg) {
                                content((Composer) composerArg, ((Number) changedArg).intValue());
                                return Unit.INSTANCE;
                            }
                        }
                        // The card is clickable through the remembered wrapper and has 14 dp
                        // rounded corners. Its color comes from backgroundColor, whose bits are
                        // moved by dirty >> 9 & 0xe, taking slot 0x1c00 down to 0xe.
                        ComposeJava.card(ComposeJava.clickableDefault(constrainedModifier, false, null, null, (Function0) clickBlock, 7, null),
                                ComposeJava.roundedCornerShape(DpKt.getDp(14)),
                                ColorResources_androidKt.colorResource(backgroundColor, innerComposer, 0xe & dirty >> 9), 0L, null, 0.0F, (Function2)
                                ComposableLambdaKt.composableLambda(innerComposer, -1859498608, true, new ButtonContent()),
                                innerComposer, 1572864, 56);
                        // As in the grid, a changed helper hash triggers the outer policy's
                        // callback so the outer layout is measured again.
                        if (scope.getHelpersHashCode() != helpersHash) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    compose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The outer constraint layout is emitted with semantics carrying the outer measurer
            // and ButtonLayoutContent as its children.
            LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(modifier, false, new ButtonSemantics()),
                    (Function2) ComposableLambdaKt.composableLambda(restarted, -819894182, true, new ButtonLayoutContent()), measurePolicy, restarted, 48, 0);
            // This closes the group opened before the outer measurer was remembered.
            restarted.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope restartScope = restarted.endRestartGroup();
        if (restartScope != null) {
            final class RestartSaveButton extends Lambda implements Function2 {
                public RestartSaveButton() {
                    super(2);
                }

                public final void restart(Composer nextComposer, int changedArg) {
                    // No defaults exist here, so the restart passes every original argument back
                    // unchanged, with changed | 1 marking the forced re-entry.
                    BottomTabElementKt.SaveButton(text, textColor, iconRes, backgroundColor, iconColor, onClick,
                            nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new RestartSaveButton());
        }
    }
}
