/*
 * Stores and reads typed values in named SharedPreferences files, optionally passing each value
 * through an ICrypto helper resolved from a class. Callers run init once with a Context, then use
 * getInstance to reach the single object, whose synchronized get and put dispatch on the value
 * class to the static typed readers or private writers. With a crypto helper every value is stored
 * as an encrypted string; without one the native SharedPreferences type is used. Parcelable
 * objects become strings through ParcelableSerializer, so a key must be read with the same crypto
 * class it was written with.
 */
package com.huawei.agconnect.datastore.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.util.Log;

import com.huawei.agconnect.datastore.annotation.ICrypto;

import java.util.Map;

/**
 * The type Shared preference util. Include sharedPreference init method,set or get values method and so on
 */
public class SharedPrefUtil {
    public static final String TAG = "SharedPrefUtil";

    /**
     * Stays null until init runs, so getInstance returns null before that.
     */
    public static SharedPrefUtil instance;

    public Context context;

    /**
     * Instantiates a new Shared pref util.
     *
     * @param context the context
     */
    public SharedPrefUtil(Context context) {
        // Holding the application context keeps the long-lived singleton from retaining a
        // shorter-lived context such as an Activity.
        this.context = context.getApplicationContext();
    }

    public static boolean getBoolean(SharedPreferences sp, String key, ICrypto cryptoHelper,
        Object defaultValue) {
        // A null default becomes false; a default that is not a Boolean fails with
        // ClassCastException when unboxed.
        boolean result = defaultValue == null ? false : (boolean) defaultValue;

        if (cryptoHelper != null) {
            // An encrypted value was stored as a string, so it is read as one; for a missing key
            // the plain text of the default is what gets handed to decrypt.
            String value = cryptoHelper.decrypt(sp.getString(key, String.valueOf(result)));
            try {
                // Boolean.parseBoolean does not throw: any text other than "true" in any case,
                // null included, gives false.
                result = Boolean.parseBoolean(value);
            } catch (NumberFormatException numberFormatException) {
                // result still holds the default value
            }
        } else {
            result = sp.getBoolean(key, result);
        }
        return result;
    }

    public static float getFloat(SharedPreferences sp, String key, ICrypto cryptoHelper,
        Object defaultValue) {
        // A null default becomes NaN, so a missing key with no default reads as NaN.
        float result = defaultValue == null ? Float.NaN : (float) defaultValue;

        if (cryptoHelper != null) {
            String value = cryptoHelper.decrypt(sp.getString(key, String.valueOf(result)));
            try {
                result = Float.parseFloat(value);
            } catch (NumberFormatException numberFormatException) {
                // result still holds the default value
            }
        } else {
            result = sp.getFloat(key, result);
        }
        return result;
    }

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static SharedPrefUtil getInstance() {
        return instance;
    }

    public static int getInt(SharedPreferences sp, String key, ICrypto cryptoHelper,
        Object defaultValue) {
        // The cast unboxes an Integer, so a Long or other boxed default throws ClassCastException.
        int result = defaultValue == null ? 0 : (int) defaultValue;

        if (cryptoHelper != null) {
            String value = cryptoHelper.decrypt(sp.getString(key, String.valueOf(result)));
            try {
                // For example a decrypted "42" gives 42, while "abc" throws NumberFormatException
                // and the default is kept.
                result = Integer.parseInt(value);
            } catch (NumberFormatException numberFormatException) {
                // result still holds the default value
            }
        } else {
            result = sp.getInt(key, result);
        }
        return result;
    }

    public static long getLong(SharedPreferences sp, String key, ICrypto cryptoHelper,
        Object defaultValue) {
        // A null default becomes 0L; only a Long default unboxes without error.
        long result = defaultValue == null ? 0L : (long) defaultValue;

        if (cryptoHelper != null) {
            String value = cryptoHelper.decrypt(sp.getString(key, String.valueOf(result)));
            try {
                result = Long.parseLong(value);
            } catch (NumberFormatException numberFormatException) {
                // result still holds the default value
            }
        } else {
            result = sp.getLong(key, result);
        }
        return result;
    }

