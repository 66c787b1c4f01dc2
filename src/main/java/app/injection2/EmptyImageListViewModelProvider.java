package app.injection2;

public abstract class EmptyImageListViewModelProvider implements dagger.internal.Factory
{

    /**
     * The name from EmptyImageListViewModelName is passed through qx.b_2.c.
     */
    public static String provideClassName()
    {
        return (String) dagger.internal.Preconditions.checkNotNullFromProvides(EmptyImageListViewModelName.getClassName());
    }


}
