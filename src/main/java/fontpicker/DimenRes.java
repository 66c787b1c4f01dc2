package fontpicker;

/**
 * The dimension ids the font language dialog reads; the values are the build's own.
 */
public abstract class DimenRes {
    /**
     * These are static but not final, so callers read them at run time rather than inlining them.
     */
    public static int languages_dialog_width = com.melletro.R.dimen.languages_dialog_width;
    public static int languages_dialog_height = com.melletro.R.dimen.languages_dialog_height;
}
