/*
 * Runs the adjust panel of the editor. A category bar offers eight tone options, and each maps to
 * a VideoFilter built once in onActivityCreated. Picking a category looks up that effect and
 * creates its GPU filter, sized to the media resolution. The filter is added to aldaTro's filter
 * editor if an equal one is not already there, and the effect is bound to the two seek bars and
 * value text gathered in onCreateView. While pressed, the compare button suspends the filter
 * editor. applyActions commits filters not yet applied and cancelActions removes them, each before
 * the base class handles the action.
 */
package app.resources7;

import android.content.Context;
import android.os.Bundle;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.categories.CategoryItem;
import app.core.Logger;
import com.core.gpu.IGPUImageFilter;
import com.lormelix.EditorScreen;
import effects.FilterFactory;
import menu.listener.CategoryListener;
import ui.binding.AdjustFragmentBinding;
import video.filter.VideoFilter;
import video.filter.VideoFilterListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.resources5.ViewIds;

public class AdjustFragment extends BaseHiltFragment implements CategoryListener {

    public AdjustFragmentBinding binding;
    public FilterFactory filterFactory;
    public VideoFilter currentEffect = null;

    public List effectList = null;

    /**
     * Keyed by the option view ids from ViewIds; onCategorySelected looks it up with the selected
     * category's id, so the menu's category ids must match these keys.
     */
    public Map effectsByOption = null;

    public VideoFilterListener listener = null;

    public List controls2 = new ArrayList();

    /**
     * Searches the filters already in aldaTro's filter editor for one whose getName equals name
     * and wraps it, so an option reuses a filter that is already present. When none matches, it
     * builds a fresh effect from stringId. If several filters share the name, findAny may pick any
     * of them.
     */
    public final VideoFilter createEffect( final String stringId, final String name ) {
        final IGPUImageFilter filter = aldaTro.getFilterEditor()
                .getAllFilters()
                .stream()
                .filter(x -> x.getName()
                        .equals(name))
                .findAny()
                .orElse(null);
        if (filter == null) {
            return filterFactory.createFromName(stringId);
        }
        return filterFactory.createFromFilter(filter);
    }

    public void refreshEffectView( VideoFilter _effect ) {
        // A null effect only logs a warning and leaves the controls as they are.
        if (_effect == null) {
            Logger.warn("ImageEffectsActivity.refreshEffectSettingsView, m_VideoEffect is null");
            return;
        }

        _effect.bindPreview(controls2, binding.effectValueText);
    }

    public final void setupControls( final Bundle savedInstanceState ) {
        binding.loopBarMenu.setCategoriesAdapterFromMenu(MenuIds.editor_adjust_menu);
        binding.loopBarMenu.addCategoryListener(this);
        binding.compareButton.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch( final View view, final MotionEvent motionEvent ) {
                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            // show the media without filters while pressed.
                            aldaTro.getFilterEditor()
                                    .pauseFilters();
                            view.setPressed(true);
                        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP
                                || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                            // bring the filters back on release.
                            aldaTro.getFilterEditor()
                                    .resumeFilters();
                            view.setPressed(false);
                        }
                        // False leaves the event unconsumed, so the view's own touch handling
                        // still runs after this listener.
                        return false;
                    }
                });
        setControlsConfig(aldaTro.getAldaTroConfiguration()
                .getEditorAdjustConfig());
    }

    @Override
    public void onActivityCreated( final Bundle savedInstanceState ) {
        super.onActivityCreated(savedInstanceState);
        keepChanges = true;

        effectsByOption = new HashMap();
        currentEffect = filterFactory.createFromName("Original");
        // filterFactory must already be injected here, because createEffect uses it for every
        // entry.
        effectsByOption.put(ViewIds.option_brightness, createEffect("Brightness", "GPUImageBrightnessFilter"));
        effectsByOption.put(ViewIds.option_contrast, createEffect("Contrast", "GPUImageContrastFilter"));
        effectsByOption.put(ViewIds.option_saturation, createEffect("Saturation", "GPUImageSaturationFilter"));
        effectsByOption.put(ViewIds.option_exposure, createEffect("Exp", "GPUExposureGammaFilter"));
        effectsByOption.put(ViewIds.option_highlights, createEffect("Highlights", "GPUImageHighlightFilter"));
        effectsByOption.put(ViewIds.option_shadows, createEffect("Shadows", "GPUImageShadowFilter"));
        effectsByOption.put(ViewIds.option_temperature, createEffect("Temp", "GPUImageTemperatureFilter"));
        effectsByOption.put(ViewIds.option_sharpen, createEffect("Sharpen", "GPUImageSharpenFilter"));
        // The hosting activity must implement VideoFilterListener, or this cast throws
        // ClassCastException.
        listener = (VideoFilterListener)(getActivity());
        setupControls(savedInstanceState);
    }

    @Override
    public void onAttach( Context context ) {
        super.onAttach(context);
    }

    @Override
    public void onCreate( final Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView( LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        binding = AdjustFragmentBinding.inflate(inflater, container, false);
        controls2.add(binding.filterSeekBar1);
        controls2.add(binding.filterSeekBar2);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        aldaTro.setCurrentScreen(EditorScreen.SCREEN_ADJUST);
        aldaTro.getFilterEditor()
                .refresh();
    }

    @Override
    public void applyActions() {
        // Commits filters added since the last apply, then lets the base class finish the action.
        aldaTro.getFilterEditor()
                .applyNonAppliedFilters();
        super.applyActions();
    }

    @Override
    public void cancelActions() {
        // Drops filters added since the last apply, then lets the base class handle the cancel.
        aldaTro.getFilterEditor()
                .removeNonAppliedFilters();
        super.cancelActions();
    }

    @Override
    public void onCategorySelected( int position, CategoryItem category ) {
        currentEffect = (VideoFilter)(effectsByOption.get(category.getId()));
        binding.loopBarMenu.setSelectedCategoryId(category.getId());
        // Each selection creates a new filter from the effect and gives it the media width and
        // height before it can be added.
        final IGPUImageFilter newFilter = currentEffect.createFilter();
        final Size mediaSize = aldaTro.getMediaResolution();
        newFilter.setImageSize(mediaSize.getWidth(), mediaSize.getHeight());
        aldaTro.getFilterEditor()
                .getAllFilters();
        // The filter is added only when the editor's list holds no filter equal to it, so
        // reselecting an option adds no second copy when equals matches.
        if (!aldaTro.getFilterEditor()
                .getAllFilters()
                .contains(newFilter)) {
            aldaTro.getFilterEditor()
                    .addFilter(newFilter, false);
        }
        // The activity listener is passed to the effect, and then the effect is bound to the seek
        // bars and value text.
        currentEffect.setListener(listener);
        refreshEffectView(currentEffect);
    }
}
