/*
 * Lists the online sticker packages and opens a detail screen for the one the user taps. onCreate
 * shows a spinner and then either loads data right away, when media permission is already granted,
 * or asks for that permission; onRequestPermissionsResult loads once a media or image grant is
 * confirmed. initData uses the packages the manager already holds, or registers this activity as
 * listener and starts a load. onLoadSuccess and onLoadFailed both hide the spinner, and success
 * builds the RecyclerView. The last tapped position is kept so onStart can redraw that row when
 * the user returns, and the listener is cleared in onDestroy.
 */
package com.pririnex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.Logger;
import app.resources4.BaseOnlineStickerActivity;
import app.resources4.BoolResources;
import app.resources4.LayoutResources;
import app.resources5.ViewIds;
import app.transfer.TransferFactory;
import audio.AudioNavigator;
import app.permissions.model.PermissionRequestCode;

import com.core.app.ApplicationConfig;
import com.core.app.IPremiumManager;
import com.pririnex.models.StickerPackageInfo;

import java.util.List;

public class OnlineStickerActivity extends BaseOnlineStickerActivity implements StickerPackagesDataManager.DataManagerListener, StickerPackagesAdapter.OnPackageSelectedListener {

    /**
     * A copy of the manager's list, refreshed by initData and onLoadSuccess.
     */
    public List stickerPackages;
    public StickerPackagesAdapter adapter = null;
    public boolean isPremium;
    /**
     * Index of the last tapped package, or -1 before any tap; onStart uses it to redraw that row.
     */
    public int selectedPosition;
    public StickerPackagesManager stickerManager;
    public View mainLayout;
    public AudioNavigator permissionHelper;
    public ApplicationConfig appConfig;
    public IPremiumManager premiumManager;
    public TransferFactory downloaderFactory;

    @Override
    public void onPackageSelected(int position) {
        // Saved before launching the detail screen so onStart can redraw this row on return, for
        // example after its download state changed there.
        selectedPosition = position;
        Intent intent = new Intent(getApplicationContext(), OnlineStickerInfoActivity.class);
        // OnlineStickerInfoActivity reads the package under "stickerPackageInfo" and the premium
        // flag under "isUserPremium", so these keys must match on both sides.
        intent.putExtra("stickerPackageInfo", stickerManager.getPackageInfo(position));
        intent.putExtra("isUserPremium", isPremium);
        startActivity(intent);
    }

    @Override
    public void onLoadFailed() {
        // A failed load only hides the spinner, so the screen stays without a list.
        hideLoading();
    }

    @Override
    public void onLoadSuccess() {

        stickerPackages = stickerManager.getStickerPackages();

        Logger.debug("OnlineStickerActivity.onDataReadSuccess");

        hideLoading();

        initRecyclerView();
    }

    @Override
    public void onPackageImageDownloaded(StickerPackageInfo packageInfo, int position) {

        // Image callbacks that arrive before the adapter exists are ignored; otherwise only that
        // row is redrawn.
        if (adapter != null) {
            adapter.notifyItemChanged(position);

            Logger.debug("OnlineStickerActivity.onPackageImageReady");
        }
    }

    public final void initData() {
        stickerPackages = stickerManager.getStickerPackages();

      // A missing or empty list means nothing has been loaded yet. The activity registers itself
      // before the load starts so the completion callback reaches it.
      if (stickerPackages == null  || stickerPackages.isEmpty()) {
            stickerManager.registerListener(this);
            stickerManager.loadStickerPackages(getApplicationContext());

        } else {
            hideLoading();
            // With data already cached, the list is shown at once and no listener is registered.
            initRecyclerView();
        }
    }

    public final void hideLoading() {
        ProgressBar progressBar = this.findViewById(ViewIds.online_sticker_list_loading_progress);
        progressBar.setVisibility(View.GONE);
    }

    public final void showLoading() {
        ProgressBar progressBar = this.findViewById(ViewIds.online_sticker_list_loading_progress);
        progressBar.setVisibility(View.VISIBLE);
    }

    public final void initRecyclerView() {

        // The premium state is read on every call, but an adapter that already exists keeps the
        // flag it was built with.
        isPremium = premiumManager.isPremiumSubscribed();

        RecyclerView recyclerView = findViewById(ViewIds.stickerPacketsRecyclerView);
        // Reusing the adapter means a second call, for example initData after a permission grant,
        // does not rebuild the rows.
        if (adapter == null) {
            adapter = new StickerPackagesAdapter(getApplicationContext(), isPremium, stickerManager);
        }
        recyclerView.setAdapter(adapter);
        // Large screens get a two-column grid; other screens get a single vertical list.
        if ((getResources().getBoolean(BoolResources.is_large_screen))) {
            recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        }

        adapter.setOnPackageSelectedListener(this);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutResources.spick_activity_online_sticker);

        // -1 marks that nothing has been tapped yet, so onStart does nothing on the first show.
        selectedPosition = -1;

        showLoading();

        View backButton = this.findViewById(ViewIds.stickers_back_button);
        backButton.setOnClickListener(view -> onBackPressed());


        mainLayout = findViewById(ViewIds.online_stickers_main_layout);
        // Request permissions or init application. OnRequestPermissionsResult - will be called and is implemented below.
        if (permissionHelper.isMediaPermissionGranted()) {
            Logger.info("OnlineStickerActivity.onCreate, Storage permissions have already been granted. Init application!");
            initData();
        } else {
            Logger.info("OnlineStickerActivity.onStart, Storage permissions has NOT been granted. Requesting permissions.");
            // Loading waits for the permission result; the spinner stays visible until then.
            permissionHelper.requestMediaPermission(this, appConfig.getAppName());
        }

        Logger.debug("OnlineStickerActivity.onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the listener keeps load callbacks from reaching an activity that has been
        // destroyed.
        stickerManager.registerListener(null);
        Logger.debug("OnlineStickerActivity.onDestroy");
    }

    /**
     * Callback received when a permission is granted or denied
     * Permissions were requested onCreate
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //call super, in case we don't know the callback permission. Just pass it along.
        //we need to figure out which permission was just granted by user
        if (requestCode == PermissionRequestCode.MEDIA_STORAGE_ACCESS.getCode()) {

            // Data loads only when the helper reports the grant; otherwise the spinner stays.
            if (permissionHelper.onRequestPermissionsResult(this, mainLayout, requestCode, permissions, grantResults, appConfig.getAppName())) {
                initData();
            }

            //if it's image, check if the permission was  granted
        } else if (requestCode == PermissionRequestCode.IMAGE_STORAGE_ACCESS.getCode() ) {

            //If it's granted then call the code so we can do image related stuff
            if (permissionHelper.onImageStorageResult(this, mainLayout, requestCode, permissions, grantResults, appConfig.getAppName())) {

                initData();
            }
            //ELSE - if audio request
        } else if (requestCode == PermissionRequestCode.AUDIO_STORAGE_ACCESS.getCode() ) {

            // An audio result is handed to the helper but never triggers loading.
            permissionHelper.onAudioResult(this, mainLayout, requestCode, permissions, grantResults, appConfig.getAppName());

        }  else {
            // Request codes not handled here are passed to the base class.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // reload if needed. Selected position also set on click.
        if (selectedPosition != -1 && adapter !=  null) {
            // Redraws only the package opened last, since its download state may have changed on
            // the detail screen.
            adapter.notifyItemChanged(selectedPosition);
        }
    }
}
