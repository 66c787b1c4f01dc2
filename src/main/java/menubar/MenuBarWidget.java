/*
 * Lays out a menu as a horizontal row. MenuBar reads the menu's snapshot item list and a small
 * margin dimension, and only when the menu type is HorizontalMenu does it emit a LazyRow whose
 * items are drawn by MenuBarItemsContent; any other menu type produces nothing. The item list, the
 * listener and the two states are passed to every item, so the bar and its items share them. The
 * call runs inside a restart group and registers a callback that calls MenuBar again with the same
 * arguments when its scope recomposes.
 */
package menubar;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import menu.MenuBuilder;
import menu.MenuItemListener;
import menu.MenuType;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import app.resources5.DimenIds;

import kotlin.Unit;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

public abstract class MenuBarWidget {

    public static final void MenuBar(
            final MenuBuilder menu,
            MenuItemListener menuItemListener,
            final MutableState visible,
            final MutableState curFuncText,
            Modifier modifier,
            Composer composer,
            final int changed,
            final int defaults) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(visible, "visible");
        Intrinsics.checkNotNullParameter(curFuncText, "curFuncText");
        Composer restartComposer = composer.startRestartGroup(-1261912521);
        // Bit 2 of defaults means the listener was omitted; it is then null and every item ignores
        // clicks.
        final MenuItemListener itemListener = (defaults & 2) != 0 ? null : menuItemListener;
        // Bit 16 of defaults means the caller omitted the modifier, so the empty modifier Modifier.Companion
        // is used.
        final Modifier rowModifier = (defaults & 16) != 0 ? Modifier.Companion : modifier;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1261912521, changed, -1, "com.alvovan.videokit.home.homeScreens.uiComposables.screenDark.menubar.MenuBarWidget (MenuBarWidget.kt:21)");
        }
        final SnapshotStateList items = menu.getItems();
        // Resolved once per composition and captured by the item renderer as the width of the
        // spacer between items.
        final float margin = PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_small_x, restartComposer, 0);
        if (menu.getMenuType() == MenuType.HorizontalMenu) {
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // Builds the LazyRow content by registering one entry per list element, all of them
            // drawn by a single shared MenuBarItemsContent.
            final class ItemsBuilder extends Lambda implements kotlin.jvm.functions.Function1 {
                ItemsBuilder() {
                    super(1);
                }

                public final void build(LazyListScope receiver) {
                    Intrinsics.checkNotNullParameter(receiver, "$this$LazyRow");
                    // The count is read each time the builder runs, so an empty list yields an
                    // empty row.
                    int itemCount = items.size();
                    MenuBarItemsContent itemContent = new MenuBarItemsContent(items, itemListener, visible, curFuncText, changed, margin);
                    // No key function is given, and the content-type function returns null for
                    // every index; the renderer is wrapped as a composable lambda so the row can
                    // call it per index.
                    receiver.items(itemCount, null, (kotlin.jvm.functions.Function1) index -> null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1093690730, true, itemContent));
                }

                @Override
                public Object invoke(Object listScope) {
                    build((LazyListScope) listScope);
                    return Unit.INSTANCE;
                }
            }
            // Only the modifier, the vertical centring and the content builder are supplied; the
            // last two integers tell LazyRow which arguments to treat as given and which flag bits
            // were forwarded.
            androidx.compose.foundation.lazy.LazyDslKt.LazyRow(rowModifier, null, null, false, null, verticalAlignment, null, false, new ItemsBuilder(), restartComposer, (changed >> 12) & 14 | 0x30000, 222);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When a scope comes back, it receives a callback that replays this call with the
        // arguments already resolved.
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
                    // Sets bit 1 on the replayed flags through updateChangedFlags, passes the
                    // resolved listener and modifier, and keeps the original defaults word.
                    MenuBarWidget.MenuBar(menu, itemListener, visible, curFuncText, rowModifier, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            recomposeScope.updateScope(new Recompose());
        }
    }
}
