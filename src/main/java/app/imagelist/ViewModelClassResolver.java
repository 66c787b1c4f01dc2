package app.imagelist;

public abstract class ViewModelClassResolver implements dagger.internal.Factory {
    /**
     * Passes the class name through dagger.internal.Preconditions.checkNotNullFromProvides and casts the result back to a String.
     */
    public static String resolveViewModelClass() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                ViewModelNameHolder.viewModelClassName()
        );
    }
}
