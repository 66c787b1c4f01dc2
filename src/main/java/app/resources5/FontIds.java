/*
 * Holds font resource ids as seven static ints that rise by one in field order, from 2131296256
 * for lato_semibold to 2131296262.
 */
package app.resources5;

public abstract class FontIds {
    public static int lato_semibold = 2131296256;

    public static int montserrat_bold = 2131296257;

    public static int montserrat_medium = 2131296258;

    public static int montserrat_regular = 2131296259;

    public static int montserrat_semibold = 2131296260;

    public static int roboto_medium = 2131296261;

    public static int roboto_medium_numbers = 2131296262;
}
