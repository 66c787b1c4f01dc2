package app.imagelist;

public abstract class ViewModelClassResolver implements sx.a_2 {
    /**
     * Passes the class name through qx.b_2.c and casts the result back to a String.
     */
    public static String resolveViewModelClass() {
        return (String) qx.b_2.c(
                ViewModelNameHolder.viewModelClassName()
        );
    }
}
