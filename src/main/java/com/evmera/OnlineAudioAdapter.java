/*
 * Lists online songs in a RecyclerView and lets each row play a preview, download the file, pick
 * it into the host's media repository or delete it. fetchSongList pulls the list for sourceKey
 * from songProvider. Each bind first refreshes download status from disk, then updateView draws
 * the row from playingPosition (the selected row), pendingPosition (a URL lookup in progress) and
 * the per-Uri state held in playlist. Playback resolves a Uri (downloaded file, cached URL or a
 * Firebase Storage lookup) and drives the shared SimpleAudioPlayer, whose callbacks are mapped
 * back to rows through playlist. Downloads run through a FileTransfer that reports back to this
 * adapter; release must be called on teardown so late lookup results are dropped.
 */
package com.evmera;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evmera.models.AudioPickerConfig;
import com.evmera.models.OnlineSong;
import com.core.media.audio.info.AudioInfo;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.melletro.gui.ProgressWheel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.audio.AudioInfoProvider;
import app.audio.AudioMetaData;
import app.core.CrashReporter;
import app.core.Logger;
import app.audio2.SimpleAudioPlayer;
import premium.PremiumRouter;
import rating.DirectoryConfig;
import app.resources13.AppRegistry;
import app.resources13.AudioPickerHost;
import app.resources5.DrawableIds;
import app.resources13.LayoutRes;
import app.resources13.OnlineSongListener;
import app.resources13.OnlineSongPlayer;
import app.resources13.PlaybackStatusUtil;
import app.resources13.ResourceIds2;
import app.resources13.SeekState;
import app.transfer.FileTransfer;
import app.transfer.TransferCallback;

