/*
 * Holds the state of a multi-photo collage editing session and exposes it as LiveData that views
 * observe: aspect ratio, corner radius, border, background colour, layout, image list, selected
 * piece and two command queues. Each selected image gets its own piece editor in pieceEditors,
 * kept index-aligned with selectedImages, while mainEditor covers the collage as a whole. Commands
 * such as rotate, flip, filter, add and remove are not applied here; they are queued as PieceTask
 * or ViewAction objects for observers to run. State is snapshotted into a Bundle on apply and
 * restored on cancel. saveCollage renders the collage view to a bitmap, passes it to the main
 * editor's sticker editor, watermarks it for non-premium users and writes it through a
 * MediaWriter.
 */
package app.collage;

import collage.action.AddImageAction;
import collage.action.ApplyFilterAction;
import collage.action.FlipHorizontalAction;
import collage.action.FlipVerticalAction;
import collage.action.ViewAction;
import collage.action.PieceTask;
import collage.action.RemovePieceAction;
import collage.action.RestoreViewerStateAction;
import collage.action.RotatePieceTask;
import collage.action.SaveViewerStateAction;
import collage.action.ApplyFilterTask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telvivo.CollageEditorException;
import com.telvivo.editor.AspectRatio;
import com.telvivo.layout.LayoutInfo;
import com.telvivo.view.CollageController;
import com.telvivo.view.NullCollageController;
import com.core.app.ApplicationConfig;
import com.core.media.image.info.IImageInfo;
import com.core.media.image.info.ImageInfo;
import com.solreno.gpuimage.GPUImageFilterGroup;
import com.tortarel.IImageEditor;
import com.tortarel.ImageEditor;
import com.lormelix.BrushStickerEditorListener;
import com.lormelix.StickerEditor;
import com.lormelix.ads.DefaultAdsConfiguration;
import com.lormelix.ads.IEditorAdsConfiguration;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Queue;

import actions.ActionContract;
import app.metadata.AVInfoProvider;
import app.cache2.DiskCacheStore;
import app.resources15.FragmentCallbacks;
import collageui.R;
import app.dispatch.TaskExecutor;
import imageconfig.ImageEditorConfigSource;
import collage.StringCallback;
import app.collage2.LayoutInfoFactory;
import app.core.CrashReporter;
import app.core.Logger;
import media.MediaItem;
import app.media.job.TaskBuilder;
import app.scan.MediaChangeEvent;
import app.media3.MediaType;
import app.media.writer.MediaWriter;
import persist.PersistUtils;
import app.feedback.RatingEvent;
import app.feedback.RatingStateManager;
import androidx.core.content.ContextCompat;
import segmentation.SegmentationEditor;
import app.util.PixelUtils;

public class CollageEditor implements CollageEditorContract, CollageController.ActionListener {

    // CollageSession
    public final MutableLiveData<CollageController> collageView = new MutableLiveData<>();
    public final MutableLiveData<AspectRatio> aspectRatio = new MutableLiveData<>();
    public final MutableLiveData<Float> cornerRadius = new MutableLiveData<>();
    public final MutableLiveData<Integer> borderSize = new MutableLiveData<>();
    public final MutableLiveData<Integer> backgroundColor = new MutableLiveData<>();
    public final MutableLiveData<LayoutInfo> layoutInfo = new MutableLiveData<>();
    public final MutableLiveData<List<IImageInfo>> selectedImages = new MutableLiveData<>();
    /**
     * Pending work for the selected piece; enqueuePieceAction mutates this same ArrayDeque and
     * re-sets it so observers run the queue.
     */
    public final MutableLiveData<Queue<PieceTask>> pieceActions = new MutableLiveData<>();
    /**
     * Pending work for the hosting view, such as adding or removing a piece or saving and
     * restoring viewer state; filled by enqueueFragmentAction and by restoreEditorState.
     */
    public final MutableLiveData<Queue<ViewAction>> fragmentActions = new MutableLiveData<>();
    /**
     * Position in pieceEditors and selectedImages of the selected piece, or -1 when nothing is
     * selected; isSelected tests it against zero.
     */
    public final MutableLiveData<Integer> selectedPieceIndex = new MutableLiveData<>();

