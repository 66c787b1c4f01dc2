/*
 * Dialog fragment that shows a four-column grid of apps able to handle a share. newInstance stores
 * a SharingInfo in the arguments. onCreateDialog reads it back, inflates the themed layout into
 * dialogView and queries the package manager for matching activities into resolveInfos.
 * onActivityCreated runs after that, builds a ShareAdapter from those results once and attaches it
 * to the RecyclerView inside dialogView. showDialog first removes any earlier instance under the
 * same tag and clears the back stack, then shows the dialog only if the activity is still alive.
 */
package app.share;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dialog.AlertBuilder;

import app.core.CrashReporter;
import app.core.Logger;
import app.resources5.LayoutIds;
import app.resources2.ResourceIds;
import app.resources2.StringIds;

import com.jalrilix.share.SharingInfo;

import dialog.SafeDialogFragment;

import java.util.List;

import android.view.ContextThemeWrapper;

/**
 * Android share dialog.
 */
public class ShareDialog extends SafeDialogFragment {
    public View dialogView;
    public ShareAdapter adapter = null;
    public List resolveInfos;
    /**
     * Number of app icons per grid row.
     */
    public final int columns = 4;
    public SharingInfo sharingInfo;

    public static ShareDialog newInstance(SharingInfo sharingInfo) {
        ShareDialog dialog = new ShareDialog();

        Bundle args = new Bundle();
        args.putParcelable("sharingInfo", sharingInfo);
        dialog.setArguments(args);

        return dialog;
    }

    public void setupRecyclerView() {
        // dialogView is set in both branches of onCreateDialog, so the RecyclerView lookup finds
        // the view even after a failure.
        RecyclerView videoListRecyclerView = (RecyclerView) this.dialogView.findViewById(ResourceIds.share_video_recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(this.getActivity(), this.columns);

        videoListRecyclerView.setAdapter(this.adapter);
        videoListRecyclerView.setLayoutManager(layoutManager);
    }

    public void showDialog(FragmentActivity activity) {
        try {
            FragmentManager manager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // Uses the same tag that show is given below, so a share dialog left from an earlier
            // call is found and removed.
            Fragment currentShareFragment = activity.getSupportFragmentManager().findFragmentByTag("ShareDialogFragment");
            if (currentShareFragment != null) {
                transaction.remove(currentShareFragment);
            }

            transaction.addToBackStack(null);
            // commitAllowingStateLoss avoids the IllegalStateException thrown when the activity
            // state has already been saved.
            transaction.commitAllowingStateLoss();
        } catch (Throwable ex) {
            // Errors are only reported, so the pop and show steps still run.
            CrashReporter.reportException(ex);
        }

        try {
            // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every back stack
            // entry, including the one just added.
            activity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (Throwable e) {
            CrashReporter.reportException(e);
        }

        // Showing a fragment on a finishing or destroyed activity would fail, so that case is only
        // logged.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            this.show(activity.getSupportFragmentManager(), "ShareDialogFragment");
        } else {
            Logger.warn("ShareDialogFragment.showDialog, activity is not active! Cannot show dialog!");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter is built once; later calls reuse it and only re-attach it to the
        // RecyclerView.
        if (this.adapter == null) {
            if (this.getArguments() != null && this.resolveInfos != null) {
                // The dialog passes itself so the adapter can dismiss it after an app is picked.
                this.adapter = new ShareAdapter(this.getContext(), this.sharingInfo, this.resolveInfos, this.getActivity().getPackageManager(), this);
            }
        }

        this.setupRecyclerView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            Bundle fragmentArguments;
            // Saved state is used only when it holds the sharingInfo key; otherwise the fragment
            // arguments are used.
            if (savedInstanceState != null && savedInstanceState.containsKey("sharingInfo")) {
                fragmentArguments = savedInstanceState;
            } else {
                fragmentArguments = this.getArguments();
            }

            final ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(this.getActivity(), android.R.style.Theme_DeviceDefault_Light_Dialog);
            // The inflater is cloned with the themed context so the inflated layout picks up the
            // light dialog theme.
            LayoutInflater inflater = this.getActivity().getLayoutInflater().cloneInContext(contextThemeWrapper);
            AlertBuilder builder = new AlertBuilder(contextThemeWrapper);
            this.dialogView = inflater.inflate(LayoutIds.fragment_share_dialog, null);
            builder = builder.setTitleRes(StringIds.SHARE).setView(this.dialogView);

            // If the bundle lacks this key, sharingInfo becomes null and the next call throws,
            // which leads to the fallback branch.
            this.sharingInfo = fragmentArguments.getParcelable("sharingInfo");

            // Query all activities that can handle the share intent.
            Intent shareIntent = this.sharingInfo.createShareIntent(this.getActivity());
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Flag 0 adds no match filter. The returned list becomes the adapter's items, and the
            // adapter sorts it in place.
            this.resolveInfos = this.getActivity().getPackageManager().queryIntentActivities(shareIntent, 0);

            return builder.create();
        } catch (Throwable ex) {
            // On failure an empty dialog is returned; no adapter is created later.
            Logger.info("ShareDialogFragment.onCreateDialog failed: " + ((this.sharingInfo != null) ? (this.sharingInfo.toString()) : "null"));
            Logger.error(ex.toString());
            CrashReporter.reportException(ex);

            AlertBuilder builder = new AlertBuilder(this.getActivity());
            // The same layout is inflated here so that setupRecyclerView can still find its
            // RecyclerView.
            this.dialogView = this.getActivity().getLayoutInflater().inflate(LayoutIds.fragment_share_dialog, null);
            return builder.create();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
