/*
 * Builds the asset store's main screen in Jetpack Compose by calling the Composer directly.
 * assetStoreMainScreen puts assetStoreMainTopBar above a padded column that holds an optional
 * proButton and four assetStoreMainButton tiles, one per AssetType. Every tap goes out through the
 * single AssetStoreMainListener, which the screen hands unchanged to each child. Each function
 * opens a restart group and folds per-argument change bits into $dirty to decide whether it may
 * skip. It then emits layout nodes inside nested groups and nodes, and registers a lambda that
 * re-runs it with the same arguments when its scope is invalidated. Every start call on the
 * Composer must be matched by an end call in exact reverse order, or the slot table falls out of
 * step.
 */
package seldelix;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material.IconButtonKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import app.resources.AssetStoreDimenIds;
import app.resources11.DrawableIds;
import app.resources11.StringIds;
import app.premium.membership.ProMembershipScreenSingletons;
import app.ui.compose.ComposeJava;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import theme.Brushes;
import theme.Fonts;

/**
 * Holds only static composable functions and keeps no state of its own; all composition state
 * lives in the Composer passed to each call.
 */
public abstract class AssetStoreMainScreenKt {
   /**
    * Draws a full-width rounded tile with a gradient background and two centered lines of white
    * text, and reports a tap through onProButtonClicked. The caller's modifier comes first in the
    * chain, so its sizing (a 1.4 column weight from assetStoreMainScreen) is kept, and
    * fillMaxWidth, clip and background are added after it.
    */
   public static final void proButton(final Modifier outModifier, final AssetStoreMainListener assetStoreMainListener, Composer $composer, final int $changed) {
      Intrinsics.checkNotNullParameter(outModifier, "outModifier");
      Intrinsics.checkNotNullParameter(assetStoreMainListener, "assetStoreMainListener");
      // The key identifies this function's group; the matching endRestartGroup at the bottom runs
      // on both the skip path and the full path.
      $composer = $composer.startRestartGroup(-287647152);
      int $dirty = $changed;
      // Bits 1 to 3 of $changed describe outModifier; when the caller leaves them 0, the composer
      // compares the value itself and stores 4 if it differs or 2 if it is the same.
      if (($changed & 14) == 0) {
         $dirty |= $composer.changed(outModifier) ? 4 : 2;
      }

      // Bits 4 to 6 do the same for the listener, giving 32 when it changed and 16 when it is the
      // same.
      if (($changed & 112) == 0) {
         $dirty |= $composer.changed(assetStoreMainListener) ? 32 : 16;
      }

      // Skip recomposition when no argument changed and the composer allows skipping.
      if (($dirty & 91) == 18 && $composer.getSkipping()) {
         // Example: both arguments the same gives $dirty = 2 | 16 = 18, and 18 & 91 = 18, so the
         // group is skipped; a changed listener gives 2 | 32 = 34, and 34 & 91 = 2, so the body
         // runs. Bit 0 is in the mask, so a forced call never skips.
         $composer.skipToGroupEnd();
      } else {
         // Tracing starts only while a trace is active, and the end call below checks the same
         // flag, so the two stay paired.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-287647152, $changed, -1, "com.alvovan.videokit.assets.seldeLix.MelleTroButton (AssetStoreMainScreen.kt:122)");
         }

         // The clip to a 10dp rounded shape comes before the background in the chain, so the
         // endBrush gradient at 0.7 alpha is painted inside the rounded corners rather than as a
         // full rectangle.
         Modifier boxModifier = ComposeJava.clickableDefault(
            BackgroundKt.background(ClipKt.clip(SizeKt.fillMaxWidth(outModifier, 1.0F), ComposeJava.roundedCornerShape(DpKt.getDp(10))), Brushes.getEndBrush(), RectangleShapeKt.getRectangleShape(), 0.7F),
            false,
            null,
            null,
            (Function0<Unit>)(new Function0<Unit>() {
               @Override
               public Unit invoke() {
                  // The listener is captured from this call's parameters, so the tap reports to
                  // the listener passed in the composition that built this lambda.
                  assetStoreMainListener.onProButtonClicked();
                  return Unit.INSTANCE;
               }
            }),
            7,
            null
         );
         Alignment.Companion alignments = Alignment.Companion;
         Alignment boxAlignment = alignments.getCenter();
         // Start of an inline Box: this group, the layout group below, the node and the content
         // group are closed in reverse order near the end of the method.
         $composer.startReplaceableGroup(733328855);
         // The measure policy is remembered against the alignment, which is always the constant
         // center here.
         MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, $composer, 6);
         $composer.startReplaceableGroup(-1323940314);
         // Density, layout direction and view configuration are read from composition locals, so
         // the new node measures and handles input with the values of the surrounding tree.
         Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
         LayoutDirection layoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         ViewConfiguration viewConfiguration = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0 boxConstructor = uiNode.getConstructor();
         Function3 boxMaterializer = LayoutKt.materializerOf(boxModifier);
         // Stops composition when the composer's applier is not an Applier, since nodes can only
         // be inserted through one.
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer.startNode();
         // On the first composition a new layout node is created; on later passes the node already
         // at this position is reused and only updated.
         if ($composer.getInserting()) {
            $composer.createNode(boxConstructor);
         } else {
            $composer.useNode();
         }

