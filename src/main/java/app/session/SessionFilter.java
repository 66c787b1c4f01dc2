/*
 * Contract for a step that takes the loaded session list and returns the sessions to keep.
 */
package app.session;

import java.util.List;

public interface SessionFilter {

    List filter(List list);
}