    public static Object getObject(SharedPreferences sp, String key, ICrypto cryptoHelper,
        Object defaultValue, Class<?> valueClass) {
        // Only Parcelable classes are supported; for any other class the default is returned
        // unchanged after logging.
        if (Parcelable.class.isAssignableFrom(valueClass)) {
            // The null default makes a missing key read as "", passed through decrypt when a
            // helper is set.
            String value = getString(sp, key, cryptoHelper, null);
            try {
                // Parcelable types expose a public static CREATOR field, and get(null) reads that
                // static field.
                Parcelable.Creator<?> creator = (Parcelable.Creator<?>) valueClass.getField("CREATOR").get(null);
                // The deserialized object replaces the default; if the field lookup fails, the
                // caller's default is returned.
                defaultValue = ParcelableSerializer.deserializeFromString(value, creator);
            } catch (NoSuchFieldException nsf) {
                Log.e(TAG, "NoSuchFieldException:" + valueClass);
            } catch (IllegalAccessException ie) {
                Log.e(TAG, "IllegalAccessException:" + valueClass);
            }
        } else {
            Log.e(TAG, "Only Support Parcelable Object");
        }

        return defaultValue;
    }

    public static String getString(SharedPreferences sp, String key, ICrypto cryptoHelper,
        Object defaultValue) {
        // A null default becomes the empty string.
        String result = defaultValue == null ? "" : (String) defaultValue;

        // Unlike the numeric readers, the stored string or default is fetched first and whatever
        // came back is then decrypted.
        result = sp.getString(key, result);
        if (cryptoHelper != null) {
            result = cryptoHelper.decrypt(result);
        }
        return result;
    }

    /**
     * Init.
     *
     * @param context the context
     */
    public static synchronized void init(Context context) {
        // The first call wins and later contexts are ignored; synchronization keeps concurrent
        // first calls from creating two instances.
        if (instance == null) {
            instance = new SharedPrefUtil(context);
        }
    }

    private void putBoolean(SharedPreferences.Editor editor, ICrypto cryptoHelper, String key,
        boolean value) {
        if (cryptoHelper != null) {
            // For example true is stored as the encryption of the text "true", under a string
            // entry.
            String encryptValue = cryptoHelper.encrypt(String.valueOf(value));
            editor.putString(key, encryptValue);
        } else {
            editor.putBoolean(key, value);
        }
    }

    private void putFloat(SharedPreferences.Editor editor, ICrypto cryptoHelper, String key,
        float value) {
        if (cryptoHelper != null) {
            String encryptValue = cryptoHelper.encrypt(String.valueOf(value));
            editor.putString(key, encryptValue);
        } else {
            editor.putFloat(key, value);
        }
    }

    private void putInt(SharedPreferences.Editor editor, ICrypto cryptoHelper, String key,
        int value) {
        if (cryptoHelper != null) {
            String encryptValue = cryptoHelper.encrypt(String.valueOf(value));
            editor.putString(key, encryptValue);
        } else {
            editor.putInt(key, value);
        }
    }

    private void putLong(SharedPreferences.Editor editor, ICrypto cryptoHelper, String key,
        long value) {
        if (cryptoHelper != null) {
            String encryptValue = cryptoHelper.encrypt(String.valueOf(value));
            editor.putString(key, encryptValue);
        } else {
            editor.putLong(key, value);
        }
    }

    private void putObject(SharedPreferences.Editor editor, ICrypto cryptoHelper, String key,
        Object value) {
        // put has already rejected a null value, so getClass here is called on a non-null object.
        if (Parcelable.class.isAssignableFrom(value.getClass())) {
            // Serialization happens before optional encryption, so both branches store a string
            // entry.
            String setData = ParcelableSerializer.serializeToString((Parcelable) value);
            if (cryptoHelper != null) {
                String encryptValue = cryptoHelper.encrypt(setData);
                editor.putString(key, encryptValue);
            } else {
                editor.putString(key, setData);
            }
        } else {
            // Nothing is written for the key, though put still commits the editor afterwards.
            Log.e(TAG, "Only Support Parcelable Object");
        }
    }

    private void putString(SharedPreferences.Editor editor, ICrypto cryptoHelper, String key,
        String value) {
        if (cryptoHelper != null) {
            String encryptValue = cryptoHelper.encrypt(value);
            editor.putString(key, encryptValue);
        } else {
            editor.putString(key, value);
        }
    }

