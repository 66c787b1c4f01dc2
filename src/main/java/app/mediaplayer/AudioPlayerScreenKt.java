/*
 * Builds the audio player screen with Jetpack Compose. HomeScreen lays out a full-screen column
 * with a banner image, the track name shown by AudioName, and a weighted controls area that holds
 * PlayerSlider above PlayerButtons. The slider and its time labels read position and duration from
 * MediaPlayerViewModel LiveData and seek the ExoPlayer. The buttons observe the playing flag to
 * pick the play or pause icon and send play, rewind and fast-forward commands. Each composable
 * opens a restart group, emits its layout nodes between balanced start and end group calls, and
 * registers a lambda that re-runs it with the same arguments on recomposition.
 */
package app.mediaplayer;

import androidx.compose.ui.unit.DpKt;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.lifecycle.ViewModel;

import androidx.compose.foundation.BackgroundKt;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import app.core.Logger;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.SliderColors;
import androidx.compose.material.SliderKt;
import androidx.compose.material.MaterialTheme;
import app.ui.compose.ComposeJava;

import androidx.media3.exoplayer.ExoPlayer;


import androidx.compose.runtime.State;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;

import app.resources13.DrawableIds;

import androidx.compose.ui.unit.Density;

import ui2.Colors;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Holder of static composable functions. It is abstract, so it cannot be instantiated directly.
 * Every function takes the current Composer and its change flags as trailing arguments.
 */
public abstract class AudioPlayerScreenKt {
    /**
     * Shows title through ComposeJava.text with bold weight, ComposeJava.white() as color, the
     * ellipsis overflow and the theme's body1 style. title must be non-null, or
     * checkNotNullParameter throws. The changed flags let the body be skipped when title is known
     * to be unchanged.
     */
    public static final void AudioName(String title, Composer parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Composer composer = parentComposer.startRestartGroup(-855505004);
        // The bits under mask 0xe carry what the caller knows about title. When they are zero, the
        // composer compares title with its stored value and records 4 if it changed or 2 if it did
        // not.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        }
        // The body is skipped only when the masked bits equal 2 (title unchanged) and the composer
        // allows skipping. For example, the same title gives dirty 2, and with skipping true the
        // previous text node is kept as it is.
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing is paired: traceEventEnd further down runs under the same isTraceInProgress
            // check, so start and end always match.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-855505004, dirty, -1, "com.evmera.player.AudioName (AudioPlayerActivity.kt:230)");
            }
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody1();
            int overflow = ComposeJava.ellipsis();
            // dirty & 0xe forwards title's change bits to the text call, so that call can skip too
            // when title is unchanged.
            ComposeJava.text(title, null, ComposeJava.white(), 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, overflow, false, 1, 0, null, textStyle, composer,
                    dirty & 0xe | 0x30180, 3120, 55258);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the group has no recompose scope to update, and then
        // no restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes this composable when the scope is recomposed
            final class AudioNameRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                public AudioNameRestart() {
                    super(2);
                }