         // The four setters write the measure policy and the locals onto the node, with reuse
         // disabled around them.
         $composer.disableReusing();
         Composer boxUpdater = ComposeJava.updater($composer);
         ComposeJava.updaterSet(boxUpdater, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
         ComposeJava.updaterSet(boxUpdater, density, uiNode.getSetDensity());
         ComposeJava.updaterSet(boxUpdater, layoutDirection, uiNode.getSetLayoutDirection());
         ComposeJava.updaterSet(boxUpdater, viewConfiguration, uiNode.getSetViewConfiguration());
         $composer.enableReusing();
         // The materializer applies boxModifier to the node after its properties are set and
         // before its children are emitted.
         boxMaterializer.invoke(ComposeJava.skippableUpdater($composer), $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // The inner Column stacks from the top and centers its children horizontally; the Box's
         // center alignment then places the whole column in the middle of the tile.
         Alignment.Horizontal columnAlignment = alignments.getCenterHorizontally();
         $composer.startReplaceableGroup(-483455358);
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // Passing 48 marks the alignment argument as static (slot value 3 in bits 4 to 6), so the
         // policy does not compare it.
         MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, $composer, 48);
         $composer.startReplaceableGroup(-1323940314);
         Density columnDensity = $composer.consume(CompositionLocalsKt.getLocalDensity());
         LayoutDirection columnLayoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         ViewConfiguration columnViewConfiguration = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
         Function0 columnConstructor = uiNode.getConstructor();
         // The column has no modifier of its own, so it wraps its text and the Box centers it.
         Function3 columnMaterializer = LayoutKt.materializerOf(modifierCompanion);
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer.startNode();
         if ($composer.getInserting()) {
            $composer.createNode(columnConstructor);
         } else {
            $composer.useNode();
         }

         $composer.disableReusing();
         Composer columnUpdater = ComposeJava.updater($composer);
         ComposeJava.updaterSet(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
         ComposeJava.updaterSet(columnUpdater, columnDensity, uiNode.getSetDensity());
         ComposeJava.updaterSet(columnUpdater, columnLayoutDirection, uiNode.getSetLayoutDirection());
         ComposeJava.updaterSet(columnUpdater, columnViewConfiguration, uiNode.getSetViewConfiguration());
         $composer.enableReusing();
         columnMaterializer.invoke(ComposeJava.skippableUpdater($composer), $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         FontFamily titleFont = Fonts.getSemiboldFont();
         long titleSize = TextUnitKt.getSp(28);
         Color.Companion colors = Color.Companion;
         // Both lines are white; the title uses the semibold font at 28sp and the subtitle the
         // medium font at 14sp.
         long titleColor = ComposeJava.white();
         ComposeJava.text("Editor PRO", null, titleColor, titleSize, null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1576326, 0, 130994);
         SpacerKt.Spacer(ComposeJava.width(modifierCompanion, DpKt.getDp(12)), $composer, 6);
         // The subtitle is a string resource and follows the device locale, while the title above
         // is a fixed literal.
         String subtitle = StringResources_androidKt.stringResource(StringIds.NO_ADS_WATERMARKS_LIMITATIONS, $composer, 0);
         FontFamily subtitleFont = Fonts.getMediumFont();
         long subtitleSize = TextUnitKt.getSp(14);
         ComposeJava.text(subtitle, null, ComposeJava.white(), subtitleSize, null, null, subtitleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1576320, 0, 130994);
         // Closes the column's content group, node, layout group and inline group, then the same
         // four for the Box, in reverse order of opening.
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // endRestartGroup returns null when nothing read in this scope can invalidate it; otherwise
      // the lambda lets the runtime re-run this function alone.
      ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
      if (scopeUpdateScope != null) {
         scopeUpdateScope.updateScope((Function2)(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer force) {
               // updateChangedFlags($changed | 1) sets bit 0, so the re-run never takes the skip
               // path and always redraws.
               AssetStoreMainScreenKt.proButton(outModifier, assetStoreMainListener, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
               return Unit.INSTANCE;
            }
         }));
      }
   }

   /**
    * Draws one bordered tile for the given AssetType: a faded background image, a white icon and a
    * centered title, followed by a spacer of the astore_dp12 dimension. The same assetType chooses
    * the image, the icon, the title and the listener callback fired on tap.
    */
   public static final void assetStoreMainButton(final Modifier outModifier, final AssetType assetType, final AssetStoreMainListener assetStoreMainScreenListener, Composer $composer, final int $changed) {
      Intrinsics.checkNotNullParameter(outModifier, "outModifier");
      Intrinsics.checkNotNullParameter(assetType, "assetType");
      Intrinsics.checkNotNullParameter(assetStoreMainScreenListener, "assetStoreMainScreenListener");
      $composer = $composer.startRestartGroup(-944807336);
      int $dirty = $changed;
      if (($changed & 14) == 0) {
         $dirty |= $composer.changed(outModifier) ? 4 : 2;
      }

      if (($changed & 112) == 0) {
         $dirty |= $composer.changed(assetType) ? 32 : 16;
      }

      // The third argument uses bits 7 to 9, giving 256 when it changed and 128 when it is the
      // same.
      if (($changed & 896) == 0) {
         $dirty |= $composer.changed(assetStoreMainScreenListener) ? 256 : 128;
      }

      // Skip recomposition when no argument changed and the composer allows skipping.
      if (($dirty & 731) == 146 && $composer.getSkipping()) {
         // Example: all three the same gives 2 | 16 | 128 = 146, and 146 & 731 = 146, so the tile
         // is skipped; a changed assetType gives 2 | 32 | 128 = 162, and 162 & 731 = 130, so the
         // tile is redrawn.
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-944807336, $changed, -1, "com.alvovan.videokit.assets.seldeLix.AssetStoreMainButton (AssetStoreMainScreen.kt:154)");
         }

         // The corner radius comes from the astore_dp10 dimension resource; the border below reads
         // the same value again, so the outline follows the clip.
         Modifier roundedModifier = ClipKt.clip(SizeKt.fillMaxWidth(outModifier, 1.0F), ComposeJava.roundedCornerShape(PrimitiveResources_androidKt.dimensionResource(AssetStoreDimenIds.astore_dp10, $composer, 0)));
         // Serves as 1dp for the border width and again for the icon padding.
         float thickness = 1;
         Modifier buttonModifier = ComposeJava.clickableDefault(
            ComposeJava.borderBrush(
               roundedModifier, DpKt.getDp(thickness), Brushes.getEndBrush(), ComposeJava.roundedCornerShape(PrimitiveResources_androidKt.dimensionResource(AssetStoreDimenIds.astore_dp10, $composer, 0))
            ),
            false,
            null,
            null,
            (Function0<Unit>)(new Function0<Unit>() {
               @Override
               public Unit invoke() {
                  // Each named AssetType maps to its own listener callback. Any constant not named
                  // here reaches the default and the tap does nothing, whereas the resource
                  // switches below throw in that case.
                  switch (assetType) {
                     case Stickers:
                        assetStoreMainScreenListener.onStickersClicked();
                        break;
                     case AnimatedGIFs:
                        assetStoreMainScreenListener.onAnimatedGifsClicked();
                        break;
                     case Fonts:
                        assetStoreMainScreenListener.onFontsClicked();
                        break;
                     case Music:
                        assetStoreMainScreenListener.onMusicClicked();
                        break;
                     default:
                        break;
                  }
                  return Unit.INSTANCE;
               }
            }),
            7,
            null
         );
         Alignment.Companion alignments = Alignment.Companion;
         // The Box centers its children; the image fills it regardless, and the column, which
         // wraps its content, lands in the middle.
         Alignment boxAlignment = alignments.getCenter();
         $composer.startReplaceableGroup(733328855);
         MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, $composer, 6);
         $composer.startReplaceableGroup(-1323940314);
         Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
         LayoutDirection layoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         ViewConfiguration viewConfiguration = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0 boxConstructor = uiNode.getConstructor();
         Function3 boxMaterializer = LayoutKt.materializerOf(buttonModifier);
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer.startNode();
         if ($composer.getInserting()) {
            $composer.createNode(boxConstructor);
         } else {
            $composer.useNode();
         }