    // App related
    public final List<EditorSession> pieceEditors = new ArrayList<>();
    /**
     * Listener handed to every piece editor created after it is set; null until setAldaTroListener
     * runs, in which case CollagePieceEditor skips registering it.
     */
    public BrushStickerEditorListener aldaTroListener;
    /**
     * Editor for the collage as a whole; getActiveEditor falls back to it when no piece is
     * selected, and saveCollage passes the rendered bitmap to its sticker editor.
     */
    public final IImageEditor mainEditor;
    /**
     * Entry of pieceEditors for the selected piece, or null; the rotate, flip and filter commands
     * refuse to enqueue while it is null.
     */
    public EditorSession activePieceEditor;
    /**
     * Snapshot written by saveEditorStateToNewBundle and read back by restoreSavedState; it starts
     * as an empty Bundle, so a restore before any apply finds no collage_editor_state key and
     * changes nothing.
     */
    public Bundle savedState = new Bundle();
    /**
     * Passed to mainEditor and to every piece editor built by rebuildPieceEditors; when false,
     * saveCollage draws a watermark.
     */
    public boolean premiumUser = true;

    public final FragmentCallbacks fragmentHost;
    public final Context context;

    // Options
    public final ImageEditorConfigSource editorOptions;
    public final AVInfoProvider pieceOptions;
    public final ApplicationConfig appConfig;
    public final ActionContract filterOptions;
    public final RatingStateManager eventTracker;
    public final SegmentationEditor stickerOptions;
    public final TaskExecutor textOptions;
    public final DiskCacheStore brushOptions;
    /**
     * Its transparency flag decides between PNG and JPEG on save, and its state is saved into the
     * same Bundle as the collage state.
     */
    public final PieceSettings settings = new ClipSettingsImpl();

    public CollageEditor(Context context,
                         FragmentCallbacks fragmentHost,
                         List<IImageInfo> selectedImages,
                         LayoutInfo layoutInfo,
                         boolean premiumUser,
                         ApplicationConfig appConfig,
                         ImageEditorConfigSource editorOptions,
                         AVInfoProvider pieceOptions,
                         ActionContract filterOptions,
                         RatingStateManager eventTracker,
                         SegmentationEditor stickerOptions,
                         TaskExecutor textOptions,
                         DiskCacheStore brushOptions) {
        this.context = context;
        this.selectedImages.setValue(selectedImages);
        this.fragmentHost = fragmentHost;
        this.premiumUser = premiumUser;
        this.layoutInfo.setValue(layoutInfo);
        this.editorOptions = editorOptions;
        this.pieceOptions = pieceOptions;
        this.appConfig = appConfig;
        this.filterOptions = filterOptions;
        this.eventTracker = eventTracker;
        this.stickerOptions = stickerOptions;
        this.textOptions = textOptions;
        this.brushOptions = brushOptions;
        initDefaults();
        // Builds one piece editor per image from the list set above; aldaTroListener is still null
        // here, so listeners are attached later by setAldaTroListener.
        rebuildPieceEditors();
        // Placeholder controller until setCollageView supplies the real one.
        collageView.setValue(new NullCollageController());

        // The list must hold at least one image, since the main editor is seeded with its first
        // entry.
        IImageInfo imageInfo = selectedImages.get(0);
        mainEditor = new ImageEditor(
                context,
                imageInfo,
                editorOptions,
                pieceOptions,
                filterOptions,
                stickerOptions,
                textOptions,
                brushOptions,
                true
        );
        mainEditor.enableBrushEditor();
        mainEditor.enableStickerEditor();
        mainEditor.enableTextEditor();
        mainEditor.startNewSession();
        mainEditor.setPremiumUser(premiumUser);
        // Non-premium sessions get an ads configuration with the watermark enabled, which
        // drawWatermark later reads for its drawable resource.
        if (!premiumUser) {
            IEditorAdsConfiguration adsConfiguration = new DefaultAdsConfiguration.Builder()
                    .withWatermarkEnabled(true)
                    .build();
            mainEditor.getEditorConfiguration().setAdsConfiguration(adsConfiguration);
        }
    }

