/*
 * Holds integer identifiers for font resources in public static fields; they are not final, so any
 * code can reassign them.
 */
package app.res;

public abstract class FontRes {
    public static int lato_semibold = 0x7f090000;
    public static int montserrat_bold = 0x7f090001;
    public static int montserrat_medium = 0x7f090002;
    public static int montserrat_regular = 0x7f090003;
    public static int montserrat_semibold = 0x7f090004;
    public static int roboto_medium = 0x7f090005;
    public static int roboto_medium_numbers = 0x7f090006;
}
