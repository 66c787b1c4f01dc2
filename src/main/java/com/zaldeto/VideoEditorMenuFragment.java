/*
 * Shows the editor's main menu, a looping bar of action categories, above a thumbnail strip that
 * shows and drives playback. setupMenu runs from onActivityCreated and takes the editor, the
 * category click handler and the playback handler from the host activity, which must implement
 * EditableCropViewer, CategoryListener and PlaybackControls. The fragment acts as the strip's
 * PlayerControls, listens for player progress to move the strip, and rebinds the strip when the
 * editor's video source changes. The viewer arrives through LiveData, and progress registration
 * follows onResume and onPause. onDetach points the strip at NullPlayerControls and clears the
 * editor reference.
 */
package com.zaldeto;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.categories.CategoryAdapter;
import app.categories.CategoryItem;
import app.categories.MenuCategoryAdapter;
import app.core.Logger;
import com.core.media.video.data.ILinkedVideoSource;
import com.gui.video.landerex.VideoThumbProgressView;
import com.lormelix.EditorScreen;
import com.menubar.widget.LoopBarView;
import com.pribelio.IVideoEditor;
import com.pribelio.config.IVideoEditorConfig;
import editor.EditableCropViewer;
import editor.PlaybackControls;
import editor.PlayerListener;
import editor.VideoSourceListener;
import editor.VideoViewer;
import menu.listener.CategoryListener;
import menu.model.MenuItemData;
import playback.NullPlayerControls;
import playback.PlayerControls;

import java.util.ArrayList;
import java.util.List;

public class VideoEditorMenuFragment extends Fragment implements PlayerControls, PlayerListener, VideoSourceListener {

    /**
     * Null until setupMenu and again after onDetach; isPlaying and seekTo check for that.
     */
    public IVideoEditor editor = null;
    public View rootView;
    public LoopBarView loopBar;
    public VideoThumbProgressView thumbProgressView;

    public CategoryListener editorCallback = null;
    /**
     * Set from the host activity in setupMenu and cleared in onDetach; the arrange-click handler
     * does nothing once it is null.
     */
    public PlaybackControls menuListener = null;

    // Ids of menu actions to lock.
    public final ArrayList hiddenMenuIds = new ArrayList();

    /**
     * Latest viewer published by the editor's LiveData; it may be null, and onResume and onPause
     * check for that.
     */
    public VideoViewer viewerListener = null;

    @Override
    public void onVideoSourceUpdated(ILinkedVideoSource newVideoSource) {
        // Rebinds the strip to the editor's current linked source, so the passed-in source is not
        // read here.
        thumbProgressView.bindVideoSource(editor.getVideoSource(), this);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutRes.video_editor_menu_fragment, container, false);

        loopBar = rootView.findViewById(ViewIds.video_editor_loopbar_menu_view);
        thumbProgressView = rootView.findViewById(ViewIds.video_thumb_progress_view);