public class OnlineAudioAdapter extends RecyclerView.Adapter
        implements SimpleAudioPlayer.PlayerListener, OnlineSongListener, TransferCallback {

    private final List songCache = new ArrayList();
    /**
     * Replaced wholesale by fetchSongList; every view tag holds a position into this list, so the
     * list must not change between a bind and a click without a notify.
     */
    List songs;
    /**
     * Maps each playback Uri to its row index and keeps the latest player state per Uri;
     * onStateChanged writes it and updateView reads it through getProgressByIndex.
     */
    private final PlaybackStatusUtil playlist;
    /**
     * The song and row of the running file transfer; onProgress and onFailure use currentSong and
     * onSuccess uses currentPosition, so a second onSongPlay before the first finishes retargets
     * those callbacks.
     */
    private OnlineSong currentSong;
    private int currentPosition;
    private StorageReference storage;
    private StorageReference storageRef;
    private FragmentActivity activity;
    /**
     * Only stored and logged; the row's percentage text reads the song's own ratio instead.
     */
    private float downloadProgress;
    private final SeekState playerStateHolder;
    /**
     * Row whose download URL is being looked up, or -1; while set, that row shows the buffering
     * spinner instead of the play icon.
     */
    private int pendingPosition = -1;
    private String sourceKey;
    /**
     * The selected (expanded) row, or -1 for none; itemClickListener toggles it and release clears
     * it.
     */
    private int playingPosition;
    private AudioPickerHost activityCallback = null;
    private AudioPickerConfig config;
    private AudioListAdapter.AudioSelectionListener pickerListener = null;
    private OnlineSongPlayer selectionHandler = null;
    /**
     * Set once by release and read by the asynchronous URL success handler; atomic because that
     * handler is a separate callback from the UI clicks.
     */
    private final AtomicBoolean isDestroyedFlag = new AtomicBoolean(false);
    private LoadingListener loadingListener = null;
    private FolderSource songProvider;
    private AudioInfoProvider metadataReader;
    private PremiumRouter actionHandler;

    /**
     * The download-icon listener is built here because it captures the constructor argument
     * sSelectionHandler rather than the field, so it keeps using that handler even after release
     * clears the field.
     */
    public OnlineAudioAdapter(String tabTitle, FragmentActivity fragmentActivity, AudioPickerHost hostCallback, OnlineSongPlayer sSelectionHandler, AudioPickerConfig pickerConfig, FolderSource onlineSongsProvider, AudioInfoProvider audioFileReader, PremiumRouter actionsHandler) {
        activity = fragmentActivity;
        config = pickerConfig;
        activityCallback = hostCallback;
        selectionHandler = sSelectionHandler;
        songProvider = onlineSongsProvider;
        metadataReader = audioFileReader;
        actionHandler = actionsHandler;
        // Stable ids are the positions themselves (see getItemId).
        setHasStableIds(true);
        playerStateHolder = new SeekState();
        playlist = new PlaybackStatusUtil();
        songs = new ArrayList();
        sourceKey = tabTitle;
        playingPosition = -1;
        downloadIconListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is the binding position written in updateView.
                int position = (int) view.getTag();
                OnlineSong song = (OnlineSong) songs.get(position);

                // With a selection handler, the current preview is paused and the handler gets
                // this adapter as its listener, so its onSongPlay or onSongMenu comes back here;
                // without one the download starts directly.
                if (sSelectionHandler != null) {
                    SimpleAudioPlayer.getInstance().pause();
                    sSelectionHandler.setSongListener(OnlineAudioAdapter.this);
                    sSelectionHandler.playSong(activity, song, position);
                } else {
                    onSongPlay(song, position);
                }
            }
        };
    }

    public void loadSongs() {
        fetchSongList();
    }

    /**
     * Resolves a Uri in a fixed order: the downloaded file when status is 2 and the file is known,
     * then a cached download URL, else a Storage lookup that plays once it completes. With play
     * false the resolved Uri only pauses the player. Example: status 2 but getDownloadedFile
     * returns null falls through to the URL branch.
     */
    private void startPlayback(final int i, final boolean play) {
        final OnlineSong song = (OnlineSong) songs.get(i);

        // download status: 0 not downloaded, 1 in progress, 2 downloaded
        if (song.getDownloadStatus().getIndex() == 2) {
            File downloadedFile = song.getDownloadedFile();

            if (downloadedFile != null) {
                playPauseMedia(Uri.fromFile(downloadedFile), i, play);
                return;
            }
        }

        // A URL cached by an earlier successful lookup skips the Storage round trip.
        if (song.getDownloadURL() != null) {
            playPauseMedia(Uri.parse(song.getDownloadURL()), i, play);
        } else {
            storage = FirebaseStorage.getInstance().getReference();
            // Previews are looked up by the song's preview file name under the "OnlineSongs/"
            // folder, not by its full file name.
            storageRef = storage.child("OnlineSongs/" + song.getPreviewFileName());

            // Marks row i, so the buffering spinner shows on the row whose song is being resolved.
            // It stays set until the URL lookup succeeds or fails, so both listeners
            // clear it.
            pendingPosition = i;
            notifyItemChanged(i);

            storageRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener() {
                // Typed helper; the raw listener's onSuccess below only casts and forwards here.
                public void onUriReady(Uri fileUri) {
                    // The lookup can finish after release. Without this check a torn-down adapter
                    // would notify rows and start playback.
                    if (isDestroyedFlag.get()) {
                        return;
                    }

                    String fileName = fileUri.toString();
                    ((OnlineSong) songs.get(i)).setDownloadURL(fileName);

                    // Cleared before redrawing so the row swaps the spinner back to the play/pause
                    // icon.
                    pendingPosition = -1;
                    notifyItemChanged(i);

                    Uri uri = Uri.parse(fileName);
                    playPauseMedia(uri, i, play);
                }

                @Override
                public void onSuccess(Object object) {
                    onUriReady((Uri) object);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception exception) {
                    // On failure nothing plays; the spinner is cleared so the row becomes
                    // clickable again.
                    Logger.error("OnlineSongAdapter.getDownloadUrlAndStartPlayingAudio, Failure " + exception);
                    pendingPosition = -1;
                    notifyItemChanged(i);
                }
            });
        }
    }

    /**
     * Same order as startPlayback but without the lookup; null tells the caller that a Storage
     * lookup is still needed.
     */
    private Uri getPlaybackUri(OnlineSong song) {
        if (song.getDownloadStatus().getIndex() == 2) {
            File downloadedFile = song.getDownloadedFile();

            if (downloadedFile != null) {
                return Uri.fromFile(downloadedFile);
            }
        }

        if (song.getDownloadURL() != null) {
            return Uri.parse(song.getDownloadURL());
        }

        return null;
    }

    /**
     * On a null or empty result the field still takes that value, but neither the loading listener
     * nor the RecyclerView is told, so the loading spinner stays visible until a later call
     * succeeds.
     */
    public void fetchSongList() {
        songs = songProvider.filterItems(sourceKey);

        if (songs == null || songs.isEmpty()) {
            return;
        }

        if (loadingListener != null) {
            loadingListener.hideLoadingProgress();
        }

        notifyDataSetChanged();
    }

    /**
     * The flag is set first so any lookup finishing afterwards returns early. Listener
     * registration with the player is left to the fragment's onPause and onResume.
     */
    public void release() {
        isDestroyedFlag.set(true);

        playingPosition = -1;
        SimpleAudioPlayer.getInstance().pause();
        pickerListener = null;

        if (selectionHandler != null) {
            selectionHandler.setSongListener(null);
            selectionHandler = null;
        }
    }

    @Override
    public int getItemCount() {
        // Guards the null list that fetchSongList may store.
        return songs == null ? 0 : songs.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * On play, the Uri-to-row mapping is recorded before playback starts so player callbacks can
     * find the row. Player errors are logged and reported, not rethrown, so a click never crashes
     * the list.
     */
    private void playPauseMedia(Uri uri, int index, boolean isPlaying) {
        try {
            if (isPlaying) {
                playlist.setIndex(uri, index);
                SimpleAudioPlayer.getInstance().play(activity, uri);
            } else {
                SimpleAudioPlayer.getInstance().pause();
            }
        } catch (Exception e) {
            Logger.error("OnlineAudioAdapter.playPauseMedia, PlayerError: " + e);
            CrashReporter.reportException(e);
        }
    }

    public void setPickerListener(AudioListAdapter.AudioSelectionListener listener) {
        pickerListener = listener;
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    /**
     * Only upgrades status to 2 when a file with the song's name exists in the download directory;
     * it never downgrades, so deleteClickListener resets status itself. Runs on each bind and each
     * row click.
     */
    private void checkDownloadedFile(int position) {
        OnlineSong song = (OnlineSong) songs.get(position);
        File file = new File(DirectoryConfig.getInstance().getAudioDownloadDirPath(), song.getFileName());

        if (file.exists()) {
            song.getDownloadStatus().setIndex(2);
        }
    }

    @Override
    public void onSongPlay(OnlineSong song, int position) {
        currentSong = song;
        currentPosition = position;

        FileTransfer fileManager = AppRegistry.getSessionStore().create(activity);
        String sourcePath = "OnlineSongs/" + song.getFileName();
        fileManager.setCallback(this);
        File destinationFile = new File(DirectoryConfig.getInstance().getAudioDownloadDirPath(), song.getFileName());
        fileManager.copy(new File(sourcePath), destinationFile);
    }

    @Override
    public void onSongMenu(OnlineSong song, int position) {
        // Every song's menu leads to the upgrade screen; song and position are not used.
        actionHandler.showUpgradeScreen(activity);
    }

    @Override
    public void onProgressChanged(Uri uri, int state) {
        int index = playlist.getIndex(uri);

        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    @Override
    public void onStateChanged(Uri uri, int state) {
        // The state is stored before the redraw so updateView reads the new value.
        playlist.setProgress(uri, state);

        int index = playlist.getIndex(uri);

        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    @Override
    public void onProgress(float progress) {
        downloadProgress = progress;
        currentSong.getDownloadStatus().setIndex(1);
        notifyItemChanged(currentPosition);
        Logger.debug("AdapterProgress" + downloadProgress);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            OnlineSong song = (OnlineSong) songs.get(position);

            if (song != null && viewHolder instanceof OnlineAudioAdapter.OnlineAudioViewHolder) {
                checkDownloadedFile(position);
                ((OnlineAudioAdapter.OnlineAudioViewHolder) viewHolder).updateView(song);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.apick_online_audio_list_item, parent, false);
        ImageButton pickButton = (ImageButton) view.findViewById(ResourceIds2.downloaded);
        ImageButton deleteButton = (ImageButton) view.findViewById(ResourceIds2.deleteIcon);
        ImageButton downloadButton;

        if (config.isAudioPickingEnabled()) {
            pickButton.setOnClickListener(pickClickListener);
        } else {
            pickButton.setEnabled(false);
        }

        ((ImageView) view.findViewById(ResourceIds2.audio_list_item_icon)).setOnClickListener(playPauseListener);
        downloadButton = (ImageButton) view.findViewById(ResourceIds2.download_icon);
        view.setOnClickListener(itemClickListener);
        downloadButton.setOnClickListener(downloadIconListener);
        deleteButton.setOnClickListener(deleteClickListener);
        ((SeekBar) view.findViewById(ResourceIds2.online_music_playback_progress)).setOnSeekBarChangeListener(seekBarListener);

        return new OnlineAudioAdapter.OnlineAudioViewHolder(view);
    }

    @Override
    public void onSuccess() {
        // Looks the song up by currentPosition, then marks it downloaded at 100 percent so the row
        // shows the delete and pick controls.
        OnlineSong song = (OnlineSong) songs.get(currentPosition);
        song.getDownloadStatus().setIndex(2);
        song.getDownloadStatus().setRatio(100.0f);
        song.setDownloadURL(song.getDownloadURL());
        notifyItemChanged(currentPosition);
    }

    @Override
    public void onFailure(Exception exception) {
        Logger.error("OnlineAudioAdapter.onFailure: " + exception.toString());
        CrashReporter.reportException(exception);
        // Resetting to 0 brings the download button back on the selected row.
        currentSong.getDownloadStatus().setIndex(0);
        notifyItemChanged(currentPosition);
    }

    /**
     * Called by fetchSongList only after a non-empty list arrives.
     */
    public interface LoadingListener {
        void hideLoadingProgress();
    }

    /**
     * Keeps no view references; updateView looks each view up by id on every bind.
     */
    public class OnlineAudioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public OnlineAudioViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Called with the pick button: it is visible only for downloaded songs, with the selector
         * background on the selected row and a transparent one elsewhere; isPlaying here means the
         * row is selected.
         */
        private void updateDownloadButton(int downloadStatus, ImageButton downloadButton, boolean isPlaying) {
            if (isPlaying) {
                if (downloadStatus == 2) {
                    downloadButton.setBackgroundResource(DrawableIds.apick_online_audio_list_btn_back_selector);
                    downloadButton.setVisibility(View.VISIBLE);
                } else {
                    downloadButton.setVisibility(View.GONE);
                }
            } else if (downloadStatus == 2) {
                downloadButton.setBackgroundResource(DrawableIds.transparent_background);
                downloadButton.setVisibility(View.VISIBLE);
            } else {
                downloadButton.setVisibility(View.GONE);
            }
        }

        /**
         * Row state combines three sources: playingPosition for the selected row, pendingPosition
         * for a URL lookup, and the playlist state, where 3 shows the pause icon and 2 the
         * buffering spinner. Every button's tag is reset to the binding position because views are
         * recycled.
         */
        public void updateView(OnlineSong song) {
            if (song == null) {
                Logger.warn("OnlineAudioAdapter.updateView: song is null!");
                return;
            }

            if (playingPosition == getBindingAdapterPosition()) {
                Logger.debug("OnlineAudioAdapter.updateView: download status" + song.getDownloadStatus().getIndex());
            }

            ImageButton deleteButton;
            ImageButton pickButton;
            ProgressWheel downloadProgressWheel;
            int downLoadPercentage;
            View creditLayout;
            TextView sourceView;
            TextView authorLabel;
            TextView authorNameLabel;
            TextView songTitle;
            boolean isDownloaded = song.getDownloadStatus().getIndex() == 2;
            final ImageButton downloadButton = (ImageButton) itemView.findViewById(ResourceIds2.download_icon);
            downloadButton.setTag(getBindingAdapterPosition());
            pickButton = (ImageButton) itemView.findViewById(ResourceIds2.downloaded);
            pickButton.setTag(getBindingAdapterPosition());
            deleteButton = (ImageButton) itemView.findViewById(ResourceIds2.deleteIcon);
            deleteButton.setTag(getBindingAdapterPosition());
            downloadProgressWheel = (ProgressWheel) itemView.findViewById(ResourceIds2.progressWheel);
            downLoadPercentage = (int) song.getDownloadStatus().getRatio();
            sourceView = (TextView) itemView.findViewById(ResourceIds2.music_source_url_text);
            authorLabel = (TextView) itemView.findViewById(ResourceIds2.musicBy);
            authorNameLabel = (TextView) itemView.findViewById(ResourceIds2.author);
            TextView creditLabel = (TextView) itemView.findViewById(ResourceIds2.musician_credit);
            songTitle = (TextView) itemView.findViewById(ResourceIds2.songTitle);
            final ImageView playPauseButton = (ImageView) itemView.findViewById(ResourceIds2.audio_list_item_icon);
            playPauseButton.setTag(getBindingAdapterPosition());
            final SeekBar pickerSeekBar = (SeekBar) itemView.findViewById(ResourceIds2.online_music_playback_progress);

            if (isDownloaded) {
                // The seek bar is only offered for downloaded files.
                pickerSeekBar.setVisibility(View.VISIBLE);
            } else {
                pickerSeekBar.setVisibility(View.GONE);
            }

            // playback state 3 shows the pause icon, state 2 the buffering indicator
            final int playbackStatus = playlist.getProgressByIndex(getBindingAdapterPosition());

            if (playbackStatus == 3) {
                playPauseButton.setImageResource(DrawableIds.ic_pause);

                if (isDownloaded) {
                    int progress = SimpleAudioPlayer.getInstance().getProgress();

                    // Progress only moves forward here; a lower player value leaves the bar where
                    // it is, and unselected rows are reset to 0 further down.
                    if (progress > pickerSeekBar.getProgress()) {
                        pickerSeekBar.setProgress(progress);
                    }
                }
            } else {
                playPauseButton.setImageResource(DrawableIds.ic_play);
            }

            final ProgressBar playBackProgress = (ProgressBar) itemView.findViewById(ResourceIds2.audio_list_item_buffering_progress);
            // Despite the name, true means the spinner replaces the play/pause icon, either during
            // a URL lookup or while the player buffers.
            boolean isPlaying = pendingPosition == getBindingAdapterPosition() || playbackStatus == 2;

            if (isPlaying) {
                playPauseButton.setVisibility(View.INVISIBLE);
                playBackProgress.setVisibility(View.VISIBLE);
            } else {
                playBackProgress.setVisibility(View.INVISIBLE);
                playPauseButton.setVisibility(View.VISIBLE);
            }

            ((TextView) itemView.findViewById(ResourceIds2.duration)).setText(song.getDuration());
            sourceView.setText(song.getSourceURL());
            authorNameLabel.setText(song.getMusician());
            songTitle.setText(song.getSongName());
            itemView.setTag(getBindingAdapterPosition());
            creditLayout = itemView.findViewById(ResourceIds2.online_music_credit_musician_layout);
            boolean isTheCurrent = playingPosition == getBindingAdapterPosition();

            // Only the selected row shows the credit and the download controls matching the
            // status: button for 0, wheel for 1, delete button for 2.
            if (isTheCurrent) {
                creditLayout.setVisibility(View.VISIBLE);

                if (song.getDownloadStatus().getIndex() == 0) {
                    downloadProgressWheel.setVisibility(View.GONE);
                    downloadButton.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.GONE);
                    Logger.debug("Vis : GONE1");
                    Logger.debug("OnlineAudioAdapter.updateView: download status DownloadStatus.STATUS_NOT_DOWNLOADED");
                } else if (song.getDownloadStatus().getIndex() == 1) {
                    Logger.debug("Vis : GONE2");
                    downloadButton.setVisibility(View.GONE);
                    downloadProgressWheel.setVisibility(View.VISIBLE);
                    // Percent maps to degrees: 45 percent gives 45 * 3.6 = 162, and 100 percent
                    // gives a full 360.
                    float angle = (downLoadPercentage * 3.6f);
                    downloadProgressWheel.setProgress(Math.round(angle));
                    downloadProgressWheel.setText(downLoadPercentage + "%");
                    Logger.debug("OnlineAudioAdapter.updateView: download status DownloadStatus.STATUS_DOWNLOAD_IN_PROGRESS");
                } else {
                    downloadButton.setVisibility(View.GONE);
                    downloadProgressWheel.setText("100%");
                    downloadProgressWheel.setProgress(360);
                    downloadProgressWheel.setVisibility(View.GONE);
                    creditLayout.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.VISIBLE);
                    Logger.debug("Vis : VIS1");
                    Logger.debug("OnlineAudioAdapter.updateView: download status DownloadStatus.STATUS_DOWNLOADED");
                }
            } else {
                // Unselected rows hide everything except the progress wheel during a download, so
                // progress stays visible after the user selects another row.
                pickerSeekBar.setProgress(0);
                creditLayout.setVisibility(View.GONE);
                downloadProgressWheel.setVisibility(View.GONE);
                downloadButton.setVisibility(View.GONE);

                if (song.getDownloadStatus().getIndex() == 1) {
                    creditLayout.setVisibility(View.GONE);
                    downloadProgressWheel.setVisibility(View.VISIBLE);
                    float angle = (downLoadPercentage * 3.6f);
                    downloadProgressWheel.setProgress(Math.round(angle));
                    downloadProgressWheel.setText(downLoadPercentage + "%");
                } else {
                    downloadProgressWheel.setVisibility(View.GONE);
                }
            }

            // The conditional reduces to isTheCurrent.
            updateDownloadButton(song.getDownloadStatus().getIndex(), pickButton, playingPosition == getBindingAdapterPosition() ? isTheCurrent : false);
        }

        public void onClick(View view) {
        }
    }

    /**
     * Clicking the selected row deselects it and pauses; clicking another row selects it, starts
     * playback and redraws both rows. Example: with row 2 selected, clicking row 5 sets
     * playingPosition to 5, plays it and redraws rows 2 and 5; clicking row 5 again sets it to -1
     * and pauses.
     */
    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int oldPlayingPosition = playingPosition;

            playingPosition = (int) v.getTag();
            // Refreshes status first so startPlayback can prefer a file that was downloaded
            // outside this adapter.
            checkDownloadedFile(playingPosition);

            if (oldPlayingPosition == playingPosition) {
                playingPosition = -1;
                startPlayback(oldPlayingPosition, false);

                if (oldPlayingPosition >= 0) {
                    notifyItemChanged(oldPlayingPosition);
                }
            } else {
                startPlayback(playingPosition, true);

                if (oldPlayingPosition >= 0) {
                    notifyItemChanged(oldPlayingPosition);
                }

                notifyItemChanged(playingPosition);
            }
        }
    };

    /**
     * Adds the downloaded file to the host's media repository as an AudioInfo, with a random id in
     * the range 0 to Integer.MAX_VALUE - 1 and file metadata when it can be read. A song without a
     * local file is reported as an exception instead of being picked.
     */
    View.OnClickListener pickClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getTag() == null) {
                return;
            }

            int position = (int) view.getTag();
            OnlineSong favoriteSong = (OnlineSong) songs.get(position);

            if (activityCallback != null && favoriteSong != null) {
                File file = favoriteSong.getDownloadedFile();

                if (file != null) {
                    AudioInfo.AudioInfoBuilder builder = new AudioInfo.AudioInfoBuilder()
                            .withFilePath(file)
                            .withUri(Uri.fromFile(file))
                            .withId((int) (Math.random() * Integer.MAX_VALUE))
                            .withArtist(favoriteSong.getMusician())
                            .withName(favoriteSong.getSongName());

                    AudioMetaData metaData = metadataReader.readMetadata(file);

                    if (metaData != null) {
                        builder.withMetaData(metaData);
                    }

                    activityCallback.getMediaRepository().add(builder.build());

                    if (pickerListener != null) {
                        pickerListener.onAudioPicked();
                    }
                } else {
                    CrashReporter.reportException(new AudioPickerException(favoriteSong.toString()));
                }
            }
        }
    };

    /**
     * Status goes back to 0 only when the file was actually deleted; otherwise the row is left
     * unchanged.
     */
    View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getTag() == null) {
                return;
            }

            int position = (int) view.getTag();
            OnlineSong song = (OnlineSong) songs.get(position);

            if (activityCallback != null) {
                File file = song.getDownloadedFile();

                if (file != null && file.delete()) {
                    song.getDownloadStatus().setIndex(0);
                    notifyItemChanged(position);
                }
            }
        }
    };

    /**
     * Touching the bar pauses playback; releasing seeks to the bar's value and resumes, in the
     * same units the player's getProgress feeds the bar in updateView.
     */
    SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            SimpleAudioPlayer.getInstance().pause();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            SimpleAudioPlayer.getInstance().seekTo(seekBar.getProgress());
            SimpleAudioPlayer.getInstance().resume();
        }
    };

    /**
     * With no resolvable Uri, startPlayback performs the lookup and then plays. Otherwise this
     * toggles: it plays when the player does not report this Uri as playing and pauses when it
     * does.
     */
    View.OnClickListener playPauseListener = new View.OnClickListener() {
        public void onClick(View view) {
            int position = (int) view.getTag();
            OnlineSong song = (OnlineSong) songs.get(position);
            Uri uri = getPlaybackUri(song);

            if (uri == null) {
                startPlayback(position, true);
                return;
            }

            boolean isPlaying = !SimpleAudioPlayer.getInstance().isPlayingUri(uri);
            playPauseMedia(uri, position, isPlaying);
        }
    };

    /**
     * Assigned in the constructor.
     */
    View.OnClickListener downloadIconListener;
}
