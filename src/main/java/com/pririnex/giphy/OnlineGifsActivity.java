/*
 * Shows a scrollable three-column grid of Giphy stickers: first a trending feed, then results for
 * a typed query. It can also act as a picker that hands a downloaded file back to its caller.
 * onCreate checks media permission and either loads page 0 of the trending feed or asks for the
 * permission, with onRequestPermissionsResult loading it once granted. Each load has the view
 * model point its LiveData at a new request and observes it; the first trending page creates the
 * adapter and scroll listener, and later pages are requested by that listener. The fields keyword,
 * pageTrends and pageSearchs decide which feed the next page comes from and at what offset.
 */
package com.pririnex.giphy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.core.app.ApplicationConfig;
import com.lormelix.EditorScreen;

import app.task.ExportController;

import com.android.volley.RequestQueue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.resources4.BoolResources;
import app.resources4.EditorHolder;
import app.resources4.LayoutResources;
import app.resources4.StringResources;
import app.resources4.ViewIds;

import app.core.Logger;

import app.transfer.TransferListener;
import app.transfer.TransferTask;

import audio.AudioNavigator;
import app.permissions.model.PermissionRequestCode;

import rating.AppSettings;

/**
 * Download callbacks arrive through TransferListener; only onSuccess acts on them, and every
 * callback does nothing once the activity is finishing or destroyed.
 */
public class OnlineGifsActivity extends Hilt_OnlineGifsActivity implements TransferListener {

    /**
     * Holds the list from the latest trending response; firstPageGifs keeps the page-0 list so the
     * close button can put the grid back to it.
     */
    private List<Gifs> trendStickersDefault;
    private List<Gifs> downloadedGifs;
    private List<Gifs> firstPageGifs;
    AppSettings remoteConfiguration;
    private OnlineGifsActivityViewModel onlineGifsActivityViewModel;

    /**
     * Zero-based page counters; a request's offset is page times 25, so page 2 asks for offset 50.
     */
    private int pageSearchs = 0;
    /**
     * An empty keyword means trending mode; loadMoreItems checks it to choose which feed to page.
     */
    private String keyword = "";
    private int pageTrends = 0;
    private RecyclerView giphyRecyclerView;
    private ProgressBar progressBar;
    private OnlineGifsAdapter onlineGifsAdapter = null;
    private ImageView downloadButton;
    private SearchView searchView;
    private LinearLayoutManager linearLayoutManager;
    private ImageButton giphySearchCloseButton;
    ApplicationConfig appConfig;
    TransferTask webAssetDownloader;
    private int offset;
    private RequestQueue requestQueue;
    AudioNavigator permissionManager;
    private View mainLayout;
    ExportController videoEditorTestOptions;
    private View onlineGifsLinearLayout;
    public static final int popularkeywordsListSize = 20;
    /**
     * Intent extra; when true, a finished download is returned to the caller as the activity
     * result.
     */
    public static final String KEY_START_AS_PICKER = "start_as_picker";

    private boolean shouldRunAsPicker = false;

    @Override
    public void onBackPressed() {
        // Back press behaves like the on-screen back button and reports a cancelled result.
        finishWithoutPickResult();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.spick_activity_online_gifs);

        progressBar = (ProgressBar) findViewById(ViewIds.giphy_progress_bar);
        searchView = (SearchView) findViewById(ViewIds.search_gifs);
        giphySearchCloseButton = (ImageButton) findViewById(ViewIds.search_close);

        progressBar.setVisibility(View.VISIBLE);

        downloadButton = (ImageView) findViewById(ViewIds.giphy_downloads);

        trendStickersDefault = new ArrayList<>();
        firstPageGifs = new ArrayList<>();
        downloadedGifs = new ArrayList<>();

        onlineGifsActivityViewModel = new ViewModelProvider(this).get(OnlineGifsActivityViewModel.class);

        mainLayout = findViewById(ViewIds.online_gif_main_layout);

        shouldRunAsPicker = getIntent().getBooleanExtra(KEY_START_AS_PICKER, false);

