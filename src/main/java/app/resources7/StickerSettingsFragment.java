/*
 * Shows settings for the selected sticker: a color picker sets the brush color, a slider sets the
 * sticker editor's alpha, and a lock view toggles the sticker's lock. setupViews observes
 * aldaTro's sticker and brush editors for the view's lifecycle and swaps each into its field when
 * delivered; until then the fields hold the NoOp editors. The fragment is registered as a
 * StickerEventListener on the sticker editor from onResume to onPause. A new current sticker
 * arriving through those events resyncs the slider and lock view, and deleting the held sticker
 * cancels the fragment's actions.
 */
package app.resources7;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.core.Logger;
import com.gui.colorpicker.ColorPickerScrollView;
import com.lormelix.BrushEditor;
import com.lormelix.EditorScreen;
import com.lormelix.NoOpBrushEditor;
import com.lormelix.NoOpStickerEditor;
import com.lormelix.StickerEditor;
import com.lormelix.StickerEventListener;
import com.evlalor.ISticker;
import app.resources5.ViewIds;

public class StickerSettingsFragment extends BaseEditorFragment implements StickerEventListener {
    public ColorPickerScrollView colorPicker;
    public SeekBar opacitySeekBar;
    public ISticker sticker;
    public StickerEditor stickerEditor = new NoOpStickerEditor();
    public BrushEditor brushEditor = new NoOpBrushEditor();
    public View lockView;
    public TextView lockText;
    public ImageView lockIcon;

    @Override
    public void onAttach( Context context ) {
        super.onAttach(context);
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView( LayoutInflater inflater,
                              ViewGroup container,
                              Bundle savedInstanceState ) {
        rootView = inflater.inflate(LayoutIds.editor_sticker_settings_fragment, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState ) {
        super.onActivityCreated(savedInstanceState);
        // setupViews reads rootView, which onCreateView sets, and the lifecycle runs onCreateView
        // before onActivityCreated.
        aldaTro.setCurrentScreen(EditorScreen.SCREEN_STICKER_SETTINGS);
        setupViews(savedInstanceState);
    }

    @Override
    public void applyActions() {
        super.applyActions();
    }

    @Override
    public void cancelActions() {
        super.cancelActions();
    }

    public final void setupViews( final Bundle savedInstanceState ) {
        hideCancelButton();

        // Observing with the view lifecycle owner ties both observers to the view, so they stop
        // when the view is destroyed.
        aldaTro.getStickerEditor()
                .observe(getViewLifecycleOwner(), ( stickerEditor ) -> {
                    onStickerEditorChanged((StickerEditor) stickerEditor);
                });
        aldaTro.getBrushEditor()
                .observe(getViewLifecycleOwner(), ( brushEditor ) -> {
                    setBrushEditor((BrushEditor) brushEditor);
                });

        final StickerSettingsFragment fragment = this;
        this.colorPicker = (ColorPickerScrollView) rootView.findViewById(ViewIds.tortaRelColorPicker);
        this.colorPicker.setColorSelectionListener(color -> {
            fragment.applyBrushColor(color);
        });

        this.opacitySeekBar = (SeekBar) rootView.findViewById(ViewIds.tortaRelStickerOpacityProgress);
        this.opacitySeekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged( SeekBar seekBar, int progress, boolean fromUser ) {
                        // fromUser is not checked, so the setProgress calls in this class also
                        // write the alpha back. The field is read at call time, so the alpha goes
                        // to whichever sticker editor was delivered last.
                        stickerEditor.setAlpha(progress);
                    }

                    @Override
                    public void onStartTrackingTouch( SeekBar seekBar ) { }

                    @Override
                    public void onStopTrackingTouch( SeekBar seekBar ) { }
                });

        // This may still read the no-op editor if the live value has not arrived yet; the
        // slider is synced again when the live editor is delivered.
        final int alpha = stickerEditor.getAlpha();
        opacitySeekBar.setProgress(alpha);

        this.lockIcon = (ImageView) rootView.findViewById(ViewIds.editor_sticker_lock_unlock_icon);
        this.lockText = (TextView) rootView.findViewById(ViewIds.editor_sticker_lock_unlock_text);
        this.lockView = rootView.findViewById(ViewIds.editor_sticker_lock_unlock_view);
        this.lockView.setOnClickListener(view -> {
            fragment.onLockClicked(view);
        });
    }

