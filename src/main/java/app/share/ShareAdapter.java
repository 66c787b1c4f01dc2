/*
 * Shows the activities that can receive a share as a grid, with the most often chosen first. The
 * constructor reads a saved pick count for each ResolveInfo from private SharedPreferences, keyed
 * by activity class name. It then sorts the caller's list in place, with the highest count first.
 * Each row stores its adapter position as a view tag. The shared click listener uses that tag to
 * find the entry, launch the share intent at that activity, save the increased count and dismiss
 * the owning dialog.
 */
package app.share;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.Logger;
import app.resources5.LayoutIds;
import app.resources2.ResourceIds;

import com.jalrilix.share.SharingInfo;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Grid adapter listing the applications an item can be shared with.
 */
public class ShareAdapter extends RecyclerView.Adapter {

    /**
     * Also the SharedPreferences file name, so the saved counts live in one private file with this
     * name.
     */
    public final String tag = "ShareDialogFragment";
    public final Context context;
    /**
     * Stays -1 until a row is tapped, then holds the index of the last tapped row.
     */
    public int selectedIndex;
    public final ShareDialog dialog;
    public final PackageManager packageManager;
    public final SharedPreferences preferences;
    /**
     * The same list the caller passed in, not a copy, so the constructor's sort reorders the
     * caller's list as well.
     */
    public final List items;
    public final SharingInfo sharingInfo;
    public final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag is the position stored by bind, boxed as an Integer, and it indexes the
            // sorted items list.
            selectedIndex = (int) view.getTag();
            ResolveInfo info = (ResolveInfo) items.get(selectedIndex);

            Intent shareIntent = sharingInfo.createShareIntent(dialog.getActivity());
            ActivityInfo activityInfo = info.activityInfo;
            // Setting the package and class makes the intent explicit, so only the tapped app
            // receives it.
            shareIntent.setClassName(activityInfo.packageName, activityInfo.name);
            context.startActivity(shareIntent);

            // Save selected share application for future.
            SharedPreferences.Editor editor = preferences.edit();
            // Raises the in-memory count and stores it under the activity class name. For example,
            // an app picked 2 times before is saved as 3. The list is only re-sorted when a new
            // adapter is built.
            int newOrder = ++info.preferredOrder;
            editor.putInt(info.activityInfo.name, newOrder);
            // commit writes synchronously, so the count is on disk before the dialog closes.
            editor.commit();

            dialog.dismiss();
        }
    };

    public ShareAdapter(Context context, SharingInfo sharingInfo, List list, PackageManager packageManager, ShareDialog dialog) {
        this.dialog = dialog;
        this.context = context;
        this.items = list;
        this.packageManager = packageManager;
        this.sharingInfo = sharingInfo;
        this.selectedIndex = -1;
        this.preferences = context.getSharedPreferences(tag, android.content.Context.MODE_PRIVATE);
        // Must run before the sort, because the comparator reads the preferredOrder values filled
        // in here.
        this.loadPreferredOrders(list);

        Collections.sort(list, new SortByPreferredOrder());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (this.items.size() == 0) {
            return 0;
        } else {
            return this.items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            ResolveInfo info = (ResolveInfo) this.items.get(position);
            // A null entry is skipped, so the row keeps whatever it showed before.
            if (info == null) {
                return;
            }
            if (holder instanceof ShareViewHolder) {
                ((ShareViewHolder) holder).bind(info);
            }
        } catch (Throwable ex) {
            // Any failure while binding is logged and swallowed, so one bad entry does not break
            // the whole grid.
            Logger.debug("ShareAdapter.OnBindViewHolder" + ex);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutForItem = LayoutIds.share_list_item;
        View view = inflater.inflate(layoutForItem, parent, false);
        // All rows share one listener; each row is told apart only by the position tag set in
        // bind.
        view.setOnClickListener(itemClickListener);
        return new ShareViewHolder(view);
    }

    // Load saved preferred order from shared preferences.
    public final void loadPreferredOrders(List items) {
        for (Object resolveInfo : items) {
            ResolveInfo info = (ResolveInfo) resolveInfo;
            // A key that was never saved reads as 0, so apps that have never been picked sort
            // after any app that has been picked.
            int order = preferences.getInt(info.activityInfo.name, 0);
            info.preferredOrder = order;
        }
    }

    /**
     * Orders entries by descending preferredOrder. For example, 5 vs 2 returns -1, so 5 comes
     * first. Equal counts return 0, and because Collections.sort is stable they keep the order the
     * package manager returned.
     */
    public static class SortByPreferredOrder implements Comparator {
        public SortByPreferredOrder() {
        }

        public int compareOrder(ResolveInfo r1, ResolveInfo r2) {
            int o1 = r1.preferredOrder;
            int o2 = r2.preferredOrder;

            if (o1 > o2) {
                return -1;
            } else if (o1 < o2) {
                return 1;
            }

            return 0;
        }

        @Override
        public int compare(Object item1, Object item2) {
            return this.compareOrder((ResolveInfo) item1, (ResolveInfo) item2);
        }
    }

    public class ShareViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ShareViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View view) {
        }

        public void bind(ResolveInfo info) {
            if (info == null) {
                return;
            }
            // Records the position at bind time; the click listener relies on this tag to look up
            // the entry.
            this.itemView.setTag(getAdapterPosition());
            ImageView imageIcon = (ImageView) this.itemView.findViewById(ResourceIds.share_media_image);
            TextView textView = (TextView) this.itemView.findViewById(ResourceIds.share_media_title);

            // Icon and label are loaded through the package manager on the binding thread each
            // time a row is bound.
            imageIcon.setImageDrawable(info.loadIcon(packageManager));
            textView.setText(info.loadLabel(packageManager));
        }
    }
}
