package zoom;

/**
 * Takes the transforms of com.telvivo.util.matrix.MatrixOp: the target is a collage piece's image.
 */
public interface ZoomListener {

    void rotate(float angle);

    void flipHorizontally();

    void flipVertically();
}
