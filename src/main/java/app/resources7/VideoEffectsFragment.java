/*
 * Shows a menu of video filters built from two name lists passed in the arguments, and applies the
 * chosen filter to the editor obtained from aldaTro. Picking an item creates a fresh filter, sizes
 * it to the media resolution, adds it to the editor and shows its settings view. Each editor
 * update rebuilds the list of applied filter names, which drives the menu and the management
 * button. Non-premium users choosing a name from the premium list get the apply buttons disabled.
 * Load and attach events are forwarded to the host activity, which must implement three listener
 * interfaces. Setup runs in onActivityCreated, after the binding exists.
 */
package app.resources7;

import android.content.Context;
import android.os.Bundle;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;

import app.resources.FilterItem;
import app.resources.FilterMenuAdapter;
import app.resources.FilterSelectionListener;
import app.core.CrashReporter;
import app.core.Logger;
import effects.FilterFactory;
import actions.ActionBase;

import com.core.gpu.IGPUImageFilter;
import com.solreno.NortaRexEditor;
import com.gpumenubar.GPUMenuBarView;
import com.lormelix.EditorScreen;
import com.lormelix.IAldaTro;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import ui.binding.EffectsFragmentBinding;
import video.filter.VideoFilter;
import video.filter.VideoFilterListener;
import app.resources5.AnimationIds;
import app.resources5.ViewIds;

