/*
 * An operation run against an editor, registered as a navigation node's primary or secondary
 * action.
 */
package navigation;

import com.lormelix.IAldaTro;

public interface EditorAction {
    void apply(IAldaTro editor);
}