    /**
     * Rebuilds a session from a Bundle written by saveEditorState; that bundle must contain the
     * selected images, because the first one's URI is read right after restoring.
     */
    public CollageEditor(Context context,
                         Bundle savedState,
                         FragmentCallbacks fragmentHost,
                         boolean premiumUser,
                         ApplicationConfig appConfig,
                         ImageEditorConfigSource editorOptions,
                         AVInfoProvider pieceOptions,
                         ActionContract filterOptions,
                         RatingStateManager eventTracker,
                         SegmentationEditor stickerOptions,
                         TaskExecutor textOptions,
                         DiskCacheStore brushOptions) {
        this.context = context;
        this.fragmentHost = fragmentHost;
        this.premiumUser = premiumUser;
        this.editorOptions = editorOptions;
        this.pieceOptions = pieceOptions;
        this.appConfig = appConfig;
        this.filterOptions = filterOptions;
        this.eventTracker = eventTracker;
        this.stickerOptions = stickerOptions;
        this.textOptions = textOptions;
        this.brushOptions = brushOptions;

        initDefaults();
        collageView.setValue(new NullCollageController());
        new MediaItem();

        // Restores the LiveData values, image list and piece editors; pieceEditors is empty at
        // this point, so its size differs from the restored list and the editors get rebuilt.
        restoreEditorState(savedState);
        // The main editor gets a new ImageInfo built from the first image's URI with a random id
        // from 0 to 999999.
        IImageInfo imageInfo = new ImageInfo.Builder()
                .withUri(selectedImages.getValue().get(0).getUri())
                .withId((int) (Math.random() * 1e6))
                .build();
        mainEditor = new ImageEditor(context,
                imageInfo,
                editorOptions,
                pieceOptions,
                filterOptions,
                stickerOptions,
                textOptions,
                brushOptions,
                true);
        mainEditor.enableBrushEditor();
        mainEditor.enableStickerEditor();
        mainEditor.enableTextEditor();
        mainEditor.startNewSession();
        mainEditor.setPremiumUser(premiumUser);
    }

    /**
     * Must run before anything unboxes these fields, as the getters and saveEditorState do; the
     * border starts at 6 dp converted through PixelUtils, and selectedPieceIndex -1 means no piece
     * is selected.
     */
    public final void initDefaults() {
        this.aspectRatio.setValue(new AspectRatio(1,1));
        this.cornerRadius.setValue(0f);
        this.borderSize.setValue(PixelUtils.systemDpToPx(6));
        this.backgroundColor.setValue((Integer) (-1)); // Not set bg color by default
        this.selectedPieceIndex.setValue(-1);
        new ArrayDeque<>();
        // Both queues start empty so the enqueue methods can add to them without a null check.
        this.pieceActions.setValue(new ArrayDeque<>());
        this.fragmentActions.setValue(new ArrayDeque<>());
    }

    @Override
    public void destroy() {
        // Releases each piece editor's resources, then empties the list.
        for (int i = 0; i < pieceEditors.size(); i++) {
            EditorSession editorSession = pieceEditors.get(i);
            editorSession.destroy();
        }
        pieceEditors.clear();
    }

    @Override
    public void saveEditorState(Bundle outState) {
        // All collage state goes into one nested Bundle stored under collage_editor_state, so
        // restoreEditorState finds it with a single lookup.
        Bundle bundleCE = new Bundle();

        settings.saveState(bundleCE);
        // getValue is unboxed here, so these fields must hold values, which initDefaults
        // guarantees.
        bundleCE.putFloat("cornerRadius", cornerRadius.getValue());
        bundleCE.putInt("borderSize", borderSize.getValue());
        bundleCE.putInt("backgroundColor", backgroundColor.getValue());
        // The casts require the AspectRatio and LayoutInfo instances to be Parcelable at runtime,
        // otherwise a ClassCastException is thrown.
        bundleCE.putParcelable("aspectRatio", (Parcelable) aspectRatio.getValue());
        bundleCE.putParcelable("layout_info", (Parcelable) layoutInfo.getValue());
        Bundle bundleSI = new Bundle();
        PersistUtils.saveList(selectedImages.getValue(), bundleSI);
        bundleCE.putBundle("selected_images", bundleSI);
        (collageView.getValue()).restoreState(bundleCE);
        // Queues a ViewAction carrying this same bundle for the hosting view to act on.
        enqueueFragmentAction(new SaveViewerStateAction(this, bundleCE));
        // save piece editors
        for (int i = 0; i < pieceEditors.size(); i++) {
            // Each piece is stored under piece_editor_ plus its list position, e.g. piece_editor_0
            // and piece_editor_1; restoreEditorState reads the same keys by position.
            String iStr = "piece_editor_" + i;
            Bundle bundle = new Bundle();
            EditorSession editorSession = pieceEditors.get(i);
            editorSession.saveState(bundle);
            bundleCE.putBundle(iStr, bundle);
        }
        // Add all state to existing bundle
        outState.putBundle("collage_editor_state", bundleCE);
    }

