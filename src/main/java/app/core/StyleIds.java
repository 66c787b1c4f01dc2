package app.core;

import com.melletro.R;

/**
 * Holds the style ids the code names, as LayoutIds and StringIds hold theirs; the values are the
 * build's own (styles come from the libraries, so they have no fixed number here).
 */
public abstract class StyleIds {
    /**
     * These are assigned from R when the class loads and are not constants, so they can't be used
     * as switch cases.
     */
    public static int Theme_MaterialComponents_Light_Dialog_Alert = R.style.Theme_MaterialComponents_Light_Dialog_Alert;
    public static int DialogAnimation = R.style.DialogAnimation;
}
