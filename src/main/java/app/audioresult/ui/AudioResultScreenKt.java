/*
 * Builds the audio result screen in Compose. The screen is a gradient-backed column whose upper
 * area shows a waveform image with a centered play button and a duration badge, and whose lower
 * strip holds five square action buttons. AudioResultScreen reads the audio info once from the
 * AudioInfoProvider and formats its duration. It then passes the provider and that text into the
 * MaterialTheme content lambda, where every click handler calls back into the same provider. Each
 * layout node is emitted with the same sequence: open groups, create or reuse the node, write its
 * properties, apply its modifier, emit children, then close groups in exactly the reverse order.
 * Colors and the font come from ResultColors and ResultTypography.
 */
package app.audioresult.ui;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import app.audioresult.AudioInfoProvider;
import resultwidgets.ResultActionButtons;
import app.resources5.DimenIds;
import app.resources5.DrawableIds;
import app.util.TimeUtils;

import com.core.media.audio.info.IAudioInfo;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.draw.ScaleKt;

import androidx.compose.material.MaterialThemeKt;
import app.ui.compose.ComposeJava;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds only the static screen entry point and has no instance state.
 */
public abstract class AudioResultScreenKt {
   /**
    * Draws the screen for one provider; changed carries the caller's knowledge about whether
    * audioResultListener changed since the last composition, and the body is skipped when the
    * listener is known to be the same and the composer allows skipping.
    */
   public static final void AudioResultScreen(final AudioInfoProvider audioResultListener, Composer composer, final int changed) {
      // Opens a restartable group so the runtime can re-run this function on its own; it must be
      // closed by endRestartGroup on both the compose and the skip path.
      Composer restartComposer = composer.startRestartGroup(2125871806);
      int dirty = changed;
      // Bits under mask 14 hold the caller's verdict on the listener; when they are all zero the
      // composer compares the listener itself and records 4 for changed or 2 for unchanged.
      if((changed & 14) == 0) {
         if(restartComposer.changed(audioResultListener)) {
            dirty = changed | 4;
         } else {
            dirty = changed | 2;
         }
      }

      // Worked case: changed = 0 with the same listener as last time gives dirty = 2, and (2 & 11)
      // == 2, so a skipping composer takes the else branch and keeps the old output; a new
      // listener gives dirty = 4, (4 & 11) = 0, and the body runs.
      if((dirty & 11) != 2 || !restartComposer.getSkipping()) {
         // Trace start is only emitted while tracing is active and is paired with traceEventEnd
         // after MaterialTheme returns.
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2125871806, changed, -1, "com.pelrivo.video.audioresult.ui.AudioResultScreen (AudioResultScreen.kt:30)");
         }