    /**
     * Gets value.
     *
     * @param spFile the sp file
     * @param key the key
     * @param valueClass the value class
     * @param defaultValue the default value
     * @param cryptoClass the crypto class
     * @return the value
     */
    public synchronized Object get(String spFile, String key, Class<?> valueClass, Object defaultValue,
        Class<?> cryptoClass) {
        // The helper may be null, which selects plain typed storage in every reader below.
        ICrypto cryptoHelper = CryptoUtil.getHelper(cryptoClass);
        SharedPreferences sp = context.getSharedPreferences(spFile, Context.MODE_PRIVATE);

        Object result = null;
        if (sp != null) {
            // Dispatch compares boxed classes, so a primitive class such as int.class falls
            // through to getObject, which logs and returns the default.
            if (Integer.class.equals(valueClass)) {
                result = getInt(sp, key, cryptoHelper, defaultValue);
            } else if (Long.class.equals(valueClass)) {
                result = getLong(sp, key, cryptoHelper, defaultValue);
            } else if (Float.class.equals(valueClass)) {
                result = getFloat(sp, key, cryptoHelper, defaultValue);
            } else if (Boolean.class.equals(valueClass)) {
                result = getBoolean(sp, key, cryptoHelper, defaultValue);
            } else if (String.class.equals(valueClass)) {
                result = getString(sp, key, cryptoHelper, defaultValue);
            } else {
                result = getObject(sp, key, cryptoHelper, defaultValue, valueClass);
            }
        } else {
            // With no preferences object the caller's default is returned as is.
            result = defaultValue;
            Log.e(TAG, "sp is null");
        }
        return result;
    }

    /**
     * Get all map.
     *
     * @param spFile the sp file
     * @return the map
     */
    public Map<String, ?> getAll(String spFile) {
        SharedPreferences sp = context.getSharedPreferences(spFile, Context.MODE_PRIVATE);
        // Values come back exactly as stored, so encrypted entries appear as encrypted strings and
        // typed values keep their native types.
        return sp.getAll();
    }

    /**
     * Put.
     *
     * @param spFile the sp file
     * @param key the key
     * @param valueClass the value class
     * @param value the value
     * @param cryptoClass the crypto class
     */
    public synchronized void put(String spFile, String key, Class<?> valueClass, Object value,
        Class<?> cryptoClass) {
        ICrypto cryptoHelper = CryptoUtil.getHelper(cryptoClass);
        SharedPreferences sp = context.getSharedPreferences(spFile, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // A null value writes nothing, so put cannot clear a key; remove does that.
        if (value == null || editor == null) {
            Log.e(TAG, "value or editor is null");
        } else {
            if (Integer.class.equals(valueClass)) {
                // Each cast unboxes, so the value's runtime type must match valueClass exactly or
                // a ClassCastException is thrown.
                int itemValue = (int) value;
                putInt(editor, cryptoHelper, key, itemValue);
            } else if (Long.class.equals(valueClass)) {
                long itemValue = (long) value;
                putLong(editor, cryptoHelper, key, itemValue);
            } else if (Float.class.equals(valueClass)) {
                float itemValue = (float) value;
                putFloat(editor, cryptoHelper, key, itemValue);
            } else if (Boolean.class.equals(valueClass)) {
                boolean itemValue = (boolean) value;
                putBoolean(editor, cryptoHelper, key, itemValue);
            } else if (String.class.equals(valueClass)) {
                String itemValue = (String) value;
                putString(editor, cryptoHelper, key, itemValue);
            } else {
                putObject(editor, cryptoHelper, key, value);
            }
            // commit writes to disk synchronously before put returns; its boolean result is not
            // checked.
            editor.commit();
        }
    }

    /**
     * Remove method will clear cache in memory immediately, and synchronously try to clear
     * the file on the disk
     *
     * @param spFile spFile
     * @param key key
     */
    public void remove(String spFile, String key) {
        // Unlike get and put this method is not synchronized, and commit blocks until the removal
        // is written.
        context.getSharedPreferences(spFile, Context.MODE_PRIVATE).edit().remove(key).commit();
    }

}
