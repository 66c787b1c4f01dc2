/*
 * Brush drawing screen of the editor: it shows a horizontal list of brushes (a plain line, a
 * dashed line and one stamp per catalog resource) and a three-tab bar for size, colour and
 * opacity, and it forwards every choice to the current BrushEditor. The editor arrives through
 * aldaTro's live data. The first enabled editor gets a locked BrushDrawingView as its current
 * sticker, and brush taps reach onBrushModeSelected only after that. The lifecycle order matters:
 * onCreate fills brushes, onCreateView inflates rootView, and onActivityCreated builds the list
 * before wiring the views.
 */
package app.resources7;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.gui.colorpicker.ColorPickerScrollView;
import com.lormelix.BrushEditor;
import com.lormelix.EditorScreen;
import com.lormelix.NoOpBrushEditor;
import com.alvevex.BrushDrawingView;
import com.alvevex.AlveVexPath;
import com.alvevex.StickerCatalog;
import com.alvevex.StrokeGroup;
import com.evlalor.path.LinePath;

import java.util.ArrayList;
import java.util.List;
import app.resources5.ViewIds;

public class BrushEditorFragment
        extends BaseEditorFragment
        implements BrushModeAdapter.BrushModeListener {

    /**
     * Brush currently drawn with; it is reset to the plain line when the drawing view is created.
     */
    public StrokeGroup selectedBrush;
    /**
     * Raw list of StrokeGroup items built in onCreate and shared with brushAdapter.
     */
    public List brushes;
    public int brushColor;
    /**
     * Created once in setupBrushList and reused when the view is rebuilt.
     */
    public BrushModeAdapter brushAdapter  = null;
    /**
     * Stays null until the first enabled editor arrives; the observer uses the null check to
     * create it only once.
     */
    public BrushDrawingView drawingView   = null;
    /**
     * Starts as a no-op editor, so seek bar, tab and lifecycle calls made before the live data
     * delivers a real editor still have a target.
     */
    public BrushEditor editor             = new NoOpBrushEditor();
    /**
     * Position of the last selected tab: 0 is size, 1 is colour and 2 is opacity. onCreate starts
     * it at 1 to match the colour tab selected in setupViews.
     */
    public int mode;
    public ColorPickerScrollView colorPicker;
    public SeekBar brushSizeSeekBar;
    public SeekBar brushOpacitySeekBar;
    public TextView brushSizeText;
    public TextView brushOpacityText;
    public TabLayout tabLayout;

    /**
     * Stores the colour, passes it to the editor and tints the icon of the colour tab (position 1)
     * so the tab shows the current colour.
     */
    private void applyBrushColor(int color) {
        brushColor = color;
        editor.setBrushColor(brushColor);
        tabLayout.getTabAt(1).getIcon().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    public final void setupBrushList() {
        RecyclerView brushRecyclerView = rootView.findViewById(ViewIds.brush_mode_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        // Reuse an existing adapter so a rebuilt view keeps the listener attached by
        // initDrawingView.
        if (brushAdapter == null) {
            brushAdapter = new BrushModeAdapter(getContext(), brushes);
        }
        brushRecyclerView.setAdapter(brushAdapter);

        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        brushRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Binds the controls to the editor and subscribes to editor changes; it searches rootView, so
     * it must run after onCreateView.
     */
    public final void setupViews(Bundle savedInstanceState) {
        tabLayout          = rootView.findViewById(ViewIds.magic_brush_main_tab_layout);
        brushSizeText      = rootView.findViewById(ViewIds.brush_size_text);
        brushOpacityText   = rootView.findViewById(ViewIds.brush_opacity_text);
        colorPicker        = rootView.findViewById(ViewIds.tortaRelColorPicker);
        colorPicker.setColorSelectionListener(color -> applyBrushColor(color));

        brushSizeSeekBar = rootView.findViewById(ViewIds.tortaRelBrushSizeProgress);
        brushSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress goes to the editor unchanged, whether it came from the user or from
                // setProgress in the tab listener.
                editor.setBrushSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });

        brushOpacitySeekBar = rootView.findViewById(ViewIds.tortaRelBrushOpacityProgress);
        brushOpacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                editor.setCurrentAlpha(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });

        // Tabs are added in this order, so positions 0, 1 and 2 mean size, colour and opacity for
        // getTabAt and for the listener below.
        TabLayout.Tab brushTab = tabLayout.newTab();
        brushTab.setIcon(DrawableIds.ic_brush);

        // This local Tab has the same name as the int field brushColor and hides it inside this
        // method.
        TabLayout.Tab brushColor = tabLayout.newTab();
        brushColor.setIcon(DrawableIds.ic_color_lens);

        TabLayout.Tab brushOpacity = tabLayout.newTab();
        brushOpacity.setIcon(DrawableIds.ic_opacity);

        tabLayout.addTab(brushTab);
        tabLayout.addTab(brushColor);
        tabLayout.addTab(brushOpacity);

        // Selected before the listener is attached, so this first selection changes no panel.
        tabLayout.selectTab(brushColor);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mode = tab.getPosition();

                // Each branch toggles its own panel: if the panel is hidden, it is shown and the
                // others are hidden; otherwise it is hidden and no panel stays open.
                if (tab.getPosition() == 0) {
                    brushOpacityText.setVisibility(View.GONE);
                    brushSizeText.setVisibility(View.VISIBLE);

                    if (brushSizeSeekBar.getVisibility() != View.VISIBLE) {
                        colorPicker.setVisibility(View.GONE);
                        brushOpacitySeekBar.setVisibility(View.GONE);
                        brushSizeSeekBar.setVisibility(View.VISIBLE);
                        // Syncs the seek bar to the editor's size; the int cast truncates a
                        // fractional size.
                        brushSizeSeekBar.setProgress((int) editor.getBrushSize());
                    } else {
                        brushSizeSeekBar.setVisibility(View.GONE);
                    }
                } else if (tab.getPosition() == 1) {
                    brushOpacityText.setVisibility(View.GONE);
                    brushSizeText.setVisibility(View.GONE);

                    if (colorPicker.getVisibility() != View.VISIBLE) {
                        brushSizeSeekBar.setVisibility(View.GONE);
                        brushOpacitySeekBar.setVisibility(View.GONE);
                        colorPicker.setVisibility(View.VISIBLE);
                    } else {
                        // Closing the colour panel also removes the tint set by applyBrushColor.
                        tabLayout.getTabAt(1).getIcon().clearColorFilter();
                        colorPicker.setVisibility(View.GONE);
                    }
                } else {
                    brushSizeText.setVisibility(View.GONE);
                    brushOpacityText.setVisibility(View.VISIBLE);

                    if (brushOpacitySeekBar.getVisibility() != View.VISIBLE) {
                        colorPicker.setVisibility(View.GONE);
                        brushSizeSeekBar.setVisibility(View.GONE);
                        brushOpacitySeekBar.setVisibility(View.VISIBLE);
                        brushOpacitySeekBar.setProgress(editor.getAlpha());
                    } else {
                        brushOpacitySeekBar.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });

        // Each delivered editor replaces the field. The drawing view is built only for the first
        // enabled editor, and later editors keep that same view.
        aldaTro.getBrushEditor().observe(getViewLifecycleOwner(),
                new Observer<BrushEditor>() {
                    @Override
                    public void onChanged(BrushEditor brushEditor) {
                        editor = brushEditor;

                        if (drawingView == null && brushEditor.isEnabled()) {
                            initDrawingView();
                        }
                    }
                });
    }

    public final void initDrawingView() {
        // The session starts before the canvas size is read and the view is added as a sticker.
        editor.startEditSession();
        selectedBrush = new StrokeGroup(DrawableIds.ic_brush_line);
        Size allowedScreenSize = editor.getCanvasSize();
        drawingView = new BrushDrawingView(getContext(),
                allowedScreenSize.getWidth(),
                allowedScreenSize.getHeight());
        drawingView.setLocked(true);
        editor.addSticker(drawingView);
        editor.setCurrentSticker(drawingView);   // the colour, size and opacity act on the current sticker
        // Brush taps are delivered only from here on, which keeps onBrushModeSelected from
        // reaching a null drawingView.
        brushAdapter.setListener(this);
    }

    @Override
    public void onBrushModeSelected(StrokeGroup brush) {
        selectedBrush = brush;
        // Picking any brush re-enables the colour tab at full opacity.
        tabLayout.getTabAt(1).view.setClickable(true);
        tabLayout.getTabAt(1).view.setAlpha(1.0f);

        // Branches on the brush's drawable id: the two line ids draw lines, and every other id is
        // a catalog stamp.
        if (brush.getSequence() == DrawableIds.ic_brush_line) {
            // Reopens the colour picker when the colour tab was the last one selected.
            if (mode == 1) {
                colorPicker.setVisibility(View.VISIBLE);
            }

            // Clears any path effect left on the shared paint, so a plain line draws solid.
            drawingView.getCurrentDrawPaint().setPathEffect(null);
            drawingView.startNewPath(new LinePath(getContext(),
                    drawingView.getCurrentDrawPaint()));
        } else if (brush.getSequence() == DrawableIds.ic_brush_dashed_line) {
            if (mode == 1) {
                colorPicker.setVisibility(View.VISIBLE);
            }

            LinePath linePath = new LinePath(getContext(),
                    drawingView.getCurrentDrawPaint());
            // Line type 1 draws the dashed line.
            linePath.setLineType(LinePath.LINE_TYPE_DASHED);
            drawingView.startNewPath(linePath);
        } else {
            // A stamp is resolved to a resource name through the catalog and drawn with
            // AlveVexPath; the colour picker is left as it is.
            String resourceName = StickerCatalog.getInstance()
                    .getResourceName(brush.getSequence());
            drawingView.getCurrentDrawPaint().setPathEffect(null);
            drawingView.startNewPath(new AlveVexPath(getContext(), resourceName));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter must exist before setupViews, because its editor observer may call
        // initDrawingView, which sets the adapter's listener.
        setupBrushList();
        setupViews(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fixed order: plain line at 0, dashed line at 1, then one entry per catalog resource id,
        // in catalog order.
        brushes = new ArrayList();
        brushes.add(new StrokeGroup(DrawableIds.ic_brush_line));
        brushes.add(new StrokeGroup(DrawableIds.ic_brush_dashed_line));

        List<Integer> stampIds = StickerCatalog.getInstance().getResourceIds();

        for (Integer stampId : stampIds) {
            brushes.add(new StrokeGroup(stampId));
        }

        // Colour mode comes first, matching the tab selected in setupViews; the colour starts at
        // 0.
        mode       = 1;
        brushColor = 0;
    }

    /**
     *
     * @param inflater The LayoutInflater object that can be used to inflate
     *  any views in the fragment,
     * @param container If non-null, this is the parent view that the fragment's
     *  UI should be attached to.  The fragment should not add the view itself,
     *  but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *  from a previous saved state as given here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Kept in rootView, which setupBrushList and setupViews search for their views.
        rootView = inflater.inflate(LayoutIds.editor_brush_fragment, container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Marks the brush screen as current and asks the editor, which may still be the no-op one,
        // to refresh.
        aldaTro.setCurrentScreen(EditorScreen.SCREEN_BRUSH);
        editor.refresh();
    }

    @Override
    public void applyActions() {
        // Locks the selection and removes the colour tint before leaving the screen.
        editor.lockSelection();
        tabLayout.getTabAt(1).getIcon().clearColorFilter();

        // Makes the drawing view the current sticker again if another sticker was selected
        // meanwhile, so the next screen is chosen from it.
        if (editor.getCurrentSticker() != drawingView) {
            editor.setCurrentSticker(drawingView);
        }

        // With no current sticker the user returns to the main editor screen; otherwise the user
        // goes to sticker settings.
        if (editor.getCurrentSticker() == null) {
            aldaTro.setNextScreen(EditorScreen.SCREEN_EDITOR);
        } else {
            aldaTro.setNextScreen(EditorScreen.SCREEN_STICKER_SETTINGS);
        }

        super.applyActions();
    }

    @Override
    public void cancelActions() {
        // Undoes the last edit before the base class handles the cancel.
        editor.clearLastEdit();
        super.cancelActions();
    }
}
