/*
 * Reads an Android raw resource into a String line by line, ending each line with a newline. If
 * reading fails, the error is logged through Logger and the text read so far is returned.
 */
package app.filter;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import app.core.Logger;

public abstract class ResourceUtils {

    public static String readRawResourceAsString(Context context, int id)
    {
        // This call is made outside the try, so a failure while opening the resource, such as a
        // bad id, reaches the caller.
        InputStream inputStream = context.getResources().openRawResource(id);
        String line;
        StringBuilder body = new StringBuilder(1024);
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

        try {
            // every line is followed by a newline, and one more is added after the last read
            do {
                line = bufferedReader.readLine();
                if (line != null)
                    body.append(line);
                body.append("\n");
            } while (line != null);
        } catch (Throwable ex) {
            Logger.error("ResUtils.readResourceAsString, " + ex);
        }
        return body.toString();
    }
}
