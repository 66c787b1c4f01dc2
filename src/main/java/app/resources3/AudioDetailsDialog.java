/*
 * Shows a dialog that lists nine detail rows for one audio item, which is restored from the
 * fragment arguments or from saved state. Only when the dialog is shown does it ask the injected
 * presenter for AV info about the item. If that info is cached, the rows are filled at once; if
 * not, a load is started with this fragment as listener, and onAVInfoReady fills them later. Until
 * the AV info arrives, rows 5 to 8 show a progress indicator instead of a value. The presenter
 * must be injected on attach, by the base class, before the dialog is shown.
 */
package app.resources3;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.media.audio.info.AudioInfo;
import com.core.media.audio.info.IAudioInfo;
import com.core.media.av.AVInfo;
import com.core.media.video.info.VideoInfo;

import app.audiodetails.AudioDetailsRowBinding;
import app.audiodetails.AudioListBinding;
import dialog.AlertBuilder;
import app.core.CoreLibrary;
import app.core.Logger;
import app.core.CrashReporter;
import app.player.helpers.AVInfoListener;
import app.player.helpers.VideoPlaylist;
import app.io.FileUtils;
import app.resources2.TimeFormatter;

public class AudioDetailsDialog extends InjectedFragment implements AVInfoListener {

    /**
     * Assigned by DialogInjectorBase.injectPresenter during injection on attach; onDialogShown and
     * onAVInfoReady dereference it without a null check.
     */
    public VideoPlaylist presenter;

    public static AudioDetailsDialog newInstance(IAudioInfo initAudioInfo) {
        AudioDetailsDialog fragment = new AudioDetailsDialog();
        Bundle args = new Bundle();
        // Serialises the audio info into the arguments bundle so that onCreateDialog can rebuild
        // it after the fragment is recreated.
        initAudioInfo.saveInstance(args);
        fragment.setArguments(args);
        return fragment;
    }

    public DetailsAdapter adapter = null;
    public IAudioInfo audioInfo = null;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Saved state wins over the arguments, because onSaveInstanceState writes the current
        // audio info back into it.
        if(savedInstanceState == null) {
            savedInstanceState = getArguments();
        }

        // Starts from an empty built instance, and restoreInstance then fills it from the chosen
        // bundle.
        audioInfo = new AudioInfo.AudioInfoBuilder().build();
        audioInfo.restoreInstance(getContext(), savedInstanceState);

        // An adapter that already exists is kept, together with any AV info already set on it.
        if (adapter == null) adapter = new DetailsAdapter(audioInfo);

        AudioListBinding binding = AudioListBinding.inflate(getLayoutInflater());
        binding.audioList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.audioList.setAdapter(adapter);

        AlertBuilder builder = new AlertBuilder(getSafeActivity());
        builder.setTitle(getSafeActivity().getText(StringResources.VIDEO_DETAILS));
        builder.setView(binding.getRoot());
        Dialog dialog = builder.create();