    /**
     * Applies a Bundle from saveEditorState; layout and images are republished only when they
     * differ, and piece editors are rebuilt only when their count no longer matches the image
     * list.
     */
    public void restoreEditorState(Bundle savedState) {
        if (savedState == null) {
            Logger.info("CollageEditor.restoreEditorState, savedState is NULL!");
            return;
        }
        // restore all state from bundle
        Bundle bundleCE = savedState.getBundle("collage_editor_state");
        if (bundleCE != null) {
            settings.restoreState(bundleCE);
            // Missing keys fall back to the values initDefaults uses: -1 background, 0 radius, 6
            // dp border.
            backgroundColor.setValue(bundleCE.getInt("backgroundColor", -1));
            cornerRadius.setValue(bundleCE.getFloat("cornerRadius", 0f));
            borderSize.setValue(bundleCE.getInt("borderSize", PixelUtils.systemDpToPx(6)));
            // aspect ratio can be missing from the bundle
            AspectRatio ar = bundleCE.getParcelable("aspectRatio");
            this.aspectRatio.setValue(ar != null ? ar : new AspectRatio(1, 1));
            LayoutInfo tempLayout = bundleCE.getParcelable("layout_info");
            // Only replace the layout when it differs from the current one
            if (layoutInfo.getValue() == null || !layoutInfo.getValue().equals(tempLayout)) {
                layoutInfo.setValue(tempLayout);
            }
            boolean imagesChanged = false;
            Bundle bundleSI = bundleCE.getBundle("selected_images");
            if (bundleSI != null) {
                List<IImageInfo> items = new ArrayList<>();
                // restoreList fills items from the bundle; sameImages compares in order with
                // equals, so a mere reordering counts as a change.
                PersistUtils.restoreList(context, items, bundleSI);
                if (!sameImages(selectedImages.getValue(), items)) {
                    imagesChanged = true;
                    selectedImages.setValue(items);
                }
            }
            // Example: three editors but four restored images triggers a rebuild, which replaces
            // every editor with a fresh one before the per-piece bundles below are applied.
            boolean needRebuildPieceEditors = pieceEditors.size() != selectedImages.getValue().size() ;
            if (needRebuildPieceEditors) {
                rebuildPieceEditors();
            }
            // This is the live queue object, so the adds below modify fragmentActions directly;
            // the later setValue only notifies observers.
            Queue<ViewAction> newFragmentActions = fragmentActions.getValue();
            for (int i = 0; i < pieceEditors.size(); i++) {
                String iStr = "piece_editor_" + i;
                Bundle bundle = bundleCE.getBundle(iStr);
                if (bundle != null) {
                    EditorSession editorSession = pieceEditors.get(i);
                    editorSession.restoreState(bundle);
                    // Only when the images were replaced, a piece whose restored editor has
                    // applied filters gets an ApplyFilterAction with its index and those filters.
                    if (imagesChanged && editorSession.getEditor().getFilterEditor().getAppliedFilterCount() > 0) {
                        newFragmentActions.add(new ApplyFilterAction(this,
                                i,
                                editorSession.getEditor().getFilterEditor().getAppliedFilters()));
                    }
                }
            }
            if (newFragmentActions.size() > 0) {
                fragmentActions.setValue(newFragmentActions);
            }
            // A RestoreViewerStateAction with the same bundle is queued only when the image list
            // changed.
            if (imagesChanged) {
                enqueueFragmentAction(new RestoreViewerStateAction(this, bundleCE));
            }
        }
    }

    /**
     * Two lists match when they have the same size and equal elements at each position; [a, b]
     * against [b, a] is a mismatch.
     */
    public final boolean sameImages(List<IImageInfo> oldImages, List<IImageInfo>newImages) {
        if (oldImages == null && newImages != null) return false;
        if (oldImages != null && newImages == null) return false;
        if (oldImages.size() != newImages.size()) return false;
        for (int i = 0; i < oldImages.size(); i++) {
            if (!oldImages.get(i).equals(newImages.get(i))) {
                return false;
            }
        }
        return true;
    }

    public void rebuildPieceEditors() {
        // Builds one CollagePieceEditor per image, with piece index equal to its list position,
        // the current aldaTroListener and the premium flag.
        pieceEditors.clear();
        List<IImageInfo> images = selectedImages.getValue();
        for (int i = 0; i < images.size(); i++) {
            IImageInfo iImageInfo = images.get(i);
            CollagePieceEditor editorSession = new CollagePieceEditor(
                    context,
                    i,
                    iImageInfo,
                    aldaTroListener,
                    editorOptions,
                    pieceOptions,
                    filterOptions,
                    stickerOptions,
                    textOptions,
                    brushOptions);
            editorSession.getEditor().setPremiumUser(premiumUser);
            pieceEditors.add(editorSession);
        }
    }

    @Override
    public boolean isSelected() {
        // Unboxes selectedPieceIndex, which initDefaults sets to -1.
        return selectedPieceIndex.getValue() >= 0;
    }

