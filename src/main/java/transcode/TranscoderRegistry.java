/*
 * Keeps an ordered list of transcoders, each tagged with a source class and a target class, and
 * answers which one converts between two types. An entry matches when the decoded class is a
 * subtype of its source and its target is a subtype of the requested class. All three public
 * methods synchronize on the registry, so registration and lookup may run on different threads.
 */
package transcode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TranscoderRegistry {
    public final List<Entry> transcoders = new ArrayList<>();

    public static final class Entry {
        public final Class fromClass;
        public final Class toClass;
        public final ResourceTranscoder transcoder;

        public Entry(Class fromClass, Class toClass, ResourceTranscoder transcoder) {
            this.fromClass = fromClass;
            this.toClass = toClass;
            this.transcoder = transcoder;
        }

        public boolean handles(Class<?> dataClass, Class<?> resourceClass) {
            // For example, an entry from Drawable to byte[] handles a request from BitmapDrawable
            // to Object, but not one from Object to byte[].
            return this.fromClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.toClass);
        }
    }

    public synchronized <Z, R> void register(Class<Z> decodedClass, Class<R> transcodedClass, ResourceTranscoder transcoder) {
        this.transcoders.add(new Entry(decodedClass, transcodedClass, transcoder));
    }

    public synchronized <Z, R> ResourceTranscoder getTranscoder(Class<Z> decodedClass, Class<R> transcodedClass) {
        // When the decoded type already fits the requested type, no entry is consulted and the
        // shared identity transcoder is returned.
        if (transcodedClass.isAssignableFrom(decodedClass)) {
            return IdentityTranscoder.get();
        }
        Iterator it = this.transcoders.iterator();
        // The first matching entry in registration order wins, so earlier registrations take
        // priority over later ones.
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            if (entry.handles(decodedClass, transcodedClass)) {
                return entry.transcoder;
            }
        }
        throw new IllegalArgumentException("No transcoder registered to transcode from " + decodedClass + " to " + transcodedClass);
    }

    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(Class<Z> decodedClass, Class<R> resourceClass) {
        List<Class<R>> transcodeClasses;
        transcodeClasses = new ArrayList<>();
        // In the direct-fit case the list holds only the requested class itself.
        if (resourceClass.isAssignableFrom(decodedClass)) {
            transcodeClasses.add(resourceClass);
        } else {
            Iterator it = this.transcoders.iterator();
            while (it.hasNext()) {
                Entry entry = (Entry) it.next();
                // Each distinct target class is added once, in registration order; an empty list
                // means no conversion is known.
                if (entry.handles(decodedClass, resourceClass) && !transcodeClasses.contains(entry.toClass)) {
                    transcodeClasses.add(entry.toClass);
                }
            }
        }
        return transcodeClasses;
    }
}
