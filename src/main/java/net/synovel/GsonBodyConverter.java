/*
 * Converts an OkHttp response body into a Gson JsonObject by reading it fully as a string, and
 * closes the body whether parsing succeeds or throws.
 */
package net.synovel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.ResponseBody;

public class GsonBodyConverter implements Converter<ResponseBody> {
    /**
     * One Gson instance with default settings, shared by all converters.
     */
    public static final Gson gson = new GsonBuilder().create();

    public JsonObject parseBody(ResponseBody body) throws IOException {
        try {
            String json = body.string();
            return gson.fromJson(json, JsonObject.class);
        }
        finally {
            body.close();
        }
    }

    @Override
    public Object convert(ResponseBody body) throws IOException {
        return parseBody(body);
    }
}