    @Override
    public void observeSelectedPiece(LifecycleOwner owner, Observer<Integer> observer) {
        selectedPieceIndex.observe(owner, observer);
    }

    /**
     * Resets the active editor and the index together so they stay consistent; observers of
     * selectedPieceIndex receive -1.
     */
    public final void clearSelection() {
        activePieceEditor = null;
        selectedPieceIndex.setValue(-1);
    }

    @Override
    public EditorSession getActivePieceEditor() {
        return activePieceEditor;
    }

    /**
     * Registers the listener on mainEditor and each existing piece editor; editors created later
     * receive the stored field through their constructor.
     */
    public void setAldaTroListener(BrushStickerEditorListener aldaTroListener) {
        this.aldaTroListener = aldaTroListener;
        mainEditor.addOnAldaTroEventsListener(aldaTroListener);
        for (int i = 0; i < pieceEditors.size(); i++) {
            EditorSession editorSession = pieceEditors.get(i);
            editorSession.getEditor().addOnAldaTroEventsListener(this.aldaTroListener);
        }
    }

    @Override
    public void saveEditorStateToNewBundle() {
        // A new Bundle each time, so the snapshot holds only this save.
        savedState = new Bundle();
        saveEditorState(savedState);
    }

    @Override
    public void restoreSavedState() {
        if (savedState != null) {
            restoreEditorState(savedState);
        }
    }

