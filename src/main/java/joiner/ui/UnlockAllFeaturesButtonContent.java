/*
 * Draws the inside of the unlock-all-features button with Compose. It is a full-width row holding
 * a text column, which takes the spare width, and an arrow column that is only as wide as its
 * icon. Compose calls it through Function2.invoke with a composer and a changed mask. Content then
 * opens groups and layout nodes in nested order, reads density, layout direction and view
 * configuration for each node, and closes everything in reverse. It keeps no state, so the single
 * INSTANCE serves every call.
 */
package joiner.ui;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.text.font.FontFamily;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import app.ui.compose.ComposeJava;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.resources5.DrawableIds;
import app.resources5.StringResourceIds;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.theme2.AppTextStyles;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

public final class UnlockAllFeaturesButtonContent extends Lambda implements Function2 {
   /**
    * Content reads nothing from fields, so this one shared object can back every composition.
    */
   public static final UnlockAllFeaturesButtonContent INSTANCE = new UnlockAllFeaturesButtonContent();

   public UnlockAllFeaturesButtonContent() {
      // Arity 2 matches the composer and changed arguments that invoke receives.
      super(2);
   }

   // Row with the title/subtitle column on the left and the arrow icon column on the right
   public final void Content(Composer composer, int changed) {
      // The body runs unless the changed bits report nothing new and the composer is allowed to
      // skip. Otherwise skipToGroupEnd keeps the group as it was last composed.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // The key and label only tag the trace event. They change nothing in the layout.
            ComposerKt.traceEventStart(-1721122580, changed, -1, "com.alvovan.videokit.joiner.ui.ComposableSingletons$MergeBottomSheetKt.lambda-1.<anonymous> (MergeBottomSheet.kt:161)");
         }