                /**
                 * Uses the captured title and the original changed flags, so a recomposition
                 * repeats this exact call without recomposing the parent.
                 */
                public final void restart(Composer nextComposer, int force) {
                    AudioPlayerScreenKt.AudioName(title, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                /**
                 * Generic Function2 entry point: it casts the composer, unboxes the flags from a
                 * Number and returns Unit.
                 */
                @Override
                public Object invoke(Object composer, Object changed) {
                    restart((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new AudioNameRestart());
        }
    }

    /**
     * Lays out the whole player screen for audioFile and hands exoPlayer and viewModel on to the
     * slider and the buttons. All three arguments must be non-null. There is no skip check, so the
     * body runs in full every time the function is invoked.
     */
    public static final void HomeScreen(Uri audioFile, ExoPlayer exoPlayer, MediaPlayerViewModel viewModel, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(audioFile, "audioFile");
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer composer = parentComposer.startRestartGroup(1578749131);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1578749131, changed, -1, "com.evmera.player.HomeScreen (AudioPlayerActivity.kt:144)");
        }
        // The Context is read from LocalContext only to resolve the display name of audioFile
        // further down.
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Modifier order matters here. The node first fills the whole size and paints
        // Colors.getBackground(), and the padding is applied after that. As a result, the
        // background also covers the padded strip at each side.
        Modifier backgroundModifier = ComposeJava.backgroundDefault(SizeKt.fillMaxSize(modifierCompanion, 1.0F), Colors.getBackground(), null, 2, null);
        float horizontalPadding = 10;
        Modifier rootModifier = ComposeJava.paddingHVDefault(backgroundModifier, DpKt.getDp(horizontalPadding), 0.0F, 2, null);
        // Each layout node is opened with a replaceable group, a second group around the node,
        // startReusableNode and then a content group. These four are closed in reverse order later
        // in the method, and the start and end calls must stay balanced for the composer's group
        // structure.
        composer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical verticalArrangement = arrangement.getTop();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        // The root column stacks its children from the top and aligns them at the start edge.
        MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        Density rootDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection rootLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration rootViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 rootFactory = nodeCompanion.getConstructor();
        kotlin.jvm.functions.Function3 rootContent = androidx.compose.ui.layout.LayoutKt.materializerOf(rootModifier);
        // Runtime guard: if the applier has any other type, invalidApplier is called, which
        // throws.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On the first composition (inserting) a new layout node is created from the factory. On
        // later passes the node already at this slot is reused.
        if (composer.getInserting()) {
            composer.createNode(rootFactory);
        } else {
            composer.useNode();
        }
        // Reusing stays disabled while the node receives its measure policy, density, layout
        // direction and view configuration, and it is enabled again right after.
        composer.disableReusing();
        Composer rootUpdater = ComposeJava.updater(composer);
        // Each updaterSet writes one value to the node through the matching ComposeUiNode setter.
        // Together the four values are what the node needs to measure and place its children.
        ComposeJava.updaterSet(rootUpdater, rootPolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeJava.updaterSet(rootUpdater, rootDensity, nodeCompanion.getSetDensity());
        ComposeJava.updaterSet(rootUpdater, rootLayoutDirection, nodeCompanion.getSetLayoutDirection());
        ComposeJava.updaterSet(rootUpdater, rootViewConfiguration, nodeCompanion.getSetViewConfiguration());
        composer.enableReusing();
        // Applies rootModifier to the node through a skippable updater before any children are
        // emitted into the content group.
        rootContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        androidx.compose.ui.Alignment.Horizontal innerAlignment = alignment.getCenterHorizontally();
        // The inner column adds another horizontalPadding of 10 dp, so its content sits 20 dp in
        // from each screen edge.
        Modifier innerModifier = ComposeJava.paddingHVDefault(modifierCompanion, DpKt.getDp(horizontalPadding), 0.0F, 2, null);
        composer.startReplaceableGroup(-483455358);
        // The inner column centers every child horizontally and stacks the children from the top.
        MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), innerAlignment, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        Density innerDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection innerLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration innerViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0 innerFactory = nodeCompanion.getConstructor();
        kotlin.jvm.functions.Function3 innerContent = androidx.compose.ui.layout.LayoutKt.materializerOf(innerModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(innerFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer innerUpdater = ComposeJava.updater(composer);
        ComposeJava.updaterSet(innerUpdater, innerPolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeJava.updaterSet(innerUpdater, innerDensity, nodeCompanion.getSetDensity());
        ComposeJava.updaterSet(innerUpdater, innerLayoutDirection, nodeCompanion.getSetLayoutDirection());
        ComposeJava.updaterSet(innerUpdater, innerViewConfiguration, nodeCompanion.getSetViewConfiguration());
        composer.enableReusing();
        innerContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // The top and bottom spacers (weight 1 each) and the controls column (weight 10) share the
        // height left over after the fixed-size children. For example, 1200 px of leftover height
        // gives 100 px, 1000 px and 100 px. Because fill is true, each one takes its full share.
        SpacerKt.Spacer(columnScope.weight(modifierCompanion, 1.0F, true), composer, 0);
        float bannerSpacing = 30;
        // bannerSpacing puts a fixed 30 dp gap above and below the banner.
        SpacerKt.Spacer(ComposeJava.height(modifierCompanion, DpKt.getDp(bannerSpacing)), composer, 6);
        androidx.compose.ui.graphics.painter.Painter soundwave = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.player_soundwave, composer, 0);
        ContentScale bannerScale = ContentScale.Companion.getFillHeight();
        // The soundwave drawable takes the full width that remains inside a 32 dp padding.
        // FillHeight scales it to the height it is given.
        androidx.compose.foundation.ImageKt.Image(soundwave, "Image Banner", SizeKt.fillMaxWidth(ComposeJava.padding(modifierCompanion, DpKt.getDp(32)), 1.0f), null, bannerScale, 0.0F, null, composer,
                25016, 104);
        SpacerKt.Spacer(ComposeJava.height(modifierCompanion, DpKt.getDp(bannerSpacing)), composer, 6);
        // The track title comes from the view model, which resolves audioFile using the screen's
        // Context.
        AudioName(viewModel.getDisplayName(context, audioFile), composer, 0);
        // A 35 dp gap separates the title from the controls.
        SpacerKt.Spacer(ComposeJava.height(modifierCompanion, DpKt.getDp(35)), composer, 6);
        androidx.compose.ui.Alignment.Horizontal controlsAlignment = alignment.getCenterHorizontally();
        // The controls column takes weight 10 of the leftover height and centers the slider and
        // the buttons horizontally.
        Modifier controlsModifier = columnScope.weight(modifierCompanion, 10.0F, true);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy controlsPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), controlsAlignment, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        Density controlsDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection controlsLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration controlsViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0 controlsFactory = nodeCompanion.getConstructor();
        kotlin.jvm.functions.Function3 controlsContent = androidx.compose.ui.layout.LayoutKt.materializerOf(controlsModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(controlsFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer controlsUpdater = ComposeJava.updater(composer);
        ComposeJava.updaterSet(controlsUpdater, controlsPolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeJava.updaterSet(controlsUpdater, controlsDensity, nodeCompanion.getSetDensity());
        ComposeJava.updaterSet(controlsUpdater, controlsLayoutDirection, nodeCompanion.getSetLayoutDirection());
        ComposeJava.updaterSet(controlsUpdater, controlsViewConfiguration, nodeCompanion.getSetViewConfiguration());
        composer.enableReusing();
        controlsContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // The slider sits above the buttons, with a 40 dp gap between them.
        PlayerSlider(exoPlayer, viewModel, composer, 72);
        SpacerKt.Spacer(ComposeJava.height(modifierCompanion, DpKt.getDp(40)), composer, 6);
        // Defaults mask 12 (4 | 8) tells PlayerButtons to replace playSize and skipSize with 72 dp
        // and 42 dp, so the two 0.0F values passed here are never used. Bit 1 is clear, so the
        // modifier argument is taken as given.
        PlayerButtons(ComposeJava.paddingHVDefault(modifierCompanion, 0.0F, DpKt.getDp(8), 1, null), exoPlayer, 0.0F, 0.0F, composer, 70, 12);
        // Closes the controls column's content group, node and two outer groups, in reverse order
        // of opening.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // This bottom spacer belongs to the inner column and mirrors the weight-1 spacer at its
        // top.
        SpacerKt.Spacer(columnScope.weight(modifierCompanion, 1.0F, true), composer, 0);
        // Closes the inner column; the four calls after it close the root column.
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
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes this composable when the scope is recomposed
            final class HomeScreenRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                public HomeScreenRestart() {
                    super(2);
                }

                /**
                 * Captures audioFile, exoPlayer and viewModel, so a recomposition rebuilds the
                 * screen with the same inputs.
                 */
                public final void restart(Composer nextComposer, int force) {
                    AudioPlayerScreenKt.HomeScreen(audioFile, exoPlayer, viewModel, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    restart((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new HomeScreenRestart());
        }
    }

    /**
     * Row of five icons: previous, rewind, play/pause, forward and next. defaults marks the
     * arguments the caller left out. Bit 1 swaps modifier for Modifier.Companion, bit 4 sets
     * playSize to 72 dp and bit 8 sets skipSize to 42 dp. exoPlayer must be non-null.
     */
    public static final void PlayerButtons(Modifier modifier, ExoPlayer exoPlayer, float playSize, float skipSize, Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        Composer composer = parentComposer.startRestartGroup(-1998532948);
        Modifier actualModifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
        if ((defaults & 4) != 0) {
            playSize = DpKt.getDp(72);
        }
        if ((defaults & 8) != 0) {
            skipSize = DpKt.getDp(42);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1998532948, changed, -1, "com.evmera.player.PlayerButtons (AudioPlayerActivity.kt:244)");
        }
        composer.startReplaceableGroup(1729797275);
        // The view model comes from LocalViewModelStoreOwner rather than from a parameter. When no
        // owner is provided, the call throws IllegalStateException.
        androidx.lifecycle.ViewModelStoreOwner storeOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
        if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    .toString());
        }
        // An owner with a default factory supplies its own creation extras; any other owner gets
        // CreationExtras.Empty.
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        // viewModel returns the MediaPlayerViewModel held in the owner's store and creates it on
        // the first request. It is therefore shared with every caller that uses the same owner.
        ViewModel createdViewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(MediaPlayerViewModel.class, storeOwner, null, null, creationExtras, composer, 36936, 0);
        composer.endReplaceableGroup();
        MediaPlayerViewModel viewModel = (MediaPlayerViewModel) createdViewModel;
        composer.startReplaceableGroup(773894976);
        composer.startReplaceableGroup(-492369756);
        // A composition-scoped coroutine scope is created once and stored in the slot table. Later
        // recompositions find it there and reuse it instead of creating a new one.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            CoroutineScope coroutineScope = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
            androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller scopeHolder = new androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(coroutineScope);
            composer.updateRememberedValue(scopeHolder);
            remembered = scopeHolder;
        }
        composer.endReplaceableGroup();
        ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) remembered).getCoroutineScope();
        composer.endReplaceableGroup();
        // Observes the playing LiveData with null as the starting value, so the state stays null
        // until a value arrives. Each update recomposes this function.
        State isPlaying = androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(viewModel.getPlaying(), null, composer, 8);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        // The icons are spread evenly across the full width and centered vertically in the row.
        Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getSpaceEvenly();
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
        composer.startReplaceableGroup(-1323940314);
        Density rowDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection rowLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration rowViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.getConstructor();
        kotlin.jvm.functions.Function3 rowContent = androidx.compose.ui.layout.LayoutKt.materializerOf(rowModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer rowUpdater = ComposeJava.updater(composer);
        ComposeJava.updaterSet(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeJava.updaterSet(rowUpdater, rowDensity, nodeCompanion.getSetDensity());
        ComposeJava.updaterSet(rowUpdater, rowLayoutDirection, nodeCompanion.getSetLayoutDirection());
        ComposeJava.updaterSet(rowUpdater, rowViewConfiguration, nodeCompanion.getSetViewConfiguration());
        composer.enableReusing();
        rowContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // The semantics are attached to the next button's modifier. That button has no click
        // handler, and its tint is grey (guessed from the short name) rather than the white of the other icons.
        Modifier nextModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(ComposeJava.size(modifierCompanion, skipSize), false, NextSemantics.INSTANCE);
        Icons.Filled filledIcons = Icons.Filled.INSTANCE;
        ImageVector skipIcon = androidx.compose.material.icons.filled.SkipPreviousKt.getSkipPrevious(filledIcons);
        ContentScale.Companion contentScales = ContentScale.Companion;
        ContentScale skipScale = contentScales.getFillWidth();
        ColorFilter.Companion colorFilters = ColorFilter.Companion;
        ColorFilter skipTint = ComposeJava.tintDefault(colorFilters, ComposeJava.white(), 0, 2, null);
        final class SkipClick extends Lambda implements kotlin.jvm.functions.Function0 {
            public SkipClick() {
                super(0);
            }

            /**
             * Tapping the previous icon hands the player to viewModel.play.
             */
            public final void onClick() {
                viewModel.play(exoPlayer);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        // The previous, rewind and forward icons all use skipSize; only the play/pause icon uses
        // playSize.
        Modifier skipModifier = ComposeJava.clickableDefault(ComposeJava.size(modifierCompanion, skipSize), false, null, null, new SkipClick(), 7, null);
        State playingState = isPlaying;
        androidx.compose.foundation.ImageKt.Image(skipIcon, "Skip Icon", skipModifier, null, skipScale, 0.0F, skipTint, composer, 1597488, 40);
        ImageVector rewindIcon = androidx.compose.material.icons.filled.Replay10Kt.getReplay10(filledIcons);
        ContentScale rewindScale = contentScales.getFillWidth();
        ColorFilter rewindTint = ComposeJava.tintDefault(colorFilters, ComposeJava.white(), 0, 2, null);
        final class RewindClick extends Lambda implements kotlin.jvm.functions.Function0 {
            public RewindClick() {
                super(0);
            }

            /**
             * Rewind and forward both pass the player and the value 10 to the view model.
             */
            public final void onClick() {
                viewModel.rewind(exoPlayer, 10);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        Modifier rewindModifier = ComposeJava.clickableDefault(ComposeJava.size(modifierCompanion, skipSize), false, null, null, new RewindClick(), 7, null);
        // The resolved modifier is kept so the restart lambda can pass it back in.
        Modifier restartModifier = actualModifier;
        androidx.compose.foundation.ImageKt.Image(rewindIcon, "Reply 10 Sec Icon", rewindModifier, null, rewindScale, 0.0F, rewindTint, composer, 1597488, 40);
        // The icon is PlayArrow only when the state is exactly FALSE. Both null (nothing observed
        // yet) and TRUE show Pause.
        ImageVector playPauseIcon = Intrinsics.areEqual(playingState.getValue(), Boolean.FALSE) ? androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(filledIcons) : androidx.compose.material.icons.filled.PauseKt.getPause(filledIcons);
        ContentScale playPauseScale = contentScales.getFillWidth();
        ColorFilter playPauseTint = ComposeJava.tintDefault(colorFilters, ComposeJava.white(), 0, 2, null);
        final class PlayPauseClick extends Lambda implements kotlin.jvm.functions.Function0 {
            public PlayPauseClick() {
                super(0);
            }

            public final void onClick() {
                // Reads the state at click time, not at composition. FALSE starts the player; any
                // other value, including null, pauses it. This keeps the action in line with the
                // icon shown above.
                if (Intrinsics.areEqual(playingState.getValue(), Boolean.FALSE)) {
                    exoPlayer.play();
                } else {
                    exoPlayer.pause();
                }
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        // The play/pause icon combines button-role semantics with its click handler and is sized
        // by playSize.
        androidx.compose.foundation.ImageKt.Image(playPauseIcon, "Play / Pause Icon",
                ComposeJava.clickableDefault(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(ComposeJava.size(modifierCompanion, playSize), false, PlayPauseSemantics.INSTANCE), false, null, null, new PlayPauseClick(), 7, null),
                null, playPauseScale, 0.0F, playPauseTint, composer, 1597488, 40);
        ImageVector forwardIcon = androidx.compose.material.icons.filled.Forward10Kt.getForward10(filledIcons);
        ContentScale forwardScale = contentScales.getFillWidth();
        ColorFilter forwardTint = ComposeJava.tintDefault(colorFilters, ComposeJava.white(), 0, 2, null);
        final class ForwardClick extends Lambda implements kotlin.jvm.functions.Function0 {
            public ForwardClick() {
                super(0);
            }

            public final void onClick() {
                viewModel.fastForward(exoPlayer, 10);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        androidx.compose.foundation.ImageKt.Image(forwardIcon, "Forward Icon", ComposeJava.clickableDefault(ComposeJava.size(modifierCompanion, skipSize), false, null, null, new ForwardClick(), 7, null), null, forwardScale, 0.0F,
                forwardTint, composer, 1597488, 40);
        androidx.compose.foundation.ImageKt.Image(androidx.compose.material.icons.filled.SkipNextKt.getSkipNext(filledIcons), "Next Icon", nextModifier, null, contentScales.getFillWidth(), 0.0F, ComposeJava.tintDefault(colorFilters, ColorKt.Color(0xFF888888L), 0, 2, null), composer, 1597488,
                40);
        // Closes the row's content group, node and two outer groups, in reverse order of opening.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved sizes are captured for the restart. The unchanged defaults bits still
            // re-apply the 72 dp and 42 dp values whenever they are set.
            float restartPlaySize = playSize;
            float restartSkipSize = skipSize;
            // Re-invokes this composable when the scope is recomposed
            final class PlayerButtonsRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                public PlayerButtonsRestart() {
                    super(2);
                }

                public final void restart(Composer nextComposer, int force) {
                    AudioPlayerScreenKt.PlayerButtons(restartModifier, exoPlayer, restartPlaySize, restartSkipSize, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    restart((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new PlayerButtonsRestart());
        }
    }

    /**
     * Seek bar with elapsed and total time labels beneath it. Moving the thumb pauses the player
     * and seeks it, and the end of a drag calls play again. Both arguments must be non-null.
     */
    public static final void PlayerSlider(ExoPlayer exoPlayer, MediaPlayerViewModel viewModel, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer composer = parentComposer.startRestartGroup(-756245484);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-756245484, changed, -1, "com.evmera.player.PlayerSlider (AudioPlayerActivity.kt:190)");
        }
        // The position is observed with a null starting value and triggers recomposition on
        // change. Duration is read directly through getValue below, so a change to the duration
        // alone does not recompose this function.
        State currentPosition = androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(viewModel.getPosition(), null, composer, 8);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The column fills the width and holds the slider above the time row.
        Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
        composer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical verticalArrangement = arrangement.getTop();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        Density columnDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection columnLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration columnViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.getConstructor();
        kotlin.jvm.functions.Function3 columnContent = androidx.compose.ui.layout.LayoutKt.materializerOf(columnModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer columnUpdater = ComposeJava.updater(composer);
        ComposeJava.updaterSet(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeJava.updaterSet(columnUpdater, columnDensity, nodeCompanion.getSetDensity());
        ComposeJava.updaterSet(columnUpdater, columnLayoutDirection, nodeCompanion.getSetLayoutDirection());
        ComposeJava.updaterSet(columnUpdater, columnViewConfiguration, nodeCompanion.getSetViewConfiguration());
        composer.enableReusing();
        columnContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The position must already be non-null here; checkNotNull throws a NullPointerException
        // otherwise. Its int value becomes the slider value.
        Object position = currentPosition.getValue();
        Intrinsics.checkNotNull(position);
        float sliderValue = ((Number) position).intValue();
        Long duration = (Long) viewModel.getDuration().getValue();
        // The range runs from 0 to the duration, and a null duration gives 0..0. For example, a
        // duration of 180000 gives 0f..180000f, and a position of 90000 puts the thumb at the
        // midpoint.
        kotlin.ranges.ClosedFloatingPointRange valueRange = kotlin.ranges.RangesKt.rangeTo(0.0F, (float) (duration == null ? Long.valueOf(0L) : duration).longValue());
        SliderColors sliderColors = ComposeJava.sliderColors(ComposeJava.white(), ComposeJava.white(), composer, 0);
        final class SliderValueChange extends Lambda implements kotlin.jvm.functions.Function1 {
            public SliderValueChange() {
                super(1);
            }

            /**
             * Each value change logs, pauses the player and then seeks to the value cut to an int.
             * For example, 1234.7f seeks to 1234. The pause always runs before the seek.
             */
            public final void onValueChange(float value) {
                Log.d(Logger.defaultTag, "PlayerSlider: onValueChange");
                exoPlayer.pause();
                viewModel.seekTo((int) value, exoPlayer);
            }

            @Override
            public Object invoke(Object value) {
                onValueChange(((Number) value).floatValue());
                return Unit.INSTANCE;
            }
        }
        final class SliderValueChangeFinished extends Lambda implements kotlin.jvm.functions.Function0 {
            public SliderValueChangeFinished() {
                super(0);
            }

            /**
             * Runs when the drag ends. It calls play whatever the player's state was before the
             * drag.
             */
            public final void onFinished() {
                exoPlayer.play();
            }

            @Override
            public Object invoke() {
                onFinished();
                return Unit.INSTANCE;
            }
        }
        // Hands the slider the current value, both callbacks, the range and the white colors.
        SliderKt.Slider(sliderValue, new SliderValueChange(), null, false, valueRange, 0, new SliderValueChangeFinished(), null, sliderColors, composer, 0, 172);
        Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
        composer.startReplaceableGroup(693286680);
        // Time row: the elapsed label sits on the left and the total on the right.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        Density rowDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection rowLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration rowViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.getConstructor();
        kotlin.jvm.functions.Function3 rowContent = androidx.compose.ui.layout.LayoutKt.materializerOf(rowModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer rowUpdater = ComposeJava.updater(composer);
        ComposeJava.updaterSet(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeJava.updaterSet(rowUpdater, rowDensity, nodeCompanion.getSetDensity());
        ComposeJava.updaterSet(rowUpdater, rowLayoutDirection, nodeCompanion.getSetLayoutDirection());
        ComposeJava.updaterSet(rowUpdater, rowViewConfiguration, nodeCompanion.getSetViewConfiguration());
        composer.enableReusing();
        rowContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        Object elapsed = currentPosition.getValue();
        Intrinsics.checkNotNull(elapsed);
        // The elapsed label reads the observed position again, formats it with formatTime and
        // converts the result with String.valueOf.
        ComposeJava.text(String.valueOf(viewModel.formatTime(((Number) elapsed).intValue())), null, ComposeJava.white(), 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
        // A weight-1 spacer with fill takes all the space between the two labels, pushing the
        // total label to the right edge.
        SpacerKt.Spacer(rowScope.weight(modifierCompanion, 1.0F, true), composer, 0);
        Long total = (Long) viewModel.getDuration().getValue();
        // The total label casts the duration to int, so values above Integer.MAX_VALUE wrap
        // around. A null duration shows formatTime(0). A trailing space is appended to the text.
        ComposeJava.text(viewModel.formatTime((int) (total == null ? Long.valueOf(0L) : total).longValue()) + " ", null, ComposeJava.white(), 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
        // Closes the row and then the outer column, each in reverse order of opening.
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
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes this composable when the scope is recomposed
            final class PlayerSliderRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                public PlayerSliderRestart() {
                    super(2);
                }

                /**
                 * Captures the player and the view model, so a recomposition rebuilds the slider
                 * with the same inputs.
                 */
                public final void restart(Composer nextComposer, int force) {
                    AudioPlayerScreenKt.PlayerSlider(exoPlayer, viewModel, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    restart((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new PlayerSliderRestart());
        }
    }
}
