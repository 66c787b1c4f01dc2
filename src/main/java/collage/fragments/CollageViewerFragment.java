/*
 * Hosts the collage editing canvas and keeps it in step with the controller reached through the
 * hosting activity. After onCreateView inflates rootView, onActivityCreated resolves the activity
 * callbacks and calls setupComponents. That method finds the views, copies the controller's
 * current values into them and subscribes to aspect ratio, image and clip-setting changes. When
 * the canvas signals readiness through onDone, the fragment gives the canvas to the controller,
 * drains the queued viewer and piece actions, and subscribes to layout, styling, selection and
 * action-queue updates. onDetach hands the controller a NullCollageController in place of the
 * canvas.
 */
package collage.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageButton;

import collage.action.PieceTask;
import collage.action.ViewAction;
import clip.ClipListener;
import app.collage.PieceSettings;
import app.core.Logger;
import app.piece.CollagePiece;
import app.resources15.ColorRes;
import app.resources15.ControllerHolder;
import app.resources15.FragmentCallbacks;
import app.resources15.LayoutIds;
import app.resources15.ResourceIds;
import app.util.PixelUtils;

import com.telvivo.editor.AspectRatio;
import com.telvivo.layout.LayoutInfo;
import com.telvivo.ui.AspectRatioFrameLayout;
import com.telvivo.view.CollageController;
import com.telvivo.view.CollageView;
import com.telvivo.view.NullCollageController;
import com.evlalor.IStickerView;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