    @Override
    public void removeSelectedImage() {
        Logger.info("CollageEditor.removeSelectedImage");
        // Needs a selection; with -1 it logs and returns.
        int index = selectedPieceIndex.getValue();
        if (index < 0) {
            Logger.error("CollageEditor.removeSelectedImage, selectedPieceIndex < 0!");
            return;
        }
        // With fewer than three images a removal would leave fewer than two, so a toast with the
        // range message is shown instead.
        if (selectedImages.getValue().size() < 3) {
            Toast.makeText(context,
                    R.string.PHOTO_SELECTION_RANGE,
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // Later editors shift down and are renumbered: removing index 1 of four moves the editors
        // at 2 and 3 to indexes 1 and 2.
        EditorSession removedEditor = pieceEditors.remove(index);
        removedEditor.destroy();
        for (int n = index; n < pieceEditors.size(); n++) {
            pieceEditors.get(n).setPieceIndex(n);
        }
        // count is the number of images after removal; with 4 images it is 3, and (int)
        // (Math.random() * 2) picks layout 0 or 1 of those built for 3 pieces.
        int count = selectedImages.getValue().size() - 1;
        List<LayoutInfo> infos = LayoutInfoFactory.createAllInfos(count);
        int random = (int) (Math.random() * (count - 1));
        changeLayout(infos.get(random));
        // The image is removed from the list the LiveData holds, in place and without setValue;
        // the RemovePieceAction then tells the view which index went away.
        selectedImages.getValue().remove(index);
        enqueueFragmentAction(new RemovePieceAction(this, index));
        clearSelection();
    }

    @Override
    public void addPhoto(IImageInfo imageInfo) {
        Logger.info("CollageEditor.addPhoto");
        int count = selectedImages.getValue().size();
        // At ten images the add is refused with a toast.
        if (count == 10) {
            Toast.makeText(context,
                    R.string.PHOTO_SELECTION_RANGE,
                    Toast.LENGTH_SHORT).show();
            return;
        }
        count = selectedImages.getValue().size() + 1;
        List<LayoutInfo> infos = LayoutInfoFactory.createAllInfos(count);
        // Gives an index from 0 up to infos.size() minus 2; with 5 layouts, (int) (Math.random() *
        // 4) is 0 to 3.
        int random = (int) (Math.random() * (infos.size() - 1));
        changeLayout(LayoutInfoFactory.createAllInfos(count).get(random));

        // The image is appended to the LiveData's list in place, and the new editor takes the next
        // position, matching the image's index.
        selectedImages.getValue().add(imageInfo);
        int index = pieceEditors.size();
        CollagePieceEditor pieceEditor = new CollagePieceEditor(
                context,
                index,
                imageInfo,
                aldaTroListener,
                editorOptions,
                pieceOptions,
                filterOptions,
                stickerOptions,
                textOptions,
                brushOptions);
        pieceEditors.add(pieceEditor);
        // The view learns of the new image through an AddImageAction, not through a selectedImages
        // notification.
        enqueueFragmentAction(new AddImageAction(this, imageInfo));
    }

    @Override
    public void replacePhoto(IImageInfo imageInfo) {
        Logger.info("CollageEditor.replacePhoto at index: " + selectedPieceIndex.getValue());
        List<IImageInfo> images = selectedImages.getValue();
        int index = selectedPieceIndex.getValue();
        // With no selection (-1) or an index past the list, nothing changes.
        if (index >= 0 && index < images.size()) {
            CollagePieceEditor pieceEditor = new CollagePieceEditor(
                    context,
                    index,
                    imageInfo,
                    aldaTroListener,
                    editorOptions,
                    pieceOptions,
                    filterOptions,
                    stickerOptions,
                    textOptions,
                    brushOptions);
            // The new editor takes the selected slot, and the list is re-set so selectedImages
            // observers run even though the same list object is reused.
            pieceEditors.set(index, pieceEditor);

            images.set(index, imageInfo);
            selectedImages.setValue(images);
        }
    }

    @Override
    public void selectPiece(int pieceIdx) {
        // A negative index deselects; a non-negative one must be below pieceEditors.size(), or get
        // throws.
        if (pieceIdx < 0) {
            activePieceEditor = null;
        } else {
            activePieceEditor = pieceEditors.get(pieceIdx);
        }
        selectedPieceIndex.setValue(pieceIdx);
        // The host receives the same index, including a negative one.
        fragmentHost.selectPage(pieceIdx);
    }

    @Override
    public LiveData getCollageViewLiveData() {
        return collageView;
    }

    @Override
    public void setCollageView(CollageController collageView) {
        // This editor becomes the controller's action listener before the controller is published,
        // so swaps reported by the view reach onPiecesSwapped.
        collageView.setActionListener(this);
        this.collageView.setValue(collageView);
    }

    public LayoutInfo getLayoutInfo() {
        return layoutInfo.getValue();
    }

    @Override
    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio.setValue(aspectRatio);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius.setValue(cornerRadius);
    }

    @Override
    public void setBorderSize(int borderSize) {
        this.borderSize.setValue(borderSize);
    }

    @Override
    public void setBackgroundColor(int color) {
        this.backgroundColor.setValue(color);
    }

    @Override
    public void changeLayout(LayoutInfo layoutInfo) {
        Logger.info("CollageEditor.changeLayout");
        // A new layout drops the selection, so piece commands are refused until a piece is
        // selected again.
        this.layoutInfo.setValue(layoutInfo);
        clearSelection();
    }

    //collage actions
    @Override
    public int getLayoutPieceCount() {
        // Throws if no layout has been set.
        return layoutInfo.getValue().getPieceCount();
    }

    @Override
    public AspectRatio getAspectRatio() {
        return aspectRatio.getValue();
    }

    @Override
    public float getCornerRadius() {
        return cornerRadius.getValue();
    }

    @Override
    public float getBorderSize() {
        return borderSize.getValue();
    }

    @Override
    public int getBackgroundColor() {
        return backgroundColor.getValue();
    }

    @Override
    public void observeAspectRatio(LifecycleOwner owner, Observer<AspectRatio> observer) {
        aspectRatio.observe(owner, observer);
    }

    @Override
    public void observeCornerRadius(LifecycleOwner owner, Observer<Float> observer) {
        cornerRadius.observe(owner, observer);
    }

    @Override
    public void observeBorderSize(LifecycleOwner owner, Observer<Integer> observer) {
        borderSize.observe(owner, observer);
    }

    @Override
    public void observeBackgroundColor(LifecycleOwner owner, Observer<Integer> observer) {
        backgroundColor.observe(owner, observer);
    }

    @Override
    public void observeLayout(LifecycleOwner owner, Observer<LayoutInfo> observer) {
        layoutInfo.observe(owner, observer);
    }

    @Override
    public void observeSelectedImages(LifecycleOwner owner, Observer<List<IImageInfo>> observer) {
        selectedImages.observe(owner, observer);
    }

    /**
     * Enqueues an action to be executed on the selected piece of the collage
     *
     * @param action the piece action
     */
    public final void enqueuePieceAction(PieceTask action) {
        // The queue is mutated in place and re-set; LiveData notifies on setValue even with the
        // same instance, so observers see every added task. Like any setValue, this must run on
        // the main thread.
        Queue<PieceTask> queue = pieceActions.getValue();
        queue.add(action);
        pieceActions.setValue(queue);
    }

    // Piece actions
    @Override
    public void rotatePiece(float rotationAngle) {
        if (activePieceEditor == null) {
            Logger.error("CollageEditor.pieceRotate, activePieceEditor is null!");
            return;
        }
        // The task captures the active editor at this moment, so a later selection change does not
        // redirect it.
        enqueuePieceAction(new RotatePieceTask(activePieceEditor, rotationAngle));
    }

    @Override
    public void flipPieceVertical() {
        if (activePieceEditor == null) {
            Logger.error("CollageEditor.pieceFlipVertical, activePieceEditor is null!");
            return;
        }
        enqueuePieceAction(new FlipVerticalAction(activePieceEditor));
    }

    @Override
    public void flipPieceHorizontal() {
        if (activePieceEditor == null) {
            Logger.error("CollageEditor.pieceFlipHorizontal, activePieceEditor is null!");
            return;
        }
        enqueuePieceAction(new FlipHorizontalAction(activePieceEditor));
    }

    @Override
    public void setPieceFilters(GPUImageFilterGroup imageFilterGroup) {
        if (activePieceEditor == null) {
            Logger.error("CollageEditor.pieceSetFilters, activePieceEditor is null!");
            return;
        }
        enqueuePieceAction(new ApplyFilterTask(activePieceEditor, imageFilterGroup));
    }

    // pieces
    @Override
    public List<EditorSession> getPieceEditors() {
        return pieceEditors;
    }

    @Override
    public Queue<PieceTask> getPieceActions() {
        return pieceActions.getValue();
    }

    @Override
    public void observePieceActions(LifecycleOwner owner, Observer<Queue<PieceTask>> observer) {
        pieceActions.observe(owner, observer);
    }

    @Override
    public void onPiecesSwapped(int i, int j) {
        // Both lists are swapped together to keep editor i paired with image i, then every editor
        // is renumbered; swapping 0 and 2 of three leaves indexes 0, 1, 2 over the new order.
        Collections.swap(pieceEditors, i, j);
        Collections.swap(selectedImages.getValue(), i, j);
        clearSelection();
        for (int n = 0; n < pieceEditors.size(); n++) {
            EditorSession editorSession = pieceEditors.get(n);
            editorSession.setPieceIndex(n);
        }
    }

    // fragment actions
    public final void enqueueFragmentAction(ViewAction action) {
        // Same pattern as enqueuePieceAction: add in place, then setValue to notify.
        Queue<ViewAction> queue = fragmentActions.getValue();
        queue.add(action);
        fragmentActions.setValue(queue);
    }

    @Override
    public Queue<ViewAction> getFragmentActions() {
        return fragmentActions.getValue();
    }

    @Override
    public void observeFragmentActions(LifecycleOwner owner, Observer<Queue<ViewAction>> observer) {
        fragmentActions.observe(owner, observer);
    }

    @Override
    public void cancelFragmentActions() {
        Logger.info("CollageEditor.cancelFragmentActions");
        // Returns to the snapshot from the last applyFragmentActions, clears the selection, then
        // tells the host to cancel.
        restoreSavedState();
        clearSelection();
        fragmentHost.cancelFragmentActions();
    }

    @Override
    public void cancelEditorActions() {
        restoreSavedState();
        clearSelection();
    }

    @Override
    public void applyFragmentActions() {
        Logger.info("CollageEditor.applyFragmentActions");
        // The host is notified first; the snapshot is taken after it.
        fragmentHost.notifyChanged();
        // keep a snapshot that cancelFragmentActions can return to
        saveEditorStateToNewBundle();
    }

    public PieceSettings getSettings() {
        return settings;
    }

    public void saveCollage(StringCallback callback, LifecycleOwner lifecycleOwner, TaskBuilder builder) {
        Logger.info("CollageEditor.saveCollage");
        (collageView.getValue()).reset();

        // The flag is read before drawing; if set, it is switched off and the background made
        // Color.TRANSPARENT for the draw, then both are put back.
        boolean transparent = settings.isTransparent();
        // set collage view background to transparent when saving to png
        if (transparent) {
            settings.setTransparency(false);
            setBackgroundColor(Color.TRANSPARENT);
        }
        // draw the collage
        Bitmap bmpCollage = Bitmap.createBitmap((collageView.getValue()).getCollageWidth(),
                (collageView.getValue()).getCollageHeight(), Bitmap.Config.ARGB_8888);
        // The bitmap has the controller's collage size in ARGB_8888, which keeps an alpha channel
        // for the transparent case.
        Canvas collageCanvas = new Canvas(bmpCollage);
        (collageView.getValue()).drawCollage(collageCanvas);
        // set collage view background to  normal
        if (transparent) {
            // Transparency must be restored before saveImage, which reads isTransparent to choose
            // PNG; the background becomes the md_primary_background colour rather than whatever
            // value it held before saving.
            setBackgroundColor(context.getResources().getColor(R.color.md_primary_background));
            settings.setTransparency(true);
        }
        // Ends editing on mainEditor and hands the rendered bitmap to its sticker editor before
        // any watermark is drawn.
        mainEditor.finishEditing();
        StickerEditor stickerEditor = (StickerEditor) mainEditor.getStickerEditor().getValue();
        stickerEditor.applyBitmap(bmpCollage);
        if(!premiumUser) {
            drawWatermark(bmpCollage);
        }
        saveImage(
                bmpCollage,
                callback,
                lifecycleOwner,
                builder
        );
        // Bitmap.compress runs synchronously inside saveImage, so the bitmap can be recycled once
        // that call returns.
        bmpCollage.recycle();
    }

    /**
     * Builds a MediaWriter titled with the app name, subscribes to its scan result, then
     * compresses the bitmap into the writer's output stream.
     */
    public final void saveImage(Bitmap bitmap, StringCallback callback, LifecycleOwner lifecycleOwner, TaskBuilder builder) {
        // Only PNG keeps a transparent background; setOverwrite gives the writer its .png name.
        boolean png = settings.isTransparent();
        MediaWriter writer = builder.
                setTitle(appConfig.getAppName()).
                setOverwrite(png).
                setSuffix(appConfig.getAppName()).
                create(MediaType.IMAGE);

        // When the writer reports the scanned file, its URI string goes to the callback and a
        // file-processed rating event is recorded; the observer is bound to lifecycleOwner.
        writer.getSettings().observe(lifecycleOwner, new Observer<MediaChangeEvent>() {
            @Override
            public void onChanged(MediaChangeEvent singleMediaScanResult) {
                Logger.logDebug("CollageEditor", "onChanged: SingleMediaScanResult, uri: " + singleMediaScanResult.getUri());
                callback.onResult(singleMediaScanResult.getUri().toString());
                eventTracker.processEvent(RatingEvent.EVENT_FILE_PROCESSED);
            }
        });

        try {
            OutputStream os = writer.startSessionWithOutputStream();
            // The writer names a .png (image/png) or a .jpg (image/jpeg): the picture is written as one.
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 80, os);
            // Flushes before finishSessionAsync so all compressed bytes reach the stream; quality
            // 80 affects JPEG only, PNG being lossless.
            os.flush();
            writer.finishSessionAsync();
        } catch (IOException e) {
            CharSequence text = "Cannot save image to storage!";
            Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
            toast.show();
            CrashReporter.reportException(e);
            Logger.logError("CollageEditor", "saveImage: " + e);
        } catch (Throwable e) {
            CharSequence text = "Cannot save image to storage!";
            Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
            toast.show();
            CollageEditorException ce = new CollageEditorException("Cannot save image, (bmp == null)? " + (bitmap == null), e);
            Logger.logError("CollageEditor", "saveImage: " + e);
            CrashReporter.reportException(ce);
        }
    }

