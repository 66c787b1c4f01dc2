package fontpicker;

/**
 * The style ids the font language dialog reads; the values are the build's own.
 */
public abstract class StyleRes {
    /**
     * Static but not final, so callers read it at run time rather than inlining it.
     */
    public static int fpick_MyCustomTheme = com.melletro.R.style.fpick_MyCustomTheme;
}
