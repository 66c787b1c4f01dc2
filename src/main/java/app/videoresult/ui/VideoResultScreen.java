/*
 * Builds a video result screen by calling the Compose runtime directly. VideoResultScreen wraps a
 * column in MaterialTheme. The column's upper part (weight 5.8) stacks the thumbnail, a centred
 * play button, the info pill from showVideoInfo and the rename row from showVideoRename, and its
 * lower part (weight 1) is the action bar from showEditBar. Every tap goes to the one
 * EditorActionCallbacks passed in. Each function opens groups and layout nodes that must close in
 * reverse order, then registers a lambda that reruns it with the same arguments on restart. Only
 * the theme content lambda, showEditBar and showVideoRename have skip checks.
 */
package app.videoresult.ui;

import androidx.compose.ui.unit.DpKt;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import appcommon.R;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.draw.ClipKt;

import com.core.media.video.info.IVideoInfo;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialThemeKt;
import app.ui.compose.ComposeJava;

import app.videoresult.di.EditorActionCallbacks;

import resultwidgets.ResultActionButtons;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import videoutil.VideoUtils;
import theme.Fonts;


import androidx.compose.ui.res.PrimitiveResources_androidKt;

/**
 * Abstract with only static composable functions, so callers use it as a namespace rather than
 * creating it.
 */