         $composer.disableReusing();
         Composer boxUpdater = ComposeJava.updater($composer);
         ComposeJava.updaterSet(boxUpdater, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
         ComposeJava.updaterSet(boxUpdater, density, uiNode.getSetDensity());
         ComposeJava.updaterSet(boxUpdater, layoutDirection, uiNode.getSetLayoutDirection());
         ComposeJava.updaterSet(boxUpdater, viewConfiguration, uiNode.getSetViewConfiguration());
         $composer.enableReusing();
         boxMaterializer.invoke(ComposeJava.skippableUpdater($composer), $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // The background image fills the Box at 30% opacity and is scaled with Fit, so it keeps
         // its aspect ratio and may leave empty bands.
         Modifier backgroundModifier = AlphaKt.alpha(SizeKt.fillMaxSize(modifierCompanion, 1.0F), 0.3F);
         int backgroundResId;
         // Each tile needs an image, so an AssetType without a case here throws
         // NoWhenBranchMatchedException during composition.
         switch (assetType) {
            case Stickers:
               backgroundResId = DrawableIds.asset_store_stickers;
               break;
            case AnimatedGIFs:
               backgroundResId = DrawableIds.asset_store_gifs;
               break;
            case Fonts:
               backgroundResId = DrawableIds.asset_store_fonts;
               break;
            case Music:
               backgroundResId = DrawableIds.asset_store_music;
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }
         // The image is emitted before the column, and Box stacks children in order, so the image
         // is drawn beneath the icon and title.
         ImageKt.Image(
            PainterResources_androidKt.painterResource(backgroundResId, $composer, 0),
            null,
            backgroundModifier,
            null,
            ContentScale.Companion.getFit(),
            0.0F,
            null,
            $composer,
            25016,
            104
         );
         Alignment.Horizontal columnAlignment = alignments.getCenterHorizontally();
         // Centering on both axes puts the icon and title in the middle of the tile, over the
         // image.
         Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getCenter();
         $composer.startReplaceableGroup(-483455358);
         // Passing 54 marks both the arrangement and the alignment as static, one slot value 3 in
         // each of the first two slots.
         MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, $composer, 54);
         $composer.startReplaceableGroup(-1323940314);
         Density columnDensity = $composer.consume(CompositionLocalsKt.getLocalDensity());
         LayoutDirection columnLayoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         ViewConfiguration columnViewConfiguration = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
         Function0 columnConstructor = uiNode.getConstructor();
         Function3 columnMaterializer = LayoutKt.materializerOf(modifierCompanion);
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer.startNode();
         if ($composer.getInserting()) {
            $composer.createNode(columnConstructor);
         } else {
            $composer.useNode();
         }

         $composer.disableReusing();
         Composer columnUpdater = ComposeJava.updater($composer);
         ComposeJava.updaterSet(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
         ComposeJava.updaterSet(columnUpdater, columnDensity, uiNode.getSetDensity());
         ComposeJava.updaterSet(columnUpdater, columnLayoutDirection, uiNode.getSetLayoutDirection());
         ComposeJava.updaterSet(columnUpdater, columnViewConfiguration, uiNode.getSetViewConfiguration());
         $composer.enableReusing();
         columnMaterializer.invoke(ComposeJava.skippableUpdater($composer), $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         Modifier iconModifier = ComposeJava.padding(modifierCompanion, DpKt.getDp(thickness));
         int iconResId;
         switch (assetType) {
            case Stickers:
               iconResId = DrawableIds.asset_store_stickers_icon;
               break;
            case AnimatedGIFs:
               iconResId = DrawableIds.asset_store_gifs_icon;
               break;
            case Fonts:
               iconResId = DrawableIds.asset_store_fonts_icon;
               break;
            case Music:
               iconResId = DrawableIds.asset_store_music_icon;
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }
         // The icon is chosen by the same AssetType cases as the image, and it is drawn white with
         // no content description.
         Painter icon = PainterResources_androidKt.painterResource(iconResId, $composer, 0);
         Color.Companion colors = Color.Companion;
         ComposeJava.icon(icon, null, iconModifier, ComposeJava.white(), $composer, 3512, 0);
         String title;
         // Each branch wraps its string lookup in a group with its own key, so a new assetType on
         // the same tile swaps the group instead of reusing the slots of a different resource
         // call. The default branch also opens and closes its own group before it throws.
         switch (assetType) {
            case Stickers:
               $composer.startReplaceableGroup(1242413157);
               title = StringResources_androidKt.stringResource(StringIds.STICKERS, $composer, 0);
               $composer.endReplaceableGroup();
               break;
            case AnimatedGIFs:
               $composer.startReplaceableGroup(1242413242);
               title = StringResources_androidKt.stringResource(StringIds.ANIMATED_STICKERS_TEXT, $composer, 0);
               $composer.endReplaceableGroup();
               break;
            case Fonts:
               $composer.startReplaceableGroup(1242413334);
               title = StringResources_androidKt.stringResource(StringIds.FONTS_TEXT, $composer, 0);
               $composer.endReplaceableGroup();
               break;
            case Music:
               $composer.startReplaceableGroup(1242413414);
               title = StringResources_androidKt.stringResource(StringIds.MUSIC, $composer, 0);
               $composer.endReplaceableGroup();
               break;
            default:
               $composer.startReplaceableGroup(1242405956);
               $composer.endReplaceableGroup();
               throw new NoWhenBranchMatchedException();
         }
         FontFamily titleFont = Fonts.getSemiboldFont();
         long titleSize = TextUnitKt.getSp(28);
         int titleAlign = ComposeJava.textAlignCenter();
         // The title is centered, semibold, 28sp and white, the same style as the top bar's title.
         ComposeJava.text(title, null, ComposeJava.white(), titleSize, null, null, titleFont, 0L, null, ComposeJava.boxTextAlign(titleAlign), 0L, 0, false, 0, 0, null, null, $composer, 1576320, 0, 130482);
         // Closes the column and then the Box in reverse order of opening, so the spacer below is
         // a sibling of the tile in the caller's column, not a child of it.
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         // This gap sits below every tile, the last one included.
         SpacerKt.Spacer(ComposeJava.height(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(AssetStoreDimenIds.astore_dp12, $composer, 0)), $composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
      if (scopeUpdateScope != null) {
         scopeUpdateScope.updateScope((Function2)(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer force) {
               AssetStoreMainScreenKt.assetStoreMainButton(outModifier, assetType, assetStoreMainScreenListener, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
               return Unit.INSTANCE;
            }
         }));
      }
   }

   /**
    * Entry point of the screen. Bit 0 of $default marks the listener as omitted and bit 1 marks
    * showProButton as omitted; an omitted showProButton becomes true.
    */
   public static final void assetStoreMainScreen(final AssetStoreMainListener assetStoreMainListener, boolean showProButton, Composer $composer, final int $changed, final int $default) {
      Intrinsics.checkNotNullParameter(assetStoreMainListener, "assetStoreMainListener");
      $composer = $composer.startRestartGroup(-1130890127);
      int $dirty = $changed;
      // A listener flagged as defaulted gets slot value 6, i.e. static, without any comparison.
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = $changed | ($composer.changed(assetStoreMainListener) ? 4 : 2);
      }

      if (($default & 2) != 0) {
         // A defaulted showProButton is likewise marked static with 48, so it never blocks
         // skipping: with the listener the same, $dirty = 2 | 48 = 50, and 50 & 91 = 18.
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer.changed(showProButton) ? 32 : 16;
      }

      // Skip recomposition when no argument changed and the composer allows skipping.
      if (($dirty & 91) == 18 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         // The pro button is shown unless the caller says otherwise.
         if (($default & 2) != 0) {
            showProButton = true;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1130890127, $dirty, -1, "com.alvovan.videokit.assets.seldeLix.AssetStoreMainScreen (AssetStoreMainScreen.kt:38)");
         }

         Modifier.Companion modifierCompanion = Modifier.Companion;
         // The start gradient brush fills the whole screen at full opacity behind the top bar and
         // the content.
         Modifier screenModifier = BackgroundKt.background(SizeKt.fillMaxSize(modifierCompanion, 1.0F), Brushes.getStartBrush(), RectangleShapeKt.getRectangleShape(), 1.0F);
         Alignment.Companion alignments = Alignment.Companion;
         Alignment.Horizontal columnAlignment = alignments.getCenterHorizontally();
         $composer.startReplaceableGroup(-483455358);
         Arrangement arrangement = Arrangement.INSTANCE;
         // The outer column is top-aligned and centers its children horizontally; 48 flags the
         // alignment as static.
         MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), columnAlignment, $composer, 48);
         $composer.startReplaceableGroup(-1323940314);
         Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
         LayoutDirection layoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         ViewConfiguration viewConfiguration = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0 constructor = uiNode.getConstructor();
         Function3 materializer = LayoutKt.materializerOf(screenModifier);
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer.startNode();
         if ($composer.getInserting()) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         $composer.disableReusing();
         Composer updater = ComposeJava.updater($composer);
         ComposeJava.updaterSet(updater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
         ComposeJava.updaterSet(updater, density, uiNode.getSetDensity());
         ComposeJava.updaterSet(updater, layoutDirection, uiNode.getSetLayoutDirection());
         ComposeJava.updaterSet(updater, viewConfiguration, uiNode.getSetViewConfiguration());
         $composer.enableReusing();
         materializer.invoke(ComposeJava.skippableUpdater($composer), $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The top bar receives only the listener's three bits, which keep their position because
         // the listener is the first parameter of both functions.
         assetStoreMainTopBar(assetStoreMainListener, $composer, $dirty & 14);
         // The content column fills the rest of the screen, is padded with the astore_dp30 and
         // astore_dp24 dimensions, and spreads its children with SpaceEvenly.
         Modifier contentModifier = ComposeJava.paddingHV(
            SizeKt.fillMaxSize(modifierCompanion, 1.0F),
            PrimitiveResources_androidKt.dimensionResource(AssetStoreDimenIds.astore_dp30, $composer, 0),
            PrimitiveResources_androidKt.dimensionResource(AssetStoreDimenIds.astore_dp24, $composer, 0)
         );
         Arrangement.Vertical contentArrangement = arrangement.getSpaceEvenly();
         $composer.startReplaceableGroup(-483455358);
         MeasurePolicy contentMeasurePolicy = ColumnKt.columnMeasurePolicy(contentArrangement, alignments.getStart(), $composer, 6);
         $composer.startReplaceableGroup(-1323940314);
         Density contentDensity = $composer.consume(CompositionLocalsKt.getLocalDensity());
         LayoutDirection contentLayoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         ViewConfiguration contentViewConfiguration = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
         Function0 contentConstructor = uiNode.getConstructor();
         Function3 contentMaterializer = LayoutKt.materializerOf(contentModifier);
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer.startNode();
         if ($composer.getInserting()) {
            $composer.createNode(contentConstructor);
         } else {
            $composer.useNode();
         }

         $composer.disableReusing();
         Composer contentUpdater = ComposeJava.updater($composer);
         ComposeJava.updaterSet(contentUpdater, contentMeasurePolicy, uiNode.getSetMeasurePolicy());
         ComposeJava.updaterSet(contentUpdater, contentDensity, uiNode.getSetDensity());
         ComposeJava.updaterSet(contentUpdater, contentLayoutDirection, uiNode.getSetLayoutDirection());
         ComposeJava.updaterSet(contentUpdater, contentViewConfiguration, uiNode.getSetViewConfiguration());
         $composer.enableReusing();
         contentMaterializer.invoke(ComposeJava.skippableUpdater($composer), $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         // The optional pro button sits in its own group, so showing or hiding it adds or removes
         // one group without shifting the slots of the four tiles after it.
         $composer.startReplaceableGroup(-178978791);
         if (showProButton) {
            // Shifting $dirty left by 3 moves the listener's bits from 1–3 into 4–6, which is the
            // listener's slot in proButton. The modifier slot stays 0, so proButton compares the
            // modifier itself; a changed listener, 4, becomes 32.
            proButton(columnScope.weight(modifierCompanion, 1.4F, true), assetStoreMainListener, $composer, $dirty << 3 & 112);
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(AssetStoreDimenIds.astore_dp12, $composer, 0)), $composer, 0);
         }

         $composer.endReplaceableGroup();
         // Weights share the height left after the fixed spacers. With the pro button shown they
         // add up to 1.4 + 4 = 5.4, so of 540px the pro button gets 140px and each tile 100px;
         // with it hidden, each tile gets a quarter.
         Modifier stickersModifier = columnScope.weight(modifierCompanion, 1.0F, true);
         AssetType stickersType = AssetType.Stickers;
         // Shifting by 6 moves the listener bits into bits 7 to 9, the third slot of
         // assetStoreMainButton, and 48 marks the enum constant passed as assetType as static. For
         // example, a changed listener gives 256 | 48 = 304.
         int buttonChanged = $dirty << 6 & 896 | 48;
         // The four tiles are emitted in a fixed order, so each keeps its position in the slot
         // table across recompositions.
         assetStoreMainButton(stickersModifier, stickersType, assetStoreMainListener, $composer, buttonChanged);
         assetStoreMainButton(columnScope.weight(modifierCompanion, 1.0F, true), AssetType.AnimatedGIFs, assetStoreMainListener, $composer, buttonChanged);
         assetStoreMainButton(columnScope.weight(modifierCompanion, 1.0F, true), AssetType.Fonts, assetStoreMainListener, $composer, buttonChanged);
         assetStoreMainButton(columnScope.weight(modifierCompanion, 1.0F, true), AssetType.Music, assetStoreMainListener, $composer, buttonChanged);
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
      if (scopeUpdateScope != null) {
         // The reassigned parameter is copied into a final local so the lambda can capture it;
         // since $default is passed again, a defaulted flag is reset to true on restart anyway.
         final boolean finalShowProButton = showProButton;
         scopeUpdateScope.updateScope((Function2)(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer force) {
               AssetStoreMainScreenKt.assetStoreMainScreen(assetStoreMainListener, finalShowProButton, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
               return Unit.INSTANCE;
            }
         }));
      }
   }

   /**
    * Lays out a top row with a navigation icon button at the start and the asset store title
    * filling the rest of the width, centered; tapping the icon calls onNavigationIconClicked.
    */
   public static final void assetStoreMainTopBar(final AssetStoreMainListener assetStoreMainListener, Composer $composer, final int $changed) {
      Intrinsics.checkNotNullParameter(assetStoreMainListener, "assetStoreMainListener");
      $composer = $composer.startRestartGroup(-1469107105);
      int $dirty = $changed;
      if (($changed & 14) == 0) {
         $dirty |= $composer.changed(assetStoreMainListener) ? 4 : 2;
      }

      // Skip recomposition when no argument changed and the composer allows skipping.
      if (($dirty & 11) == 2 && $composer.getSkipping()) {
         // Example: a listener that is the same gives $dirty = 2, and 2 & 11 = 2, so the bar is
         // skipped; a changed one gives 4, and 4 & 11 = 0, so it is redrawn.
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1469107105, $changed, -1, "com.alvovan.videokit.assets.seldeLix.AssetStoreMainTopBar (AssetStoreMainScreen.kt:93)");
         }

         Modifier.Companion modifierCompanion = Modifier.Companion;
         // The row spans the full width and is padded with the astore_dp16 and astore_dp8
         // dimension resources.
         Modifier rowModifier = ComposeJava.paddingHVDefault(
            ComposeJava.paddingDefault(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, PrimitiveResources_androidKt.dimensionResource(AssetStoreDimenIds.astore_dp16, $composer, 0), 0.0F, 0.0F, 13, null),
            PrimitiveResources_androidKt.dimensionResource(AssetStoreDimenIds.astore_dp8, $composer, 0),
            0.0F,
            2,
            null
         );
         $composer.startReplaceableGroup(693286680);
         // SpaceBetween with vertical centering; because the title takes all remaining width, the
         // icon and title meet with no gap between them.
         MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), $composer, 0);
         $composer.startReplaceableGroup(-1323940314);
         Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
         LayoutDirection layoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         ViewConfiguration viewConfiguration = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0 constructor = uiNode.getConstructor();
         Function3 materializer = LayoutKt.materializerOf(rowModifier);
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer.startNode();
         if ($composer.getInserting()) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         $composer.disableReusing();
         Composer updater = ComposeJava.updater($composer);
         ComposeJava.updaterSet(updater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
         ComposeJava.updaterSet(updater, density, uiNode.getSetDensity());
         ComposeJava.updaterSet(updater, layoutDirection, uiNode.getSetLayoutDirection());
         ComposeJava.updaterSet(updater, viewConfiguration, uiNode.getSetViewConfiguration());
         $composer.enableReusing();
         materializer.invoke(ComposeJava.skippableUpdater($composer), $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // The icon comes from ProMembershipScreenSingletons; 24576 and 14 are the call's change
         // and default flags for IconButton.
         IconButtonKt.IconButton((Function0<Unit>)(new Function0<Unit>() {
            @Override
            public Unit invoke() {
               assetStoreMainListener.onNavigationIconClicked();
               return Unit.INSTANCE;
            }
         }), null, false, null, ProMembershipScreenSingletons.INSTANCE.getNavigationIcon(), $composer, 24576, 14);
         String title = StringResources_androidKt.stringResource(StringIds.ASSET_STORE, $composer, 0);
         // fillMaxWidth takes only the width the icon button leaves, so center alignment places
         // the title in that remaining space rather than in the middle of the whole row.
         Modifier titleModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         FontFamily titleFont = Fonts.getSemiboldFont();
         long titleSize = TextUnitKt.getSp(28);
         int titleAlign = ComposeJava.textAlignCenter();
         ComposeJava.text(title, titleModifier, ComposeJava.white(), titleSize, null, null, titleFont, 0L, null, ComposeJava.boxTextAlign(titleAlign), 0L, 0, false, 0, 0, null, null, $composer, 1576368, 0, 130480);
         // Closes the row's content group, node, layout group and inline group in reverse order of
         // opening.
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
      if (scopeUpdateScope != null) {
         scopeUpdateScope.updateScope((Function2)(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer force) {
               // The restart again sets bit 0 of the flags, so the re-run redraws the bar instead
               // of skipping.
               AssetStoreMainScreenKt.assetStoreMainTopBar(assetStoreMainListener, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
               return Unit.INSTANCE;
            }
         }));
      }
   }
}
