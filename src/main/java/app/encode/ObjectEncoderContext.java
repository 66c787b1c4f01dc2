package app.encode;

import java.io.IOException;

/**
 * ObjectEncoderContext allows for incremental construction of an encoding. Encoding happens through
 * the add methods, which returns the context such that calls can be chained.
 **/
public interface ObjectEncoderContext {
    /**
     * Add an encoded field to the object being constructed.
     */
    ObjectEncoderContext add(FieldDescriptor field, Object value)
            throws IOException;

    /**
     * Add an encoded int field to the object being constructed.
     */
    ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException;

    /**
     * Add an encoded long field to the object being constructed.
     */
    ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException;

    /**
     * Add an encoded boolean field to the object being constructed.
     */
    ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException;
}
