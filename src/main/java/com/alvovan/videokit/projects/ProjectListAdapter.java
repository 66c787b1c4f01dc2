/*
 * Backs the saved-projects RecyclerView. The activity hands it sessions through setSessions, and
 * each bind loads that session's clips to show the date and time, the total playback length and
 * the first clip's thumbnail. A tap on a row asks the activity to open that session. The delete
 * button starts the session manager's deletion and observes the result with a
 * ProjectSelectionObserver built from the holder and the row's position. onSelectionChanged, given
 * a holder, a position and a deleted flag, drops the matching row from the adapter's own list.
 */
package com.alvovan.videokit.projects;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.core.media.video.data.ILinkedVideoSource;

import java.util.ArrayList;
import java.util.List;

import app.projects.ProjectSelectionObserver;
import app.resources5.LayoutIds;
import app.resources5.ViewIds;
import app.session.Session;
import app.util.TimeUtils;
import app.video.VideoSessionManager;
import app.video.gallery.VideoSourceFactory;
import editor.SessionUtil;

/**
 * The saved projects, newest first as the session manager lists them: the first clip's picture, the
 * date of the last change, the length of the clips, and a delete button.
 */
public class ProjectListAdapter extends RecyclerView.Adapter<ProjectListAdapter.ViewHolder> {

    public final VideoEditorProjectSelectionActivity activity;
    public final VideoSessionManager sessionManager;
    public final VideoSourceFactory videoSourceFactory;
    /**
     * The adapter's own copy of the sessions; rows index into it by position, so it should change
     * only together with a notify call.
     */
    public final List<Session> sessions = new ArrayList<>();

    public ProjectListAdapter(VideoEditorProjectSelectionActivity activity, VideoSessionManager sessionManager,
                              VideoSourceFactory videoSourceFactory) {
        this.activity = activity;
        this.sessionManager = sessionManager;
        this.videoSourceFactory = videoSourceFactory;
    }

    /**
     * The raw list is copied in without checks, so every element must be a Session; a wrong
     * element fails only when onBindViewHolder reads it. notifyDataSetChanged then rebinds every
     * visible row.
     */
    @SuppressWarnings("unchecked")
    public void setSessions(List list) {
        sessions.clear();
        sessions.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's size attributes apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.previous_projects_list_item, parent, false);
        return new ViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(sessions.get(position), position);
    }

    @Override
    public int getItemCount() {
        return sessions.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ProjectListAdapter adapter;
        public final ImageView thumbnail;
        public final TextView dateText;
        public final TextView durationText;
        public final View deleteButton;

        public ViewHolder(ProjectListAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            thumbnail = itemView.findViewById(ViewIds.project_video_thumbnail);
            dateText = itemView.findViewById(ViewIds.project_date_textview);
            durationText = itemView.findViewById(ViewIds.project_duration_textview);
            deleteButton = itemView.findViewById(ViewIds.project_delete_button);
        }

        public void bind(Session session, int position) {
            VideoEditorProjectSelectionActivity activity = adapter.activity;
            // The clips are loaded again on every bind, and the result may be null or empty, which
            // the branch below covers.
            ILinkedVideoSource clips = SessionUtil.loadVideoSources(activity, session, adapter.videoSourceFactory);
            // Date and time both come from the same last-modified value, each in the device's
            // format for the activity's context, joined by one space.
            dateText.setText(DateFormat.getDateFormat(activity).format(session.getLastModified()) + " "
                    + DateFormat.getTimeFormat(activity).format(session.getLastModified()));
            if (clips != null && !clips.isEmpty()) {
                durationText.setText(TimeUtils.formatDuration(clips.getPlaybackDurationMs()));
                Glide.with(activity).asBitmap().load(clips.get(0).getSourceStr()).into(thumbnail);
            } else {
                // A session without loadable clips shows a zero duration, and no thumbnail load is
                // started.
                durationText.setText(TimeUtils.formatDuration(0));
            }
            // Listeners are set again on every bind because holders are reused for other sessions;
            // these lambdas capture this bind's session.
            itemView.setOnClickListener(v -> activity.openProject(session));
            // The position is fixed now; if rows move before the deletion result arrives, it may
            // point at another session, which is why onSelectionChanged checks the index and the
            // data file again.
            deleteButton.setOnClickListener(v -> adapter.sessionManager.deleteSessionData(session)
                    .observe(activity, new ProjectSelectionObserver(this, position)));
        }

        /* the project at this position was deleted: the reload already shows the list without it; a row still
           listed without its data leaves here */
        public static void onSelectionChanged(ViewHolder owner, int position, Boolean deleted) {
            ProjectListAdapter adapter = owner.adapter;
            // Only a TRUE result acts; null or false leaves the list alone. The index must still
            // be in range and the session at it must have no data file. Example: three rows,
            // position 2 deleted and its file gone, so index 2 is removed and notifyItemRemoved(2)
            // animates it out.
            if (Boolean.TRUE.equals(deleted) && position < adapter.sessions.size()
                    && !adapter.sessions.get(position).getDataFile().exists()) {
                adapter.sessions.remove(position);
                adapter.notifyItemRemoved(position);
                adapter.activity.showProjects(adapter.sessions);
            }
        }
    }
}
