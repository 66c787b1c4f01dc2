/*
 * Screen listing saved editor sessions above a new-project button. onCreate builds the view
 * binding and a ProjectListAdapter, then observes the session manager's list so every new value
 * goes through showProjects. onResume calls refresh, so the list is reloaded each time the screen
 * returns. The injected fields must be set before onCreate, which reads premiumManager,
 * videoSessionManager and videoSourceFactory.
 */
package com.alvovan.videokit.projects;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.core.app.IPremiumManager;

import java.util.List;

import app.audio.AudioInfoProvider;
import app.binding.VideoEditorProjectSelectionActivityBinding;
import app.core.Logger;
import app.launcher.ActivityUtils;
import app.picker.ui2.VideoPickerIntentBuilder;
import app.res5.ResourceIds;
import app.projects.ProjectClickListener;
import app.projects.ProjectSelectionBaseActivity;
import app.session.Session;
import app.video.VideoSessionManager;
import app.video.gallery.VideoSourceFactory;
import rating.AppSettings;
import videoinfo.VideoInfoProvider;

/**
 * The video editor's saved projects: a new project picks its clips, then opens the editor on them; a saved one reopens the
 * editor on its session (its clips, music and edits), and can be deleted. Fields are set by
 * {@link app.projects.ProjectSelectionFieldInjector}.
 */
public class VideoEditorProjectSelectionActivity extends ProjectSelectionBaseActivity {

    public ActivityUtils activityUtils;
    public AudioInfoProvider audioInfoProvider;
    public IPremiumManager premiumManager;
    public AppSettings appSettings;
    public VideoInfoProvider videoInfoProvider;
    public VideoSessionManager videoSessionManager;
    public VideoSourceFactory videoSourceFactory;

    /**
     * Both fields stay null until onCreate, and showProjects uses them, so it must not be called
     * earlier.
     */
    public VideoEditorProjectSelectionActivityBinding binding = null;
    public ProjectListAdapter adapter = null;

    /* the new project button (ProjectClickListener): the project starts from picking its clips; the picker's
       result processor opens the editor on them (its edit action) */
    public static void onViewClicked(VideoEditorProjectSelectionActivity activity, View view) {
        Logger.debug("VideoEditorProjectSelectionActivity.onNewProject");
        // The picker hands its result to the picker result processor, and the edit id passed as
        // user data marks what the picked clips are for.
        VideoPickerIntentBuilder.create(activity).setUsePickerResultProcessor(true).setUserData(ResourceIds.videopicker_edit).launch();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoEditorProjectSelectionActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // For pro users the ad area is GONE rather than hidden, so it takes no space.
        if (premiumManager.isPro()) {
            binding.adLayout.setVisibility(View.GONE);
        }
        binding.newProjectButton.setOnClickListener(new ProjectClickListener(this));
        adapter = new ProjectListAdapter(this, videoSessionManager, videoSourceFactory);
        binding.previousProjectsRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.previousProjectsRecycler.setAdapter(adapter);
        // The observer is tied to this activity's lifecycle; the raw cast passes the list on
        // unchecked.
        videoSessionManager.getSessions().observe(this, sessions -> showProjects((List) sessions));
    }

    /* the list is read again each time the screen shows: a project saved in the editor opened from here is in it */
    @Override
    public void onResume() {
        super.onResume();
        videoSessionManager.refresh();
    }

    public void showProjects(List sessions) {
        adapter.setSessions(sessions);
        // With no sessions the whole saved-projects area is removed instead of showing an empty
        // list.
        binding.previousProjectsContainer.setVisibility(sessions.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /* reopens the editor on the project's session */
    public void openProject(Session session) {
        Logger.debug("VideoEditorProjectSelectionActivity.openProject: " + session.getKey());
        // Only the session key is passed on, with null as the second argument.
        activityUtils.startVideoEditor(this, null, session.getKey());
    }
}
