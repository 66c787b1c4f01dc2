/*
 * Mutable ImageMetadata that holds width, height, rotation and an optional MIME type, all filled
 * through setters. Each number starts at 0x80000000 (Integer.MIN_VALUE). Each hasValid method
 * reports only whether its field differs from that sentinel, so a stored 0 counts as valid.
 */
package app.metadata;

public class SimpleMetaData implements ImageMetadata {
    /**
     * The MIME type is stored here but is not exposed through ImageMetadata.
     */
    public String mimeType = null;
    public int width = 0x80000000;
    public int height = 0x80000000;
    public int rotation = 0x80000000;

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getRotation() {
        return this.rotation;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public boolean hasValidHeight() {
        return this.height != 0x80000000;
    }

    @Override
    public boolean hasValidRotation() {
        return this.rotation != 0x80000000;
    }

    @Override
    public boolean hasValidWidth() {
        return this.width != 0x80000000;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
