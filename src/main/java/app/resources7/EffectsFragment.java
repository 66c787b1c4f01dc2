/*
 * Screen that lists video effects in a GPU menu bar and previews the one the user picks. Effect
 * names and premium names come from the arguments, or from saved state under fragment_args.
 * setupEffects runs from onActivityCreated and builds one effect per name, the menu items and the
 * adapter, then registers as an update listener on the filter editor. Selecting an item adds a
 * freshly built filter to the filter editor and shows that effect's settings view. Each editor
 * update rebuilds the list of applied filter names, which drives the adapter's applied marks and
 * the management button. The host activity supplies three listener interfaces; they are cast in
 * onActivityCreated and cleared in onDetach.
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

import com.core.gpu.IGPUImageFilter;
import com.solreno.NortaRexEditor;
import com.gpumenubar.GPUMenuBarView;
import com.lormelix.EditorScreen;

import app.core.CrashReporter;
import app.resources.FilterItem;
import app.resources.FilterMenuAdapter;
import app.resources.FilterSelectionListener;
import app.core.Logger;

import effects.FilterFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import ui.binding.EffectsFragmentBinding;

import video.filter.VideoFilter;
import video.filter.VideoFilterListener;
import app.resources14.AnimationResources;
import app.resources5.ViewIds;

public class EffectsFragment extends HiltEffectsFragment implements FilterSelectionListener, NortaRexEditor.EditorUpdateListener, VideoFilterListener {

  public EffectsFragmentBinding binding;
  @Inject
  public FilterFactory filterFactory;
  /**
   * Set to the "Original" effect during setup and replaced on each menu selection.
   */
  public VideoFilter currentEffect = null;
  public List<String> allEffectNames;
  public List<String> premiumEffectNames;
  /**
   * Built in the same order as allEffectNames, so a menu index maps directly to an entry here.
   */
  public List<VideoFilter> effects = null;
  public List<FilterItem> menuItems = null;
  /**
   * Names of the filters the filter editor reports as applied; cleared and rebuilt on each
   * refresh.
   */
  public ArrayList<String> appliedEffectNames = new ArrayList<>();


  // Menu
  public GPUMenuBarView menuBar = null;
  public FilterMenuAdapter menuAdapter = null;
  public VideoFilterListener effectsListener = null;
  public EditorCallbacks premiumListener = null;
  public EditorStateListener navigationListener = null;

  /* Factory Method */
  public static EffectsFragment newInstance(String[] allEffectsNameList, String[] premiumEffectNames) {
    EffectsFragment fragment = new EffectsFragment();
    Bundle args = new Bundle();
    args.putStringArray("allEffectsNameList", allEffectsNameList);
    args.putStringArray("premiumEffectsNameList", premiumEffectNames);
    fragment.setArguments(args);

    return fragment;
  }

  /**
   * Besides blocking clicks, an alpha of 0.1 makes the button look greyed out.
   */
  public final void disableApplyButton() {
    ImageButton m_btnDone = (ImageButton) rootView.findViewById(ViewIds.screen_action_apply);
    m_btnDone.setClickable(false);
    m_btnDone.setAlpha(0.1f);
    m_btnDone.setEnabled(false);
  }

  public final void enableApplyButton() {
    ImageButton m_btnDone = (ImageButton) rootView.findViewById(ViewIds.screen_action_apply);
    m_btnDone.setClickable(true);
    m_btnDone.setEnabled(true);
    m_btnDone.setAlpha(1.0f);
  }

  public final void hideSettings() {
    ViewGroup container = (ViewGroup) rootView.findViewById(ViewIds.video_effects_settings_container);
    container.removeAllViews();
    container.setVisibility(View.INVISIBLE);
  }

  @Override
  public void onLoadStarted() {
    this.effectsListener.onLoadStarted();
  }

  /**
   * Matches by name, so a premium entry must equal the effect's name exactly.
   */
  public final boolean isPremiumEffect(VideoFilter effect) {
    return this.premiumEffectNames.contains(effect.getName());
  }

  /**
   * A finished load clears the menu highlight, notifies both host listeners, re-enables apply and
   * removes the settings view.
   */
  @Override
  public void onLoadFinished() {
    this.menuAdapter.clearSelection();
    this.effectsListener.onLoadFinished();
    this.premiumListener.onEditingFinished();
    this.enableApplyButton();
    this.hideSettings();
  }

  /**
   * Asks the filter editor for all filters and keeps the names of the applied ones in editor
   * order. For example, filters A (applied), B and C (applied) give [A, C]. Because that list is
   * not empty, the management button is then enabled.
   */
  public final void refreshAppliedEffects() {
    this.appliedEffectNames.clear();
    List<IGPUImageFilter> allFilters = this.aldaTro.getFilterEditor().getAllFilters();
    for (IGPUImageFilter filter : allFilters) {
      if (filter.isApplied()) {
        this.appliedEffectNames.add(filter.getName());
      }
    }
    this.menuAdapter.updateAppliedFilters(this.appliedEffectNames);
    this.updateManagementButton();
  }

  /**
   * Replaces the settings container's content with the effect's own view. When a non-premium user
   * picks a premium effect, both the apply and the settings-done buttons are disabled; otherwise
   * both are enabled.
   */
  public void showEffectSettings(VideoFilter effect) {
    if (effect == null) {
      Logger.warn("ImageEffectsActivity.refreshEffectSettingsView, m_VideoEffect is null");
      return;
    }

    ViewGroup container = (ViewGroup) rootView.findViewById(ViewIds.video_effects_settings_container);
    container.removeAllViews();
    View view = effect.createView(this.getActivity(), null);
    View btnDone = this.binding.effectSettingsOkButton;
    if (!this.aldaTro.isPremiumUser() && this.isPremiumEffect(effect)) {
      this.disableApplyButton();
      btnDone.setClickable(false);
      btnDone.setAlpha(0.1f);
      btnDone.setEnabled(false);
    } else {
      this.enableApplyButton();
      btnDone.setClickable(true);
      btnDone.setEnabled(true);
      btnDone.setAlpha(1.0f);
    }
    if (view != null) {
      try {
        // A view that still belongs to another parent cannot be added again, so it is detached
        // first. A failure while animating or adding is reported, and the layout request still
        // runs.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
          parent.removeView(view);
        }
        view.startAnimation(
            AnimationUtils.loadAnimation(this.getContext(), AnimationResources.fadein_fast));
        container.addView(view);
      } catch (Throwable e) {
        Logger.error("ImageEffectsActivity.refreshEffectSettingsView, exception: " + e);
        CrashReporter.reportException(e);
      }
      view.bringToFront();
    }
    rootView.requestLayout();
  }

  public final void setupEffects(Bundle savedInstanceState) {
    Bundle fragmentArgs = null;
    // Saved state takes precedence over the arguments, so a recreated fragment uses the bundle
    // that BaseEditorFragment stored under that key.
    if (savedInstanceState != null && savedInstanceState.containsKey("fragment_args")) {
      fragmentArgs = savedInstanceState.getBundle("fragment_args");
    } else {
      fragmentArgs = this.getArguments();
    }

    // Both arrays are required: a null array makes Arrays.asList throw a NullPointerException.
    String[] allEffectsList = fragmentArgs.getStringArray("allEffectsNameList");
    this.allEffectNames = new ArrayList<>(Arrays.asList(allEffectsList));
    String[] premiumEffectsList = fragmentArgs.getStringArray("premiumEffectsNameList");
    this.premiumEffectNames = new ArrayList<>(Arrays.asList(premiumEffectsList));

    this.binding.compareButton.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Holding the compare button pauses the filters; release or cancel resumes them. Returning
        // false lets the button's own touch handling carry on.
        if ( event.getAction( ) == MotionEvent.ACTION_DOWN ) {
          EffectsFragment.this.aldaTro.getFilterEditor().pauseFilters();
          EffectsFragment.this.binding.compareButton.setPressed(true);
        } else if ( event.getAction( ) == MotionEvent.ACTION_UP ||
            event.getAction( ) == MotionEvent.ACTION_CANCEL ) {
          EffectsFragment.this.aldaTro.getFilterEditor().resumeFilters();
          EffectsFragment.this.binding.compareButton.setPressed(false);
        }
        return false;
      }
    });

    this.binding.screenActionEffectsManagement.setOnClickListener(this::onEffectsManagementClicked);

    this.effects = new ArrayList<>();
    // Starts from the "Original" effect so currentEffect has a value before the first selection.
    this.currentEffect = this.filterFactory.createFromName("Original");
    for (String effectName : this.allEffectNames) {
      this.effects.add(this.filterFactory.createFromName(effectName));
    }

    // Define Menu items
    this.menuItems = new ArrayList<>();
    // For premium users the last FilterItem argument is true for every item. For other users it is
    // false only for names in the premium list: with premium names [X], effect X gets false and
    // every other effect gets true.
    if (this.aldaTro.isPremiumUser()) {
      for (VideoFilter effect : this.effects) {
        this.menuItems.add(new FilterItem(effect.getName(), effect.createFilter(), true));
      }
    } else {
      for (VideoFilter effect : this.effects) {
        this.menuItems.add(new FilterItem(effect.getName(), effect.createFilter(), !this.isPremiumEffect(effect)));
      }
    }

    this.menuBar = this.binding.gpuMenuBar;
    this.menuAdapter = new FilterMenuAdapter(this.getContext(), this.menuItems, this.aldaTro.getThumbnailImageLiveData(), this);
    this.menuBar.setMenuAdapter(this.menuAdapter);
    this.menuBar.addSelectionListener(this);

    this.aldaTro.getFilterEditor().addUpdateListener(this);

    // Returning true consumes every touch on the settings area, so touches there do not reach the
    // views beneath it.
    this.binding.settingsContainer.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return true;
      }
    });
  }

  public final void showSettingsContainer() {
    ViewGroup container = (ViewGroup) rootView.findViewById(ViewIds.video_effects_settings_container);
    container.setVisibility(View.VISIBLE);
  }

  private void onEffectsManagementClicked(View view) {
    this.openEffectsScreen();
  }

  public final void openEffectsScreen() {
    if (this.navigationListener != null) {
      this.navigationListener.onStateChanged(EditorScreen.SCREEN_EFFECTS);
    }
  }

  public final void updateManagementButton() {
    ImageButton btnManage = (ImageButton) rootView.findViewById(ViewIds.screen_action_effects_management);
    // The management button is usable only while at least one filter is applied.
    if (this.appliedEffectNames.isEmpty()) {
      btnManage.setClickable(false);
      btnManage.setAlpha(0.1f);
      btnManage.setEnabled(false);
    } else {
      btnManage.setClickable(true);
      btnManage.setAlpha(1.0f);
      btnManage.setEnabled(true);
    }
  }

  @Override
  public void onSelectionChanged(int index, FilterItem menuItem) {
    // The listed effect supplies only the name. A new instance is built from it, and its filter is
    // sized to the media resolution before it is added to the filter editor.
    VideoFilter listedEffect = this.effects.get(index);
    VideoFilter effect = this.filterFactory.createFromName(listedEffect.getName());

    this.currentEffect = effect;
    IGPUImageFilter filter = this.currentEffect.createFilter();
    Size mediaResolution = this.aldaTro.getMediaResolution();
    filter.setImageSize(mediaResolution.getWidth(), mediaResolution.getHeight());
    this.aldaTro.getFilterEditor().addFilter(filter, true);

    this.currentEffect.setListener(this);
    this.showSettingsContainer();
    this.showEffectSettings(this.currentEffect);

    // Only non-premium users notify the premium listener: onEditingCancelled for a free effect,
    // onPreviewReady for a premium one.
    if (!this.aldaTro.isPremiumUser() && this.premiumListener != null) {
      if (!this.isPremiumEffect(this.currentEffect)) {
        this.premiumListener.onEditingCancelled();
      } else {
        this.premiumListener.onPreviewReady();
      }
    }
  }

  @Override
  public void attach(VideoFilter effect) {
    // The menu highlight and the settings view are cleared around forwarding the effect to the
    // activity.
    this.menuAdapter.clearSelection();
    this.effectsListener.attach(effect);
    this.hideSettings();
  }

  // Fragment Lifecycle

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The host activity must implement all three interfaces, or these casts throw a
    // ClassCastException.
    this.effectsListener = (VideoFilterListener) this.getActivity();
    this.premiumListener = (EditorCallbacks) this.getActivity();
    this.navigationListener = (EditorStateListener) this.getActivity();

    // Setup must follow super, which sets the aldaTro that setupEffects and refreshAppliedEffects
    // read.
    this.setupEffects(savedInstanceState);
    this.refreshAppliedEffects();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // applyActions in the base class forwards this value to the editor object.
    this.keepChanges = true;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    this.binding = EffectsFragmentBinding.inflate(inflater, container, false);
    this.rootView = binding.getRoot();
    return this.rootView;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Guarded because BaseEditorFragment clears aldaTro in onDetach.
    if (this.aldaTro != null) {
      this.aldaTro.getFilterEditor().removeUpdateListener(this);
    }
    if (this.menuBar != null) {
      this.menuBar.setMenuAdapter(null);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onDetach() {
    // Removal happens before super.onDetach, because that call sets aldaTro to null.
    if (this.aldaTro != null && this.aldaTro.getFilterEditor() != null) {
      this.aldaTro.getFilterEditor().removeUpdateListener(this);
    }

    super.onDetach();
    this.effectsListener = null;
    this.premiumListener = null;
    this.navigationListener = null;
  }

  // --- NortaRexEditor.EditorUpdateListener ---
  @Override
  public void onEditorUpdate(int iAddedIndex, int iRemovedIndex) {
    this.refreshAppliedEffects();
  }
  // --------------------------------------------

  @Override
  public void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Each start marks the effects screen as current and refreshes the filter editor.
    this.aldaTro.setCurrentScreen(EditorScreen.SCREEN_EFFECTS);
    this.aldaTro.getFilterEditor().refresh();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void applyActions() {
    // Commits the last added filter before the base class applies the fragment's actions.
    this.aldaTro.getFilterEditor().applyLast();
    super.applyActions();
  }
}
