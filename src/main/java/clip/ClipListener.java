package clip;

/**
 * A collage view drawn inside a shape (com.telvivo.view.ClippedCollageView): the clip settings of
 * app.collage.PieceSettings are pushed to it.
 */
public interface ClipListener {

    void setScaleClipRatio(float ratio);

    void setPathId(int pathId);

    /**
     * An Android colour int in ARGB form.
     */
    void setClipBackground(int color);

    void setFrameSize(int size);

    void setTransparency(boolean transparency);
}
