/*
 * Shows the sticker layers of the video editor as a list that can be reordered by dragging and
 * cleared by swiping, with apply and cancel buttons. onCreateView inflates the layout and wires
 * the buttons. onActivityCreated then subscribes to the editor's sticker-editor stream. Each
 * enabled editor that arrives rebuilds the list through updateLayerViews and setupRecyclerView.
 * The list shows stickers in reverse of the editor's order, so every move or removal maps adapter
 * positions to editor positions with count - 1 - pos. Apply locks the selection and cancel clears
 * the last edit, each after the superclass handling.
 */
package app.videoeditor.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BoolRes;
import app.res.LayoutIds;
import app.res.ViewIds;
import com.lormelix.EditorScreen;
import com.lormelix.NoOpStickerEditor;
import com.lormelix.StickerEditor;
import com.zaldeto.AbstractVideoEditorFragment;

import java.util.ArrayList;
import java.util.List;

public class LayerManagementFragment extends AbstractVideoEditorFragment {

    public ImageButton applyButton;
    /**
     * Stays null until the first setupRecyclerView call, which then reuses the same instance.
     */
    public VideoEditorLayersAdapter adapter = null;
    public ImageButton cancelButton;
    /**
     * Starts as a no-op editor so that calls made before the observer delivers a real one still
     * have a target.
     */
    public StickerEditor editor = new NoOpStickerEditor();
    public TextView noLayerText;

    /**
     * Static accessors like this one let the anonymous callbacks below reach fragment state.
     */
    public static void refreshLayerList(LayerManagementFragment fragment) {
        fragment.updateLayerViews();
    }

