/*
 * View model factory that ignores modelClass and, on each call, returns a new RecycleBinViewModel
 * built with the stored context, cast unchecked to the requested type.
 */
package app.recyclebin;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class RecycleBinViewModelFactory implements ViewModelProvider.Factory {

    public final Context context;

    public RecycleBinViewModelFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new RecycleBinViewModel(context);
    }
}
