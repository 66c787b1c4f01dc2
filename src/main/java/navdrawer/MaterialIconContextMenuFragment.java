/*
 * Dialog fragment that shows either a trim-save choice (dialog 19) or a list of icon-and-text menu
 * items. Its configuration travels in a Bundle: writeToBundle stores the title, id, cancel
 * behaviour, the stateSaver's keys and the flattened item bundles, and onCreateDialog reads them
 * back from the arguments or from saved state. The host activity, taken as the IconMenuListener in
 * onAttach, receives the dialog id, the chosen action and the stateSaver. A click or cancel sets
 * removeOnDismiss, so onDismiss then removes the fragment from the manager.
 */
package navdrawer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import dialog.AlertBuilder;
import app.core.CrashReporter;
import app.core.Logger;
import app.playback.PlaybackController;
import app.resources2.IconMenuListener;
import app.resources5.LayoutIds;
import app.resources5.StringResourceIds;
import app.resources5.ViewIds;
import media.action.FFmpegFileProcessAction;

public class MaterialIconContextMenuFragment extends DialogFragment {

    /**
     * Built by buildMenuAdapter, and only for dialogs other than 19.
     */
    public MenuAdapter menuAdapter = null;
    public String title;
    /**
     * Set from the host activity in onAttach and cleared in onDetach; while it is null, events are
     * only logged.
     */
    public IconMenuListener listener = null;
    /**
     * Replaced in onCreateDialog by a fresh FFmpegFileProcessAction restored from the bundle, then
     * handed back with each selection.
     */
    public PlaybackController stateSaver = null;

    /**
     * Raw list of Bundles in the format made by createMenuItemBundle; the list order becomes the
     * adapter positions.
     */
    public ArrayList menuItemBundles;
    public boolean finishActivityOnCancel = false;
    /**
     * Overwritten in onCreateDialog; if the bundle lacks the key, getInt yields 0.
     */
    public int dialogId = 8;
    /**
     * Set only by cancel or by a click, so only those paths remove the fragment in onDismiss.
     */
    public boolean removeOnDismiss = false;

    /**
     * Builds one menu item under the keys that createMenuItem reads back; a negative
     * imageResourceId makes the adapter skip the icon.
     */
    public static Bundle createMenuItemBundle(int textResourceId, int imageResourceId, int actionTag) {
        Bundle menuItem = new Bundle();
        menuItem.putInt("textResourceId", textResourceId);
        menuItem.putInt("imageResourceId", imageResourceId);
        menuItem.putInt("actionTag", actionTag);
        return menuItem;
    }