         // Every modifier in this method starts from this empty companion and is chained from
         // there.
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // The row spans the full width with 8 dp padding on every side. The same 8 dp value also
         // sets the width of both spacers.
         Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         float spacing = 8;
         rowModifier = ComposeJava.padding(rowModifier, DpKt.getDp(spacing));
         // Every startReplaceableGroup below is closed by a matching endReplaceableGroup, and
         // every startReusableNode by an endNode, in reverse order. Adding or removing one without
         // its partner corrupts the composer's group stack.
         composer.startReplaceableGroup(693286680);
         Arrangement arrangement = Arrangement.INSTANCE;
         // Start places the text column at the leading edge, which becomes the right side in
         // right-to-left layouts.
         Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
         Alignment.Companion alignmentCompanion = Alignment.Companion;
         // The children are laid out left to right from the start edge and aligned to the top of
         // the row.
         MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignmentCompanion.getTop(), composer, 0);
         // The integer given to each start call is the group's key. It must stay the same from one
         // pass to the next, or the composer treats the group as new and rebuilds everything
         // inside it.
         composer.startReplaceableGroup(-1323940314);
         // These three values come from the composition around the button and are written onto the
         // node below, so each node follows the current screen density and text direction.
         Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
         LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         // The factory builds a bare layout node. The measure policy and the three values above
         // are written onto it afterwards.
         Function0 factory = nodeCompanion.getConstructor();
         Function3 materializer = LayoutKt.materializerOf(rowModifier);
         // Creating a layout node needs an Applier. Any other applier is rejected before a node is
         // created.
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         // A new node is created only on the first composition. On later passes the existing node
         // is reused, and only the values set below are refreshed.
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // Reusing is turned off while the measure policy, density, layout direction and view
         // configuration are written to the node, then turned back on.
         composer.disableReusing();
         // One updater receives all four writes, each paired with the node setter that stores that
         // value.
         Composer updater = ComposeJava.updater(composer);
         ComposeJava.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeJava.updaterSet(updater, density, nodeCompanion.getSetDensity());
         ComposeJava.updaterSet(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
         ComposeJava.updaterSet(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
         composer.enableReusing();
         // The modifier is applied after the node's own properties are set, so it sees a fully
         // configured node.
         materializer.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
         // This group holds the row's children. It is the first of the row's four closes at the
         // end.
         composer.startReplaceableGroup(2058660585);
         // Provides the row-only weight modifier used next.
         final RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // A weight of 1 makes the text column take all row width left over after the arrow column
         // has been measured.
         Modifier columnModifier = rowScope.weight(modifierCompanion, 1.0F, true);
         // The text column opens the same four levels as the row: an outer group, a group for the
         // read values, a reusable node and a content group.
         composer.startReplaceableGroup(-483455358);
         // This is a second, nested node. It repeats the same create-or-reuse steps as the row
         // above, this time with a column measure policy.
         measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         density = composer.consume(CompositionLocalsKt.getLocalDensity());
         layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
         factory = nodeCompanion.getConstructor();
         // The weight sits in the column's own modifier, so the width share applies to this column
         // node inside the row.
         materializer = LayoutKt.materializerOf(columnModifier);
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         composer.disableReusing();
         updater = ComposeJava.updater(composer);
         ComposeJava.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeJava.updaterSet(updater, density, nodeCompanion.getSetDensity());
         ComposeJava.updaterSet(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
         ComposeJava.updaterSet(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
         composer.enableReusing();
         // Applies the weighted modifier once the column node's own properties are written.
         materializer.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         final ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The text is looked up through the composer from the app's resources, so it follows the
         // language the device is set to.
         String title = StringResources_androidKt.stringResource(StringResourceIds.UNLOCK_ALL_FEATURES, composer, 0);
         Color.Companion colorCompanion = Color.Companion;
         // Both texts and the icon take this same white from ComposeJava.
         long titleColor = ComposeJava.white();
         // The button style is read as a FontFamily and passed in the font-family slot of text.
         FontFamily titleFont = AppTextStyles.getButtonTextStyle();
         // Title text in white at 18 sp. The trailing integers are the composer's changed and
         // default masks for the parameters left at their defaults.
         ComposeJava.text(title, null, titleColor, TextUnitKt.getSp(18), null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1576320, 0, 130994);
         // A horizontal width spacer inside a vertical column adds no vertical gap between the
         // title and subtitle.
         SpacerKt.Spacer(ComposeJava.width(modifierCompanion, DpKt.getDp(spacing)), composer, 6);
         // The subtitle comes from a separate resource and uses the body style instead of the
         // button style.
         String subtitle = StringResources_androidKt.stringResource(StringResourceIds.FEATURE_4K_AVAILABLE_FOR_PRO, composer, 0);
         long subtitleColor = ComposeJava.white();
         FontFamily subtitleFont = AppTextStyles.getBodyTextStyle();
         // Subtitle text in white at 10 sp, smaller than the 18 sp title.
         ComposeJava.text(subtitle, null, subtitleColor, TextUnitKt.getSp(10), null, null, subtitleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1576320, 0, 130994);
         // These closes end the text column: its content group, its node and its two outer groups.
         // After them, the next child is added to the row.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         // The arrow column fills the row's height and only wraps its content width, so the
         // weighted text column gets the remaining space.
         Modifier arrowColumnModifier = SizeKt.wrapContentWidth(SizeKt.fillMaxHeight(modifierCompanion, 1.0F), Alignment.Companion.getCenterHorizontally(), false);
         // Centre arrangement splits the spare height evenly above and below the arrow column's
         // children.
         Arrangement.HorizontalOrVertical verticalArrangement = arrangement.getCenter();
         composer.startReplaceableGroup(-483455358);
         // The arrow is centred vertically within the full row height.
         measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.getStart(), composer, 6);
         composer.startReplaceableGroup(-1323940314);
         density = composer.consume(CompositionLocalsKt.getLocalDensity());
         // Read again for the arrow node, so it carries the same values as the row and the text
         // column.
         layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
         // The arrow node gets its own factory and a materializer built from the arrow modifier.
         Function0 arrowFactory = nodeCompanion.getConstructor();
         Function3 arrowMaterializer = LayoutKt.materializerOf(arrowColumnModifier);
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(arrowFactory);
         } else {
            composer.useNode();
         }

         composer.disableReusing();
         updater = ComposeJava.updater(composer);
         ComposeJava.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeJava.updaterSet(updater, density, nodeCompanion.getSetDensity());
         ComposeJava.updaterSet(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
         ComposeJava.updaterSet(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
         composer.enableReusing();
         arrowMaterializer.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         // The 15 dp size fixes the icon, and with it the arrow column's width, because the column
         // wraps its content.
         Modifier iconModifier = ComposeJava.size(modifierCompanion, DpKt.getDp(15));
         long iconTint = ComposeJava.white();
         // An empty content description is passed for the arrow icon, which is drawn as a 15 dp
         // white square.
         ComposeJava.icon(PainterResources_androidKt.painterResource(DrawableIds.mergedialog_rightarrow, composer, 0), "", iconModifier, iconTint, composer, 3512, 0);
         // The column is as wide as its widest child, so this 8 dp spacer next to the 15 dp icon
         // leaves the width at 15 dp. It has no height, so it adds none.
         SpacerKt.Spacer(ComposeJava.width(modifierCompanion, DpKt.getDp(spacing)), composer, 6);
         // Closes the arrow column's content group, then its node and its two outer groups, in the
         // same order the text column used.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         // The last closes end the arrow column and then the row itself. They must balance the
         // groups opened at the start of Content.
         composer.endReplaceableGroup();
         // Closes the row node opened before the text column. The two group closes after it match
         // the row's value group and its outer group.
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         // Ends the trace section opened at the top of the body while tracing is on.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         // On this path none of the groups or nodes above is opened, so there is nothing for
         // closes to balance.
         composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // The arguments are taken as a Composer and an integer bit mask. A value of any other type
      // fails with a ClassCastException.
      this.Content((Composer)composer, ((Number)changed).intValue());
      // Unit fills Function2's Object result. Content itself returns nothing.
      return Unit.INSTANCE;
   }
}
