package rotation;

/**
 * A quarter-turn rotation of the picture, clockwise (GPUImage's Rotation).
 */
public enum RotationData {
    NORMAL(0), ROTATION_90(90), ROTATION_180(180), ROTATION_270(270);

    private final int degrees;

    RotationData(int degrees) {
        this.degrees = degrees;
    }

    public int getDegrees() {
        return degrees;
    }

    /** Any multiple of 90 degrees, negative or beyond a full turn included. */
    public static RotationData fromDegrees(int degrees) {
        int normalized = ((degrees % 360) + 360) % 360;
        for (RotationData rotation : values()) {
            if (rotation.degrees == normalized) {
                return rotation;
            }
        }
        throw new IllegalStateException(degrees + " is an unknown rotation. Needs to be 0, 90, 180 or 270!");
    }
}