        // Without the permission nothing loads here; the first page is requested later from
        // onRequestPermissionsResult.
        if (permissionManager.isMediaPermissionGranted()) {
            Logger.info("OnlineGifsActivity.onCreate, Storage permissions have already been granted. Init application!");
            getGifsDefault(0);
        } else {
            Logger.info("OnlineGifsActivity.onCreate, Storage permissions has NOT been granted. Requesting permissions.");
            permissionManager.requestMediaPermission(this, appConfig.getAppName());
        }

        searchView.setIconifiedByDefault(false);
        searchView.setQueryHint(getString(StringResources.SEARCH_GIFS_TEXT));

        // Hide the SearchView's built-in close button; a separate button is used instead
        int id = getResources().getIdentifier("android:id/search_close_btn", null, null);
        ImageView closeButton = searchView.findViewById(id);
        // Zero-size layout params as well as GONE so the hidden button leaves no gap in the search
        // field.
        closeButton.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
        closeButton.setVisibility(View.GONE);

        giphySearchCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                // Resetting both counters and the keyword sends the next scroll-triggered load
                // back to the trending feed.
                pageSearchs = 0;
                pageTrends = 0;
                keyword = "";

                searchView.setQuery("", false);

                // The adapter stays null until the first trending page arrives, so there is
                // nothing to restore before then.
                if (onlineGifsAdapter != null) {
                    onlineGifsAdapter.replaceItemsForSearch(firstPageGifs);
                }
            }
        });

        downloadButton.setOnClickListener(view -> startActivity(new Intent(OnlineGifsActivity.this, DownloadedGifActivity.class)));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A new query restarts at page 0; returning false lets the SearchView perform its
                // default action.
                keyword = query;
                pageSearchs = 0;
                getSearchedGifs(0);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        initBackButton();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (EditorHolder.hasEditor()) {
            EditorHolder.getEditor().setCurrentScreen(EditorScreen.SCREEN_GIPHY_SEARCH_ACTIVITY);
        }
    }

    private void finishWithoutPickResult() {
        // When this activity is embedded in a parent activity, the result must be set on the
        // parent instead.
        if (getParent() == null) {
            setResult(Activity.RESULT_CANCELED, null);
        } else {
            getParent().setResult(Activity.RESULT_CANCELED, null);
        }
        finish();
    }

    /**
     * Loads one trending page at the given offset, with the API key read from
     * remoteConfiguration.getOutputFormat().
     */
    public void getGifsDefault(int offset) {
        String giphyApiKey = remoteConfiguration.getOutputFormat();
        onlineGifsActivityViewModel.init(this, giphyApiKey, offset);
        onlineGifsActivityViewModel.getOnlineGifs().observe(this, new Observer<List<Gifs>>() {
            @Override
            public void onChanged(List<Gifs> stickersCategoryModels) {
                progressBar.setVisibility(View.GONE);

                trendStickersDefault = stickersCategoryModels;

                // Only page 0 creates the adapter and scroll listener; later pages rely on the
                // adapter already existing.
                if (offset == 0) {
                    firstPageGifs = trendStickersDefault;
                    initRecyclerView();
                }

                onlineGifsAdapter.setGifsList(trendStickersDefault);
                // Marks 25 rows from the offset as changed and scrolls there, e.g. offset 25
                // updates rows 25 to 49.
                onlineGifsAdapter.notifyItemRangeChanged(offset, 25);
                giphyRecyclerView.scrollToPosition(offset);
            }
        });
    }

    private void getSearchedGifs(int offset) {
        onlineGifsActivityViewModel.initSearch(this, keyword, offset);
        onlineGifsActivityViewModel.getOnlineGifs().observe(this, new Observer<List<Gifs>>() {
            @Override
            public void onChanged(List<Gifs> stickersCategoryModels) {
                // Search results that arrive before the first trending page has created the
                // adapter are dropped.
                if (onlineGifsAdapter == null) {
                    return;
                }

                // Page 0 of a query replaces the whole grid; later pages insert 25 rows at their
                // offset, e.g. rows 50 to 74 for offset 50.
                if (offset == 0) {
                    onlineGifsAdapter.replaceItemsForSearch(stickersCategoryModels);
                } else {
                    onlineGifsAdapter.setGifsList(stickersCategoryModels);
                    onlineGifsAdapter.notifyItemRangeInserted(offset, 25);
                    giphyRecyclerView.scrollToPosition(offset);
                }
            }
        });
    }

    private void initBackButton() {
        findViewById(ViewIds.giphy_back_button).setOnClickListener(view -> finishWithoutPickResult());
    }

    private void initRecyclerView() {
        giphyRecyclerView = (RecyclerView) findViewById(ViewIds.giphy_recycler_view);
        // The adapter is created once and reused if this runs again; it receives this activity as
        // its download listener context.
        if (onlineGifsAdapter == null) {
            onlineGifsAdapter = new OnlineGifsAdapter(this, webAssetDownloader, this, videoEditorTestOptions);
            giphyRecyclerView.setAdapter(onlineGifsAdapter);
        }

        if (getResources().getBoolean(BoolResources.is_large_screen)) {
            // Three columns on any screen size.
            linearLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
            giphyRecyclerView.setLayoutManager(linearLayoutManager);
        } else {
            linearLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
            giphyRecyclerView.setLayoutManager(linearLayoutManager);
        }

        giphyRecyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            public void loadMoreItems() {
                // Stop paging once the last trending page has been reached
                if (pageTrends == 19) {
                    // pageTrends runs 0 to 19, twenty pages; since this check comes before the
                    // keyword test, search paging also stops once the trending counter has reached
                    // 19.
                    return;
                }

                // The counter is bumped before use, so with pageSearchs at 2 the next request asks
                // for offset 75.
                if (!keyword.isEmpty()) {
                    pageSearchs = pageSearchs + 1;
                    getSearchedGifs(pageSearchs * 25);
                } else {
                    pageTrends = pageTrends + 1;
                    getGifsDefault(pageTrends * 25);
                }

            }

        });
    }

    @Override
    public void onDestroy() {
        // Releases the adapter, detaches it from the list and clears Glide's memory cache before
        // the activity is torn down.
        if (onlineGifsAdapter != null) {
            onlineGifsAdapter.destroy();
        }

        if (null != giphyRecyclerView) {
            giphyRecyclerView.setAdapter(null);
        }

        Glide.get(this).clearMemory();

        super.onDestroy();
    }

    @Override
    public void onSuccess(String resultId, File resultFile) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (shouldRunAsPicker) {
            // Outside picker mode a finished download only stays on disk and the activity remains
            // open.
            returnGifPickResult(resultFile);
        }
    }

    @Override
    public void onProgressUpdate(String resultId, float progress) {

        if (isFinishing() || isDestroyed()) {
            return;
        }
    }

    @Override
    public void onFailure(Exception exception) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pending Volley requests are cancelled whenever the activity leaves the screen.
        VolleySingleton.getInstance(this).cancelAll();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        if (requestCode == PermissionRequestCode.MEDIA_STORAGE_ACCESS.getCode()) {
            // The first page is loaded only when the permission helper reports the grant as true.
            if (permissionManager.onRequestPermissionsResult(this, mainLayout, requestCode, permissions, grantResults, appConfig.getAppName())) {
                getGifsDefault(0);
            }
        } else if (requestCode == PermissionRequestCode.AUDIO_STORAGE_ACCESS.getCode()) {
            // Audio requests go to their own handler; any other code falls through to the
            // framework.
            permissionManager.onAudioResult(this, mainLayout, requestCode, permissions, grantResults, appConfig.getAppName());
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void returnGifPickResult(final File resultFile) {
        final Intent intent = new Intent();
        // The downloaded file is returned as a file URI in the result Intent's data.
        intent.setData(Uri.fromFile(resultFile));
        if (getParent() == null) {
            setResult(Activity.RESULT_OK, intent);
        } else {
            getParent().setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

}
