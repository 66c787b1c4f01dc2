/*
 * Discards a response body by closing it unread, yielding null as the converted value.
 */
package net.synovel;

import okhttp3.ResponseBody;

public class VoidBodyConverter implements Converter<ResponseBody> {
    public Void consumeBody(ResponseBody body) {
        body.close();
        return null;
    }

    @Override
    public Object convert(ResponseBody body) {
        return consumeBody(body);
    }
}