    private void onStickerEditorChanged( StickerEditor stickerEditor ) {
        this.stickerEditor = stickerEditor;
        // The slider is resynced to the new editor's alpha. The sticker and lock view are updated
        // only when the editor reports itself enabled.
        opacitySeekBar.setProgress(this.stickerEditor.getAlpha());
        if (this.stickerEditor.isEnabled()) {
            sticker = stickerEditor.getCurrentSticker();
            updateLockView();
        }
    }

    private void setBrushEditor( BrushEditor brushEditor ) {
        this.brushEditor = brushEditor;
    }

    private void applyBrushColor( int color ) {
        this.brushEditor.setBrushColor(color);
    }

    private void onLockClicked( final View view ) {
        toggleLock();
        updateLockView();
    }

    public final void toggleLock() {
        // With no sticker held, the click changes nothing beyond the lock view update in
        // onLockClicked.
        if (sticker == null) return;
        sticker.setLocked(!sticker.isLocked());
        stickerEditor.refresh();
    }

    public final void updateLockView() {
        if (sticker == null) {
            // INVISIBLE hides the lock view but keeps its space in the layout.
            lockView.setVisibility(View.INVISIBLE);
        } else {
            // Gives the editor the held sticker when it has no current sticker of its own.
            if (stickerEditor.getCurrentSticker() == null) {
                stickerEditor.setCurrentSticker(sticker);
            }
            // Icon and text show the opposite action: a locked sticker gets the closed icon with
            // the unlock text.
            if (sticker.isLocked()) {
                lockIcon.setImageResource(DrawableIds.ic_lock_closed);
                lockText.setText(StringResources.UNLOCK_TEXT);
            } else {
                lockIcon.setImageResource(DrawableIds.ic_lock_open);
                lockText.setText(StringResources.LOCK_TEXT);
            }
        }
    }

    @Override
    public void onCurrentStickerChanged( ISticker newSticker ) {
        if (isDetached() || isRemoving()) {
            return;
        }
        if (newSticker == null) {
            Logger.debug("VideoEditorStickerSettingsFragment.onCurrentStickerChanged- NUll");
            return;
        }
        // A null sticker is ignored. The view is reconfigured only when no sticker is held or the
        // id differs, so repeated events for the same sticker change nothing.
        if (sticker == null || sticker.getId() != newSticker.getId()) {
            Logger.debug("VideoEditorStickerSettingsFragment.onCurrentStickerChanged");
            sticker = newSticker;
            configureViewForSticker();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaches from whichever editor the field holds at this moment; onResume attaches to the
        // one held then.
        if (aldaTro != null) {
            stickerEditor.detachListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (aldaTro != null) {
            stickerEditor.attachListener(this);
        }
    }

    public final void configureViewForSticker() {
        Logger.debug("VideoEditorStickerSettingsFragment.configureViewForSticker");
        if (sticker == null) {
            Logger.debug("VideoEditorStickerSettingsFragment.configureViewForSticker, sticker is NULL!");
            return;
        }
        // Setting the slider here also sets the editor's alpha through the seek bar listener.
        opacitySeekBar.setProgress(sticker.getAlpha());
        updateLockView();
    }

    @Override
    public void onStickerDeleted( ISticker _sticker ) {
        // Compared by reference, so only the exact held instance triggers cancelActions.
        if (sticker == _sticker) {
            cancelActions();
        }
    }

    /**
     * List updates, and editing or settings requests, get no reaction from this fragment.
     */
    @Override
    public void onStickerListUpdated() {

    }

    @Override
    public void onStickerEditingRequested( ISticker _sticker ) {

    }

    @Override
    public void onStickerSettingsRequested( ISticker _sticker ) {

    }
}
