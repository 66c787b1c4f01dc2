package app.injection2;

public abstract class EmptyImageListViewModelProvider implements dagger.internal.Factory
{

    /**
     * The name from EmptyImageListViewModelName is passed through dagger.internal.Preconditions.checkNotNullFromProvides.
     */
    public static String provideClassName()
    {
        return (String) dagger.internal.Preconditions.checkNotNullFromProvides(EmptyImageListViewModelName.getClassName());
    }


}
