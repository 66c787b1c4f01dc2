/*
 * Rebuilds a node selector from the Bundle it saved itself into.
 */
package navigation;

import android.content.Context;
import android.os.Bundle;

import com.lormelix.navigation.INodeSelector;

public interface SelectorFactory {
	public INodeSelector createSelector(Context ctx, Bundle node);
}
