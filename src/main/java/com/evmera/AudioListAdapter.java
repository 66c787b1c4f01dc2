/*
 * Shows the audio tracks of a gallery as rows the user can preview, choose one of, or tick several
 * of, and keeps each row's play icon and seek bar in step with one shared player. The constructor
 * observes the gallery's list and redraws every row when it changes. Rows carry their adapter
 * position in view tags, which a few shared click listeners read back. Playback callbacks map a
 * Uri to the row recorded when it began playing, so only that row is redrawn. A choice is written
 * to the host's media repository and, in single mode, reported to the selection listener.
 */
package com.evmera;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.core.CrashReporter;
import app.core.Logger;
import app.audio.gallery.AudioGallery;
import app.player.helpers.AudioPlaylist;
import app.audio.AudioMetaData;
import app.audio.AudioMetaLoader;
import app.audio2.SimpleAudioPlayer;
import app.resources13.AudioPickerHost;
import app.resources13.DrawableIds;
import app.resources13.LayoutRes;
import app.resources13.PlaybackStatusUtil;
import app.resources13.ResourceIds2;
import app.util.TimeUtils;

import com.core.media.audio.info.AudioInfo;
import com.core.media.audio.info.IAudioInfo;
import com.core.media.av.AVInfo;
import com.core.media.common.info.IMediaInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class AudioListAdapter extends RecyclerView.Adapter
        implements SimpleAudioPlayer.PlayerListener {

    /**
     * Used only to start playback and to inflate rows.
     */
    private final Activity activity;
    private final AudioGallery gallery;
    private final AudioPickerHost host;
    private final AudioMetaLoader metadataLoader;
    private final AudioPlaylist durationResolver;

    /**
     * Position of the expanded row that shows the select button and seek bar; -1 means no row is
     * expanded.
     */
    private int selectedPosition = -1;
    /**
     * Maps a track Uri to the row that started it and to its last player state, so player
     * callbacks, which only carry a Uri, can find the row to redraw.
     */
    private final PlaybackStatusUtil playbackStates = new PlaybackStatusUtil();
    /**
     * Replaced as a whole by the gallery observer; rows are bound from this list.
     */
    private List audioList = new ArrayList<>();

    public interface AudioSelectionListener {
        void onAudioPicked();
    }

    private AudioSelectionListener selectionListener = null;

    public AudioListAdapter(
            Activity activity,
            LifecycleOwner lifecycle,
            AudioPickerHost host,
            AudioGallery gallery,
            AudioMetaLoader metadataLoader,
            AudioPlaylist durationResolver) {
        super();

        Logger.debug("AudioListRecyclerAdapter.constructor");

        this.activity = activity;
        this.host = host;
        this.gallery = gallery;
        this.metadataLoader = metadataLoader;
        this.durationResolver = durationResolver;

        // The observer is tied to the given lifecycle, so updates stop when it ends; each update
        // swaps the list and redraws all rows.
        gallery.getAudioList().observe(lifecycle,
                new Observer<List>() {
                    @Override
                    public void onChanged(List audioList) {
                        Logger.logDebug("AudioListRecylerAdapter", "_AUDIO_ onChanged: audioList size: " + audioList.size());

                        AudioListAdapter.this.setAudioList(audioList);
                    }
                });
    }

    public void setAudioList(List audioList) {
        this.audioList = audioList;
        notifyDataSetChanged();
    }

    /**
     * Releases the shared player and forgets all row states and the expanded row, so the next play
     * starts from scratch.
     */
    public void stopAndReset() {
        SimpleAudioPlayer.getInstance().release();
        playbackStates.clear();
        selectedPosition = -1;
    }

    public void setSelectionListener(AudioSelectionListener listener) {
        this.selectionListener = listener;
    }

    /**
     * A negative position or a null entry does nothing; otherwise playback is started or paused
     * and the row is redrawn so its icon and seek bar follow.
     */
    private void togglePlayback(int pos, boolean play) {
        if (pos < 0)
            return;

        IAudioInfo audioInfo = (IAudioInfo) audioList.get(pos);
        if (audioInfo == null)
            return;

        playPauseMedia(audioInfo, pos, play);
        notifyItemChanged(pos);
    }

    /**
     * Failures are logged and reported but not rethrown, so a bad track cannot crash the click
     * handler.
     */
    private void playPauseMedia(IAudioInfo audioInfo, int pos, boolean play) {
        try {
            if (!play) {
                // Pause takes no Uri, so it pauses whatever the shared player is playing.
                SimpleAudioPlayer.getInstance().pause();
            } else {
                // The row is recorded before play starts, so state callbacks that arrive for this
                // Uri already find their row.
                playbackStates.setIndex(audioInfo.getUri(), pos);
                SimpleAudioPlayer.getInstance().play(activity, audioInfo.getUri());
            }
        } catch (Throwable t) {
            Logger.error("AudioListRecylerAdapter.playPauseMedia, " + t);
            CrashReporter.reportException(t);
        }
    }

    /**
     * Expands and plays the tapped row, or collapses and pauses it when it was already expanded.
     */
    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag == null) {
                Logger.error("AudioListRecyclerAdapter.mainItemClickListener.onClick, tag is null!");
                return;
            }
            int old = selectedPosition;
            selectedPosition = (int) tag;
            // Example: row 2 expanded, row 2 tapped again: the position goes back to -1, playback
            // of row 2 pauses and row 2 is redrawn collapsed.
            if (old == selectedPosition) {
                selectedPosition = -1;
                togglePlayback(old, false);
                if (old >= 0)
                    notifyItemChanged(old);
            } else {
                // Example: row 2 expanded, row 5 tapped: row 5 starts playing, and both rows 2 and
                // 5 are redrawn so only row 5 shows its controls.
                togglePlayback(selectedPosition, true);
                if (old >= 0)
                    notifyItemChanged(old);
                notifyItemChanged(selectedPosition);
            }
        }
    };

    /**
     * Chooses one track in single mode; a track is only chosen once it has a valid duration.
     */
    private final View.OnClickListener selectButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // In multiple mode choices are made with the checkboxes, so this button does nothing.
            if (host.getConfig().isMultipleMode())
                return;
            Object tag = view.getTag();
            if (tag == null) {
                Logger.error("AudioListRecyclerAdapter.songOKButtonClickListener.onClick, tag is null!");
                return;
            }
            int pos = (int) tag;

            // The track is read from the gallery by the row's position.
            IAudioInfo audioInfo = gallery.getAudioInfo(pos);
            if (audioInfo == null)
                return;

            boolean waiting = false;
            // Without a valid duration, metadata is loaded first, by file path when there is one
            // and otherwise by Uri.
            if (!audioInfo.hasValidDuration()) {
                Future future = null;

                if (audioInfo.hasFilePath()) {
                    future = metadataLoader.loadByPath(audioInfo.getFilePath().getAbsolutePath());
                } else {
                    future = metadataLoader.loadByUri(audioInfo.getUri());
                }

                AudioMetaData md = null;
                try {
                    // Waits at most one second; a timeout or any failure leaves the metadata null
                    // and falls through to the slower resolver below.
                    md = (AudioMetaData) future.get(1000, TimeUnit.MILLISECONDS);
                } catch (Throwable ignore) {
                    // ignore
                }

                if (md != null) {
                    AudioInfo loadedInfo = new AudioInfo.AudioInfoBuilder()
                            .copyFrom(audioInfo)
                            .withMetaData(md)
                            .build();

                    // done here
                    applySelection(loadedInfo);
                    return;
                } else {
                    // the duration is resolved asynchronously and the selection applied in the callback
                    durationResolver.loadAudio(audioInfo, (index, avInfo) -> applyWithDuration(audioInfo, index, avInfo));
                    // Marks that the choice will be applied by the resolver callback, so it is not
                    // applied twice here.
                    waiting = true;
                }
            }

            // Reached only when the track already had a valid duration.
            if (!waiting)
                applySelection(audioInfo);
        }

        // Builds a copy of the track that takes the resolved duration, then applies it as the
        // choice.
        private void applyWithDuration(IAudioInfo audioInfo, int pos, AVInfo info) {
            audioInfo = new AudioInfo.AudioInfoBuilder()
                    .copyFrom(audioInfo)
                    .withDuration(info.m_Duration)
                    .build();

            applySelection(audioInfo);
        }

    };

    /**
     * Plays the tapped icon's track, or pauses it when the player is already playing that Uri; row
     * states are not recorded here.
     */
    private final View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Object tag = view.getTag();
            if (tag == null) {
                Logger.error("AudioListRecyclerAdapter.imageViewClickListener.onClick, tag is null!");
                return;
            }
            int pos = (int) tag;

            IMediaInfo audioInfo = gallery.getAudioInfo(pos);
            // A missing track is logged and reported as a NullPointerException without throwing
            // it, and the tap is ignored.
            if (audioInfo == null) {
                String msg = "AudioListRecyclerAdapter.imageViewClickListener.onClick, " +
                        "getExternalAudioAt returns null for adapter position: " + pos;

                Logger.error(msg);
                CrashReporter.reportException(new NullPointerException(msg));
                return;
            }

            if (SimpleAudioPlayer.getInstance().isPlayingUri(audioInfo.getUri())) {
                SimpleAudioPlayer.getInstance().pause();
            } else {
                SimpleAudioPlayer.getInstance().play(activity, audioInfo.getUri());
            }
        }
    };

    /**
     * Adds or removes a track in the host's media repository as its checkbox is ticked or cleared,
     * used in multiple mode.
     */
    private final View.OnClickListener checkBoxListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CompoundButton checkBox = (CompoundButton) view;
            boolean checked = checkBox.isChecked();

            // Rows not yet bound carry no tag and are ignored.
            if (checkBox.getTag() == null)
                return;

            int pos = (int) checkBox.getTag();

            IAudioInfo audioInfo = gallery.getAudioInfo(pos);
            if (audioInfo == null)
                return;

            if (checked) {
                host.getMediaRepository().add(audioInfo);
            } else {
                host.getMediaRepository().remove(audioInfo);
            }

            // Redraws every row so all checkboxes match the repository again.
            notifyDataSetChanged();
        }
    };

    /**
     * Playback is paused while the user drags and, on release, seeks to the dragged position and
     * resumes.
     */
    private final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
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

    public class AudioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public AudioViewHolder(View parent) {
            super(parent);

        }

        /**
         * Fills a recycled row from the track and from adapter state; every tag is set to the
         * current adapter position so the shared listeners can read it back.
         */
        public void bindAudio(IAudioInfo item) {
            if (item == null)
                return;

            ImageButton selectImageButton = (ImageButton)
                    itemView.findViewById(ResourceIds2.audio_list_item_select_button);

            selectImageButton.setTag(getAdapterPosition());

            // Seek Bar
            SeekBar seekbar = (SeekBar) itemView.findViewById(ResourceIds2.audio_list_item_music_playback_progress);

            // Only the expanded row shows the select button and seek bar.
            if (selectedPosition == getAdapterPosition()) {
                if (selectImageButton.getVisibility() != View.VISIBLE)
                    selectImageButton.setVisibility(View.VISIBLE);

                if (seekbar.getVisibility() != View.VISIBLE)
                    seekbar.setVisibility(View.VISIBLE);

                int progress = SimpleAudioPlayer.getInstance().getProgress();
                // The bar only moves forward while bound, so it never jumps back, for example from
                // 40 to 35, on a redraw.
                if (progress > seekbar.getProgress()) {
                    seekbar.setProgress(progress);
                }
            } else {
                // Collapsed rows reset their bar to 0, so a recycled view does not show another
                // track's progress.
                selectImageButton.setVisibility(View.GONE);
                seekbar.setProgress(0);
                seekbar.setVisibility(View.GONE);
            }

            // The icon shows pause only while this row's recorded state is the playing state.
            int playbackState = playbackStates.getProgressByIndex(getAdapterPosition());

            ImageView imageView = (ImageView) itemView.findViewById(ResourceIds2.audio_list_item_icon);

            // state 3 is playing
            if (playbackState == 3)
                imageView.setImageResource(DrawableIds.ic_pause);
            else
                imageView.setImageResource(DrawableIds.ic_play);

            itemView.setTag(getAdapterPosition());

            TextView durationTextView = (TextView) itemView.findViewById(ResourceIds2.duration);
            // The duration is followed by " |", which separates it from the artist text.
            durationTextView.setText(TimeUtils.formatTimeCode(item.getDuration(),
                    false) + " |");

            // Title
            TextView titleTextView = (TextView) itemView.findViewById(ResourceIds2.line1);
            titleTextView.setText(item.getTitle());

            // Artist name
            TextView artistTextView = (TextView) itemView.findViewById(ResourceIds2.audio_artist_text);
            artistTextView.setText(item.getArtist());

            CheckBox cb = itemView.findViewById(ResourceIds2.audioCheckBox);

            cb.setTag(getAdapterPosition());
            ImageView iv = itemView.findViewById(ResourceIds2.audio_list_item_icon);
            iv.setTag(getAdapterPosition());

            // The checkbox always reflects the repository, since the same view is reused for other
            // tracks.
            if (host.getMediaRepository().contains(item)) {
                cb.setChecked(true);
            }
            else {
                cb.setChecked(false);
            }
        }

        @Override
        public void onClick(View view) { }
    }

    @Override
    public int getItemCount() {
        return audioList.size();
    }

    /**
     * Called by the shared player while this adapter is registered as its listener.
     */
    @Override
    public void onStateChanged(Uri uri, int state) {
        playbackStates.setProgress(uri, state);

        int position = playbackStates.getIndex(uri);

        // The state is used as an index into STATE_NAMES, so it must lie inside that array.
        Logger.debug("AudioListRecylerAdapter.onPlaybackStateChanged, pos: " + position
                + " state: " + SimpleAudioPlayer.STATE_NAMES[state]);

        // Uris never started from a row have no index and redraw nothing.
        if (position >= 0)
            notifyItemChanged(position);
    }

    /**
     * Redraws the playing row so bindAudio reads the player's current progress into its seek bar.
     */
    @Override
    public void onProgressChanged(Uri uri, int duration){
        int position = playbackStates.getIndex(uri);
        if (position >= 0)
            notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Any failure while binding is reported rather than thrown; a null entry leaves the row as
        // it was.
        try {
            IAudioInfo audioInfo = (IAudioInfo) audioList.get(position);
            if (audioInfo != null && (holder instanceof AudioViewHolder)) {
                final AudioViewHolder audioViewHolder = (AudioViewHolder) holder;
                audioViewHolder.bindAudio(audioInfo);
            }
        } catch (Throwable t){
            CrashReporter.reportException(t);
        }

    }

    /**
     * Each row is given the same shared listeners; rows are told apart only by the tags set in
     * bindAudio.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View itemView = inflater.inflate(LayoutRes.apick_audio_list_item,
                parent, false);

        ImageButton selectImageButton = (ImageButton)
                itemView.findViewById(ResourceIds2.audio_list_item_select_button);

        selectImageButton.setOnClickListener(selectButtonListener);

        ImageView iv = (ImageView)
                itemView.findViewById(ResourceIds2.audio_list_item_icon);

        CheckBox cb = (CheckBox)
                itemView.findViewById(ResourceIds2.audioCheckBox);

        // The checkbox is wired only in multiple mode and hidden otherwise.
        if (host.getConfig().isMultipleMode()) {
            cb.setOnClickListener(checkBoxListener);
        }
        else
            cb.setVisibility(View.GONE);


        itemView.setOnClickListener(itemClickListener);
        iv.setOnClickListener(imageClickListener);

        SeekBar seekbar = (SeekBar) itemView.findViewById(ResourceIds2.audio_list_item_music_playback_progress);
        seekbar.setOnSeekBarChangeListener(seekBarListener);


        RecyclerView.ViewHolder result = new AudioViewHolder(itemView);
        return result;
    }

    /**
     * Clears the repository before adding, so it then holds only this track.
     */
    private void applySelection(IAudioInfo audioInfo){
        host.getMediaRepository().clear();
        host.getMediaRepository().add(audioInfo);

        // The player is paused and the listener told only when a listener is set; otherwise the
        // repository is updated silently.
        if (selectionListener != null) {
            SimpleAudioPlayer.getInstance()
                    .pause();

            selectionListener.onAudioPicked();
        }
    }

}