public class CollageViewerFragment extends HiltSupportFragment
        implements CollageController.DoneListener {

    /**
     * Assigned in onActivityCreated before setupComponents runs, so the watermark click handler
     * can rely on it.
     */
    public FragmentCallbacks manager;
    public CollageView collageView;
    /**
     * Read back from the argument bundle, or from saved state when there is one; when false,
     * setupWatermark shows the watermark.
     */
    public boolean isUserPro;
    /**
     * The activity, cast in setupComponents; every controller access goes through it, so it must
     * be set before configureCollageViewer, syncViewerState or onDone run.
     */
    public ControllerHolder host;
    public ViewGroup watermarkContainer;

    public AspectRatioFrameLayout aspectRatioContainer;
    public android.view.View rootView;
    /**
     * Holds the same object as collageView when the canvas implements ClipListener, and stays null
     * otherwise; the clip apply methods below dereference it without a check.
     */
    public ClipListener editableCollageView = null;

    public IStickerView stickerView;

    /**
     * Passed to every PieceTask.runAsync call made by the piece-action methods.
     */
    @Inject
    public ExecutorService executor;

    public CollageViewerFragment() {

    }

    /**
     * Stores the flag under the same key that setupComponents reads back when it gets no saved
     * state.
     */
    public static CollageViewerFragment newInstance(boolean isUserPro) {
        CollageViewerFragment frag = new CollageViewerFragment();
        Bundle args = new Bundle();
        args.putBoolean("isUserPro", isUserPro);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Does nothing unless the collage view is an ClipListener. Clip values are pushed only
     * while clipping is enabled in the piece settings.
     */
    public final void syncViewerState() {
        if (editableCollageView == null) {
            return;
        }
        // Reads settings from the controller, so host must already be set; setupComponents assigns
        // it before calling this.
        PieceSettings s = host.getController().getSettings();
        if (s.isClipEnabled()) {
            editableCollageView.setPathId(
                    s.getClipOffset());
            editableCollageView.setScaleClipRatio(
                    s.getScale());
            editableCollageView.setFrameSize(
                    s.getFrameSize());
            editableCollageView.setClipBackground(
                    s.getClipBackground());
            editableCollageView.setTransparency(
                    s.isTransparent());
        }
    }

    @Override
    public void onDone() {
        Logger.debug("CollageViewerFragment.onViewerReady");
        // The canvas is handed to the controller before the queues are drained, so actions queued
        // before the view was ready now apply to it.
        host.getController().setCollageView(collageView);
        Queue<ViewAction> viewerActions =
                host.getController().getFragmentActions();
        if (viewerActions != null) {
            // Each poll removes an entry, so each queued action runs once, in the queue's order;
            // null entries are skipped by applyViewerAction.
            while (viewerActions.size() > 0) {
                applyViewerAction(viewerActions.poll());
            }
        }
        Queue<PieceTask> pieceActions =
                host.getController().getPieceActions();
        if (pieceActions != null) {
            while (pieceActions.size() > 0) {
                applyPieceAction(pieceActions.poll());
            }
        }
        // These subscriptions use this fragment as owner; from here on, later controller changes
        // reach the apply methods directly.
        host.getController().observeCornerRadius(this,
                this::applyPieceRadian);
        host.getController().observeBorderSize(this,
                this::applyPiecePadding);
        host.getController().observeBackgroundColor(this,
                this::applyCollageBackground);
        host.getController().observeLayout(this, this::applyLayoutInfo);
        host.getController().observeSelectedPiece(this,
                this::handleSelectionChange);
        // Piece actions that arrive after readiness go to the currently handled piece, not to a
        // piece chosen by index.
        host.getController().observePieceActions(this,
                this::applyHandlingPieceQueue);
        host.getController().observeFragmentActions(this,
                this::applyViewerActionQueue);

    }

    public final void configureCollageViewer() {
        Logger.info("CollageViewerFragment.configureCollageViewer");
        // Copies the controller's current aspect ratio, layout, background, corner radius and
        // border size, then applies fixed styling.
        aspectRatioContainer.setAspectRatio(
                host.getController().getAspectRatio().ratio());
        collageView.setLayoutInfo(
                host.getController().getLayoutInfo());
        collageView.setCollageBackgroundColor(
                host.getController().getBackgroundColor());
        collageView.setPieceRadian(
                host.getController().getCornerRadius());
        collageView.setPiecePadding(
                host.getController().getBorderSize());

        collageView.setCanMoveLine(true);
        collageView.setCollageBackgroundColor(
                host.getController().getBackgroundColor());

        // Six dp converted to pixels for the current display, so the divider thickness scales with
        // screen density.
        int lineSize = PixelUtils.systemDpToPx(6);
        collageView.setLineSize(lineSize);
        collageView.setSelectedLineColor(
                getResources().getColor(ColorRes.md_design_color_1));
        collageView.setHandleBarColor(
                getResources().getColor(ColorRes.md_design_color_1));
        collageView.setAnimateDuration(
                300);
        // A tap on a piece is forwarded as its id to the controller's selectPiece.
        collageView.setOnPieceSelectedListener(this::onPieceSelected);
    }

    private void onPieceSelected(int pid) {
        host.getController().selectPiece(pid);
    }

    private void applyLayoutInfo(LayoutInfo info) {
        collageView.setLayoutInfo(info);
    }

    private void handleSelectionChange(Integer pid) {
        // Only a negative id acts here, clearing the handled piece; ids of zero and above leave
        // the canvas unchanged.
        if (pid < 0) {
            collageView.clearHandlingPiece();
        }
    }

    private void applyHandlingPieceQueue(Queue<PieceTask> queue) {
        // Consumes only the head of the queue per notification; any further entries stay queued
        // until the next one.
        applyHandlingPieceAction(queue.poll());
    }

    private void applyViewerActionQueue(Queue<ViewAction> queue) {
        applyViewerAction(queue.poll());
    }

    private void applyPieceRadian(Float radian) {
        collageView.setPieceRadian(radian);
    }

    private void applyPiecePadding(Integer padding) {
        collageView.setPiecePadding(padding);
    }

    private void applyCollageBackground(Integer color) {
        collageView.setCollageBackgroundColor(color);
    }

    private void applyAspectRatio(AspectRatio aspectRatio) {
        aspectRatioContainer.setAspectRatio(
                aspectRatio.ratio());
    }

    private void applyImageList(List images) {
        collageView.setImageList(images);
    }

    /**
     * Registered only when editableCollageView is non-null, as are the four clip apply methods
     * after it.
     */
    private void applyClipBackground(Integer val) {
        editableCollageView.setClipBackground(val);
    }

    private void applyClipSetting(Integer val) {
        editableCollageView.setPathId(val);
    }

    private void applyFrameSize(Integer val) {
        editableCollageView.setFrameSize(val);
    }

    private void applyClipScale(Float s) {
        editableCollageView.setScaleClipRatio(s);
    }

    private void applyTransparency(Boolean b) {
        editableCollageView.setTransparency(b);
    }

    public final void applyViewerAction(ViewAction action) {
        // A null action is ignored; otherwise the canvas is refreshed after the action has been
        // applied.
        if (action == null) {
            return;
        }
        action.apply(getContext(),
                collageView);
        collageView.refresh();
    }

    public final void applyPieceAction(PieceTask action) {
        if (action == null) {
            return;
        }
        // The order value indexes the canvas's piece list; out-of-range values drop the action,
        // e.g. with 3 pieces an order of 3 or -1 yields no piece and nothing runs.
        int index = action.getOrder();
        List<CollagePiece> pieces =
                collageView.getICollagePieces();
        CollagePiece piece =
                index >= 0 && index < pieces.size() ?
                        pieces.get(index) :
                        null;
        if (piece != null) {
            // Runs on the injected executor, tied to the view lifecycle owner; completion
            // refreshes the canvas through the static accessor.
            action.runAsync(getContext(),
                    getViewLifecycleOwner(),
                    piece,
                    executor,
                    new PieceTask.Callback() {
                        @Override
                        public void onComplete() {
                            getCollageView(
                                    CollageViewerFragment.this)
                                    .refresh();
                        }
                    });
        }
    }

    public final void applyHandlingPieceAction(PieceTask action) {
        if (action == null) {
            return;
        }
        CollagePiece handlingPiece =
                collageView.getHandlingPiece();
        // With no piece being handled the action is dropped rather than kept for later.
        if (handlingPiece != null) {
            action.runAsync(getContext(),
                    getViewLifecycleOwner(),
                    handlingPiece,
                    executor,
                    new PieceTask.Callback() {
                        @Override
                        public void onComplete() {
                            getCollageView(
                                    CollageViewerFragment.this)
                                    .refresh();
                        }
                    });
        }
    }

    public final void setupComponents(Bundle state) {
        Logger.info("CollageViewerFragment.setupComponents");

        // Saved state, when present, replaces the arguments entirely, so isUserPro is then read
        // from the saved bundle.
        Bundle data = state == null ?
                getArguments() :
                state;
        isUserPro = data.getBoolean("isUserPro");
        host = (ControllerHolder) getActivity();

        collageView =
                rootView.findViewById(
                        ResourceIds.collage_view);
        // Decides whether the clip settings are pushed and observed at all.
        if (collageView instanceof ClipListener) {
            editableCollageView = (ClipListener) collageView;
        }
        // Registers this fragment as the DoneListener, which is what triggers onDone.
        collageView.setOnViewerReadyListener(this);

        stickerView = rootView.findViewById(
                ResourceIds.sticker_view);
        aspectRatioContainer =
                rootView.findViewById(
                        ResourceIds.collage_aspect_ratio_container);

        // The sticker view is handed to the controller's active editor.
        host.getController().getActiveEditor().setStickerView(
                stickerView);

        // Both calls read from the controller, so they must follow the host assignment above.
        configureCollageViewer();
        syncViewerState();

        watermarkContainer = rootView.findViewById(
                ResourceIds.watermark_fragment_container);
        setupWatermark();

        // Aspect ratio and image list are observed from setup; the other canvas properties are
        // observed only from onDone.
        host.getController().observeAspectRatio(this,
                this::applyAspectRatio);
        host.getController().observeSelectedImages(this,
                this::applyImageList);

        // Clip observers are added only for a ClipListener canvas, which keeps the unchecked clip
        // apply methods from running with a null target.
        if (editableCollageView != null) {
            PieceSettings settings = host.getController().getSettings();
            settings.observeClipBackground(this,
                    this::applyClipBackground);
            settings.observeRotation(this,
                    this::applyClipSetting);
            settings.observeFrameSize(this,
                    this::applyFrameSize);
            settings.observeScale(this,
                    this::applyClipScale);
            settings.observeTransparency(this,
                    this::applyTransparency);
        }
    }

    public final void setupWatermark() {
        // Pro users skip this block, so the container keeps whatever visibility the layout gives
        // it.
        if (!isUserPro) {
            watermarkContainer.setVisibility(
                    android.view.View.VISIBLE);
            android.view.View watermarkText =
                    watermarkContainer.findViewById(
                            ResourceIds.watermark_text);
            ImageButton removeWatermark =
                    watermarkContainer.findViewById(
                            ResourceIds.btn_remove_watermark);
            // The text and the remove button share one listener, which opens the menu through
            // manager.
            android.view.View.OnClickListener listener =
                    this::onWatermarkClick;
            removeWatermark.setOnClickListener(listener);
            watermarkText.setOnClickListener(listener);
        }
    }

    private void onWatermarkClick(android.view.View v) {
        manager.showMenu();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The activity must implement FragmentCallbacks, otherwise a RuntimeException ends
        // creation.
        if (getActivity() instanceof FragmentCallbacks) {
            manager = (FragmentCallbacks) getActivity();
        } else {
            throw new RuntimeException(getActivity().toString() +
                    " must implement ICollageManager");
        }
        // Runs after manager is set because setupWatermark wires clicks that use it.
        setupComponents(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        Logger.info("CollageViewerFragment.onAttach");
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.info("CollageViewerFragment.onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    public android.view.View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Logger.info("CollageViewerFragment.onCreateView");

        // Not attached to the container here; the fragment framework adds the returned view
        // itself.
        rootView =
                inflater.inflate(
                        LayoutIds.clg_fragment_collage_viewer,
                        container,
                        false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        Logger.info("CollageViewerFragment.onDestroy");
        super.onDestroy();
        // Removes this fragment as the canvas's ready listener.
        collageView.setOnViewerReadyListener(null);
    }

    @Override
    public void onDetach() {
        Logger.info("CollageViewerFragment.onDetach");
        // Replaces the canvas given to the controller in onDone.
        host.getController().setCollageView(new NullCollageController());
        super.onDetach();
    }

    @Override
    public void onPause() {
        Logger.info("CollageViewerFragment.onPause");
        super.onPause();
    }

    @Override
    public void onResume() {
        Logger.info("CollageViewerFragment.OnResume");
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Logger.info("CollageViewerFragment.onSaveInstanceState");
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        Logger.info("CollageViewerFragment.onStart");
        super.onStart();
    }

    @Override
    public void onStop() {
        Logger.info("CollageViewerFragment.onStop");
        super.onStop();
    }

    /**
     * Static accessor used by the anonymous completion callbacks to reach the canvas.
     */
    public static CollageView getCollageView(
            CollageViewerFragment viewer) {
        return viewer.collageView;
    }
}
