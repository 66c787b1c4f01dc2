/*
 * Holds the state of a style-transfer screen. Construction creates a StyleTransferManager and
 * fills styles from the thumbnails asset folder, using IPremiumManager to flag premium entries.
 * initViewModel must be called to observe the editor's input image. The first bitmap received is
 * stored in Compose state and passed to the manager. After that, transformStyle marks the chosen
 * Style as selected and asks the manager to apply its image path. Processing and styled-bitmap
 * state come from the manager as LiveData, and onCleared releases the manager.
 */
package app.style;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.core.Logger;

import app.style2.StyleTransferManager;

import com.core.app.IPremiumManager;
import com.tortarel.IImageEditor;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.editor.EditorViewModel;

public final class StyleTransferViewModel extends ViewModel {
    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public final IImageEditor imageEditor;
    /**
     * equals and hashCode cover selected as well, so a Style's equality and hash change whenever
     * updateSelection flips its flag.
     */
    public static final class Style {
        public String imagePath;

        public Boolean selected;

        public Boolean premium;
        public Style(String imagePath,
                     Boolean isSelected,
                     Boolean isPremium) {
            this.imagePath = imagePath;
            this.selected = isSelected;
            this.premium = isPremium;
        }
        public final String getImagePath() {
            return this.imagePath;
        }


        public final Boolean getPremium() {
            return this.premium;
        }

