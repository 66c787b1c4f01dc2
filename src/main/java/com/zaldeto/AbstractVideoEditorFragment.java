/*
 * Base fragment for editor screens that links to the host activity's video editor and drives the
 * shared cancel and apply buttons. The editor is fetched from the activity in onActivityCreated
 * and cleared in onDetach. In between, the buttons wired in onStart and the back-key listener
 * added in onResume call cancelFragmentActions or applyFragmentActions on it. A controls config
 * decides which buttons show and whether back presses are handled; it is written to the saved
 * state in onSaveInstanceState and read back in onCreate. Subclasses must assign rootView before
 * onStart runs.
 */
package com.zaldeto;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;

import app.core.Logger;
import editor.EditableCropViewer;
import app.resources7.GestureExclusionFragment;

import com.lormelix.config.IFragmentControlsConfig;
import com.quavevex.config.BaseFragmentControlsConfig;
import com.pribelio.IVideoEditor;

public abstract class AbstractVideoEditorFragment extends GestureExclusionFragment {

    /**
     * Set from the host activity in onActivityCreated and cleared in onDetach, so applyFragment
     * and cancelFragment work only between those two callbacks.
     */
    public IVideoEditor videoEditor = null;
    /**
     * Not assigned here; it must hold the inflated layout before onStart, configureControls,
     * disableApplyButton or enableApplyButton run, since each looks up buttons in it.
     */
    public View rootView;
    /**
     * Passed unchanged to applyFragmentActions when apply is pressed.
     */
    public boolean applyFlag = false;
    /**
     * onCreate fills this from saved state, or with a default when it is still null, and
     * onSaveInstanceState stores it.
     */
    public IFragmentControlsConfig controls = null;

    /**
     * Buttons the layout lacks are skipped. When back presses are not to be processed, this
     * removes the key listener that onResume installs; a later onResume installs it again only if
     * the stored config then allows it.
     */
    public void configureControls(IFragmentControlsConfig fragmentControlsConfig) {
        controls = fragmentControlsConfig;
        ImageButton cancelButton = rootView.findViewById(ViewIds.screen_action_cancel);
        if (cancelButton != null) {
            if (!fragmentControlsConfig.isControlCancelButtonEnabled()) {
                cancelButton.setVisibility(View.GONE);
            } else {
                cancelButton.setVisibility(View.VISIBLE);
            }
        }

        ImageButton applyButton = rootView.findViewById(ViewIds.screen_action_apply);

        if (applyButton != null) {
            if (!fragmentControlsConfig.isControlApplyButtonEnabled()) {
                applyButton.setVisibility(View.GONE);
            } else {
                applyButton.setVisibility(View.VISIBLE);
            }
        }

        if (!fragmentControlsConfig.shouldProcessBackPress()) {
            // Remove listener that would process back press
            View fragmentView = getView();
            if (fragmentView !=null) {
                fragmentView.setOnKeyListener(null);
            }
        }
    }

    /**
     * Looks up the apply button without a null check, so the layout must contain it; the low alpha
     * marks it as unavailable, and enableApplyButton restores full alpha.
     */
    public void disableApplyButton() {
        ImageButton applyButton = rootView.findViewById(ViewIds.screen_action_apply);
        applyButton.setClickable(false);
        applyButton.setAlpha(0.1f);
        applyButton.setEnabled(false);
    }

    public void enableApplyButton() {
        ImageButton applyButton = rootView.findViewById(ViewIds.screen_action_apply);
        applyButton.setClickable(true);
        applyButton.setEnabled(true);
        applyButton.setAlpha(1.0f);
    }

    /**
     * True only while attached, not being removed and holding a context.
     */
    public boolean isFragmentActive() {
        return isAdded() && !isRemoving() && (getContext()!=null);
    }

    /**
     * Default back handling cancels just as the cancel button does, and returns true so the key
     * event goes no further.
     */
    public boolean handleBackPress() {
        Logger.debug("AbstractVideoEditorFragment:onBackPressed");
        cancelFragment();
        return true; // consume the back key event
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity must implement EditableCropViewer, otherwise this cast throws.
        videoEditor =  ((EditableCropViewer) getActivity()).getVideoEditor();
        Logger.debug("AbstractVideoEditorFragment:onActivityCreated");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Logger.debug("AbstractVideoEditorFragment:onAttach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debug("AbstractVideoEditorFragment:onCreate");
        // A saved config replaces any config set before creation. The anonymous subclass only
        // supplies the bundle name, and restoreInstance loads the saved values into it under the
        // key that onSaveInstanceState writes.
        if (savedInstanceState != null) {
            Bundle fragmentConfigBundle = savedInstanceState.getBundle("AbstractVideoEditorFragment.fragmentConfig");
            if (fragmentConfigBundle != null) {
                controls = new BaseFragmentControlsConfig() {
                    @Override
                    public String getBundleName() {
                        return "BaseFragmentControlsConfig";
                    }
                };
                controls.restoreInstance(getContext(), fragmentConfigBundle);
            }
        }

        // A config supplied before onCreate with no saved state is kept; only a missing config
        // gets default settings.
        if (controls == null) {
            // newly created
            controls = new BaseFragmentControlsConfig() {
                @Override
                public String getBundleName() {
                    return "BaseFragmentControlsConfig";
                }
            };
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.debug(getClass().getSimpleName()+":onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debug("AbstractVideoEditorFragment:onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.debug("AbstractVideoEditorFragment:onDestroyView");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        videoEditor = null;
        Logger.debug("AbstractVideoEditorFragment:onDetach, videoEditor = null");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Logger.error("AbstractVideoEditorFragment:onLowMemory");
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.debug("AbstractVideoEditorFragment:onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug("AbstractVideoEditorFragment:onResume");
        if (getView()==null) return;
        IFragmentControlsConfig fragmentControlsConfig = controls;
        // Focus in touch mode lets the root view receive key events. Only the release of the back
        // key is handled, and returning false for any other key lets it propagate.
        if (fragmentControlsConfig != null && fragmentControlsConfig.shouldProcessBackPress()) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        return handleBackPress();
                    }

                    return false;
                }
            });
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (controls != null) {
            Bundle fragmentConfigBundle = new Bundle();
            controls.saveInstance(fragmentConfigBundle);
            outState.putBundle("AbstractVideoEditorFragment.fragmentConfig", fragmentConfigBundle);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.debug("AbstractVideoEditorFragment:onStart");
        // Click listeners are set on every start, replacing earlier ones; buttons missing from the
        // layout are skipped.
        ImageButton cancelButton = rootView.findViewById(ViewIds.screen_action_cancel);
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelFragment();
                }
            });
        }
        ImageButton applyButton = rootView.findViewById(ViewIds.screen_action_apply);
        if (applyButton != null) {
            applyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    applyFragment();
                }
            });

            // Tints the apply icon with the highlight colour, drawn over the icon's own pixels by
            // SRC_ATOP.
            int color = ContextCompat.getColor(getContext(),
                    ColorResources.highlight_green_light);
            applyButton.getDrawable().setColorFilter(
                    color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.debug("AbstractVideoEditorFragment:onStop");
    }

    /**
     * Requires videoEditor, so this is valid only between onActivityCreated and onDetach;
     * cancelFragment has the same requirement.
     */
    public void applyFragment() {
        videoEditor.applyFragmentActions(applyFlag);
        Logger.debug("AbstractVideoEditorFragment:onFragmentApplied");
    }

    public void cancelFragment() {
        videoEditor.cancelFragmentActions();
        Logger.debug("AbstractVideoEditorFragment:onFragmentCanceled");
    }
}