public abstract class VideoResultScreen {
    /**
     * Emits the whole screen. videoInfo is the only reference parameter not checked for null, and
     * the thumbnail request gets null data when it is missing. The changed flags hold three bits
     * per parameter in call order: videoInfo in 0xe, videoName in 0x70, videoResultListener in
     * 0x380 and isPro in 0x1c00, as the shifts used when forwarding them to the helpers show. This
     * body never compares its own flags, so it re-emits its restart group on every call.
     */
    public static final void VideoResultScreen(IVideoInfo videoInfo, String videoName, EditorActionCallbacks videoResultListener, boolean isPro, androidx.compose.runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(videoName, "videoName");
        Intrinsics.checkNotNullParameter(videoResultListener, "videoResultListener");
        // Opens the restart group that endRestartGroup closes after the theme call; an early
        // return between the two would leave the group open. The same key goes to traceEventStart
        // so that trace output and group match.
        androidx.compose.runtime.Composer screenComposer = composer.startRestartGroup(-1181667957);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1181667957, changed, -1, "com.pelrivo.video.videoresult.ui.VideoResultScreen (VideoResultScreen.kt:33)");
        }
        Density density = screenComposer.consume(CompositionLocalsKt.getLocalDensity());
        // Resolved in the outer composer from the btn_size_large dimension and captured by the
        // content lambda as the play button's width and height.
        float playButtonSize = PrimitiveResources_androidKt.dimensionResource(R.dimen.btn_size_large, screenComposer, 0);
        // The same 20dp radius rounds the video area's top corners and the edit bar's bottom
        // corners, so the two stacked pieces read as one card rounded at its four outer corners.
        float cornerRadius = DpKt.getDp(20);
        // Theme content: a (Composer, changed) function that captures the outer parameters and
        // emits the full layout when MaterialTheme invokes it.
        final class ScreenContent extends Lambda implements kotlin.jvm.functions.Function2 {
            public ScreenContent() {
                super(2);
            }

            public final void content(androidx.compose.runtime.Composer contentComposer, int contentChanged) {
                // Masks the changed flags with 0xb. Only an exact 2 while the composer is skipping
                // leaves the previously emitted tree untouched; any other pattern rebuilds
                // everything below.
                if ((contentChanged & 0xb) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1860180575, contentChanged, -1,
                                "com.pelrivo.video.videoresult.ui.VideoResultScreen.<anonymous> (VideoResultScreen.kt:44)");
                    }
                    // The empty Modifier companion starts every modifier chain in this lambda;
                    // each call below returns a new chain and leaves it unchanged.
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier fillModifier = SizeKt.fillMaxSize(modifier, 1.0f);
                    // Layout sizes in dp: 16 insets the root and the info overlay, and
                    // smallPadding (8) further down insets the play button and the rename overlay.
                    float largePadding = 16;
                    // Chain order is fillMaxSize, then 16dp padding, then backgroundDefault with
                    // the md_primary_background color resource read through contentComposer.
                    androidx.compose.ui.Modifier rootModifier = ComposeJava.backgroundDefault(ComposeJava.padding(fillModifier, DpKt.getDp(largePadding)),
                            androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.md_primary_background, contentComposer, 0), null, 2, null);
                    float corner = cornerRadius;
                    EditorActionCallbacks listener = videoResultListener;
                    // Keeps the outer change flags so the helper calls below can derive their own
                    // flags by shifting out the slots of parameters they do not take.
                    int screenChanged = changed;
                    IVideoInfo info = videoInfo;
                    float buttonSize = playButtonSize;
                    String name = videoName;
                    boolean pro = isPro;
                    // Each startReplaceableGroup(...) start call here is paired with a later endReplaceableGroup() or endNode() end call in
                    // reverse order. Adding or removing a node without keeping that pairing
                    // corrupts the slot table.
                    contentComposer.startReplaceableGroup(-483455358);
                    androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.getTop();
                    androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                    // Root column: children stack from the top and align to the start edge. Its
                    // only child is the inner column opened below.
                    MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    // Density, layout direction and view configuration are read from composition
                    // locals on every pass and written to the node by the updaterSet calls, so a
                    // change in any of them reaches this node on the next recomposition.
                    Density rootDensity = contentComposer.consume(CompositionLocalsKt.getLocalDensity());
                    androidx.compose.ui.unit.LayoutDirection rootDirection = contentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration rootViewConfig = contentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
                    // The factory is used only when the composer is inserting; on recomposition
                    // useNode reuses the existing node instead.
                    kotlin.jvm.functions.Function0 rootFactory = node.getConstructor();
                    // Turns rootModifier into a function that applies it to the node; it runs
                    // after the node's properties are set and before the child group opens.
                    kotlin.jvm.functions.Function3 rootContent = LayoutKt.materializerOf(rootModifier);
                    // Fails through invalidApplier when the composer's applier is not an Applier,
                    // before any node is started.
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // Opens the node that a later endNode closes; everything emitted before that
                    // endNode becomes a child of this node.
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(rootFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    contentComposer.disableReusing();
                    androidx.compose.runtime.Composer rootUpdater = ComposeJava.updater(contentComposer);
                    // updaterSet writes each value to the node through the given setter. The
                    // measure policy decides how the node places its children.
                    ComposeJava.updaterSet(rootUpdater, rootPolicy, node.getSetMeasurePolicy());
                    ComposeJava.updaterSet(rootUpdater, rootDensity, node.getSetDensity());
                    ComposeJava.updaterSet(rootUpdater, rootDirection, node.getSetLayoutDirection());
                    ComposeJava.updaterSet(rootUpdater, rootViewConfig, node.getSetViewConfiguration());
                    contentComposer.enableReusing();
                    // Applies the root modifier through the skippable updater; the replaceable
                    // group opened next wraps the column's children.
                    rootContent.invoke(ComposeJava.skippableUpdater(contentComposer), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The inner column fills the padded root, and its ColumnScope supplies the
                    // weights that split the height between the video area and the edit bar.
                    androidx.compose.ui.Modifier columnModifier = SizeKt.fillMaxSize(modifier, 1.0f);
                    contentComposer.startReplaceableGroup(-483455358);
                    // Same top/start column policy as the root, applied to the inner column node
                    // opened below.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    Density columnDensity = contentComposer.consume(CompositionLocalsKt.getLocalDensity());
                    androidx.compose.ui.unit.LayoutDirection columnDirection = contentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration columnViewConfig = contentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
                    kotlin.jvm.functions.Function3 columnContent = LayoutKt.materializerOf(columnModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(columnFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    contentComposer.disableReusing();
                    androidx.compose.runtime.Composer columnUpdater = ComposeJava.updater(contentComposer);
                    ComposeJava.updaterSet(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                    ComposeJava.updaterSet(columnUpdater, columnDensity, node.getSetDensity());
                    ComposeJava.updaterSet(columnUpdater, columnDirection, node.getSetLayoutDirection());
                    ComposeJava.updaterSet(columnUpdater, columnViewConfig, node.getSetViewConfiguration());
                    contentComposer.enableReusing();
                    columnContent.invoke(ComposeJava.skippableUpdater(contentComposer), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    // Video area: top corners are clipped to the 20dp radius, with weight 5.8 and
                    // fill true. Against the edit bar's weight 1, the column height splits 5.8 :
                    // 1, so 680px of free height gives 580px here and 100px to the bar.
                    androidx.compose.ui.Modifier videoModifier = columnScope.weight(
                            ClipKt.clip(modifier, ComposeJava.roundedCornerShape4(corner, corner, 0.0F, 0.0F)), 5.8F, true);
                    contentComposer.startReplaceableGroup(733328855);
                    // The box policy puts unaligned children at the top start. The thumbnail fills
                    // the box, and the three overlays pick their own spots with boxScope.align,
                    // drawn on top of the image in emission order.
                    MeasurePolicy videoPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    Density videoDensity = contentComposer.consume(CompositionLocalsKt.getLocalDensity());
                    androidx.compose.ui.unit.LayoutDirection videoDirection = contentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration videoViewConfig = contentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    kotlin.jvm.functions.Function0 videoFactory = node.getConstructor();
                    kotlin.jvm.functions.Function3 videoContent = LayoutKt.materializerOf(videoModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(videoFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    contentComposer.disableReusing();
                    androidx.compose.runtime.Composer videoUpdater = ComposeJava.updater(contentComposer);
                    ComposeJava.updaterSet(videoUpdater, videoPolicy, node.getSetMeasurePolicy());
                    ComposeJava.updaterSet(videoUpdater, videoDensity, node.getSetDensity());
                    ComposeJava.updaterSet(videoUpdater, videoDirection, node.getSetLayoutDirection());
                    ComposeJava.updaterSet(videoUpdater, videoViewConfig, node.getSetViewConfiguration());
                    contentComposer.enableReusing();
                    videoContent.invoke(ComposeJava.skippableUpdater(contentComposer), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    // The box scope supplies align for the play button, info and rename overlays
                    // inside the video area.
                    androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    // The request takes its Context from LocalContext and the video's URI as data;
                    // when videoInfo is null the data is null.
                    coil.request.ImageRequest imageRequest = new coil.request.ImageRequest.Builder(contentComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                            .data(info != null ? info.getUri() : null).build();
                    androidx.compose.ui.Alignment center = alignment.getCenter();
                    androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
                    // The thumbnail fills the box, centred, with ContentScale.Crop, so it scales
                    // to cover the whole area and the overflow is cut off. An empty content
                    // description is passed.
                    ComposeJava.asyncImage(imageRequest, "", SizeKt.fillMaxSize(modifier, 1.0f), center, contentScale, contentComposer, 0);
                    // Centres the play button in the video box; padding, size, clip and click are
                    // layered on this aligned modifier.
                    androidx.compose.ui.Modifier playAlignModifier = boxScope.align(modifier, alignment.getCenter());
                    float smallPadding = 8;
                    // Receives the same callbacks object as listener in the constructor call
                    // below. The rename row and edit bar later get it from this variable.
                    EditorActionCallbacks playListener;
                    // Chain: 8dp padding, a buttonSize square, a circle clip, then
                    // clickableDefault. Because the clip comes before the click handler, the click
                    // indication is drawn inside the circle. A tap runs VideoResultClickAction,
                    // which calls onPlayClicked.
                    androidx.compose.ui.Modifier playModifier = ComposeJava.clickableDefault(ClipKt.clip(ComposeJava.height(ComposeJava.width(ComposeJava.padding(playAlignModifier, DpKt.getDp(smallPadding)),
                            buttonSize), buttonSize), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), false,
                            null, null, new VideoResultClickAction(playListener = listener), 7, null);
                    // Play button box: the player_button image fills it, so the image takes the
                    // buttonSize square inside the padding.
                    contentComposer.startReplaceableGroup(733328855);
                    MeasurePolicy playPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    Density playDensity = contentComposer.consume(CompositionLocalsKt.getLocalDensity());
                    androidx.compose.ui.unit.LayoutDirection playDirection = contentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration playViewConfig = contentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    kotlin.jvm.functions.Function0 playFactory = node.getConstructor();
                    kotlin.jvm.functions.Function3 playContent = LayoutKt.materializerOf(playModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(playFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    contentComposer.disableReusing();
                    androidx.compose.runtime.Composer playUpdater = ComposeJava.updater(contentComposer);
                    ComposeJava.updaterSet(playUpdater, playPolicy, node.getSetMeasurePolicy());
                    ComposeJava.updaterSet(playUpdater, playDensity, node.getSetDensity());
                    ComposeJava.updaterSet(playUpdater, playDirection, node.getSetLayoutDirection());
                    ComposeJava.updaterSet(playUpdater, playViewConfig, node.getSetViewConfiguration());
                    contentComposer.enableReusing();
                    playContent.invoke(ComposeJava.skippableUpdater(contentComposer), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    androidx.compose.ui.Modifier playIconModifier = SizeKt.fillMaxSize(modifier, 1.0f);
                    // The player_button painter fills the play button box, with an empty content
                    // description.
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.player_button, contentComposer, 0), "", playIconModifier, null, null, 0.0F,
                            null, contentComposer, 440, 120);
                    // Closes the play button box in reverse order: content group, node, layout
                    // group, then box group.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    // Info overlay: inset 16dp and aligned to the video box's top start, then
                    // wrapContentWidth with horizontal centring around the pill.
                    androidx.compose.ui.Modifier infoModifier = SizeKt.wrapContentWidth(boxScope.align(ComposeJava.padding(modifier, DpKt.getDp(largePadding)), alignment.getTopStart()), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), false);
                    contentComposer.startReplaceableGroup(733328855);
                    MeasurePolicy infoPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    Density infoDensity = contentComposer.consume(CompositionLocalsKt.getLocalDensity());
                    androidx.compose.ui.unit.LayoutDirection infoDirection = contentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration infoViewConfig = contentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    kotlin.jvm.functions.Function0 infoFactory = node.getConstructor();
                    kotlin.jvm.functions.Function3 infoContent = LayoutKt.materializerOf(infoModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(infoFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    contentComposer.disableReusing();
                    androidx.compose.runtime.Composer infoUpdater = ComposeJava.updater(contentComposer);
                    ComposeJava.updaterSet(infoUpdater, infoPolicy, node.getSetMeasurePolicy());
                    ComposeJava.updaterSet(infoUpdater, infoDensity, node.getSetDensity());
                    ComposeJava.updaterSet(infoUpdater, infoDirection, node.getSetLayoutDirection());
                    ComposeJava.updaterSet(infoUpdater, infoViewConfig, node.getSetViewConfiguration());
                    contentComposer.enableReusing();
                    infoContent.invoke(ComposeJava.skippableUpdater(contentComposer), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    // showVideoInfo runs no change check, so the constant 8 only reaches its trace
                    // call and its restart lambda. The pill is rebuilt whenever this content runs.
                    VideoResultScreen.showVideoInfo(info, contentComposer, 8);
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    // Rename overlay: inset 8dp and aligned to the video box's bottom start, so it
                    // sits over the lower edge of the thumbnail.
                    androidx.compose.ui.Modifier renameModifier = SizeKt.wrapContentWidth(boxScope.align(ComposeJava.padding(modifier, DpKt.getDp(smallPadding)), alignment.getBottomStart()), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), false);
                    contentComposer.startReplaceableGroup(733328855);
                    MeasurePolicy renamePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    Density renameDensity = contentComposer.consume(CompositionLocalsKt.getLocalDensity());
                    androidx.compose.ui.unit.LayoutDirection renameDirection = contentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration renameViewConfig = contentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    kotlin.jvm.functions.Function0 renameFactory = node.getConstructor();
                    kotlin.jvm.functions.Function3 renameContent = LayoutKt.materializerOf(renameModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(renameFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    contentComposer.disableReusing();
                    androidx.compose.runtime.Composer renameUpdater = ComposeJava.updater(contentComposer);
                    ComposeJava.updaterSet(renameUpdater, renamePolicy, node.getSetMeasurePolicy());
                    ComposeJava.updaterSet(renameUpdater, renameDensity, node.getSetDensity());
                    ComposeJava.updaterSet(renameUpdater, renameDirection, node.getSetLayoutDirection());
                    ComposeJava.updaterSet(renameUpdater, renameViewConfig, node.getSetViewConfiguration());
                    contentComposer.enableReusing();
                    renameContent.invoke(ComposeJava.skippableUpdater(contentComposer), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    // Shifting by 3 moves videoName's slot (0x70) to 0xe, the listener's (0x380)
                    // to 0x70 and isPro's (0x1c00) to 0x380, which matches showVideoRename's
                    // parameter order. The three masks drop whatever videoInfo's slot leaves in
                    // bit 0. For example, 0x10 | 0x100 becomes 0x2 | 0x20.
                    int shiftedChanged = screenChanged >> 3;
                    VideoResultScreen.showVideoRename(name, playListener, pro, contentComposer,
                            shiftedChanged & 0x380 | (shiftedChanged & 0xe | shiftedChanged & 0x70));
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    // Closes the video box. The edit bar emitted next is its sibling in the inner
                    // column, not an overlay on the image.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    // The edit bar takes weight 1 of the inner column at full width, with its
                    // bottom corners clipped to the same radius and filled with the edit-bar
                    // background. Its flags come from shifting the listener's slot 0x380 down by 6
                    // to 0xe, showEditBar's first slot: 0x100 becomes 0x4. The modifier slot stays
                    // 0, so showEditBar compares the modifier itself.
                    VideoResultScreen.showEditBar(playListener,
                            ComposeJava.backgroundDefault(ClipKt.clip(SizeKt.fillMaxWidth(columnScope.weight(modifier, 1.0f, true), 1.0f),
                            ComposeJava.roundedCornerShape4(0.0F, 0.0F, corner, corner)), VideoResultColors.getEditBarBackground(), null, 2, null),
                            contentComposer, screenChanged >> 6 & 0xe);
                    // Closes the inner column's groups and node, then the root column's, mirroring
                    // the order in which they were opened.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    // Ends the trace section begun at the top of this lambda, only when tracing is
                    // active.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                content((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // Hands the content to MaterialTheme with the theme arguments left null. composableLambda
        // ties it to the same key that ScreenContent traces under and creates it through
        // screenComposer, so the runtime tracks it as its own recomposable lambda.
        MaterialThemeKt.MaterialTheme(null, null, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(screenComposer, 1860180575, true, new ScreenContent()), screenComposer, 3072, 7);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the restart group. A null result means the runtime keeps no scope to restart, so
        // no lambda is registered.
        ScopeUpdateScope restartScope = screenComposer.endRestartGroup();
        if (restartScope != null) {
            // Restart lambda: captures the four original arguments and reruns VideoResultScreen
            // with them when only this scope must recompose.
            final class RecomposeScreen extends Lambda implements kotlin.jvm.functions.Function2 {
                public RecomposeScreen() {
                    super(2);
                }

                public final void restart(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    // Reruns with the original flags plus bit 0, passed through
                    // updateChangedFlags. VideoResultScreen never tests its own flags, and the
                    // shifts that feed the helpers drop bit 0.
                    VideoResultScreen.VideoResultScreen(videoInfo, videoName, videoResultListener, isPro, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new RecomposeScreen());
        }
    }

    /**
     * Action bar: a column using the caller's modifier, holding a half-weight spacer, a full-width
     * row of five square buttons, and another half-weight spacer. Flags: listener in 0xe, modifier
     * in 0x70.
     */
    public static final void showEditBar(EditorActionCallbacks videoResultListener, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(videoResultListener, "videoResultListener");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        androidx.compose.runtime.Composer barComposer = composer.startRestartGroup(-503292635);
        // The listener is compared only when the caller left its slot at 0. In that case
        // composer.changed picks 4 for a new value or 2 for the same one, ORed with the caller's
        // bits; otherwise the caller's flags are used as they are.
        if ((changed & 14) == 0) {
            if (barComposer.changed(videoResultListener)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // The modifier slot is handled the same way: 32 if it changed, 16 if not.
        if ((changed & 112) == 0) {
            if (barComposer.changed(modifier)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        // The mask 91 keeps bit 0 and bits 1, 3, 4 and 6, and the result is 18 (2 + 16) only when
        // both arguments compared unchanged and bit 0 is clear. A new listener gives 4 + 16 = 20,
        // which masks to 16, so the bar is rebuilt. If bit 0 is set the result is odd and never
        // skips.
        if ((dirty & 91) != 18 || !barComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-503292635, dirty, -1, "com.pelrivo.video.videoresult.ui.showEditBar (VideoResultScreen.kt:122)");
            }
            // Moves the modifier's slot down to slot 0 before deriving the flags handed to the
            // column layout.
            int modifierChanged = dirty >> 3 & 14;
            barComposer.startReplaceableGroup(-483455358);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = alignment.getStart();
            int policyFlags = modifierChanged >> 3;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, barComposer, (policyFlags & 112) | (policyFlags & 14));
            barComposer.startReplaceableGroup(-1323940314);
            Density columnDensity = barComposer.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection columnDirection = barComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration columnViewConfig = barComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            // The caller's modifier is applied to this column node, so the weight, clip and
            // background built by VideoResultScreen shape the whole bar.
            kotlin.jvm.functions.Function3 columnContent = LayoutKt.materializerOf(modifier);
            int columnFlags = (modifierChanged << 3 & 112) << 9 & 0x1c00 | 6;
            if (!(barComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            barComposer.startReusableNode();
            if (barComposer.getInserting()) {
                barComposer.createNode(columnFactory);
            } else {
                barComposer.useNode();
            }
            barComposer.disableReusing();
            androidx.compose.runtime.Composer columnUpdater = ComposeJava.updater(barComposer);
            ComposeJava.updaterSet(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJava.updaterSet(columnUpdater, columnDensity, node.getSetDensity());
            ComposeJava.updaterSet(columnUpdater, columnDirection, node.getSetLayoutDirection());
            ComposeJava.updaterSet(columnUpdater, columnViewConfig, node.getSetViewConfiguration());
            barComposer.enableReusing();
            columnContent.invoke(ComposeJava.skippableUpdater(barComposer), barComposer, columnFlags >> 3 & 112);
            barComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Spacer weights of 0.5 around a row of weight 1 split the bar height 1 : 2 : 1, so an
            // 80dp bar gives 20dp spacers and a 40dp row.
            float spacerWeight = (float) 0.5d;
            SpacerKt.Spacer(columnScope.weight(modifierCompanion, spacerWeight, true), barComposer, 0);
            androidx.compose.ui.Modifier rowModifier = SizeKt.fillMaxWidth(columnScope.weight(modifierCompanion, 1.0f, true), 1.0f);
            // SpaceAround gives each button equal space on both sides, so the gaps at the ends are
            // half the gaps between buttons.
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = arrangement.getSpaceAround();
            barComposer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.getTop(), barComposer, 6);
            barComposer.startReplaceableGroup(-1323940314);
            Density rowDensity = barComposer.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection rowDirection = barComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration rowViewConfig = barComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 rowContent = LayoutKt.materializerOf(rowModifier);
            if (!(barComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            barComposer.startReusableNode();
            if (barComposer.getInserting()) {
                barComposer.createNode(rowFactory);
            } else {
                barComposer.useNode();
            }
            barComposer.disableReusing();
            androidx.compose.runtime.Composer rowUpdater = ComposeJava.updater(barComposer);
            ComposeJava.updaterSet(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeJava.updaterSet(rowUpdater, rowDensity, node.getSetDensity());
            ComposeJava.updaterSet(rowUpdater, rowDirection, node.getSetLayoutDirection());
            ComposeJava.updaterSet(rowUpdater, rowViewConfig, node.getSetViewConfiguration());
            barComposer.enableReusing();
            rowContent.invoke(ComposeJava.skippableUpdater(barComposer), barComposer, 0);
            barComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each click class captures videoResultListener and forwards to one callback. A fresh
            // instance is created on every pass through this body.
            final class HomeClick extends Lambda implements kotlin.jvm.functions.Function0 {
                public HomeClick() {
                    super(0);
                }

                public final void onClick() {
                    videoResultListener.onHomeClicked();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            // fillMaxHeight then aspectRatio 1 makes each button a square as tall as the row: 40dp
            // by 40dp for a 40dp row. The order of these calls sets the order on screen: home,
            // edit, share, info, delete.
            ResultActionButtons.ResultActionButton(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(SizeKt.fillMaxHeight(modifierCompanion, 1.0f), 1.0f, false),
                    R.drawable.ic_result_home, new HomeClick(), barComposer, 6);
            final class EditClick extends Lambda implements kotlin.jvm.functions.Function0 {
                public EditClick() {
                    super(0);
                }

                public final void onClick() {
                    videoResultListener.onEditClicked();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            ResultActionButtons.ResultActionButton(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(SizeKt.fillMaxHeight(modifierCompanion, 1.0f), 1.0f, false),
                    R.drawable.ic_result_edit, new EditClick(), barComposer, 6);
            final class ShareClick extends Lambda implements kotlin.jvm.functions.Function0 {
                public ShareClick() {
                    super(0);
                }

                public final void onClick() {
                    videoResultListener.onShareClicked();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            ResultActionButtons.ResultActionButton(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(SizeKt.fillMaxHeight(modifierCompanion, 1.0f), 1.0f, false),
                    R.drawable.ic_result_share, new ShareClick(), barComposer, 6);
            final class InfoClick extends Lambda implements kotlin.jvm.functions.Function0 {
                public InfoClick() {
                    super(0);
                }

                public final void onClick() {
                    videoResultListener.onInfoClicked();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            ResultActionButtons.ResultActionButton(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(SizeKt.fillMaxHeight(modifierCompanion, 1.0f), 1.0f, false),
                    R.drawable.ic_result_info, new InfoClick(), barComposer, 6);
            final class DeleteClick extends Lambda implements kotlin.jvm.functions.Function0 {
                public DeleteClick() {
                    super(0);
                }

                public final void onClick() {
                    videoResultListener.onDeleteClicked();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            ResultActionButtons.ResultActionButton(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(SizeKt.fillMaxHeight(modifierCompanion, 1.0f), 1.0f, false),
                    R.drawable.ic_result_delete, new DeleteClick(), barComposer, 6);
            // Closes the row's groups and node. The trailing spacer then mirrors the leading one
            // inside the column.
            barComposer.endReplaceableGroup();
            barComposer.endNode();
            barComposer.endReplaceableGroup();
            barComposer.endReplaceableGroup();
            SpacerKt.Spacer(columnScope.weight(modifierCompanion, spacerWeight, true), barComposer, 0);
            // Closes the bar column's content group, node, layout group and column group in that
            // order.
            barComposer.endReplaceableGroup();
            barComposer.endNode();
            barComposer.endReplaceableGroup();
            barComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the bar emitted last time. The restart group is still closed and its
            // lambda registered below.
            barComposer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = barComposer.endRestartGroup();
        if (restartScope != null) {
            final class RecomposeEditBar extends Lambda implements kotlin.jvm.functions.Function2 {
                public RecomposeEditBar() {
                    super(2);
                }

                public final void restart(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    // Reruns with the captured listener and modifier and the original flags plus
                    // bit 0.
                    VideoResultScreen.showEditBar(videoResultListener, modifier, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new RecomposeEditBar());
        }
    }

    /**
     * Info pill over the thumbnail. There is no change check: each call recomputes the text and
     * re-emits the box, and changed only reaches tracing and the restart lambda. videoInfo may
     * arrive null from VideoResultScreen and is passed to VideoUtils as received.
     */
    public static final void showVideoInfo(IVideoInfo videoInfo, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer infoComposer = composer.startRestartGroup(-1408770546);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1408770546, changed, -1, "com.pelrivo.video.videoresult.ui.showVideoInfo (VideoResultScreen.kt:182)");
        }
        // Text comes from VideoUtils with fixed flag arguments and is computed on every
        // composition of this function.
        String videoInfoText = VideoUtils.getVideoInfoString(videoInfo, true, true, false, true);
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // The box is sized to its content and centred, clipped to 50dp rounded corners and filled
        // with the overlay background, so the pill's size follows the text.
        androidx.compose.ui.Modifier boxModifier = ComposeJava.backgroundDefault(ClipKt.clip(SizeKt.wrapContentSize(modifierCompanion, androidx.compose.ui.Alignment.Companion.getCenter(), false), ComposeJava.roundedCornerShape(DpKt.getDp(50))),
                VideoResultColors.getOverlayBackground(), null, 2, null);
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        androidx.compose.ui.Alignment boxAlignment = alignment.getTopStart();
        infoComposer.startReplaceableGroup(733328855);
        // Top-start box policy for the single text child.
        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, infoComposer, 6);
        infoComposer.startReplaceableGroup(-1323940314);
        Density boxDensity = infoComposer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection boxDirection = infoComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration boxViewConfig = infoComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
        kotlin.jvm.functions.Function3 boxContent = LayoutKt.materializerOf(boxModifier);
        if (!(infoComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        infoComposer.startReusableNode();
        if (infoComposer.getInserting()) {
            infoComposer.createNode(boxFactory);
        } else {
            infoComposer.useNode();
        }
        infoComposer.disableReusing();
        androidx.compose.runtime.Composer boxUpdater = ComposeJava.updater(infoComposer);
        ComposeJava.updaterSet(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
        ComposeJava.updaterSet(boxUpdater, boxDensity, node.getSetDensity());
        ComposeJava.updaterSet(boxUpdater, boxDirection, node.getSetLayoutDirection());
        ComposeJava.updaterSet(boxUpdater, boxViewConfig, node.getSetViewConfiguration());
        infoComposer.enableReusing();
        boxContent.invoke(ComposeJava.skippableUpdater(infoComposer), infoComposer, 0);
        infoComposer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        long textColor = VideoResultColors.getInfoTextColor();
        androidx.compose.ui.text.font.FontFamily fontFamily = Fonts.getRegularFont();
        long fontSize = TextUnitKt.getSp(12);
        int textAlign = ComposeJava.textAlignCenter();
        // Text width wraps its content, centred, with paddingHV of 8dp and 4dp around it.
        androidx.compose.ui.Modifier textModifier = ComposeJava.paddingHV(SizeKt.wrapContentWidth(modifierCompanion, alignment.getCenterHorizontally(), false), DpKt.getDp(8), DpKt.getDp(4));
        // 12sp text in the regular font and the info text color, centre-aligned through
        // boxTextAlign.
        ComposeJava.text(videoInfoText, textModifier, textColor, fontSize, null, null, fontFamily, 0L, null, ComposeJava.boxTextAlign(textAlign), 0L, 0,
                false, 0, 0, null, null, infoComposer, 1576368, 0, 130480);
        infoComposer.endReplaceableGroup();
        infoComposer.endNode();
        infoComposer.endReplaceableGroup();
        infoComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope restartScope = infoComposer.endRestartGroup();
        if (restartScope != null) {
            final class RecomposeVideoInfo extends Lambda implements kotlin.jvm.functions.Function2 {
                public RecomposeVideoInfo() {
                    super(2);
                }

                public final void restart(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    // Reruns with the captured videoInfo and the original flags plus bit 0.
                    VideoResultScreen.showVideoInfo(videoInfo, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new RecomposeVideoInfo());
        }
    }

    /**
     * Rename row: a weight-5 column with a circular rename button and the scrollable name, plus a
     * weight-1 column with a crown button when isPro is false. Flags: videoName in 0xe, listener
     * in 0x70, isPro in 0x380.
     */
    public static final void showVideoRename(String videoName, EditorActionCallbacks videoResultListener, boolean isPro, androidx.compose.runtime.Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(videoName, "videoName");
        Intrinsics.checkNotNullParameter(videoResultListener, "videoResultListener");
        androidx.compose.runtime.Composer renameComposer = composer.startRestartGroup(1070897355);
        // Each slot the caller left at 0 is filled by comparing the argument: videoName gets 4 or
        // 2, the listener 32 or 16, isPro 256 or 128, for changed or unchanged.
        if ((changed & 0xe) == 0) {
            dirty = (renameComposer.changed(videoName) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= renameComposer.changed(videoResultListener) ? 32 : 16;
        }
        int flags = (changed & 0x380) == 0 ? dirty | (renameComposer.changed(isPro) ? 256 : 128) : dirty;
        // The mask 0x2db keeps bit 0 and two bits of each slot, and 146 = 2 + 16 + 128 means all
        // three compared unchanged with bit 0 clear. A flip of isPro sets 256, which the mask
        // drops, so the result is 18 and the row is rebuilt, adding or removing the crown.
        if ((flags & 0x2db) == 146 && renameComposer.getSkipping()) {
            renameComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1070897355, flags, -1, "com.pelrivo.video.videoresult.ui.showVideoRename (VideoResultScreen.kt:207)");
            }
            // The small button dimension sizes both the rename and crown buttons.
            float buttonSize = PrimitiveResources_androidKt.dimensionResource(R.dimen.btn_size_small, renameComposer, 0);
            // Remembered scroll state starting at 0. It is kept across recompositions, so a
            // scrolled name keeps its offset while this row stays in composition.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, renameComposer, 0, 0);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // Outer row, spaced evenly and top-aligned; its weighted columns share its width.
            androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = arrangement.getSpaceEvenly();
            renameComposer.startReplaceableGroup(693286680);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.getTop(), renameComposer, 6);
            renameComposer.startReplaceableGroup(-1323940314);
            Density rowDensity = renameComposer.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection rowDirection = renameComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration rowViewConfig = renameComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 rowContent = LayoutKt.materializerOf(modifierCompanion);
            if (!(renameComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            renameComposer.startReusableNode();
            if (renameComposer.getInserting()) {
                renameComposer.createNode(rowFactory);
            } else {
                renameComposer.useNode();
            }
            renameComposer.disableReusing();
            androidx.compose.runtime.Composer rowUpdater = ComposeJava.updater(renameComposer);
            ComposeJava.updaterSet(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeJava.updaterSet(rowUpdater, rowDensity, node.getSetDensity());
            ComposeJava.updaterSet(rowUpdater, rowDirection, node.getSetLayoutDirection());
            ComposeJava.updaterSet(rowUpdater, rowViewConfig, node.getSetViewConfiguration());
            renameComposer.enableReusing();
            rowContent.invoke(ComposeJava.skippableUpdater(renameComposer), renameComposer, 0);
            renameComposer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Name column weight 5. With the crown column's weight 1 the row splits 5 : 1, so
            // 300dp gives 250dp and 50dp. When isPro is true, this column is the only weighted
            // child and takes all of the width.
            androidx.compose.ui.Modifier nameColumnModifier = rowScope.weight(modifierCompanion, 5.0f, true);
            renameComposer.startReplaceableGroup(-483455358);
            MeasurePolicy nameColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), renameComposer, 0);
            renameComposer.startReplaceableGroup(-1323940314);
            Density nameColumnDensity = renameComposer.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection nameColumnDirection = renameComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration nameColumnViewConfig = renameComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            kotlin.jvm.functions.Function0 nameColumnFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 nameColumnContent = LayoutKt.materializerOf(nameColumnModifier);
            if (!(renameComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            renameComposer.startReusableNode();
            if (renameComposer.getInserting()) {
                renameComposer.createNode(nameColumnFactory);
            } else {
                renameComposer.useNode();
            }
            renameComposer.disableReusing();
            androidx.compose.runtime.Composer nameColumnUpdater = ComposeJava.updater(renameComposer);
            ComposeJava.updaterSet(nameColumnUpdater, nameColumnPolicy, node.getSetMeasurePolicy());
            ComposeJava.updaterSet(nameColumnUpdater, nameColumnDensity, node.getSetDensity());
            ComposeJava.updaterSet(nameColumnUpdater, nameColumnDirection, node.getSetLayoutDirection());
            ComposeJava.updaterSet(nameColumnUpdater, nameColumnViewConfig, node.getSetViewConfiguration());
            renameComposer.enableReusing();
            nameColumnContent.invoke(ComposeJava.skippableUpdater(renameComposer), renameComposer, 0);
            renameComposer.startReplaceableGroup(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The inner row packs the rename button and the name text from the start edge.
            androidx.compose.foundation.layout.Arrangement.Horizontal nameRowArrangement = arrangement.getStart();
            renameComposer.startReplaceableGroup(693286680);
            MeasurePolicy nameRowPolicy = RowKt.rowMeasurePolicy(nameRowArrangement, alignment.getTop(), renameComposer, 6);
            renameComposer.startReplaceableGroup(-1323940314);
            Density nameRowDensity = renameComposer.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection nameRowDirection = renameComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration nameRowViewConfig = renameComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            kotlin.jvm.functions.Function0 nameRowFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 nameRowContent = LayoutKt.materializerOf(modifierCompanion);
            if (!(renameComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            renameComposer.startReusableNode();
            if (renameComposer.getInserting()) {
                renameComposer.createNode(nameRowFactory);
            } else {
                renameComposer.useNode();
            }
            renameComposer.disableReusing();
            androidx.compose.runtime.Composer nameRowUpdater = ComposeJava.updater(renameComposer);
            ComposeJava.updaterSet(nameRowUpdater, nameRowPolicy, node.getSetMeasurePolicy());
            ComposeJava.updaterSet(nameRowUpdater, nameRowDensity, node.getSetDensity());
            ComposeJava.updaterSet(nameRowUpdater, nameRowDirection, node.getSetLayoutDirection());
            ComposeJava.updaterSet(nameRowUpdater, nameRowViewConfig, node.getSetViewConfiguration());
            renameComposer.enableReusing();
            nameRowContent.invoke(ComposeJava.skippableUpdater(renameComposer), renameComposer, 0);
            renameComposer.startReplaceableGroup(2058660585);
            // Click class for the rename button; it captures videoResultListener and calls
            // onRenameClicked.
            final class RenameClick extends Lambda implements kotlin.jvm.functions.Function0 {
                public RenameClick() {
                    super(0);
                }

                public final void onClick() {
                    videoResultListener.onRenameClicked();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            // Rename button: clickableDefault with RenameClick, a buttonSize square, a circle clip
            // and the overlay background.
            androidx.compose.ui.Modifier renameButtonModifier = ComposeJava.backgroundDefault(ClipKt.clip(ComposeJava.height(ComposeJava.width(ComposeJava.clickableDefault(modifierCompanion, false, null, null,
                    new RenameClick(), 7, null), buttonSize), buttonSize), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), VideoResultColors.getOverlayBackground(),
                    null, 2, null);
            // The rename icon sits centred vertically at the start edge of its box.
            androidx.compose.ui.Alignment renameAlignment = alignment.getCenterStart();
            renameComposer.startReplaceableGroup(733328855);
            MeasurePolicy renameBoxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(renameAlignment, false, renameComposer, 6);
            renameComposer.startReplaceableGroup(-1323940314);
            Density renameBoxDensity = renameComposer.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection renameBoxDirection = renameComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration renameBoxViewConfig = renameComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            kotlin.jvm.functions.Function0 renameBoxFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 renameBoxContent = LayoutKt.materializerOf(renameButtonModifier);
            if (!(renameComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            renameComposer.startReusableNode();
            if (renameComposer.getInserting()) {
                renameComposer.createNode(renameBoxFactory);
            } else {
                renameComposer.useNode();
            }
            renameComposer.disableReusing();
            androidx.compose.runtime.Composer renameBoxUpdater = ComposeJava.updater(renameComposer);
            ComposeJava.updaterSet(renameBoxUpdater, renameBoxPolicy, node.getSetMeasurePolicy());
            ComposeJava.updaterSet(renameBoxUpdater, renameBoxDensity, node.getSetDensity());
            ComposeJava.updaterSet(renameBoxUpdater, renameBoxDirection, node.getSetLayoutDirection());
            ComposeJava.updaterSet(renameBoxUpdater, renameBoxViewConfig, node.getSetViewConfiguration());
            renameComposer.enableReusing();
            renameBoxContent.invoke(ComposeJava.skippableUpdater(renameComposer), renameComposer, 0);
            renameComposer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The 6dp inset keeps the icon inside the circle; the crown icon reuses it.
            float iconPadding = 6;
            androidx.compose.ui.Modifier renameIconModifier = SizeKt.fillMaxSize(ComposeJava.padding(modifierCompanion, DpKt.getDp(iconPadding)), 1.0f);
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_result_rename, renameComposer, 0), "", renameIconModifier, null, null, 0.0F,
                    null, renameComposer, 440, 120);
            renameComposer.endReplaceableGroup();
            renameComposer.endNode();
            renameComposer.endReplaceableGroup();
            renameComposer.endReplaceableGroup();
            // Fixed text color, unlike the info pill, which takes its color from
            // VideoResultColors.
            long textColor = ColorKt.Color(4294967295L);
            androidx.compose.ui.text.font.FontFamily fontFamily = Fonts.getRegularFont();
            long fontSize = TextUnitKt.getSp(12);
            int textAlign = ComposeJava.textAlignCenter();
            // Name text: centred vertically in the inner row, horizontally scrollable with the
            // remembered state, wrapped to its width from the start, and padded 8dp and 4dp
            // through paddingHV, so a long name can be scrolled sideways.
            ComposeJava.text(videoName,
                    ComposeJava.paddingHV(SizeKt.wrapContentWidth(ScrollKt.horizontalScroll(rowScope.align(modifierCompanion, alignment.getCenterVertically()), scrollState, true, null, false), alignment.getStart(), false), DpKt.getDp(8), DpKt.getDp(4)), textColor, fontSize, null, null, fontFamily,
                    0L, null, ComposeJava.boxTextAlign(textAlign), 0L, 0, false, 0, 0, null, null,
                    renameComposer, flags & 0xe | 0x180d80, 0, 130480);
            renameComposer.endReplaceableGroup();
            renameComposer.endNode();
            renameComposer.endReplaceableGroup();
            renameComposer.endReplaceableGroup();
            renameComposer.endReplaceableGroup();
            renameComposer.endNode();
            renameComposer.endReplaceableGroup();
            renameComposer.endReplaceableGroup();
            // This group is emitted whether or not the crown branch runs and closes after it, so
            // later content keeps its slot-table position when isPro changes.
            renameComposer.startReplaceableGroup(-10897998);
            // The crown button is only shown to users without the pro version
            if (!isPro) {
                // The crown column has weight 1 and takes the remaining sixth of the row beside
                // the name column.
                androidx.compose.ui.Modifier proColumnModifier = rowScope.weight(modifierCompanion, 1.0f, true);
                renameComposer.startReplaceableGroup(-483455358);
                MeasurePolicy proColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), renameComposer, 0);
                renameComposer.startReplaceableGroup(-1323940314);
                Density proColumnDensity = renameComposer.consume(CompositionLocalsKt.getLocalDensity());
                androidx.compose.ui.unit.LayoutDirection proColumnDirection = renameComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration proColumnViewConfig = renameComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                kotlin.jvm.functions.Function0 proColumnFactory = node.getConstructor();
                kotlin.jvm.functions.Function3 proColumnContent = LayoutKt.materializerOf(proColumnModifier);
                if (!(renameComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                renameComposer.startReusableNode();
                if (renameComposer.getInserting()) {
                    renameComposer.createNode(proColumnFactory);
                } else {
                    renameComposer.useNode();
                }
                renameComposer.disableReusing();
                androidx.compose.runtime.Composer proColumnUpdater = ComposeJava.updater(renameComposer);
                ComposeJava.updaterSet(proColumnUpdater, proColumnPolicy, node.getSetMeasurePolicy());
                ComposeJava.updaterSet(proColumnUpdater, proColumnDensity, node.getSetDensity());
                ComposeJava.updaterSet(proColumnUpdater, proColumnDirection, node.getSetLayoutDirection());
                ComposeJava.updaterSet(proColumnUpdater, proColumnViewConfig, node.getSetViewConfiguration());
                renameComposer.enableReusing();
                proColumnContent.invoke(ComposeJava.skippableUpdater(renameComposer), renameComposer, 0);
                renameComposer.startReplaceableGroup(2058660585);
                // Click class for the crown button; it captures videoResultListener and calls
                // onProClicked.
                final class ProClick extends Lambda implements kotlin.jvm.functions.Function0 {
                    public ProClick() {
                        super(0);
                    }

                    public final void onClick() {
                        videoResultListener.onProClicked();
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }
                }
                // Crown button: clickable with ProClick, aligned to the column's end edge, a
                // buttonSize square with a circle clip and a fixed background color.
                androidx.compose.ui.Modifier proButtonModifier = ComposeJava.backgroundDefault(ClipKt.clip(ComposeJava.height(ComposeJava.width(columnScope.align(ComposeJava.clickableDefault(modifierCompanion, false,
                        null, null, new ProClick(), 7, null), alignment.getEnd()), buttonSize), buttonSize), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()),
                        ColorKt.Color(2147483648L), null, 2, null);
                // The crown icon sits centred vertically at the end edge of its box.
                androidx.compose.ui.Alignment proAlignment = alignment.getCenterEnd();
                renameComposer.startReplaceableGroup(733328855);
                MeasurePolicy proBoxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(proAlignment, false, renameComposer, 6);
                renameComposer.startReplaceableGroup(-1323940314);
                Density proBoxDensity = renameComposer.consume(CompositionLocalsKt.getLocalDensity());
                androidx.compose.ui.unit.LayoutDirection proBoxDirection = renameComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration proBoxViewConfig = renameComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                kotlin.jvm.functions.Function0 proBoxFactory = node.getConstructor();
                kotlin.jvm.functions.Function3 proBoxContent = LayoutKt.materializerOf(proButtonModifier);
                if (!(renameComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                renameComposer.startReusableNode();
                if (renameComposer.getInserting()) {
                    renameComposer.createNode(proBoxFactory);
                } else {
                    renameComposer.useNode();
                }
                renameComposer.disableReusing();
                androidx.compose.runtime.Composer proBoxUpdater = ComposeJava.updater(renameComposer);
                ComposeJava.updaterSet(proBoxUpdater, proBoxPolicy, node.getSetMeasurePolicy());
                ComposeJava.updaterSet(proBoxUpdater, proBoxDensity, node.getSetDensity());
                ComposeJava.updaterSet(proBoxUpdater, proBoxDirection, node.getSetLayoutDirection());
                ComposeJava.updaterSet(proBoxUpdater, proBoxViewConfig, node.getSetViewConfiguration());
                renameComposer.enableReusing();
                proBoxContent.invoke(ComposeJava.skippableUpdater(renameComposer), renameComposer, 0);
                renameComposer.startReplaceableGroup(2058660585);
                androidx.compose.ui.Modifier proIconModifier = SizeKt.fillMaxSize(ComposeJava.padding(modifierCompanion, DpKt.getDp(iconPadding)), 1.0f);
                androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_result_pro_crown, renameComposer, 0), "", proIconModifier, null, null,
                        0.0F, null, renameComposer, 440, 120);
                renameComposer.endReplaceableGroup();
                renameComposer.endNode();
                renameComposer.endReplaceableGroup();
                renameComposer.endReplaceableGroup();
                renameComposer.endReplaceableGroup();
                renameComposer.endNode();
                renameComposer.endReplaceableGroup();
                renameComposer.endReplaceableGroup();
            }
            // Closes the conditional group, then the outer row's content group, node, layout group
            // and row group.
            renameComposer.endReplaceableGroup();
            renameComposer.endReplaceableGroup();
            renameComposer.endNode();
            renameComposer.endReplaceableGroup();
            renameComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Closes the restart group whether or not the body was skipped; a non-null scope gets a
        // lambda that reruns this function.
        ScopeUpdateScope restartScope = renameComposer.endRestartGroup();
        if (restartScope != null) {
            final class RecomposeVideoRename extends Lambda implements kotlin.jvm.functions.Function2 {
                public RecomposeVideoRename() {
                    super(2);
                }

                public final void restart(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    // Reruns with the captured name, listener and isPro and the original flags
                    // plus bit 0.
                    VideoResultScreen.showVideoRename(videoName, videoResultListener, isPro, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new RecomposeVideoRename());
        }
    }
}
