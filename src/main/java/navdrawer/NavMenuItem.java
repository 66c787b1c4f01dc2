package navdrawer;

/**
 * One row of the home's navigation drawer: the id sent to the listener when clicked, its icon and
 * its title. A negative id draws a divider instead of a row.
 */
public final class NavMenuItem {
    private final int id;
    private final int iconRes;
    private final int titleRes;

    public NavMenuItem(int id, int iconRes, int titleRes) {
        this.id = id;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    public int getId() {
        return id;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