        // The AV info lookup waits until the dialog is actually shown.
        dialog.setOnShowListener(this::onDialogShown);
        return dialog;
    }

    private void onDialogShown(DialogInterface iface) {
        // Only the id, URI and file path are copied from the audio info; this VideoInfo serves as
        // the key for the presenter's lookup and load.
        VideoInfo videoInfo = new VideoInfo.Builder().setId(audioInfo.getId()).setUri(audioInfo.getUri()).setFilePath(audioInfo.getFilePath()).build();
        AVInfo extraInfo = this.presenter.getVideoAVInfo(videoInfo);

        // Null means the info is not loaded yet: loadVideo is started with this fragment as
        // listener, and the rows stay in the loading state until onAVInfoReady.
        if (extraInfo == null) {
            this.presenter.loadVideo(videoInfo, this, true);
        } else {
            this.adapter.setVideoInfo(extraInfo);
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAVInfoReady(int index, AVInfo videoInfo) {
        // Skips touching the adapter once the fragment is no longer added. The index argument is
        // ignored.
        if (this.isAdded()) {
            if (this.adapter != null) {
                this.adapter.setVideoInfo(videoInfo);
                this.adapter.notifyDataSetChanged();
            }
        }
        // Removes this dialog as the presenter's listener whether or not the rows were updated.
        this.presenter.removeListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the current audio info so that the next onCreateDialog restores from the saved
        // state rather than the arguments.
        if(outState != null) audioInfo.saveInstance(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters from the primary store when the view is torn down (removeListener removes the
        // listener's registrations).
        CoreLibrary.getPrimaryStore().removeListener(this);
    }

    public void showDialog(FragmentActivity activity) {
        Logger.debug("AudioDetailsDialog.showDialog");

        // Failures in the transaction are reported instead of thrown, so the later steps still
        // run.
        try {
            FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            // Remove a previously added instance of this dialog.
            Fragment prevFragment = activity.getSupportFragmentManager().findFragmentByTag("AudioDetailsDialog");
            // Removes an earlier instance found under the same tag that show uses below, so only
            // one copy is added.
            if (prevFragment != null) {
                fragmentTransaction.remove(prevFragment);
            }
            fragmentTransaction.addToBackStack(null);
            // commitAllowingStateLoss commits even after the activity has saved its state, where a
            // plain commit would throw.
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Throwable t) {
            CrashReporter.reportException(t);
        }

        try {
            // With a null name and POP_BACK_STACK_INCLUSIVE, every back stack entry is popped, and
            // this happens synchronously before show runs.
            activity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (Throwable t) {
            CrashReporter.reportException(t);
        }

        // show is skipped for a finishing or destroyed activity, which is only logged.
        if(!activity.isFinishing() && !activity.isDestroyed()) {
            show(activity.getSupportFragmentManager(), "AudioDetailsDialog");
        } else {
            Logger.warn("AudioDetailsDialog.showDialog, activity is not active! Cannot show dialog!");
        }
    }

    /**
     * Backs a fixed list of rows indexed 0 to 8. Each index is mapped to one field in
     * DetailsViewHolder.bindRow, with the audio info fixed at construction and the AV info
     * supplied later.
     */
    public static class DetailsAdapter extends RecyclerView.Adapter {

        public final IAudioInfo audioInfo;
        /**
         * Stays null until the presenter delivers AV info; while it is null, rows 5 to 8 show
         * progress.
         */
        public AVInfo extraInfo = null;

        public DetailsAdapter(IAudioInfo audioInfo) {
            this.audioInfo = audioInfo;
        }

        @NonNull
        @Override
        public DetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AudioDetailsRowBinding binding = AudioDetailsRowBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new DetailsViewHolder(parent.getContext(), binding);
        }

        public void bindItem(DetailsViewHolder holder, int index) {
            holder.bindRow(index, this.audioInfo, this.extraInfo);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int index) {
            bindItem((DetailsViewHolder)holder, index);
        }

        @Override
        public int getItemCount() {
            // Nine rows, one for each case 0 to 8 in bindRow; changing this count means changing
            // those cases too.
            return 9;
        }

        /**
         * Only stores the value; the caller must call notifyDataSetChanged for the rows to redraw.
         */
        public void setVideoInfo(AVInfo value) {
            extraInfo = value;
        }
    }

    public static class DetailsViewHolder extends RecyclerView.ViewHolder {

        public final AudioDetailsRowBinding binding;
        public final Context context;

        public DetailsViewHolder(Context context, AudioDetailsRowBinding binding) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
        }

        public void bindRow(int index, IAudioInfo audioInfo, AVInfo extraInfo) {
            // Resets the views first because holders are recycled: a holder last used for a
            // loading row may still have its value hidden and progress shown.
            this.binding.value.setVisibility(View.VISIBLE);
            this.binding.value.setText("");
            this.binding.loadingProgress.setVisibility(View.GONE);

            switch (index) {
                case 0:
                    this.binding.title.setText(this.context.getText(StringResources.BYNAME));
                    this.binding.value.setText(audioInfo.getName());
                    break;
                case 1:
                    // Shows the absolute path when a file path exists, otherwise falls back to the
                    // item name.
                    if (audioInfo.hasFilePath()) {
                        this.binding.title.setText(this.context.getText(StringResources.VD_FILE_PATH));
                        this.binding.value.setText(audioInfo.getFilePath().getAbsolutePath());
                    } else {
                        this.binding.title.setText(this.context.getText(StringResources.FILE_NAME));
                        this.binding.value.setText(audioInfo.getName());
                    }
                    break;
                case 2:
                    this.binding.title.setText(this.context.getText(StringResources.FORMAT));
                    this.binding.value.setText(audioInfo.getMimeType());
                    break;
                case 3: {
                    this.binding.title.setText(this.context.getText(StringResources.VD_DURATION));
                    int duration = audioInfo.getDuration();
                    // Once AV info is loaded, its duration replaces the one from the audio info.
                    if (extraInfo != null) duration = extraInfo.m_Duration;
                    this.binding.value.setText(TimeFormatter.formatDuration(duration, false));
                    break;
                }
                case 4:
                    this.binding.title.setText(this.context.getText(StringResources.VD_FILE_SIZE));
                    this.binding.value.setText(FileUtils.formatFileSize(audioInfo.getFileSize()));
                    break;
                case 5:
                    this.binding.title.setText(this.context.getText(StringResources.VD_AUDIO_SAMPLE_RATE));
                    // For example, a rate of 44100 shows "44100 Hz".
                    if (extraInfo != null) {
                        this.binding.value.setVisibility(View.VISIBLE);
                        this.binding.loadingProgress.setVisibility(View.GONE);
                        this.binding.value.setText(extraInfo.m_AudioSampleRate + " Hz");
                    } else {
                        this.binding.value.setVisibility(View.GONE);
                        this.binding.loadingProgress.setVisibility(View.VISIBLE);
                    }
                    break;
                case 6:
                    this.binding.title.setText(this.context.getText(StringResources.VD_AUDIO_BIT_RATE));
                    if (extraInfo != null) {
                        this.binding.value.setVisibility(View.VISIBLE);
                        this.binding.loadingProgress.setVisibility(View.GONE);
                        this.binding.value.setText(extraInfo.m_AudioBitRate + " kb/s");
                    } else {
                        this.binding.value.setVisibility(View.GONE);
                        this.binding.loadingProgress.setVisibility(View.VISIBLE);
                    }
                    break;
                case 7:
                    this.binding.title.setText(this.context.getText(StringResources.VD_AUDIO_CHANNEL_LAYOUT));
                    if (extraInfo != null) {
                        this.binding.value.setVisibility(View.VISIBLE);
                        this.binding.loadingProgress.setVisibility(View.GONE);
                        // A count of 0 shows a blank, 1 shows "mono" and 2 shows "stereo"; any
                        // other count, such as 6, shows "multiple".
                        if (extraInfo.m_AudioChannelCount == 0) {
                            this.binding.value.setText("");
                        } else if (extraInfo.m_AudioChannelCount == 1) {
                            this.binding.value.setText("mono");
                        } else if (extraInfo.m_AudioChannelCount == 2) {
                            this.binding.value.setText("stereo");
                        } else {
                            this.binding.value.setText("multiple");
                        }
                    } else {
                        this.binding.value.setVisibility(View.GONE);
                        this.binding.loadingProgress.setVisibility(View.VISIBLE);
                    }
                    break;
                case 8:
                    this.binding.title.setText(this.context.getText(StringResources.VD_AUDIO_CODEC));
                    if (extraInfo != null) {
                        this.binding.value.setVisibility(View.VISIBLE);
                        this.binding.loadingProgress.setVisibility(View.GONE);
                        this.binding.value.setText(extraInfo.m_AudioCodecName);
                    } else {
                        this.binding.value.setVisibility(View.GONE);
                        this.binding.loadingProgress.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }
}
