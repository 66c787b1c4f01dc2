/*
 * Keeps boolean flags by key in the private "ImagePicker" SharedPreferences file. A key never
 * written reads as true, and writes are applied asynchronously.
 */
package app.imagepicker;

import android.content.Context;

public abstract class PreferenceStore
{
    public static void putPreference(Context context, String key, boolean value)
    {
        context.getSharedPreferences("ImagePicker", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static boolean getPreference(Context context, String key)
    {
        return context.getSharedPreferences("ImagePicker", Context.MODE_PRIVATE).getBoolean(key, true);
    }
}
