/*
 * Hosts a five-tab audio picker and returns the chosen tracks to the caller. onCreate reads the
 * picker config from the intent, loads the album and artist lists, and builds the tab fragments,
 * reusing any that the fragment manager restored. It then wires the pager, tabs and search field,
 * starts the online song load and asks for the audio permission if it is missing. The tabs reach
 * shared state through the host and data-provider methods: one AudioSelection that onAudioPicked
 * turns into the result, the album and artist lists, the config, and the search listeners that
 * every query change is sent to. Back presses go to the shown tab before they close the picker.
 */
package com.evmera;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.core.app.IPremiumManager;
import com.core.media.audio.data.AudioSelection;
import com.core.media.audio.info.IAudioInfo;
import com.evmera.models.AudioPickerConfig;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import ads.rewarded.AudioAdHelper;
import ads.rewarded.EditorStateEvent;
import ads.rewarded.RewardStatus;
import app.audio.AudioInfoProvider;
import app.audio.gallery.AudioGallery;
import app.core.Logger;
import app.resources13.AlbumList;
import app.resources13.AlbumListManager;
import app.resources13.ArtistList;
import app.resources13.ArtistListManager;
import app.resources13.AudioPickerChangeObserver;
import app.resources13.AudioPickerClickListener;
import app.resources13.AudioPickerDataProvider;
import app.resources13.AudioPickerHost;
import app.resources13.HiltActivityBase;
import app.resources13.LayoutRes;
import app.resources13.ResourceIds2;
import app.resources13.SearchQueryListener;
import app.resources13.StringIds;
import audio.AudioNavigator;
import rating.AppSettings;

/**
 * The audio picker (started by {@link app.resources13.AudioPickerBuilder}): tabs for the device's
 * tracks, albums, artists and folders and for the online songs. A pick comes back as the activity
 * result, the picked tracks in the {@link AudioPickerConfig#EXTRA_AUDIO} list; the back button
 * cancels.
 */