    /**
     * Draws the ads configuration's watermark in the bottom-right corner, inset by a margin from
     * PixelUtils.systemDpToPx(4).
     */
    public final void drawWatermark(Bitmap bitmap) {
        int watermarkId = mainEditor.getEditorConfiguration().getAdsConfiguration().getWatermarkDrawableRes();
        // -1 means there is no watermark resource, so nothing is drawn.
        if (watermarkId == -1) {
            return;
        }
        Drawable logo = ContextCompat.getDrawable(context, watermarkId);
        // Only bitmap drawables are drawn; any other drawable kind is skipped.
        if (logo instanceof BitmapDrawable) {
            Canvas canvas = new Canvas(bitmap);
            BitmapDrawable drawable = (BitmapDrawable) logo;
            int logoW = drawable.getBitmap().getWidth();
            int logoH = drawable.getBitmap().getHeight();
            int margin = PixelUtils.systemDpToPx(4);
            // Example: a 1000x800 bitmap, a 200x50 logo and an 8 px margin give x = 792 and y =
            // 742 for the logo's top-left corner.
            int x = bitmap.getWidth() - logoW - margin;
            int y = bitmap.getHeight() - logoH - margin;
            canvas.drawBitmap(drawable.getBitmap(), x, y, null);
            Logger.logDebug("CollageEditor", "drawWatermarkOnCanvas: watermark size " + logoW + " x " + logoH);
        }
    }

    /**
     * Returns the selected piece's editor, otherwise mainEditor.
     */
    public IImageEditor getActiveEditor() {
        if (getActivePieceEditor() != null) {
            return getActivePieceEditor().getEditor();
        } else {
            return mainEditor;
        }
    }
}
