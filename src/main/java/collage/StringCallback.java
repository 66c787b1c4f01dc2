package collage;

/** Receives the uri of the saved collage image (app.collage.CollageEditor.saveCollage). */
public interface StringCallback {
    void onResult(String result);
}
