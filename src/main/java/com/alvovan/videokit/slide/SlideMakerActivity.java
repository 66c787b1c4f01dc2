package com.alvovan.videokit.slide;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.core.media.video.data.ILinkedVideoSource;
import com.pelrivo.video.editor.VideoEditorActivity;
import com.pribelio.IVideoEditor;
import com.pribelio.transition.TransitionFiltersEditor;

import app.metadata.AVInfoProvider;
import app.slides.SlideMakerAware;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import editor.ProjectType;

/**
 * The slideshow maker: the video editor opened with the slideshow configuration
 * (VideoEditorLauncher.createSlideMakerIntent), the chosen images arriving as slides of a linked
 * source in the "IVideoInfo" extra. Its fields are set by {@link app.slides.SlideMakerInjector}.
 */
public class SlideMakerActivity extends VideoEditorActivity {

    public AVInfoProvider avInfoProvider;

    /** The slides, in the order the images were chosen. */
    public ILinkedVideoSource slides = null;

    /** The transitions placed between the slides (centred on each cut): the editor's, which its transition picker sets. */
    public TransitionFiltersEditor transitions = new TransitionFiltersEditor();

    public boolean slideMakerInjected = false;

    public SlideMakerActivity() {
        super();
        // Injection runs when the context becomes available, so the injected fields are set before
        // onCreate's body uses them.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag makes injection happen once, even if inject() is also called from elsewhere; it
        // is set before attaching so a nested call returns at once.
        if (!slideMakerInjected) {
            slideMakerInjected = true;
            // the generated component implements the injector interface of this activity
            SlideMakerAware injector = (SlideMakerAware) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            injector.attachActivity(this);
        }
    }

    /** The slide maker is an editor of its own: the slideshow graph's panels (the slides, their transitions, the tools). */
    @Override
    protected boolean showsPanels() {
        return true;
    }

    /** Its player (the slideshow viewer) stands above the panels, and holds the stickers, texts and drawings placed. */
    @Override
    protected boolean showsPlayer() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the edited slides and the editor's transitions (the editor keeps both in its saved state)
        slides = videoEditor != null ? videoEditor.getVideoSource() : videoSource;
        if (videoEditor != null) {
            transitions = videoEditor.getTransitionFiltersEditor();
        }
    }

    /** The slides are rendered as a slideshow, with the transitions placed between them. */
    @Override
    public void prepareExport(IVideoEditor project) {
        project.setRenderTarget(ProjectType.SLIDESHOW);
        // When the project is the editor itself, the transitions are already its own; otherwise
        // they are copied across through a saved-state bundle.
        if (project.getTransitionFiltersEditor() != transitions) {
            Bundle placed = new Bundle();
            transitions.saveInstance(placed);
            project.getTransitionFiltersEditor().restoreInstance(this, placed);
        }
    }
}
