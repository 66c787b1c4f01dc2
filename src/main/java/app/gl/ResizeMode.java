package app.gl;

public enum ResizeMode {

    RESIZE_FIT_WIDTH,

    RESIZE_FIT_HEIGHT,

    RESIZE_NONE;

    /** Returns all possible {@link ResizeMode ResizeModes}. */
    public static ResizeMode[] getAllModes() {
        // Builds a new array on each call, so callers may modify the result.
        return new ResizeMode[] {RESIZE_FIT_WIDTH, RESIZE_FIT_HEIGHT, RESIZE_NONE};
    }
}