         restartComposer.consume(CompositionLocalsKt.getLocalDensity());
         // Audio info is read once per run of this function, so the badge text changes only when
         // this function runs again, for example with a new listener.
         IAudioInfo audioInfo = audioResultListener.getAudioInfo();
         // This string is printed as-is in the duration badge further down.
         final String durationStr = TimeUtils.formatDuration(audioInfo.getDuration());
         // Colors, typography and shapes are passed as null with default mask 7, so the theme's
         // own defaults apply; composableLambda keeps the content's identity under a fixed key
         // across recompositions.
         MaterialThemeKt.MaterialTheme(null, null, null, (Function2)  ComposableLambdaKt.composableLambda(restartComposer, -1063679854, true, new Function2() {
            // Builds the whole layout tree; changedFlags follows the same skip rule as the outer
            // function, using mask 11 against 2.
            public final void content(Composer composer, int changedFlags) {
               if((changedFlags & 11) != 2 || !composer.getSkipping()) {
                  if(ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-1063679854, changedFlags, -1, "com.pelrivo.video.audioresult.ui.AudioResultScreen.<anonymous> (AudioResultScreen.kt:36)");
                  }

                  // One empty Modifier reused as the starting point for every child modifier
                  // below.
                  Modifier.Companion modifier = Modifier.Companion;
                  // Modifier order matters here: fill the screen, paint the gradient over that
                  // full area, then pad by 16 dp, so the gradient reaches the edges while all
                  // children sit 16 dp inside.
                  Modifier fillModifier = SizeKt.fillMaxSize(modifier, 1.0F);
                  Brush gradient = ResultColors.getGradientBrush();
                  Modifier backgroundModifier = BackgroundKt.background(fillModifier, gradient, RectangleShapeKt.getRectangleShape(), 1.0F);
                  float padding = 16;
                  Modifier rootModifier = ComposeJava.padding(backgroundModifier, DpKt.getDp(padding));
                  // Final copies so the click lambdas and the badge text can capture them.
                  final AudioInfoProvider listener = audioResultListener;
                  final String duration = durationStr;

                  // Root column
                  composer.startReplaceableGroup(-483455358);
                  // Root column: children stack from the top and align to the start edge.
                  Arrangement arrangement = Arrangement.INSTANCE;
                  Arrangement.Vertical top = arrangement.getTop();
                  Alignment.Companion alignment = Alignment.Companion;
                  MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
                  // Opens the group around the node itself; the density, layout direction and view
                  // configuration read here are written into the node so it measures and handles
                  // touch with current values.
                  composer.startReplaceableGroup(-1323940314);
                  Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
                  LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                  ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                  ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                  // Factory that builds a new layout node; it is used only when the composer is
                  // inserting.
                  Function0 factory = uiNode.getConstructor();
                  // Turns the modifier chain into an update step that is applied once the node
                  // exists.
                  Function3 skippableUpdate = LayoutKt.materializerOf(rootModifier);
                  // Fails through invalidApplier unless the composer has an applier able to build
                  // the node tree.
                  if(!(composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  // On first composition of this slot a fresh node is created; on later passes the
                  // node already at this slot is reused.
                  composer.startReusableNode();
                  if(composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  // Reuse is turned off while the node's four properties are written and turned
                  // back on afterwards.
                  composer.disableReusing();
                  Composer updater = ComposeJava.updater(composer);
                  // Measure policy, density, layout direction and view configuration are set in
                  // this order on the node being emitted.
                  ComposeJava.updaterSet(updater, measurePolicy, uiNode.getSetMeasurePolicy());
                  ComposeJava.updaterSet(updater, density, uiNode.getSetDensity());
                  ComposeJava.updaterSet(updater, layoutDirection, uiNode.getSetLayoutDirection());
                  ComposeJava.updaterSet(updater, viewConfiguration, uiNode.getSetViewConfiguration());
                  composer.enableReusing();
                  // Applies the root modifier (size, gradient, padding) to the node.
                  skippableUpdate.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
                  // Group for the column's children; every child group must close before this
                  // column's endNode.
                  composer.startReplaceableGroup(2058660585);
                  ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                  // Weight 1 with fill set makes the content column take all height the root
                  // column has left, which is all of it because it is the root's only child.
                  Modifier contentModifier = columnScope.weight(modifier, 1.0F, true);

                  // Content column
                  composer.startReplaceableGroup(-483455358);
                  // Content column: same node sequence as the root, with contentModifier; its two
                  // children are the player box and the controls column.
                  measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
                  composer.startReplaceableGroup(-1323940314);
                  density = composer.consume(CompositionLocalsKt.getLocalDensity());
                  layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                  viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                  factory = uiNode.getConstructor();
                  skippableUpdate = LayoutKt.materializerOf(contentModifier);
                  if(!(composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  composer.startReusableNode();
                  if(composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  composer.disableReusing();
                  updater = ComposeJava.updater(composer);
                  ComposeJava.updaterSet(updater, measurePolicy, uiNode.getSetMeasurePolicy());
                  ComposeJava.updaterSet(updater, density, uiNode.getSetDensity());
                  ComposeJava.updaterSet(updater, layoutDirection, uiNode.getSetLayoutDirection());
                  ComposeJava.updaterSet(updater, viewConfiguration, uiNode.getSetViewConfiguration());
                  composer.enableReusing();
                  skippableUpdate.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
                  composer.startReplaceableGroup(2058660585);
                  // The player has weight 5.8 against the controls' 1.0, so it gets 5.8 / 6.8 of
                  // the height: with 680 px available the player gets 580 px and the controls 100
                  // px.
                  Modifier playerModifier = columnScope.weight(modifier, 5.8F, true);
                  Alignment center = alignment.getCenter();

                  // Player box
                  composer.startReplaceableGroup(733328855);
                  // The player box centers any child without its own alignment, which puts the
                  // play button in the middle; children are drawn in emission order, waveform
                  // first, then button, then the duration layer on top.
                  measurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6);
                  composer.startReplaceableGroup(-1323940314);
                  density = composer.consume(CompositionLocalsKt.getLocalDensity());
                  layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                  viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                  factory = uiNode.getConstructor();
                  // The node picks up the 5.8 weight through playerModifier.
                  skippableUpdate = LayoutKt.materializerOf(playerModifier);
                  if(!(composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  composer.startReusableNode();
                  if(composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  composer.disableReusing();
                  updater = ComposeJava.updater(composer);
                  ComposeJava.updaterSet(updater, measurePolicy, uiNode.getSetMeasurePolicy());
                  ComposeJava.updaterSet(updater, density, uiNode.getSetDensity());
                  ComposeJava.updaterSet(updater, layoutDirection, uiNode.getSetLayoutDirection());
                  ComposeJava.updaterSet(updater, viewConfiguration, uiNode.getSetViewConfiguration());
                  composer.enableReusing();
                  skippableUpdate.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
                  composer.startReplaceableGroup(2058660585);
                  BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                  // Waveform spans the full player width.
                  Modifier waveformModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                  // Shared radius: the waveform rounds its top corners with it and the controls
                  // column rounds its bottom corners with it.
                  float cornerRadius = 20;
                  // Clipped to 20 dp rounding on the top two corners only, then filled with the
                  // primary color inside that clip so the fill follows the rounded shape.
                  waveformModifier = ComposeJava.backgroundDefault(ClipKt.clip(waveformModifier, ComposeJava.roundedCornerShape4(DpKt.getDp(cornerRadius), DpKt.getDp(cornerRadius), 0.0F, 0.0F)), ResultColors.getColorPrimary(), null, 2, null);

                  // Waveform box
                  composer.startReplaceableGroup(733328855);
                  // The waveform box places its one child at the top-start corner.
                  measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
                  composer.startReplaceableGroup(-1323940314);
                  density = composer.consume(CompositionLocalsKt.getLocalDensity());
                  layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                  viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                  factory = uiNode.getConstructor();
                  skippableUpdate = LayoutKt.materializerOf(waveformModifier);
                  if(!(composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  composer.startReusableNode();
                  if(composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  composer.disableReusing();
                  updater = ComposeJava.updater(composer);
                  ComposeJava.updaterSet(updater, measurePolicy, uiNode.getSetMeasurePolicy());
                  ComposeJava.updaterSet(updater, density, uiNode.getSetDensity());
                  ComposeJava.updaterSet(updater, layoutDirection, uiNode.getSetLayoutDirection());
                  ComposeJava.updaterSet(updater, viewConfiguration, uiNode.getSetViewConfiguration());
                  composer.enableReusing();
                  skippableUpdate.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
                  composer.startReplaceableGroup(2058660585);
                  Modifier imageModifier = SizeKt.fillMaxSize(modifier, 1.0F);
                  // Soundwave drawable stretched by fillMaxSize over the whole waveform box.
                  ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.player_soundwave, composer, 0), "", imageModifier, null, null, 0.0F, null, composer, 440, 120);
                  // Closes the waveform box in reverse order of opening: children group, node,
                  // node group, box group.
                  composer.endReplaceableGroup();
                  composer.endNode();
                  composer.endReplaceableGroup();
                  composer.endReplaceableGroup();
                  composer.startReplaceableGroup(-492369756);
                  // First composition finds the Empty marker, creates an Animatable starting at
                  // 1.0 with visibility threshold 0.01 and stores it; later passes get the same
                  // instance back, so its value survives recomposition.
                  Object remembered = composer.rememberedValue();
                  Object empty = Composer.Companion.getEmpty();
                  if(remembered == empty) {
                     remembered = AnimatableKt.Animatable(1.0F, 0.01F);
                     composer.updateRememberedValue(remembered);
                  }

                  composer.endReplaceableGroup();
                  // The remembered slot only ever holds this Animatable, so the cast holds.
                  Animatable animatable = (Animatable)remembered;
                  // Clip to a circle, scale by the animatable's current value (1.0 keeps full
                  // size), then make it clickable; reading the value here subscribes this
                  // composition to it, so a change recomposes the button at the new scale.
                  Modifier buttonModifier = ComposeJava.clickableDefault(ScaleKt.scale(ClipKt.clip(modifier, RoundedCornerShapeKt.getCircleShape()), ((Number)animatable.getValue()).floatValue()), false, null, null, new Function0() {
                     public final void onClick() {
                        // A tap on the play button reaches the provider through this call.
                        listener.onPlayClick();
                     }

                     @Override
                     public Object invoke() {
                        this.onClick();
                        return Unit.INSTANCE;
                     }
                  }, 7, null);

                  // Play button box
                  composer.startReplaceableGroup(733328855);
                  // The play button box wraps only the button image, so its size follows that
                  // image.
                  measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
                  composer.startReplaceableGroup(-1323940314);
                  density = composer.consume(CompositionLocalsKt.getLocalDensity());
                  layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                  viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                  factory = uiNode.getConstructor();
                  skippableUpdate = LayoutKt.materializerOf(buttonModifier);
                  if(!(composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  composer.startReusableNode();
                  if(composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  composer.disableReusing();
                  updater = ComposeJava.updater(composer);
                  ComposeJava.updaterSet(updater, measurePolicy, uiNode.getSetMeasurePolicy());
                  ComposeJava.updaterSet(updater, density, uiNode.getSetDensity());
                  ComposeJava.updaterSet(updater, layoutDirection, uiNode.getSetLayoutDirection());
                  ComposeJava.updaterSet(updater, viewConfiguration, uiNode.getSetViewConfiguration());
                  composer.enableReusing();
                  skippableUpdate.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
                  composer.startReplaceableGroup(2058660585);
                  // Width and height both come from this one dimension, so the button image is
                  // square.
                  float buttonSize = PrimitiveResources_androidKt.dimensionResource(DimenIds.btn_size_large, composer, 0);
                  Modifier buttonImageModifier = ComposeJava.height(ComposeJava.width(modifier, buttonSize), buttonSize);
                  ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.player_button, composer, 0), "", buttonImageModifier, null, null, 0.0F, null, composer, 56, 120);
                  composer.endReplaceableGroup();
                  composer.endNode();
                  composer.endReplaceableGroup();
                  composer.endReplaceableGroup();
                  // Duration layer fills the whole player box, padded by 21 dp and 15 dp, and
                  // aligns its content to the bottom-start corner.
                  Modifier durationModifier = ComposeJava.paddingHV(SizeKt.fillMaxSize(modifier, 1.0F), DpKt.getDp(21), DpKt.getDp(15));
                  Alignment bottomStart = alignment.getBottomStart();

                  // Duration box
                  composer.startReplaceableGroup(733328855);
                  // Bottom-start alignment places the badge at the lower start corner of the
                  // padded area.
                  measurePolicy = BoxKt.rememberBoxMeasurePolicy(bottomStart, false, composer, 6);
                  composer.startReplaceableGroup(-1323940314);
                  density = composer.consume(CompositionLocalsKt.getLocalDensity());
                  layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                  viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                  factory = uiNode.getConstructor();
                  skippableUpdate = LayoutKt.materializerOf(durationModifier);
                  if(!(composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  composer.startReusableNode();
                  if(composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  composer.disableReusing();
                  updater = ComposeJava.updater(composer);
                  ComposeJava.updaterSet(updater, measurePolicy, uiNode.getSetMeasurePolicy());
                  ComposeJava.updaterSet(updater, density, uiNode.getSetDensity());
                  ComposeJava.updaterSet(updater, layoutDirection, uiNode.getSetLayoutDirection());
                  ComposeJava.updaterSet(updater, viewConfiguration, uiNode.getSetViewConfiguration());
                  composer.enableReusing();
                  skippableUpdate.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
                  composer.startReplaceableGroup(2058660585);
                  // Badge takes 10% of the padded layer's height and 18% of its width, with 50 dp
                  // rounded corners and the on-surface fill; a 300 × 200 dp layer gives a 54 × 20
                  // dp badge.
                  Modifier badgeModifier = ComposeJava.backgroundDefault(ClipKt.clip(SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(modifier, 0.1F), 0.18F), ComposeJava.roundedCornerShape(DpKt.getDp(50))), ResultColors.getColorOnSurface(), null, 2, null);
                  Alignment badgeAlignment = alignment.getCenter();

                  // Duration badge box
                  composer.startReplaceableGroup(733328855);
                  // The badge box centers its text.
                  measurePolicy = BoxKt.rememberBoxMeasurePolicy(badgeAlignment, false, composer, 6);
                  composer.startReplaceableGroup(-1323940314);
                  density = composer.consume(CompositionLocalsKt.getLocalDensity());
                  layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                  viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                  factory = uiNode.getConstructor();
                  skippableUpdate = LayoutKt.materializerOf(badgeModifier);
                  if(!(composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  composer.startReusableNode();
                  if(composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  composer.disableReusing();
                  updater = ComposeJava.updater(composer);
                  ComposeJava.updaterSet(updater, measurePolicy, uiNode.getSetMeasurePolicy());
                  ComposeJava.updaterSet(updater, density, uiNode.getSetDensity());
                  ComposeJava.updaterSet(updater, layoutDirection, uiNode.getSetLayoutDirection());
                  ComposeJava.updaterSet(updater, viewConfiguration, uiNode.getSetViewConfiguration());
                  composer.enableReusing();
                  skippableUpdate.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
                  composer.startReplaceableGroup(2058660585);
                  long textColor = ResultColors.getColorAccent();
                  // Text uses the single Montserrat family defined in ResultTypography.
                  FontFamily fontFamily = ResultTypography.getMontserratRegular();
                  long fontSize = TextUnitKt.getSp(14);
                  int textAlign = ComposeJava.textAlignCenter();
                  // Prints the duration captured from the outer function in the accent color at 14
                  // sp, centered.
                  ComposeJava.text(duration, null, textColor, fontSize, null, null, fontFamily, 0L, null, ComposeJava.boxTextAlign(textAlign), 0L, 0, false, 0, 0, null, null, composer, 1576320, 0, 130482);
                  // Closes the badge box.
                  composer.endReplaceableGroup();
                  composer.endNode();
                  composer.endReplaceableGroup();
                  composer.endReplaceableGroup();
                  // Closes the duration layer.
                  composer.endReplaceableGroup();
                  composer.endNode();
                  composer.endReplaceableGroup();
                  composer.endReplaceableGroup();
                  // Closes the player box; the controls column that follows is the second child of
                  // the content column.
                  composer.endReplaceableGroup();
                  composer.endNode();
                  composer.endReplaceableGroup();
                  composer.endReplaceableGroup();
                  // The controls strip takes the content column's remaining weight 1 share at full
                  // width.
                  Modifier controlsModifier = SizeKt.fillMaxWidth(columnScope.weight(modifier, 1.0F, true), 1.0F);
                  float bottomRadius = DpKt.getDp(cornerRadius);
                  // Clipped to 20 dp rounding on the bottom corners only and filled with the scrim
                  // color; the third argument and bottomRadius carry the same 20 dp.
                  controlsModifier = ComposeJava.backgroundDefault(ClipKt.clip(controlsModifier, ComposeJava.roundedCornerShape4(0.0F, 0.0F, DpKt.getDp(cornerRadius), bottomRadius)), ResultColors.getColorScrim(), null, 2, null);

                  // Controls column
                  composer.startReplaceableGroup(-483455358);
                  // Controls column stacks a spacer, the button row and another spacer from the
                  // top.
                  measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
                  composer.startReplaceableGroup(-1323940314);
                  density = composer.consume(CompositionLocalsKt.getLocalDensity());
                  layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                  viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                  factory = uiNode.getConstructor();
                  skippableUpdate = LayoutKt.materializerOf(controlsModifier);
                  if(!(composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  composer.startReusableNode();
                  if(composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  composer.disableReusing();
                  updater = ComposeJava.updater(composer);
                  ComposeJava.updaterSet(updater, measurePolicy, uiNode.getSetMeasurePolicy());
                  ComposeJava.updaterSet(updater, density, uiNode.getSetDensity());
                  ComposeJava.updaterSet(updater, layoutDirection, uiNode.getSetLayoutDirection());
                  ComposeJava.updaterSet(updater, viewConfiguration, uiNode.getSetViewConfiguration());
                  composer.enableReusing();
                  skippableUpdate.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
                  composer.startReplaceableGroup(2058660585);
                  // Spacers of weight 0.5 above and below the row of weight 1 split the controls
                  // height 1:2:1, so 100 px gives the row 50 px, centered vertically.
                  SpacerKt.Spacer(columnScope.weight(modifier, 0.5F, true), composer, 0);
                  Modifier rowModifier = SizeKt.fillMaxWidth(columnScope.weight(modifier, 1.0F, true), 1.0F);
                  // SpaceAround puts equal space on both sides of each button, so the gaps at the
                  // row's ends are half the gaps between buttons.
                  Arrangement.HorizontalOrVertical rowArrangement = arrangement.getSpaceAround();

                  // Action buttons row
                  composer.startReplaceableGroup(693286680);
                  // Buttons align to the row's top; since each fills the row height this does not
                  // shift them.
                  measurePolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.getTop(), composer, 6);
                  composer.startReplaceableGroup(-1323940314);
                  density = composer.consume(CompositionLocalsKt.getLocalDensity());
                  layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                  viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                  factory = uiNode.getConstructor();
                  skippableUpdate = LayoutKt.materializerOf(rowModifier);
                  if(!(composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  composer.startReusableNode();
                  if(composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  composer.disableReusing();
                  updater = ComposeJava.updater(composer);
                  ComposeJava.updaterSet(updater, measurePolicy, uiNode.getSetMeasurePolicy());
                  ComposeJava.updaterSet(updater, density, uiNode.getSetDensity());
                  ComposeJava.updaterSet(updater, layoutDirection, uiNode.getSetLayoutDirection());
                  ComposeJava.updaterSet(updater, viewConfiguration, uiNode.getSetViewConfiguration());
                  composer.enableReusing();
                  skippableUpdate.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
                  composer.startReplaceableGroup(2058660585);
                  // Row children are laid out left to right in the order emitted below.
                  RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                  // Each button gets a modifier that fills the row height and forces a square with
                  // aspectRatio 1, so a 50 px row gives 50 × 50 px buttons; only the icon and the
                  // provider method differ per button.
                  ResultActionButtons.ResultActionButton(AspectRatioKt.aspectRatio(SizeKt.fillMaxHeight(modifier, 1.0F), 1.0F, false), DrawableIds.ic_result_home, new Function0() {
                     public final void onClick() {
                        listener.onHomeClick();
                     }

                     @Override
                     public Object invoke() {
                        this.onClick();
                        return Unit.INSTANCE;
                     }
                  }, composer, 6);
                  // Trim button, second in the row.
                  ResultActionButtons.ResultActionButton(AspectRatioKt.aspectRatio(SizeKt.fillMaxHeight(modifier, 1.0F), 1.0F, false), DrawableIds.ic_result_trim, new Function0() {
                     public final void onClick() {
                        listener.onTrimClick();
                     }

                     @Override
                     public Object invoke() {
                        this.onClick();
                        return Unit.INSTANCE;
                     }
                  }, composer, 6);
                  // Share button, third in the row.
                  ResultActionButtons.ResultActionButton(AspectRatioKt.aspectRatio(SizeKt.fillMaxHeight(modifier, 1.0F), 1.0F, false), DrawableIds.ic_result_share, new Function0() {
                     public final void onClick() {
                        listener.onShareClick();
                     }

                     @Override
                     public Object invoke() {
                        this.onClick();
                        return Unit.INSTANCE;
                     }
                  }, composer, 6);
                  // Info button, fourth in the row.
                  ResultActionButtons.ResultActionButton(AspectRatioKt.aspectRatio(SizeKt.fillMaxHeight(modifier, 1.0F), 1.0F, false), DrawableIds.ic_result_info, new Function0() {
                     public final void onClick() {
                        listener.onInfoClick();
                     }

                     @Override
                     public Object invoke() {
                        this.onClick();
                        return Unit.INSTANCE;
                     }
                  }, composer, 6);
                  // Delete is the last child, so it sits at the end of the row in the current
                  // layout direction.
                  ResultActionButtons.ResultActionButton(AspectRatioKt.aspectRatio(SizeKt.fillMaxHeight(modifier, 1.0F), 1.0F, false), DrawableIds.ic_result_delete, new Function0() {
                     public final void onClick() {
                        listener.onDeleteClick();
                     }

                     @Override
                     public Object invoke() {
                        this.onClick();
                        return Unit.INSTANCE;
                     }
                  }, composer, 6);
                  // Closes the row before the lower spacer is placed.
                  composer.endReplaceableGroup();
                  composer.endNode();
                  composer.endReplaceableGroup();
                  composer.endReplaceableGroup();
                  // Lower spacer, matching the upper one so the row stays centered.
                  SpacerKt.Spacer(columnScope.weight(modifier, 0.5F, true), composer, 0);
                  // Closes the controls column, then the content column, then the root column.
                  composer.endReplaceableGroup();
                  composer.endNode();
                  composer.endReplaceableGroup();
                  composer.endReplaceableGroup();
                  composer.endReplaceableGroup();
                  composer.endNode();
                  composer.endReplaceableGroup();
                  composer.endReplaceableGroup();
                  composer.endReplaceableGroup();
                  composer.endNode();
                  composer.endReplaceableGroup();
                  composer.endReplaceableGroup();
                  // Pairs with the trace start at the top of the content lambda.
                  if(ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               } else {
                  // When nothing changed and skipping is allowed, the previously emitted children
                  // are kept as they are.
                  composer.skipToGroupEnd();
               }

            }

            @Override
            public Object invoke(Object composer, Object changedFlags) {
               // Generic Function2 entry; unboxes the flags and forwards to content.
               this.content((Composer)composer, ((Number)changedFlags).intValue());
               return Unit.INSTANCE;
            }
         }), restartComposer, 3072, 7);
         // Pairs with the trace start before the theme call.
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Outer skip path: keeps the previous output of the whole screen.
         restartComposer.skipToGroupEnd();
      }

      // Closing the restart group returns a scope when this function may need to re-run on its
      // own; when it is null no restart lambda is registered.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new Function2() {
            public final void recompose(Composer composer, int changedFlags) {
               // Re-runs with the same listener and changed | 1, with the flags passed through
               // updateChangedFlags before they reach the skip check.
               AudioResultScreenKt.AudioResultScreen(audioResultListener, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object changedFlags) {
               this.recompose((Composer)composer, ((Number)changedFlags).intValue());
               return Unit.INSTANCE;
            }
         });
      }

   }
}