public class AudioPickerActivity extends HiltActivityBase
        implements AudioPickerHost, AudioPickerDataProvider, AudioListAdapter.AudioSelectionListener {

    /**
     * Of these collaborators only audioAdHelper is null-checked; the others are used directly in
     * onCreate, onRequestPermissionsResult and onDestroy, so they must be set before onCreate
     * runs.
     */
    public AudioGallery audioGallery;
    public AudioInfoProvider audioInfoProvider;
    public FolderSource folderSource;
    public AudioNavigator audioNavigator;
    public IPremiumManager premiumManager;
    public AppSettings appSettings;
    public AudioAdHelper audioAdHelper;

    public AudioPickerConfig config;
    /**
     * The one selection all tabs add to through getMediaRepository; onAudioPicked copies its items
     * into the result.
     */
    public final AudioSelection mediaRepository = new AudioSelection();
    public final AlbumListManager albumList = new AlbumListManager();
    public final ArtistListManager artistList = new ArtistListManager();
    /**
     * Tabs register here through addSearchListener; setSearchEnabled empties it for a moment and
     * then restores it.
     */
    public final List<SearchQueryListener> searchListeners = new ArrayList<>();
    /**
     * Index order is the tab order; onCreate casts the last entry to the online fragment, and
     * onBackPressed indexes this list by the selected tab position.
     */
    public final List<Fragment> pages = new ArrayList<>();
    public TabLayout tabLayout;
    public SearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra falls back to a default config, so config is never null after this line
        // and getConfig can return it unchecked.
        config = getIntent().getParcelableExtra(AudioPickerConfig.EXTRA_AUDIO);
        if (config == null) {
            config = new AudioPickerConfig();
        }
        setContentView(LayoutRes.apick_activity_audio_picker);

        if (config.getToolBarTitle() != null) {
            ((TextView) findViewById(com.melletro.R.id.audio_picker_title)).setText(config.getToolBarTitle());
        }
        findViewById(ResourceIds2.audio_picker_back_button).setOnClickListener(new AudioPickerClickListener(this));

        searchView = findViewById(ResourceIds2.audio_search_view);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets the SearchView do its own default submit handling; results
                // come only from the per-keystroke changes below.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The loop runs over a copy, so a listener that adds or removes listeners during
                // the callback cannot break the iteration.
                for (SearchQueryListener listener : new ArrayList<>(searchListeners)) {
                    listener.onQueryTextChange(newText);
                }
                return true;
            }
        });
        findViewById(ResourceIds2.audio_picker_toolbar_btn_search).setOnClickListener(v -> {
            searchView.setVisibility(View.VISIBLE);
            // Un-iconifying expands the field and focuses it, so the user can type at once.
            searchView.setIconified(false);
        });

        // The album and artist tabs read these lists (MediaStore cursors) from their setup on.
        albumList.reload(this);
        artistList.reload(this);

        final List<String> titles = new ArrayList<>();
        // Each tab is built fresh even when a restored one is used instead; the extra instance is
        // simply dropped.
        pages.add(restoredOr(0, new AudioPickerFragment()));
        titles.add(getString(StringIds.apick_Track));
        pages.add(restoredOr(1, new AlbumFragment()));
        titles.add(getString(StringIds.ALBUMS));
        pages.add(restoredOr(2, new ArtistFragment()));
        titles.add(getString(StringIds.ARTISTS));
        pages.add(restoredOr(3, new FolderFragment()));
        titles.add(getString(StringIds.apick_Folder));
        pages.add(restoredOr(4, OnlineAudioTrackFragment.newInstance("OnlineSongs", config)));
        titles.add(getString(StringIds.FREE_ONLINE_MUSIC));

        ViewPager viewPager = findViewById(com.melletro.R.id.audio_picker_viewpager);
        // A limit equal to the page count keeps all five fragments alive while the user switches
        // tabs, so their search listeners and tab state are kept.
        viewPager.setOffscreenPageLimit(pages.size());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        tabLayout = findViewById(ResourceIds2.audio_picker_mainMenuTabContainer);
        // The tab labels come from getPageTitle above. tabLayout is set only here, so
        // onBackPressed and the tab-listener methods rely on onCreate having reached this line.
        tabLayout.setupWithViewPager(viewPager);

        if (audioAdHelper != null) {
            audioAdHelper.getStatusEvents().observe(this, new AudioPickerChangeObserver(this));
        }

        // The online tab lists the song catalogue once it is loaded (cache or storage).
        final OnlineAudioTrackFragment onlinePage = (OnlineAudioTrackFragment) pages.get(pages.size() - 1);
        // The listener is added before reload is called, so this load's outcome reaches the online
        // page however soon it arrives.
        folderSource.addListener(new OnlineSongDataManager.SongDataListener() {
            @Override
            public void onLoaded() {
                onlinePage.reloadSongs();
            }

            @Override
            public void onFailed() {
                Logger.error("AudioPickerActivity: the online songs could not be loaded");
            }
        });
        folderSource.reload(this);
        // The device's tracks, albums and artists need the audio permission (its own from API 33).
        if (!audioNavigator.isAudioPermissionGranted()) {
            audioNavigator.requestAudioPermission(this, "Audio Picker");
        }
    }

    /** The tab the fragment manager kept for this position (the pager's tag), else the new one. */
    private Fragment restoredOr(int position, Fragment created) {
        // FragmentPagerAdapter tags the fragments it adds as "android:switcher:" + pager view id +
        // ":" + position. After a recreation the manager re-adds them under those tags, and
        // reusing them keeps pages pointing at the fragments the pager actually shows rather than
        // at unattached copies.
        Fragment restored = getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + com.melletro.R.id.audio_picker_viewpager + ":" + position);
        return restored != null ? restored : created;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only when onAudioResult returns true are the gallery and the two lists read again; the
        // lists loaded in onCreate may have been read before the permission was granted.
        if (audioNavigator.onAudioResult(this, findViewById(android.R.id.content), requestCode, permissions, grantResults, "Audio Picker")) {
            audioGallery.refresh();
            albumList.reload(this);
            artistList.reload(this);
        }
    }

    @Override
    protected void onDestroy() {
        // These lists are reloaded in onCreate and after the permission result and are closed only
        // here, before super.onDestroy.
        albumList.close();
        artistList.close();
        // the gallery is the app's one: a filter a tab set (an artist's tracks) ends with the picker
        audioGallery.clearFilter();
        super.onDestroy();
    }

    /**
     * Back (from the search field too) goes to the shown tab first: an album's, artist's or
     * folder's tracks go back to its list, and the search closes; else the picker closes.
     */
    @Override
    public void onBackPressed() {
        Fragment shown = pages.get(tabLayout.getSelectedTabPosition());
        // Only the album, artist and folder tabs can consume back. The tracks and online tabs fall
        // through as false, and the default back then finishes the picker with its result still
        // RESULT_CANCELED.
        if (shown instanceof AlbumFragment ? ((AlbumFragment) shown).handleBack()
                : shown instanceof ArtistFragment ? ((ArtistFragment) shown).handleBack()
                : shown instanceof FolderFragment && ((FolderFragment) shown).handleBack()) {
            setSearchEnabled(false);
        } else {
            super.onBackPressed();
        }
    }

    /** The back button: nothing picked. */
    public static void finishFromView(AudioPickerActivity activity, View view) {
        // The result is set before finish so the caller receives RESULT_CANCELED with no data.
        activity.setResult(RESULT_CANCELED);
        activity.finish();
    }

    /** A rewarded ad (for an online song's download) ended; only its outcome is logged here. */
    public static void handleRewardStatus(AudioPickerActivity activity, EditorStateEvent event) {
        // Every status is logged at debug level; only a failure to show the ad is also logged as
        // an error.
        Logger.debug("AudioPickerActivity.handleRewardStatus: " + event.getStatus());
        if (event.getStatus() == RewardStatus.STATUS_REWARDED_AD_SHOW_FAILED) {
            Logger.error("AudioPickerActivity: rewarded ad could not be shown");
        }
    }

    @Override
    public void onAudioPicked() {
        // The copy keeps the result from changing if the selection is modified later.
        ArrayList<IAudioInfo> picked = new ArrayList<>(mediaRepository.items);
        Intent data = new Intent();
        // The raw cast lets a list typed by the IAudioInfo interface pass as a Parcelable list, so
        // every picked item must really be Parcelable when the intent is written.
        data.putParcelableArrayListExtra(AudioPickerConfig.EXTRA_AUDIO, (ArrayList) picked);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public AudioSelection getMediaRepository() {
        return mediaRepository;
    }

    @Override
    public AudioPickerConfig getConfig() {
        return config;
    }

    @Override
    public void addTabSelectedListener(TabLayout.OnTabSelectedListener listener) {
        tabLayout.addOnTabSelectedListener(listener);
    }

    @Override
    public void removeTabSelectedListener(TabLayout.OnTabSelectedListener listener) {
        tabLayout.removeOnTabSelectedListener(listener);
    }

    @Override
    public void setSearchEnabled(boolean enabled) {
        searchView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        if (!enabled) {
            // closed and emptied without telling the tabs: the one that asked keeps its own filter
            // (an artist's tracks); the search button stays, its search then filters those tracks
            List<SearchQueryListener> listening = new ArrayList<>(searchListeners);
            // setQuery fires onQueryTextChange synchronously; with the list empty, that "" change
            // reaches no tab.
            searchListeners.clear();
            searchView.setQuery("", false);
            searchListeners.addAll(listening);
            // the closed field's focus goes back to the page, whose view takes the back key
            findViewById(com.melletro.R.id.audio_picker_viewpager).requestFocus();
        }
    }

    @Override
    public AlbumList getAlbumList() {
        return albumList;
    }

    @Override
    public ArtistList getArtistList() {
        return artistList;
    }

    @Override
    public void addSearchListener(SearchQueryListener listener) {
        // Duplicates are refused, so each listener gets one call per change, and the single remove
        // in removeSearchListener fully unregisters it.
        if (!searchListeners.contains(listener)) {
            searchListeners.add(listener);
        }
    }

    @Override
    public void removeSearchListener(SearchQueryListener listener) {
        searchListeners.remove(listener);
    }
}
