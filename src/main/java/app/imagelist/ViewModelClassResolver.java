package app.imagelist;

public abstract class ViewModelClassResolver implements dagger.internal.Factory {
    /**
     * Passes the class name through qx.b_2.c and casts the result back to a String.
     */
    public static String resolveViewModelClass() {
        return (String) dagger.internal.Preconditions.checkNotNullFromProvides(
                ViewModelNameHolder.viewModelClassName()
        );
    }
}