    /**
     * The list must be non-null because writeToBundle calls size() on it; a null stateSaver just
     * writes none of its keys.
     */
    public static MaterialIconContextMenuFragment newInstance(final List menuItemBundles, final String title, final int dialogId, final PlaybackController stateSaver, boolean finishOnCancel) {
        MaterialIconContextMenuFragment fragment = new MaterialIconContextMenuFragment();
        final Bundle args = new Bundle();
        fragment.writeToBundle(args, menuItemBundles, title, dialogId, stateSaver, finishOnCancel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context activity) {
        try {
            // Only Activity contexts become the listener; if the activity does not implement
            // IconMenuListener, the cast throws, the error is logged and reported, and listener
            // stays null.
            if (activity instanceof Activity) {
                listener = (IconMenuListener) activity;
            }
        } catch (Throwable ex) {
            String error = "MaterialIconContextMenu.onAttach, exception: " + ex;
            Logger.error(error);
            CrashReporter.reportException(ex);
        }
        super.onAttach(activity);
    }


    @Override
    public void onCancel(final DialogInterface distaf) {
        Logger.debug("MaterialIconContextMenu.onCancel");
        // Marks the fragment so that the onDismiss following this cancel removes it.
        removeOnDismiss = true;
        if (listener != null) {
            listener.onCancel(dialogId);
        } else {
            Logger.warn("MaterialIconContextMenu.onCancel, m_OnClickListener is null");
        }

        if (finishActivityOnCancel) {
            getActivity().finish();
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle bundle) {
        Logger.debug("MaterialIconContextMenu.onCreateDialog");

        final Bundle args;
        // The bundle is null on first creation, so the arguments are used; on recreation it holds
        // what onSaveInstanceState wrote under the same keys.
        if (bundle == null) {
            args = getArguments();
        } else {
            args = bundle;
        }
        title = args.getString("m_Title");
        dialogId = args.getInt("m_DialogId");
        // A new instance is restored on every creation, so the value passed to newInstance
        // survives only through its saved keys.
        stateSaver = new FFmpegFileProcessAction();
        stateSaver.restoreState(args);
        finishActivityOnCancel = args.getBoolean("m_bFinishActivityOnCancel");
        menuItemBundles = new ArrayList();
        // Items are stored flattened as a count plus "menuitem0" to "menuitem{n-1}"; for example,
        // a count of 3 reads menuitem0, menuitem1 and menuitem2, and a missing count gives 0 and
        // an empty list.
        int mnuItemListSize = args.getInt("m_FragmentMenuList.size");
        Bundle menuItemBundle = null;
        String bundleKey;
        for (int i = 0; i < mnuItemListSize; i++) {
            bundleKey = "menuitem" + i;
            menuItemBundle = args.getBundle(bundleKey);
            menuItemBundles.add(menuItemBundle);
        }

        // Dialog 19 asks whether a trimmed video overwrites the original or is saved as new
        if (dialogId == 19) {

            return new AlertBuilder(getContext()).setTitle(title).setView(LayoutIds.trim_save_options).setPositiveButton(StringResourceIds.APPLY, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface distaf, int action) {
                    RadioButton overwriteRadio = (RadioButton) ((Dialog) distaf).findViewById(ViewIds.trim_overwrite_original);
                    if (listener != null) {
                        // A checked overwrite button reports action 1 and the other choice reports
                        // 2, always with dialog id 19.
                        if (overwriteRadio.isChecked()) {
                            listener.onItemSelected(dialogId, 1, stateSaver);
                        } else {
                            listener.onItemSelected(dialogId, 2, stateSaver);
                        }
                    } else {
                        Logger.warn("MaterialIconContextMenu.onClick, m_OnClickListener is NULL!");
                    }
                    removeOnDismiss = true;
                    // Allowing state loss lets a click that arrives after the state is saved
                    // dismiss the dialog without throwing.
                    dismissAllowingStateLoss();
                }
            }).create();

        } else {
            buildMenuAdapter();
            return new AlertBuilder(getContext()).setTitle(title).setAdapter(menuAdapter, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface distaf, int itemNdx) {
                    if (listener != null) {
                        // itemNdx is the adapter position, so the bundle at that index supplies
                        // the actionTag; for example, a tap on the second row reports the tag of
                        // menuitem1.
                        ContextMenuItem item = (ContextMenuItem) menuAdapter.getItem(itemNdx);
                        listener.onItemSelected(dialogId, item.getActionTag(), stateSaver);
                    } else {
                        Logger.warn("MaterialIconContextMenu.onClick, m_OnClickListener is NULL!");
                    }
                    removeOnDismiss = true;
                    dismissAllowingStateLoss();
                }
            }).create();
        }
    }

    @Override
    public void onDetach() {
        // Clearing the listener keeps a detached fragment from calling into an activity it no
        // longer belongs to.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onDismiss(final DialogInterface distaf) {
        Logger.debug("MaterialIconContextMenu.onDismiss");

        // The listener hears every dismissal, including the one that follows an item click or a
        // cancel.
        if (listener != null) {
            listener.onDismiss(dialogId);

        } else {
            Logger.warn("MaterialIconContextMenu.onDissmiss, m_OnClickListener is null");
        }
        // Removal happens only after a cancel or a selection; any other dismissal leaves the
        // fragment in the manager.
        if (removeOnDismiss) {
            final FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
        super.onDismiss(distaf);
    }



    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Writes the same keys that onCreateDialog reads, so the dialog rebuilds itself after
        // recreation.
        if (outState != null) {
            writeToBundle(outState, menuItemBundles, title, dialogId, stateSaver, finishActivityOnCancel);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Must run after onCreateDialog has filled menuItemBundles, because it turns each bundle into
     * a ContextMenuItem in order.
     */
    public final void buildMenuAdapter() {
        List lst = new ArrayList();
        for (Bundle menuItemBundle : (ArrayList<Bundle>) menuItemBundles) {
            lst.add(createMenuItem(menuItemBundle));
        }

        menuAdapter = new MenuAdapter(getContext(), lst);
    }

    /**
     * A missing key reads as 0 through getInt.
     */
    public final ContextMenuItem createMenuItem(Bundle menuItem) {
        final int textResourceId = menuItem.getInt("textResourceId");
        final int imageResourceId = menuItem.getInt("imageResourceId");
        final int actionTag = menuItem.getInt("actionTag");
        Logger.debug("MaterialIconContextMenu.createMenuItemFromBundle, imageResourceId: " + imageResourceId);
        return new ContextMenuItem(textResourceId, imageResourceId, actionTag);
    }

    /**
     * The stateSaver writes its own keys into the same bundle as the dialog fields, so those keys
     * share one namespace.
     */
    public final void writeToBundle(Bundle bundle, List menuItemBundles, String title, int dialogId, PlaybackController stateSaver, boolean closeActivityOnCancel) {
        bundle.putString("m_Title", title);
        bundle.putInt("m_DialogId", dialogId);
        bundle.putBoolean("m_bFinishActivityOnCancel", closeActivityOnCancel);
        if (stateSaver != null) {
            stateSaver.saveInstance(bundle);
        }
        final int mnuListSize = menuItemBundles.size();
        bundle.putInt("m_FragmentMenuList.size", mnuListSize);
        Bundle menuItemBundle;
        String bundleKey;
        for (int i = 0; i < mnuListSize; i++) {
            bundleKey = "menuitem" + i;
            menuItemBundle = (Bundle) menuItemBundles.get(i);
            bundle.putBundle(bundleKey, menuItemBundle);
        }
    }

    /**
     * Removes any fragment already shown under the same tag, flushes the transaction through the
     * back stack, and then shows this dialog only if the activity is still alive. Each step's
     * failure is reported and does not stop the next step.
     */
    public void showDialog(final FragmentActivity activity) {
        Logger.debug("MaterialIconContextMenu.showDialog");


        try {
            final FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            final Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("MaterialIconContextMenu");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);
            ft.commitAllowingStateLoss();
        } catch (Throwable ex) {
            CrashReporter.reportException(ex);

        }


        try {
            // popBackStackImmediate runs pending transactions synchronously, so the removal above
            // takes effect before show adds this dialog.
            activity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (Throwable ex) {
            CrashReporter.reportException(ex);

        }

        // A finishing or destroyed activity cannot host a new dialog, so it only logs a warning.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // Uses the same tag that the lookup above searches for, so the next showDialog finds
            // and removes this instance.
            show(activity.getSupportFragmentManager(), "MaterialIconContextMenu");
        } else {
            Logger.warn("MaterialIconContextMenu.showDialog, activity is not active! Cannot show dialog!");
        }
    }

    /**
     * Holds the three ints decoded from one menu item bundle.
     */
    public static class ContextMenuItem {

        public int textResourceId;
        public int imageResourceId;
        public int actionTag;

        public ContextMenuItem(final int textResourceId, final int imageResourceId, final int actionTag) {
            this.textResourceId = textResourceId;
            this.imageResourceId = imageResourceId;
            this.actionTag = actionTag;
        }

        public int getActionTag() {
            return actionTag;
        }

        public int getImageResourceId() {
            return imageResourceId;
        }

        public int getTextResourceId() {
            return textResourceId;
        }
    }


    /**
     * Supplies one row per ContextMenuItem; each row's id is simply its position.
     */
    public static class MenuAdapter extends BaseAdapter {

        public final List<ContextMenuItem> items;

        public final Context context;

        public MenuAdapter(final Context context, final List<ContextMenuItem> items) {

            this.items = items;
            this.context = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ContextMenuItem item = items.get(position);
            ViewHolder holder;
            // A new row is inflated only when there is no recycled view; recycled rows reuse the
            // ViewHolder stored in their tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(LayoutIds.alert_dialog_list_item_with_icon, parent, false);
                holder = new ViewHolder();

                holder.textView = (TextView) convertView.findViewById(ViewIds.alert_dlg_list_item_text);
                // The icon view is looked up only when this item has a non-negative image id.
                if (item.getImageResourceId() >= 0) {
                    holder.iconView = (ImageView) convertView.findViewById(ViewIds.alert_dlg_list_item_icon);
                }

                convertView.setTag(holder);
            } else {
                // View not null. Get the view holder and then the views
                holder = (ViewHolder) convertView.getTag();// previously stored

            }
            // Any failure while binding is printed, and the row is returned as it stands.
            try {
                holder.textView.setText(item.getTextResourceId());
                if (item.getImageResourceId() >= 0) {
                    holder.iconView.setImageResource(items.get(position).getImageResourceId());
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return convertView;
        }

        /**
         * Caches the row's views so that recycled rows skip findViewById.
         */
        public static class ViewHolder {
            public TextView textView;
            public ImageView iconView;
        }


    }


}
