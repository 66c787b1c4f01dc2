package app.injection2;

public abstract class EmptyImageListViewModelProvider implements dagger.internal.Factory
{

    /**
     * The name from EmptyImageListViewModelName is passed through dagger.internal.Preconditions.checkNotNullFromProvides.
     */
    public static String provideClassName()
    {
        return dagger.internal.Preconditions.checkNotNullFromProvides(EmptyImageListViewModelName.getClassName());
    }


}