        return rootView;
    }

    public final void setupMenu() {

        // Each cast throws ClassCastException if the host activity does not implement that
        // interface.
        editor = ((EditableCropViewer) getActivity()).getVideoEditor();
        editorCallback = ((CategoryListener) getActivity());
        menuListener = ((PlaybackControls) getActivity());

        // Lock watermark action for non-premium users.
        if (!editor.isPremiumUser())
            hiddenMenuIds.add(ViewIds.screen_action_add_watermark);

        // Menu items come from the menu resource named by the editor configuration, inflated with
        // this fragment's context.
        final List menuItems = MenuCategoryAdapter.inflateMenuItems(getContext(), editor.getEditorConfiguration().getEditorMenuRes());
        for (final CategoryItem item : (Iterable<CategoryItem>) menuItems) {
            // Check, whether to lock menu items for prohibited actions.
            if (hiddenMenuIds.contains(item.getId())) {
                // Matching items stay in the list but are marked locked rather than removed.
                item.setUnlocked(false);
            }
        }

        final CategoryAdapter menuAdapter = new CategoryAdapter(menuItems, false, false);
        menuAdapter.setPremiumIconRes(DrawableResources.ic_crown_orange);
        loopBar.setCategoriesAdapter(menuAdapter);
        // Item clicks go straight to the host activity's CategoryListener.
        loopBar.addOnItemClickListener(editorCallback);

        final IVideoEditorConfig videoEditorConfiguration = editor.getEditorConfiguration();
        if (!videoEditorConfiguration.isClipArrangeEnabled()) {
            // The add-source button is hidden whenever clip arranging is disabled in the
            // configuration.
            thumbProgressView.setAddSourceButtonVisibility(View.GONE);
        }
        thumbProgressView.bindVideoSource(editor.getVideoSource(), this);
        thumbProgressView.setOnVideoThumbProgressEventsListener(new VideoThumbProgressView.ProgressEventsListener() {
            @Override
            public void onArrangeClicked() {
                final IVideoEditorConfig editorConfiguration = editor.getEditorConfiguration();
                // Checked again at click time: nothing happens after onDetach has cleared
                // menuListener or when arranging is disabled.
                if (menuListener == null || !editorConfiguration.isClipArrangeEnabled()) {
                    return;
                }

                // Reuses the loop bar's click path with a synthetic item, index -1 and the
                // arrange-clips action id, so the activity handles both the same way.
                editorCallback.onCategorySelected(-1, new MenuItemData(null, "", ViewIds.screen_action_arrange_clips));
            }
        });

        // The strip's play, pause and seek requests come back through this fragment's
        // PlayerControls methods.
        thumbProgressView.setMediaController(this);

        // Paired with the removal in onDestroyView so that source updates stop once the view is
        // gone.
        editor.addOnVideoSourceUpdateListener(this);

        // Observed with the view lifecycle owner, so the observer is dropped when the view is
        // destroyed.
        editor.getVideoViewerLiveData().observe(getViewLifecycleOwner(), new Observer<VideoViewer>() {

            private void setViewerListener(final VideoEditorMenuFragment parent, final VideoViewer newViewer) {
                parent.viewerListener = newViewer;
            }

            @Override
            public void onChanged(@Nullable VideoViewer value) {
                setViewerListener(VideoEditorMenuFragment.this, value);
                // Registers at once only when already resumed; otherwise onResume registers the
                // stored viewer.
                if (isResumed() && value != null) value.addPlayerProgressListener(VideoEditorMenuFragment.this);
            }
        });
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Logger.debug("VideoEditorMenuFragment.onActivityCreated");

        setupMenu();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Marks the main editor screen as current each time the menu becomes visible again.
        editor.setCurrentScreen(EditorScreen.SCREEN_EDITOR);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause so that the strip receives progress only while the fragment is
        // resumed.
        if (viewerListener != null)
            viewerListener.addPlayerProgressListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (viewerListener != null) viewerListener.removePlayerProgressListener(this);
    }

    @Override
    public void onDestroyView() {
        // Removed before the view is torn down, while editor is still non-null; onDetach clears it
        // later.
        editor.removeOnVideoSourceUpdateListener(this);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {

        // Gives the strip a do-nothing controller so that it stops calling into this fragment,
        // whose editor is about to be cleared.
        if (thumbProgressView != null)
            thumbProgressView.setMediaController(new NullPlayerControls());

        editor = null;
        menuListener = null;

        super.onDetach();
    }

    @Override
    public boolean isPlaying() {

        // Reports not playing when the editor reference is already cleared.
        if (editor != null)
            return editor.getVideoViewer().isPlaying();
        else {
            Logger.debug("isPlaying - NULLLLLLLLLL!!!!!");
        }

        return false;
    }

    @Override
    public void resume() {
        // Resumes the viewer.
        editor.getVideoViewer().resume();
    }

    @Override
    public void pause() {
        editor.getVideoViewer().pause();
    }

    @Override
    public void seekTo(final long pos) {
        // Seeks are dropped while the editor reference is null.
        if (editor != null) editor.getVideoViewer().seekTo(pos);
    }

    @Override
    public void onPlayerStateChanged(final boolean playing, final long sourceTimeMs) {
    }

    @Override
    public void onSeekProcessed(final long sourceTimeMs) {
    }

    @Override
    public void onProgressChange(final long sourceTimeMs, final float sourceProgress, final long playbackTimeMs, final float playbackProgress) {
        // Forwards playback-time progress so the strip position follows the viewer's playback
        // timeline.
        thumbProgressView.onPlaybackProgress(playbackTimeMs, playbackProgress);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onTrackChanged(final int trackIndex) {
    }
}
