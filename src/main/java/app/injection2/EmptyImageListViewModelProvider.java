package app.injection2;

public abstract class EmptyImageListViewModelProvider implements sx.a_2
{

    /**
     * The name from EmptyImageListViewModelName is passed through qx.b_2.c.
     */
    public static String provideClassName()
    {
        return (String) qx.b_2.c(EmptyImageListViewModelName.getClassName());
    }


}
