/*
 * RecyclerView adapter base that holds a context, a RemoteConfig and a LayoutInflater for its
 * subclasses.
 */
package app.ui.holder;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import config.RemoteConfig;

public abstract class BaseListAdapter
        extends RecyclerView.Adapter {

    public final Context context;
    public final RemoteConfig config;
    public final LayoutInflater inflater;

    public BaseListAdapter(
            Context context,
            RemoteConfig config) {
        this.context = context;
        // Built once from the context passed in.
        this.inflater = LayoutInflater.from(context);
        this.config = config;
    }

    public Context getContext() {
        return context;
    }

    public RemoteConfig getConfig() {
        return config;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }
}
