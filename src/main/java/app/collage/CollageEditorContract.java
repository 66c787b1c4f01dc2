/*
 * Declares what a collage screen uses: observing and setting collage-wide values such as aspect
 * ratio, corners, border, background and layout, managing the photo list and piece selection,
 * queuing piece and view commands, and snapshot-based apply and cancel. The snapshot methods work
 * as a set: applyFragmentActions saves a snapshot and both cancel methods return to it.
 * CollageEditor is the implementation shown.
 */
package app.collage;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.telvivo.editor.AspectRatio;
import com.telvivo.layout.LayoutInfo;
import com.telvivo.view.CollageController;
import com.core.media.image.info.IImageInfo;
import com.solreno.gpuimage.GPUImageFilterGroup;
import com.tortarel.IImageEditor;
import com.lormelix.BrushStickerEditorListener;

import java.util.List;
import java.util.Queue;

import collage.action.ViewAction;
import collage.action.PieceTask;
import collage.StringCallback;
import app.media.job.TaskBuilder;

public interface CollageEditorContract {
    void observeSelectedPiece(LifecycleOwner owner, Observer<Integer> observer);

    EditorSession getActivePieceEditor();

    void setAldaTroListener(BrushStickerEditorListener aldaTroListener);

    /**
     * Writes the full session into outState; the CollageEditor constructor that takes a Bundle
     * rebuilds from this output.
     */
    void saveEditorState(Bundle outState);

    void saveEditorStateToNewBundle();

    /**
     * Restores from the snapshot kept by saveEditorStateToNewBundle, not from a caller-supplied
     * bundle.
     */
    void restoreSavedState();

    void removeSelectedImage();

    void addPhoto(IImageInfo imageInfo);

    void replacePhoto(IImageInfo imageInfo);

    /**
     * Raw LiveData type; in CollageEditor it carries the CollageController.
     */
    LiveData getCollageViewLiveData();

    void setCollageView(CollageController collageView);

    LayoutInfo getLayoutInfo();

    void setAspectRatio(AspectRatio aspectRatio);

    void setCornerRadius(float cornerRadius);

    void setBorderSize(int borderSize);

    void setBackgroundColor(int color);

    void changeLayout(LayoutInfo layoutInfo);

    int getLayoutPieceCount();

    AspectRatio getAspectRatio();

    float getCornerRadius();

    float getBorderSize();

    int getBackgroundColor();

    void selectPiece(int pieceIdx);

    void observeAspectRatio(LifecycleOwner owner, Observer<AspectRatio> observer);

    void observeCornerRadius(LifecycleOwner owner, Observer<Float> observer);

    void observeBorderSize(LifecycleOwner owner, Observer<Integer> observer);

    void observeBackgroundColor(LifecycleOwner owner, Observer<Integer> observer);

    void observeLayout(LifecycleOwner owner, Observer<LayoutInfo> observer);

    void rotatePiece(float angle);

    void flipPieceVertical();

    void flipPieceHorizontal();

    void setPieceFilters(GPUImageFilterGroup imageFilterGroup);

    List<EditorSession> getPieceEditors();

    Queue<PieceTask> getPieceActions();

    void observePieceActions(LifecycleOwner owner, Observer<Queue<PieceTask>> observer);

    boolean isSelected();

    Queue<ViewAction> getFragmentActions();

    void observeFragmentActions(LifecycleOwner owner, Observer<Queue<ViewAction>> observer);

    void cancelFragmentActions();

    /**
     * Rolls back to the last applied snapshot without telling the host (the host's own cancel calls it).
     */
    void cancelEditorActions();

    void applyFragmentActions();

    /**
     * Renders and writes the collage; the callback receives the saved file's URI as a string.
     */
    void saveCollage(StringCallback callback, LifecycleOwner lifecycleOwner, TaskBuilder builder);

    void destroy();

    PieceSettings getSettings();

    IImageEditor getActiveEditor();

    void observeSelectedImages(LifecycleOwner owner, Observer<List<IImageInfo>> observer);
}
