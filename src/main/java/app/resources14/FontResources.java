package app.resources14;

public abstract class FontResources {

    /**
     * Seven non-final integer constants, 2131296256 through 2131296262, one apart in the
     * alphabetical order of their names.
     */
    public static int lato_semibold = 2131296256;

    public static int montserrat_bold = 2131296257;

    public static int montserrat_medium = 2131296258;

    public static int montserrat_regular = 2131296259;

    public static int montserrat_semibold = 2131296260;

    public static int roboto_medium = 2131296261;

    public static int roboto_medium_numbers = 2131296262;
}
