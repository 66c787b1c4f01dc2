/*
 * Serves resource values from the given Context's Resources.
 */
package app.resources10;

import android.content.Context;

public class ResourceReader implements ResourceProvider
{
    private final Context context;

    public ResourceReader(Context context)
    {
        this.context = context;
    }

    @Override
    public int getDimensionPixels(int id) {
        // getDimension yields pixels as a float, and the cast truncates, so 10.7 becomes 10.
        return (int) context.getResources().getDimension(id);
    }

    @Override
    public boolean getBoolean(int id) {
        return context.getResources().getBoolean(id);
    }
}