public class VideoEffectsFragment extends HiltVideoEffectsFragment

        implements FilterSelectionListener, NortaRexEditor.EditorUpdateListener, VideoFilterListener {

    /**
     * Builds VideoFilter instances by name, both for the menu and for each new selection.
     */
    public FilterFactory effectRepository;

    public ActionBase effectHistory;

    public EffectsFragmentBinding binding;

    /**
     * Set to the filter named "Original" during setup, then replaced on every menu selection.
     */
    public VideoFilter selectedEffect = null;
    /**
     * Holds filters in the same order as allFilterNames, so a menu index maps directly to an entry
     * here.
     */
    public List effectList = null;
    public List menuItems = null;
    public List allFilterNames;
    public List premiumFilterNames;
    /**
     * Cleared and refilled on every editor update, never appended to across updates.
     */
    public ArrayList appliedFilterNames = new ArrayList<>();

    public GPUMenuBarView menuBar = null;
    public FilterMenuAdapter menuAdapter = null;

    public VideoFilterListener effectListener = null;
    public EditorCallbacks settingsListener = null;
    public EditorStateListener navigator = null;

    /**
     * Both arrays must be non-null, because setupViews passes them to Arrays.asList.
     */
    public static VideoEffectsFragment newInstance(String[] allFiltersNameList,
                                                   String[] premiumFiltersNameList) {
        VideoEffectsFragment fragment = new VideoEffectsFragment();
        Bundle args = new Bundle();
        args.putStringArray("allFiltersNameList", allFiltersNameList);
        args.putStringArray("premiumFiltersNameList", premiumFiltersNameList);
        fragment.setArguments(args);
        return fragment;
    }

    public final boolean isPremiumEffect(VideoFilter effect) {
        return premiumFilterNames.contains(effect.getName());
    }

    public final void openFilterScreen() {
        EditorStateListener navigator = this.navigator;
        if (navigator != null) {
            navigator.onStateChanged(EditorScreen.SCREEN_FILTERS);
        }
    }

    public final void setupViews(Bundle savedInstanceState) {
        Bundle args;
        // Saved state is used only when it carries a "fragment_args" bundle; otherwise the
        // original arguments are read.
        if (savedInstanceState != null && savedInstanceState.containsKey("fragment_args")) {
            args = savedInstanceState.getBundle("fragment_args");
        } else {
            args = getArguments();
        }
        String[] allFiltersNameList = args.getStringArray("allFiltersNameList");
        allFilterNames = new ArrayList<>(Arrays.asList(allFiltersNameList));
        String[] premiumFiltersNameList = args.getStringArray("premiumFiltersNameList");
        premiumFilterNames = new ArrayList<>(Arrays.asList(premiumFiltersNameList));


        binding.compareButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {


                // The editor's filters are paused while the button is held and resumed on release
                // or cancel; returning false leaves the event to the button's normal handling.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    aldaTro.getFilterEditor().pauseFilters();
                    getBinding(VideoEffectsFragment.this).compareButton.setPressed(true);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    aldaTro.getFilterEditor().resumeFilters();
                    getBinding(VideoEffectsFragment.this).compareButton.setPressed(false);

                }
                return false;
            }
        });

        binding.screenActionEffectsManagement.setOnClickListener(this::onApplyClick);
        effectList = new ArrayList();

        selectedEffect = effectRepository.createFromName("Original");

        // Each name yields one filter, so duplicate names produce duplicate menu entries.
        for (final String filterName : (List<String>) allFilterNames) {
            effectList.add(effectRepository.createFromName(filterName));
        }
        menuItems = new ArrayList();

        // Premium user
        if (aldaTro.isPremiumUser()) {
            for (Iterator it = effectList.iterator(); it.hasNext(); ) {
                final VideoFilter effect = (VideoFilter) it.next();
                menuItems.add(new FilterItem(effect.getName(), effect.createFilter(), true));
            }
        } else {
            // Free user
            for (Iterator it = effectList.iterator(); it.hasNext(); ) {
                final VideoFilter effect = (VideoFilter) it.next();
                // For premium users every item gets true as its third argument; for free users it
                // is false exactly for names in the premium list.
                menuItems.add(new FilterItem(effect.getName(), effect.createFilter(), !isPremiumEffect(effect)));
            }
        }

        menuBar = binding.gpuMenuBar;
        menuAdapter = new FilterMenuAdapter(getContext(), menuItems, aldaTro.getThumbnailImageLiveData(), getViewLifecycleOwner());
        menuBar.setMenuAdapter(menuAdapter);
        menuBar.setSelectionListener(this);
        // Registers for editor updates; the listener is removed again in both onDestroy and
        // onDetach.
        aldaTro.getFilterEditor().addUpdateListener(this);


        binding.settingsContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View view, final MotionEvent event) {
                // Consumes every touch on the settings container, so touches never reach the views
                // behind it.
                return true;
            }
        });
    }

    public final void showSettingsContainer() {
        final ViewGroup container = (ViewGroup) rootView.findViewById(ViewIds.video_effects_settings_container);
        container.setVisibility(View.VISIBLE);
    }

    public final void hideSettingsContainer() {
        final ViewGroup container = (ViewGroup) rootView.findViewById(ViewIds.video_effects_settings_container);
        container.removeAllViews();
        // INVISIBLE keeps the container's layout space, unlike GONE.
        container.setVisibility(View.INVISIBLE);
    }

    /**
     * Show the settings view for the current effect.
     */
    public void showEffectSettings(final VideoFilter effect) {
        // A null filter is only logged, leaving the container and buttons as they were.
        if (effect == null) {
            Logger.warn("ImageEffectsActivity.refreshEffectSettingsView, m_VideoEffect is null");
            return;
        }

        final ViewGroup container = (ViewGroup) rootView.findViewById(ViewIds.video_effects_settings_container);
        container.removeAllViews();

        final View settingsView = effect.createView(getActivity(), null);
        final View apply = binding.effectSettingsOkButton;

        // A free user with a premium filter gets both the toolbar apply button and the settings OK
        // button greyed to 0.1 alpha and disabled; every other case fully enables them.
        if (!aldaTro.isPremiumUser() && isPremiumEffect(effect)) {
            disableApplyButton();
            apply.setClickable(false);
            apply.setAlpha(0.1f);
            apply.setEnabled(false);
        } else {
            enableApplyButton();
            apply.setClickable(true);
            apply.setEnabled(true);
            apply.setAlpha(1f);
        }

        if (settingsView != null) {
            try {
                // An Android view that already has a parent cannot be added elsewhere, so it is
                // detached from its old parent first.
                final ViewGroup parent = (ViewGroup) settingsView.getParent();
                if (parent != null) {
                    parent.removeView(settingsView);
                }

                settingsView.startAnimation(AnimationUtils.loadAnimation(getContext(), AnimationIds.fadein_fast));
                container.addView(settingsView);
            } catch (final Throwable throwable) {
                // Failures from the animation or addView are logged and reported rather than
                // rethrown, and bringToFront still runs afterwards.
                Logger.error("ImageEffectsActivity.refreshEffectSettingsView, exception: " + throwable);

                CrashReporter.reportException(throwable);
            }
            settingsView.bringToFront();
        }

        rootView.requestLayout();
    }

    @Override
    public void applyActions() {
        // The editor applies its last filter before the base class handles its own actions.
        aldaTro.getFilterEditor().applyLast();
        super.applyActions();
    }

    public final void disableApplyButton() {
        final ImageButton apply = (ImageButton) rootView.findViewById(ViewIds.screen_action_apply);
        apply.setClickable(false);
        apply.setAlpha(0.1f);
        apply.setEnabled(false);
    }

    public final void enableApplyButton() {
        final ImageButton apply = (ImageButton) rootView.findViewById(ViewIds.screen_action_apply);
        apply.setClickable(true);
        apply.setEnabled(true);
        apply.setAlpha(1f);
    }

    public final void updateManagementButton() {
        final ImageButton button = (ImageButton) rootView.findViewById(ViewIds.screen_action_effects_management);

        // The button is disabled only when no filter is applied and the history holds no actions;
        // either condition alone enables it.
        if (appliedFilterNames.isEmpty() && !effectHistory.hasActions()) {
            button.setClickable(false);
            button.setAlpha(0.1f);
            button.setEnabled(false);
        } else {
            button.setClickable(true);
            button.setAlpha(1f);
            button.setEnabled(true);
        }
    }

    public final void refreshAppliedFilters() {
        // Example: if the editor holds three filters and two report isApplied, the adapter
        // receives those two names and the management button is enabled.
        appliedFilterNames.clear();

        for (final IGPUImageFilter filter : aldaTro.getFilterEditor().getAllFilters()) {
            if (filter.isApplied()) {
                appliedFilterNames.add(filter.getName());
            }
        }
        menuAdapter.updateAppliedFilters(appliedFilterNames);
        updateManagementButton();
    }

    private void onApplyClick(final View v) {
        openFilterScreen();
    }

    @Override
    public void onLoadStarted() {
        effectListener.onLoadStarted();
    }

    @Override
    public void onLoadFinished() {
        // Clears the selection, notifies the activity, ends editing, re-enables apply and empties
        // the settings panel, in that order.
        menuAdapter.clearSelection();
        effectListener.onLoadFinished();
        settingsListener.onEditingFinished();
        enableApplyButton();
        hideSettingsContainer();
    }

    @Override
    public void attach(final VideoFilter effect) {
        // A filter attaching also drops the menu selection and closes its settings panel.
        menuAdapter.clearSelection();
        effectListener.attach(effect);
        hideSettingsContainer();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each cast throws ClassCastException if the host activity does not implement that
        // interface.
        effectListener = (VideoFilterListener) getActivity();

        settingsListener = (EditorCallbacks) getActivity();
        navigator = (EditorStateListener) getActivity();

        // setupViews creates menuAdapter, which refreshAppliedFilters uses, so these two calls
        // must stay in this order.
        setupViews(savedInstanceState);
        refreshAppliedFilters();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Marks the effects screen as current and makes the editor refresh whenever the fragment
        // becomes visible again.
        aldaTro.setCurrentScreen(EditorScreen.SCREEN_EFFECTS);
        aldaTro.getFilterEditor().refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        IAldaTro aldaTro = this.aldaTro;
        if (aldaTro != null) {
            aldaTro.getFilterEditor().removeUpdateListener(this);
        }

        // Detaches the adapter from the menu bar.
        menuBar.setMenuAdapter(null);
    }

    @Override
    public void onDetach() {
        {
            IAldaTro aldaTro = this.aldaTro;
            // Removes the editor listener here as well as in onDestroy, guarding against a missing
            // aldaTro or editor.
            if (aldaTro != null && aldaTro.getFilterEditor() != null) {
                this.aldaTro.getFilterEditor().removeUpdateListener(this);
            }
        }

        super.onDetach();

        // Releases the references to the host activity once the fragment is detached.
        effectListener = null;
        settingsListener = null;
        navigator = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated without attaching it to the container; rootView is what the
        // findViewById helpers search.
        binding = EffectsFragmentBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keepChanges = true;
    }

    @Override
    public void onEditorUpdate(int updateType, int flag) {
        refreshAppliedFilters();
    }

    @Override
    public void onSelectionChanged(int index, FilterItem selection) {
        // The index is assumed to follow effectList order; a new filter is created by name, so the
        // list entry itself is never added to the editor.
        final VideoFilter effect = (VideoFilter) effectList.get(index);
        selectedEffect = effectRepository.createFromName(effect.getName());
        final IGPUImageFilter filter = selectedEffect.createFilter();
        final Size resolution = aldaTro.getMediaResolution();
        // The filter is sized to the loaded media, for example 1920 by 1080, before it is added to
        // the editor.
        filter.setImageSize(resolution.getWidth(), resolution.getHeight());
        aldaTro.getFilterEditor().addFilter(filter, true);
        selectedEffect.setListener(this);

        showSettingsContainer();
        showEffectSettings(selectedEffect);

        // Free users trigger onEditingCancelled for a regular filter and onPreviewReady for a
        // premium one; premium users trigger neither.
        if (!aldaTro.isPremiumUser() && settingsListener != null) {
            if (!isPremiumEffect(selectedEffect)) {
                settingsListener.onEditingCancelled();
            } else {
                settingsListener.onPreviewReady();
            }
        }
    }

    public static EffectsFragmentBinding getBinding(VideoEffectsFragment fragment) {
        // Static access to the binding for the anonymous touch listener in setupViews.
        return fragment.binding;
    }
}
