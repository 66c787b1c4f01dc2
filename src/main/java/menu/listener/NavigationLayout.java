/*
 * Pairs a navigation layout resource id with a factory for its matching LinearLayoutManager.
 */
package menu.listener;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public interface NavigationLayout {
    int getLayoutId();

    LinearLayoutManager createLayoutManager(Context context);
}
