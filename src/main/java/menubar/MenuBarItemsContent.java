/*
 * Renders one entry of a lazily built menu row. Given an item scope, an index and the composer, it
 * looks up the item at that index in the shared snapshot list. When the item is clickable, it
 * draws the item through MenuItemWidget.MenuItem and follows it with a gap. The list, the
 * listener, the two mutable states, the flag word and the margin are captured once at construction
 * and reused for every index the row requests.
 */
package menubar;

import app.ui.compose.ComposeJava;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import menu.MenuItem;
import menu.MenuItemListener;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Implemented as a four-argument function so the lazy row can call it once per index; the list and
 * states are shared with the bar that built it, so changes to them show up on the next
 * composition.
 */
public final class MenuBarItemsContent extends Lambda implements Function4 {
    public final SnapshotStateList items;
    public final MenuItemListener itemListener;
    public final MutableState visible;
    public final MutableState curFuncText;
    /**
     * Flag word of the enclosing MenuBar call; only three masked bit ranges of it are forwarded to
     * each item.
     */
    public final int changed;
    public final float margin;

    public MenuBarItemsContent(SnapshotStateList items, MenuItemListener menuItemListener, MutableState visible, MutableState curFuncText, int changed, float margin) {
        super(4);
        this.items = items;
        this.itemListener = menuItemListener;
        this.visible = visible;
        this.curFuncText = curFuncText;
        this.changed = changed;
        this.margin = margin;
    }

    /**
     * Generic entry point used by the lazy row: it unboxes the index and flags and delegates to
     * the typed overload.
     */
    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $receiver, int index, Composer $composer, int $changed) {
        int dirty;
        Intrinsics.checkNotNullParameter($receiver, "$this$items");
        // Marks the index as changed when the caller did not say otherwise
        if (($changed & 112) == 0) {
            dirty = ($composer.changed(index) ? 32 : 16) | $changed;
        } else {
            dirty = $changed;
        }
        // Skips only when the masked flags equal 144 and the composer allows skipping; an index
        // that the composer reports as changed sets bit 32 instead of 16, so the test fails and
        // the item is drawn again.
        if ((dirty & 721) == 144 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1093690730, $changed, -1, "com.alvovan.videokit.home.homeScreens.uiComposables.screenDark.menubar.MenuBarWidget.<anonymous>.<anonymous> (MenuBarWidget.kt:33)");
        }
        // get(index) relies on the row's item count matching items.size(); a non-clickable item
        // draws nothing, not even a spacer.
        MenuItem item = (MenuItem) this.items.get(index);
        if (item.isClickable()) {
            // Passes 16 as the defaults word, so MenuItem falls back to Modifier.Companion, while
            // bit 2 stays clear and the captured listener is used as given.
            MenuItemWidget.MenuItem(item, this.itemListener, this.visible, this.curFuncText, null, $composer, (this.changed & 112) | 8 | (this.changed & 896) | (this.changed & 7168), 16);
            // The last index gets no spacer, so gaps fall only between items: with three items,
            // indices 0 and 1 are followed by a spacer and index 2 is not.
            if (index != this.items.size() - 1) {
                androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.size(androidx.compose.ui.Modifier.Companion, this.margin), $composer, 0);
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
