package com.core.gson;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Lets Gson write a {@link Bundle} as a JSON object (nested bundles as nested objects, other values
 * as Gson writes them) and read such an object back (numbers come back as long when whole, else as
 * double). Used to log and store the exporters' analysis bundles.
 */
public class BundleTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returning null makes Gson use its other adapters for every type that is not a Bundle.
        if (!Bundle.class.isAssignableFrom(type.getRawType())) {
            return null;
        }
        return (TypeAdapter<T>) new TypeAdapter<Bundle>() {
            @Override
            public void write(JsonWriter out, Bundle bundle) throws IOException {
                // A null bundle is written as JSON null, and read() turns JSON null back into
                // null.
                if (bundle == null) {
                    out.nullValue();
                    return;
                }
                out.beginObject();
                for (String key : bundle.keySet()) {
                    out.name(key);
                    Object value = bundle.get(key);
                    if (value instanceof Bundle) {
                        // Nested bundles recurse, so they are written as nested objects and not
                        // passed to Gson's other adapters.
                        write(out, (Bundle) value);
                    } else if (value == null) {
                        out.nullValue();
                    } else {
                        // Other values use whatever adapter Gson has for their runtime class.
                        JsonElement element = gson.toJsonTree(value);
                        gson.toJson(element, out);
                    }
                }
                out.endObject();
            }

            @Override
            public Bundle read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                Bundle bundle = new Bundle();
                in.beginObject();
                while (in.hasNext()) {
                    String key = in.nextName();
                    switch (in.peek()) {
                        case BEGIN_OBJECT:
                            bundle.putBundle(key, read(in));
                            break;
                        case BOOLEAN:
                            bundle.putBoolean(key, in.nextBoolean());
                            break;
                        case NUMBER:
                            double number = in.nextDouble();
                            // Numbers are read through a double, and whole values within long
                            // range come back as long. For example 3 or 3.0 give 3L and 2.5 gives
                            // a double, so an int or float that was written does not come back
                            // with its own type.
                            if (number == Math.rint(number) && Math.abs(number) < Long.MAX_VALUE) {
                                bundle.putLong(key, (long) number);
                            } else {
                                bundle.putDouble(key, number);
                            }
                            break;
                        case STRING:
                            bundle.putString(key, in.nextString());
                            break;
                        // JSON arrays and nulls are skipped, so those keys are missing from the
                        // bundle that is read.
                        default:
                            in.skipValue();
                            break;
                    }
                }
                in.endObject();
                return bundle;
            }
        };
    }
}
