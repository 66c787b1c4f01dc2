package gpu.filter;

/**
 * A picture rotation in quarter turns clockwise, as the renderers and editors apply it (the GPUImage
 * library's Rotation under the tree's name).
 */
public enum RotationData {
    /**
     * The order must stay NORMAL, 90, 180, 270, because fromDegrees indexes values() by quarter
     * turns.
     */
    NORMAL(0), ROTATION_90(90), ROTATION_180(180), ROTATION_270(270);

    private final int degrees;

    RotationData(int degrees) {
        this.degrees = degrees;
    }

    public int getDegrees() {
        return degrees;
    }

    /** Any angle in degrees, negative or past a full turn, to the nearest quarter turn. */
    public static RotationData fromDegrees(int degrees) {
        // Math.round rounds halves up and % keeps the sign. For example, -90 gives -1 and then 3
        // (ROTATION_270), 135 gives 2 (ROTATION_180), and 450 gives 1 (ROTATION_90).
        int quarter = Math.round(degrees / 90f) % 4;
        return values()[quarter < 0 ? quarter + 4 : quarter];
    }

    /**
     * Same as fromDegrees, under another name.
     */
    public static RotationData fromAngle(int angle) {
        return fromDegrees(angle);
    }

    public static RotationData create(int rotation) {
        return fromDegrees(rotation);
    }
}
