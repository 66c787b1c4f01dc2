/*
 * Compresses a Bundle by marshalling it into Parcel bytes and gzipping them into a new Bundle
 * under a data key, with a boolean flag marking it as zipped; unzipBundle reverses these steps.
 * Both directions check the flag first, so zipping a zipped bundle or unzipping a plain one
 * returns the input as it is.
 */
package app.util;

import android.os.Bundle;
import android.os.Parcel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public abstract class BundleCompressor {
    public static String zippedFlagKey = "BUNDLE_IS_DATA_ZIPPED_KEY";
    public static String zippedDataKey = "BUNDLE_ZIPPED_DATA_KEY";

    public static boolean isZipped(Bundle bundle) {
        // Bundles without the flag count as not zipped.
        return bundle.getBoolean(zippedFlagKey, false);
    }

    public static Bundle unzipBundle(Bundle bundle) throws IOException {
        if (!isZipped(bundle)) return bundle;

        byte[] input = gunzip(bundle.getByteArray(zippedDataKey));
        Parcel parcel  = Parcel.obtain();
        // The unzipped bytes are loaded into a fresh parcel, and setDataPosition(0) rewinds it so
        // readBundle starts at the beginning.
        parcel.unmarshall(input, 0, input.length);
        parcel.setDataPosition(0);
        Bundle newBundle = parcel.readBundle();
        // The flag is set to false explicitly so that later isZipped calls treat the result as
        // plain.
        newBundle.putBoolean(zippedFlagKey, false);
        parcel.recycle();
        return newBundle;
    }

    public static byte[] gunzip(byte[] content) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream inStream = new ByteArrayInputStream(content);
        GZIPInputStream gzipInputStream = new GZIPInputStream(inStream);
        byte[] buf = new byte[1024];
        int len;
        // Copies the decompressed data in 1024-byte chunks until read returns -1 at the end of the
        // stream.
        while ((len = gzipInputStream.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
        byte[] bytes = out.toByteArray();
        out.flush();
        out.close();

        gzipInputStream.close();
        inStream.close();
        return bytes;
    }

    public static Bundle zipBundle(Bundle bundle) throws IOException {
        if (isZipped(bundle)) return bundle;

        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] bytes = parcel.marshall();
        parcel.recycle();


        // The result holds only the gzipped bytes and the flag, none of the original keys.
        Bundle compressedBundle = new Bundle();
        compressedBundle.putByteArray(zippedDataKey, gzip(bytes));
        compressedBundle.putBoolean(zippedFlagKey, true);
        return compressedBundle;
    }

    public static byte[] gzip(byte[] content) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        OutputStream zipped = new GZIPOutputStream(out);
        zipped.write(content);
        zipped.flush();
        zipped.close();
        byte[] bytes = out.toByteArray();
        out.flush();
        out.close();
        return bytes;
    }
}
