package app.encode;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Descriptor for fields for object encoders.
 *
 * <p>A FieldDescriptor is identified primarily by its name. It can optionally contain annotations
 * relevant to the interpretation/processing of the field.
 *
 */
public final class FieldDescriptor {
    public final String name;
    /**
     * Keyed by annotation type, so each type holds at most one annotation value.
     */
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Creates the descriptor from only the name.
     */
    public static FieldDescriptor of(String name) {
        // The empty map is immutable, so a name-only descriptor carries no properties.
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    /**
     * Creates a builder for a field with {@code name}.
     */
    public static Builder builder(String name) {
        return new Builder(name);
    }

    /**
     * Returns the name of the field.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the annotation of the given type associated with the field.
     */
    public <T extends Annotation> T getProperty(Class<T> type) {
        // Unchecked cast; it holds because the builder keys each value by its own
        // annotationType().
        return (T) properties.get(type);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor other = (FieldDescriptor) o;
        // Both the name and the properties must match, so equal names with different annotations
        // are unequal.
        return name.equals(other.name) && properties.equals(other.properties);
    }

    @Override
    public int hashCode() {
        // Agrees with equals by combining the same two fields.
        return 31 * name.hashCode() + properties.hashCode();
    }

    @Override
    public String toString() {
        return "FieldDescriptor{" + "name=" + name + ", properties=" + properties.values() + "}";
    }

    /**
     * A FieldDescriptor builder.
     */
    public static final class Builder {
        public final String name;
        /**
         * Stays null until the first property is added, so a name-only builder never allocates a
         * map.
         */
        public Map<Class<?>, Object> properties = null;

        public Builder(String name) {
            this.name = name;
        }

        /**
         * Adds an annotation, replacing one if it already exists.
         */
        public <T extends Annotation> Builder addProperty(T annotation) {
            if (this.properties == null) {
                this.properties = new HashMap<>();
            }
            // A second annotation of the same type replaces the first.
            this.properties.put(annotation.annotationType(), annotation);
            return this;
        }

        /**
         * Builds a FieldDescriptor from the builder.
         */
        public FieldDescriptor build() {
            // Copies the map, so later addProperty calls on this builder do not change descriptors
            // already built.
            return new FieldDescriptor(
                    name,
                    properties == null
                            ? Collections.emptyMap()
                            : Collections.unmodifiableMap(new HashMap<>(properties)));
        }
    }
}