        public final Boolean getSelected() {
            return this.selected;
        }
        public final void setSelected(Boolean selected) {
            this.selected = selected;
        }
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Style)) {
                return false;
            }

            Style otherStyle = (Style) object;
            if (!Intrinsics.areEqual(this.imagePath, otherStyle.imagePath)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.selected, otherStyle.selected)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.premium, otherStyle.premium)) {
                return false;
            }

            return true;
        }
        @Override
        public int hashCode() {
            int premiumHash = 0;
            int pathHash = this.imagePath == null ? 0 : this.imagePath.hashCode();
            int selectedHash = this.selected == null ? 0 : this.selected.hashCode();
            if (this.premium != null) {
                premiumHash = this.premium.hashCode();
            }

            // Uses the usual 31-multiplier combination; each null field contributes 0.
            return (pathHash * 31 + selectedHash) * 31 + premiumHash;
        }
        @Override
        public String toString() {
            String path = this.imagePath;
            Boolean isSelected = this.selected;
            Boolean isPremium = this.premium;
            return "Style(imagePath=" + path + ", isSelected=" + isSelected + ", isPremium=" + isPremium + ")";
        }
    }
    public final IPremiumManager premiumManager;

    public List styles;
    public final MutableState inputBitmap;
    public final StyleTransferManager repository;
    public EditorViewModel styleViewer;
    public StyleTransferViewModel(Context context,
                                  LifecycleOwner lifecycleOwner,
                                  IImageEditor imageEditor,
                                  IPremiumManager premiumManager) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(imageEditor, "imageEditor");

        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.imageEditor = imageEditor;
        // premiumManager is not null-checked; when it is null, loadThumbnails marks no style as
        // premium.
        this.premiumManager = premiumManager;
        // Starts as null, and setInputImage treats null as meaning that no image has arrived yet.
        this.inputBitmap = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.styles = new ArrayList();
        this.repository = new StyleTransferManager(context, lifecycleOwner);
        // loadThumbnails reads context and premiumManager, so both must be assigned before this
        // call. Its result replaces the empty list created just above.
        this.styles = this.loadThumbnails();


    }

    public final LiveData getThumbnails() {
        return repository.getProcessingState();
    }
    public final String assetPath(String path) {
        return "file:///android_asset/" + path;
    }

    public final List loadThumbnails() {
        try {
            List list = new ArrayList();
            Context assetContext = context;
            Intrinsics.checkNotNull(assetContext);
            // AssetManager.list can throw IOException; the catch below rethrows it without
            // wrapping.
            String[] assetList = assetContext.getAssets().list("thumbnails");
            if (assetList != null) {
                int size = assetList.length;
                // i advances in step with index, so both count the entries seen so far.
                int i = 0;
                for (int index = 0; index < size; index++) {
                    String path = this.assetPath("thumbnails/" + assetList[index]);
                    boolean checked = false;

                    // Without pro, every thumbnail after the first seven is premium
                    boolean notPro = this.premiumManager != null && !this.premiumManager.isPro();
                    // Example: with ten thumbnails and a non-pro user, entries 7, 8 and 9 get
                    // premium true and entries 0 to 6 get false. With a pro user or a null
                    // manager, every entry is false.
                    if (notPro && i > 6) {
                        checked = true;
                    }
                    // Every style starts unselected.
                    list.add(new Style(path, Boolean.FALSE, checked));
                    ++i;
                }
            }

            return list;
        } catch (Throwable thrown) {
            // rethrow never returns; its RuntimeException return type only lets this throw
            // statement compile.
            throw rethrow(thrown);
        }
    }
    public final LiveData getStatus(){
        return repository.getStyledBitmapState();
    }

    public final List getStyles() {
        return this.styles;
    }
    public final void initViewModel(LifecycleOwner lifecycleOwner, EditorViewModel styleTransferViewer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(styleTransferViewer, "styleTransferViewer");
        Logger.logDebug("ImageEditorStyleFragment", "initViewModel: ");
        this.styleViewer = styleTransferViewer;
        LiveData liveData = styleTransferViewer.getInputImage();



        // Extends Lambda with arity 1 so that it can act as a Function1. invoke casts the value to
        // Bitmap and returns Unit.
        final class BitmapConsumer extends Lambda implements Function1 {
            public BitmapConsumer() {
                super(1);
            }

            public final void onBitmap(Bitmap bitmap) {
                // Throws if the LiveData emits null.
                Intrinsics.checkNotNullExpressionValue(bitmap, "it");
                StyleTransferViewModel.applyInputImage(StyleTransferViewModel.this, bitmap);
            }

            @Override
            public Object invoke(Object value) {
                this.onBitmap((Bitmap)value);
                return Unit.INSTANCE;
            }
        }
        BitmapConsumer consumer = new BitmapConsumer();

        // Each call to initViewModel registers a new observer around a new consumer, so repeated
        // calls add observers. Duplicate emissions are harmless, because setInputImage ignores
        // every bitmap after the first.
        liveData.observe(lifecycleOwner, new LambdaObserver(consumer));


    }

    public final void setInputImage(Bitmap bitmap) {
        Logger.logDebug("ImageEditorStyleFragment", "setInputImage: ");
        // Only the first bitmap is accepted, so the input image stays fixed for the life of this
        // ViewModel.
        if (this.inputBitmap.getValue() == null) {
            this.inputBitmap.setValue(bitmap);
            this.repository.setInputImage(bitmap);
        }

    }
    public final void updateSelection(Style itemToSelect) {
        for (Style style : (List<Style>) this.styles) {
            // Compares with Style.equals across all three fields, not by identity. Passing an
            // instance taken from styles selects that instance, since equals returns true for
            // itself, and deselects the others.
            style.setSelected(Intrinsics.areEqual(style, itemToSelect));
        }

    }
    public final void transformStyle(Style style) {
        Intrinsics.checkNotNullParameter(style, "style");
        this.updateSelection(style);
        // The selection is updated even when no bitmap is set yet; only the transform itself is
        // skipped.
        boolean validBitmap = this.inputBitmap.getValue() != null;
        if (!validBitmap) {
            Logger.logWarn("ImageEditorStyleFragment", "transformationStyle, input bitmap not set!");
        } else {
            StyleTransferManager manager = this.repository;
            String imagePath = style.getImagePath();
            // A Style with a null imagePath throws here before reaching the manager.
            Intrinsics.checkNotNull(imagePath);
            manager.applyStyle(imagePath);
        }

    }

    @Override
    public void onCleared() {
        super.onCleared();
        Logger.logDebug("ImageEditorStyleFragment", "onCleared: ");
        // Releases the manager when the ViewModel is cleared, after which its LiveData no longer
        // gets new work.
        repository.release();
    }


    /**
     * Static bridge that BitmapConsumer uses to reach setInputImage on the enclosing instance.
     */
    public static final void applyInputImage(
            final StyleTransferViewModel  viewModel, Bitmap img) {
        viewModel.setInputImage(img);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable, checked or not, is thrown
        // unchanged.
        throw (T) thrown;
    }

}
