/*
 * Base for view actions; it holds the editor session that each action was created with.
 */
package collage.action;

import app.collage.CollageEditorContract;

public abstract class ActionBase implements ViewAction {

    public final CollageEditorContract session;

    public ActionBase(CollageEditorContract session) {
        this.session = session;
    }
}