    public static LayerManagementFragment newInstance() {
        LayerManagementFragment fragment = new LayerManagementFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public static StickerEditor getEditor(LayerManagementFragment fragment) {
        return fragment.editor;
    }

    public static VideoEditorLayersAdapter getAdapter(LayerManagementFragment fragment) {
        return fragment.adapter;
    }

    public static void setEditor(LayerManagementFragment fragment, StickerEditor selected) {
        fragment.editor = selected;
    }

    public static List<Integer> getConvertedPositions(LayerManagementFragment fragment, int from, int to) {
        return fragment.convertPositions(from, to);
    }

    public static int getEditorPosition(LayerManagementFragment fragment, int adapterPos) {
        return fragment.toEditorPosition(adapterPos);
    }

    // Mirrors both adapter positions into the editor's sticker order.
    public final List<Integer> convertPositions(int from, int to) {
        // With one or zero stickers the list is returned empty. With 5 stickers, from=0 and to=2
        // become [4, 2].
        List<Integer> convertedPos = new ArrayList<>();
        if (this.editor.getStickerCount() > 1) {
            convertedPos.add(this.editor.getStickerCount() - 1 - from);
            convertedPos.add(this.editor.getStickerCount() - 1 - to);
        }
        return convertedPos;
    }

    public final int toEditorPosition(int adapterPos) {
        // Maps a list row to the editor index. With 3 stickers, row 0 becomes editor index 2.
        return this.editor.getStickerCount() - 1 - adapterPos;
    }

    public final void updateLayerViews() {
        // With no stickers only the placeholder text is shown and the list is not built. In both
        // cases an edit session is started afterwards.
        if (this.editor.getStickerCount() == 0) {
            this.noLayerText.setVisibility(View.VISIBLE);
        } else {
            setupRecyclerView();
        }
        this.editor.startEditSession();
    }

    /**
     * This needs rootView from onCreateView. Each call attaches two new touch helpers to the list.
     */
    public final void setupRecyclerView() {
        if (this.adapter == null) {
            // The adapter is built with whichever editor is current on the first call.
            this.adapter = new VideoEditorLayersAdapter(this.videoEditor, this.editor, getContext());
        }
        RecyclerView rvLayers = (RecyclerView) this.rootView.findViewById(ViewIds.video_editor_layer_management_recyclerView);
        rvLayers.setAdapter(this.adapter);
        // Large screens get a two-column grid and other screens a single column.
        if (getResources().getBoolean(BoolRes.is_large_screen)) {
            rvLayers.setLayoutManager(new GridLayoutManager(getContext(), 2));
        } else {
            rvLayers.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        // The first helper handles only vertical drags and does not swipe.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int actionState) {
            }

            // Items of view type -1 cannot be dragged.
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                if (viewHolder.getItemViewType() == -1) {
                    return 0;
                }
                return super.getMovementFlags(recyclerView, viewHolder);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                // Dropping onto a type -1 row reports success without moving anything.
                if (target.getItemViewType() == -1) {
                    return true;
                }
                int fromPos = source.getAdapterPosition();
                int toPos = target.getAdapterPosition();
                List<Integer> convertedPos = LayerManagementFragment.getConvertedPositions(LayerManagementFragment.this, fromPos, toPos);
                // Both adapter positions are mirrored and passed to the editor's setCanvasSize,
                // then the adapter is told about the move.
                LayerManagementFragment.getEditor(LayerManagementFragment.this).setCanvasSize((convertedPos.get(0)).intValue(), (convertedPos.get(1)).intValue());
                LayerManagementFragment.getAdapter(LayerManagementFragment.this).notifyItemMoved(fromPos, toPos);
                return false;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Drags never start from a long press. The helper is handed to the adapter below.
                return false;
            }
        });
        touchHelper.attachToRecyclerView(rvLayers);
        this.adapter.setTouchHelper(touchHelper);
        // The second helper handles only horizontal swipes, and either direction removes the
        // layer.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
                int adapterPos = viewHolder.getAdapterPosition();
                // The row position is mirrored to the editor's index before removal, then the row
                // is removed from the adapter.
                LayerManagementFragment.getEditor(LayerManagementFragment.this).removeStickerAt(LayerManagementFragment.getEditorPosition(LayerManagementFragment.this, adapterPos));
                LayerManagementFragment.getAdapter(LayerManagementFragment.this).notifyItemRemoved(adapterPos);
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                if (viewHolder.getItemViewType() == -1) {
                    return 0;
                }
                return super.getMovementFlags(recyclerView, viewHolder);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
                return false;
            }
        }).attachToRecyclerView(rvLayers);
    }

    public final void observeStickerEditor(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            getArguments();
        }
        // This is tied to the view lifecycle, so updates stop when the view is destroyed.
        this.videoEditor.getStickerEditor().observe(getViewLifecycleOwner(), new Observer() {
            public void onEditorChanged(StickerEditor sEditor) {
                // Every emission replaces the editor, but the list is rebuilt only when the new
                // editor is enabled.
                LayerManagementFragment.setEditor(LayerManagementFragment.this, sEditor);
                if (sEditor.isEnabled()) {
                    LayerManagementFragment.refreshLayerList(LayerManagementFragment.this);
                }
            }

            @Override
            public void onChanged(Object stickerEditor) {
                onEditorChanged((StickerEditor) stickerEditor);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By this point onCreateView has set rootView and noLayerText, which the observer's
        // refresh needs.
        observeStickerEditor(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(LayoutIds.fragment_video_editor_layer_management, container, false);
        this.rootView = inflate;
        this.noLayerText = (TextView) inflate.findViewById(ViewIds.no_layer_text);
        this.applyButton = (ImageButton) this.rootView.findViewById(ViewIds.screen_action_apply);
        this.cancelButton = (ImageButton) this.rootView.findViewById(ViewIds.screen_action_cancel);
        this.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayerManagementFragment.this.applyFragment();
            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayerManagementFragment.this.cancelFragment();
            }
        });
        return this.rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Marks the overlay-management screen as current every time the fragment becomes visible.
        this.videoEditor.setCurrentScreen(EditorScreen.SCREEN_OVERLAY_MANAGEMENT);
    }

    @Override
    public void applyFragment() {
        super.applyFragment();
        // The superclass apply runs first, then the editor's selection is locked.
        this.editor.lockSelection();
    }

    @Override
    public void cancelFragment() {
        super.cancelFragment();
        // The superclass cancel runs first, then the editor's last edit is cleared.
        this.editor.clearLastEdit();
    }
}
