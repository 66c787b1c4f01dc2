/*
 * Static helpers that write Android graphics values, URIs, matrices and Persistable or
 * FilePersistable objects and lists into Bundles, and read them back. Each save or put method has
 * a restore partner that reads the same keys; most keys join a fixed name with a caller-supplied
 * string. Objects are rebuilt by reflection: the name under class_name_key is looked up in
 * ClassRegistry, the class is instantiated, and the object is handed its bundle to restore itself.
 * Decorator chains carry the wrapped object's bundle under inner_class_bundle and are rebuilt
 * innermost first.
 */
package persist;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.Size;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import app.core.Logger;

abstract public class PersistUtils {

    /**
     * Stores the string form under keyPrefix + "uri_bundle_key"; a null uri writes nothing, so
     * restoreUri with the same prefix then returns null.
     */
    public static void putUri(Uri uri, Bundle bundle, String keyPrefix) {
        if (uri != null) bundle.putString(keyPrefix + "uri_bundle_key", uri.toString());
    }

    /**
     * Only public constructors are scanned (getConstructors), so a non-public no-arg constructor
     * is not counted.
     */
    static public boolean hasDefaultConstructor(Class clazz) {
        boolean defConstructorAvailable = false;

        Constructor[] constructors = clazz.getConstructors();
        for (Constructor c : constructors) {

            if (c.getParameterTypes().length == 0) {
                defConstructorAvailable = true;
                break;
            }
        }

        return defConstructorAvailable;
    }

    static public Constructor findContextConstructor(Class clazz) {
        Constructor foundConstructor = null;
        Constructor[] constructors = clazz.getConstructors();

        for (Constructor c : constructors) {
            // The match is a substring test on the fully qualified parameter type name. With
            // several candidates, the pick depends on getConstructors order, which is not
            // specified. Returns null when none match.
            if (c.getParameterTypes().length == 1 && c.getParameterTypes()[0].getName().contains("Context")) {
                foundConstructor = c;
                break;
            }
        }

        return foundConstructor;
    }

    /**
     * Reads the nested bundle that saveFloatArray stored under bundleKey. Returns null if that
     * bundle is absent.
     */
    public static float[] restoreFloatArray(Bundle stateBundle, String bundleKey) {

        Bundle arrayBundle = stateBundle.getBundle(bundleKey);

        if (arrayBundle != null) {
            // A missing size key reads as 0 and gives an empty array. An element key that is
            // missing inside the loop reads as 0.
            int size = arrayBundle.getInt(bundleKey + "array_size");

            float[] array = new float[size];

            for (int c = 0 ; c < size; c++) {
                array[c] = arrayBundle.getFloat("index" + c, 0);
            }

            return array;
        }

        return null;
    }

    /**
     * Rebuilds a Paint from the nested bundle that savePaint wrote under "paint_key" + bundleKey.
     * Returns null when that bundle is absent.
     */
    public static Paint restorePaint(Bundle stateBundle, String bundleKey) {

        Paint restoredPaint = null;

        Bundle paintBundle = stateBundle.getBundle("paint_key" + bundleKey);

        if (paintBundle != null) {
            restoredPaint = new Paint(paintBundle.getInt("Paint.flags"));
            restoredPaint.setAlpha(paintBundle.getInt("Paint.alpha"));
            restoredPaint.setColor(paintBundle.getInt("Paint.color"));
            // A missing key here defaults to true, while the missing int and float keys above
            // default to 0.
            restoredPaint.setAntiAlias(paintBundle.getBoolean("Paint.antiAlias", true));
            restoredPaint.setDither(paintBundle.getBoolean("Paint.dither", true));
            // valueOf needs the exact enum name that savePaint wrote with name(); a missing or
            // unknown name throws, and nothing here catches it.
            restoredPaint.setStyle(Paint.Style.valueOf(paintBundle.getString("Paint.style")));
            restoredPaint.setStrokeJoin(Paint.Join.valueOf(paintBundle.getString("Paint.strokeJoin")));
            restoredPaint.setStrokeCap(Paint.Cap.valueOf(paintBundle.getString("Paint.strokeCap")));
            restoredPaint.setStrokeWidth(paintBundle.getFloat("Paint.strokeWidth"));
            // The transfer mode is not among the saved keys, so every restored paint gets SRC_OVER
            // whatever it had when saved.
            restoredPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        }

        return restoredPaint;
    }

    public static RectF restoreRectF(Bundle stateBundle, String keyPrefix) {

        RectF rect = null;

        Bundle rectBundle = stateBundle.getBundle(keyPrefix + "rect_key");

        // A missing bundle yields the unit rect (0, 0, 1, 1) rather than null, unlike restoreRect.
        if (rectBundle == null) {
            rect = new RectF(0, 0, 1.0f, 1.0f);
        } else {
            float left = rectBundle.getFloat("left");
            float top = rectBundle.getFloat("top");
            float right = rectBundle.getFloat("right");
            float bottom = rectBundle.getFloat("bottom");

            rect = new RectF(left, top, right, bottom);
        }

        return rect;
    }


    public static Rect restoreRect(Bundle stateBundle, String keyPrefix) {
        Rect rect = null;
        String rectString = stateBundle.getString(keyPrefix + "rect_key", null);
        if (rectString != null) {
            // Parses the flattenToString form that saveRect wrote; unflattenFromString returns
            // null for a string it cannot parse.
            rect = Rect.unflattenFromString(rectString);
        }
        return rect;
    }

    /**
     * Never returns null: each missing key reads as -1, so a size that saveSize skipped comes back
     * as -1 by -1.
     */
    public static Size restoreSize(Bundle stateBundle, String keyPrefix) {
        int width = stateBundle.getInt(keyPrefix + "size_width_key", -1);
        int height = stateBundle.getInt(keyPrefix + "size_height_key", -1);
        return new Size(width, height);
    }

    /**
     * Only flags, alpha, color and text size are stored, so any other TextPaint property keeps its
     * default.
     */
    public static TextPaint restoreTextPaint(Bundle stateBundle, String bundleKey) {

        TextPaint restoredPaint = null;

        Bundle paintBundle = stateBundle.getBundle("textpaint_key" + bundleKey);

        if (paintBundle != null) {
            restoredPaint = new TextPaint(paintBundle.getInt("TextPaint.flags"));
            restoredPaint.setAlpha(paintBundle.getInt("TextPaint.alpha"));
            // setColor sets all four channels after setAlpha, so the alpha in effect is the one
            // inside the saved color.
            restoredPaint.setColor(paintBundle.getInt("TextPaint.color"));
            restoredPaint.setTextSize(paintBundle.getFloat("TextPaint.textSize"));
        }

        return restoredPaint;
    }

    public static Uri restoreUri(Bundle stateBundle, String keyPrefix) {
        Uri uri = null;
        String uriString = stateBundle.getString(keyPrefix + "uri_bundle_key", null);
        if (uriString != null) {
            uri =  Uri.parse(uriString);
        }
        return uri;
    }

    /**
     * Rebuilds a decorator chain recursively. When inner_class_bundle is present, the inner object
     * is restored first and passed to the outer class's first public constructor; the outer
     * object's restoreInstance is not called. At the innermost level, the no-arg constructor is
     * used and restoreInstance gets that level's bundle. The outer class therefore needs a public
     * constructor that takes the inner object, listed first by getConstructors.
     */
    public static Persistable restoreDecorator(Context context, Bundle stateBundle) throws IllegalAccessException, InstantiationException, InvocationTargetException {

        Persistable instance = null;

        Bundle innerBundle = stateBundle.getBundle("inner_class_bundle");
        String className = stateBundle.getString("class_name_key");

        Class aClass = ClassRegistry.getInstance().getRegisteredClass(className);

        // Only a log line: with no registered class, the aClass calls below throw
        // NullPointerException to the caller; restoreList catches it and skips the item.
        if (aClass == null) Logger.error("PersistUtils.restoreDecoratorTypeListItem, class cannot be found for bundleName: " + className);

        if (innerBundle != null) {


            instance = (Persistable) aClass.getConstructors()[0].newInstance(
                    restoreDecorator(context, innerBundle)
            );

        } else {

            instance = (Persistable) aClass.newInstance();
            instance.restoreInstance(context, stateBundle);
        }

        return instance;

    }

    /**
     * Восстанавливает в переданный список объекты Persistable, сохраненные в stateBundle
     * @param list - список, в который добавляются восстановленные объекты
     * @param stateBundle - бандл, из которого восстанавливается список
     */
    public static void restoreList(Context context, List list, Bundle stateBundle) {


        // Returns quietly when the list is null, the list bundle is missing, or the size is 0.
        // Restored objects are appended after whatever the list already holds.
        if (list == null) return;

        Bundle bundle = stateBundle.getBundle("persistable_list_bundle_key");

        if (bundle == null) return;

        int size  = bundle.getInt("persistable_list_size_key", 0);

        if (size == 0) return;

        for (int c = 0; c < size; c++) {
            // Items sit in the same nested bundle as the size, under the size key plus the index,
            // for example "persistable_list_size_key0"; the bare size key has no digit, so the two
            // never collide.
            Bundle innerBundle = bundle.getBundle("persistable_list_size_key" + c);
            // Each item is restored on its own. Any Throwable, such as a NullPointerException from
            // a missing item bundle or an unregistered class, is logged and only that item is
            // skipped, so the list can end up shorter than the saved size.
            try {

                if (innerBundle.getBoolean("is_decorator_pattern", false)) {
                    list.add(restoreDecorator(context, innerBundle));
                } else {

                    String className = innerBundle.getString("class_name_key");

                    Class aClass = ClassRegistry.getInstance().getRegisteredClass(className);

                    if (aClass == null) Logger.error("PersistUtils.restoreListInstance, class cannot be found for bundleName: " + className);

                    // createInstance returns null when the class has neither a public no-arg nor a
                    // public Context constructor, and that null is added to the list.
                    Persistable instance = createInstance(aClass, context, innerBundle);

                    list.add(instance);
                }

            } catch (Throwable t) {
                Logger.error("PersistUtils.restoreListInstance, exception: " + t);
                t.printStackTrace();
            }
        }
    }

    /**
     * Writes into the caller's matrix in place; leaves it unchanged when the matrix or the saved
     * bundle is missing.
     */
    public static void restoreMatrix(Matrix matrix, Bundle stateBundle) {

        if (matrix == null) return;

        Bundle bundle = stateBundle.getBundle("matrix_key");
        if (bundle == null) return;

        // setValues needs nine floats, which saveMatrix always stores under this key.
        matrix.setValues(bundle.getFloatArray("matrixValues"));
    }

    /**
     * Single-object counterpart of the list restore: an unregistered name, or any construction or
     * restore failure, gives null instead of throwing.
     */
    public static Persistable restoreObject(Context context, Bundle stateBundle) {

        Persistable instance = null;

        String className = stateBundle.getString("class_name_key");

        Class aClass = ClassRegistry.getInstance().getRegisteredClass(className);

        if (aClass == null) Logger.error("PersistUtils.restoreObject, class cannot be found for bundleName: " + className);

        if (aClass != null) {
            try {
                instance = createInstance(aClass, context, stateBundle);
            } catch (Throwable t) {
                Logger.error("PersistUtils.restoreObject : " + t);
            }
        }

        return instance;

    }

    public static Persistable createInstance(Class clazz, Context context, Bundle bundle) throws IllegalAccessException, InstantiationException, InvocationTargetException {

        Persistable instance = null;

        // Prefers a public no-arg constructor, then a public single-Context constructor; either
        // way, restoreInstance runs with the same context and bundle.
        if (hasDefaultConstructor(clazz)) {

            instance = (Persistable) clazz.newInstance();

            instance.restoreInstance(context, bundle);

        } else {
            // ищем конструктор, принимающий контекст на входе
            Constructor constructor = findContextConstructor(clazz);

            // With neither constructor, the method returns null and no state is restored.
            if (constructor != null) {

                instance = (Persistable) constructor.newInstance(context);

                instance.restoreInstance(context, bundle);
            }
        }

        return instance;
    }

    /**
     * FilePersistable counterpart of restoreDecorator, with the same nesting rule, passing
     * filesDir to every level. Here an unregistered name is not logged and throws
     * NullPointerException straight to the caller.
     */
    public static FilePersistable restoreSessionDecorator(Context context, File filesDir, Bundle stateBundle) throws IllegalAccessException, InstantiationException, InvocationTargetException {

        FilePersistable instance;

        Bundle innerBundle = stateBundle.getBundle("inner_class_bundle");
        String className = stateBundle.getString("class_name_key");

        if (innerBundle != null) {

            instance = (FilePersistable) ClassRegistry.getInstance().getRegisteredClass(className).getConstructors()[0].newInstance(

                    restoreSessionDecorator(context, filesDir, innerBundle)
            );

        } else {
            instance = (FilePersistable) ClassRegistry.getInstance().getRegisteredClass(className).newInstance();

            instance.restoreInstance(context, filesDir, stateBundle);
        }

        return instance;

    }

    /**
     * Same layout, empty-input returns and per-item error handling as restoreList. restoreInstance
     * also receives filesDir.
     */
    public static void restoreSessionList(Context context, File filesDir, List list, Bundle stateBundle) {


        if (list == null) return;

        Bundle bundle = stateBundle.getBundle("persistable_list_bundle_key");

        if (bundle == null) return;

        int size  = bundle.getInt("persistable_list_size_key", 0);

        if (size == 0) return;

        for (int c = 0; c < size; c++) {
            Bundle innerBundle = bundle.getBundle("persistable_list_size_key" + c);
            try {
                if (innerBundle.getBoolean("is_decorator_pattern", false)) {
                    list.add(restoreSessionDecorator(context, filesDir, innerBundle));
                } else {

                    String className = innerBundle.getString("class_name_key");

                    Class aClass = ClassRegistry.getInstance().getRegisteredClass(className);

                    if (aClass == null) Logger.error("PersistUtils.restoreSessionListInstance, class cannot be found for bundleName: " + className);

                    // Plain items are built only through a no-arg constructor; there is no
                    // Context-constructor fallback as in createInstance.
                    FilePersistable instance = (FilePersistable) aClass.newInstance();

                    instance.restoreInstance(context, filesDir, innerBundle);

                    list.add(instance);
                }

            } catch (Throwable t) {
                Logger.error("PersistUtils.restoreListInstance, exception: " + t);
                t.printStackTrace();
            }
        }
    }

    /**
     * Example: bundleKey "w" and {1.5f, 2f} store "warray_size" = 2, "index0" = 1.5 and "index1" =
     * 2 in a nested bundle under "w".
     */
    public static void saveFloatArray(Bundle stateBundle, String bundleKey, float[] array) {

        Bundle arrayBundle = new Bundle();

        arrayBundle.putInt(bundleKey + "array_size", array.length);

        for (int c = 0 ; c < array.length; c++) {
            arrayBundle.putFloat("index" + c, array[c]);
        }

        stateBundle.putBundle(bundleKey, arrayBundle);
    }

    /**
     * Если список содержит объекты, наследованные от Persistable, можно использовать данный метод
     * для записи списка в переданный stateBundle.
     * Сохранение каждого объекта в бандл выполняет метод saveInstance его класса.
     * @param list - список, в котором содержатся объекты, наследованные от Persistable
     * @param stateBundle - бандл, в который сохраняется список
     */
    public static void saveList(List list, Bundle stateBundle) {

        if (list == null) return;

        Bundle bundle = new Bundle();

        int size = list.size();

        bundle.putInt("persistable_list_size_key", size);

        for (int c = 0; c < size; c++) {

            // Every element must implement Persistable, otherwise this cast throws
            // ClassCastException and aborts the whole save.
            Persistable complexObj = (Persistable) list.get(c);
            String complexObjKey = "persistable_list_size_key" + c;

            Bundle innerBundle = new Bundle();
            innerBundle.putString("class_name_key", complexObj.getBundleName());
            complexObj.saveInstance(innerBundle);

            bundle.putBundle(complexObjKey, innerBundle);
        }

        // The key is fixed, so a bundle holds one saved list, and a second call replaces the
        // first.
        stateBundle.putBundle("persistable_list_bundle_key", bundle);
    }

    public static void saveMatrix(Matrix matrix, Bundle stateBundle) {

        if (matrix == null) return;

        Bundle bundle = new Bundle();


        // сохраняем значения в виде флоат масссива
        float[] matrixValues = new float[9];
        // A 3x3 Matrix has nine values, which fills the array exactly.
        matrix.getValues(matrixValues);
        bundle.putFloatArray("matrixValues", matrixValues);

        stateBundle.putBundle("matrix_key", bundle);
    }

    /**
     * The class name and the object's own fields share this bundle level, the same level where
     * restoreObject reads class_name_key.
     */
    public static void saveObject(Bundle stateBundle, Persistable persistableObject) {

        stateBundle.putString("class_name_key", persistableObject.getBundleName());
        persistableObject.saveInstance(stateBundle);

    }

    public static void savePaint(Paint paint, Bundle stateBundle, String bundleKey) {

        if (paint == null) return;

        Bundle bundle = new Bundle();
        bundle.putInt("Paint.flags", paint.getFlags());
        bundle.putInt("Paint.alpha", paint.getAlpha());
        bundle.putInt("Paint.color", paint.getColor());
        bundle.putBoolean("Paint.antiAlias", paint.isAntiAlias());
        bundle.putBoolean("Paint.dither", paint.isDither());
        // Enums are stored by name() so that restorePaint can turn them back with valueOf.
        bundle.putString("Paint.style", paint.getStyle().name());
        bundle.putString("Paint.strokeJoin", paint.getStrokeJoin().name());
        bundle.putString("Paint.strokeCap", paint.getStrokeCap().name());
        bundle.putFloat("Paint.strokeWidth", paint.getStrokeWidth());

        stateBundle.putBundle("paint_key" + bundleKey, bundle);
    }

    public static void saveRectF(RectF rectF, Bundle stateBundle, String keyPrefix) {
        if (rectF == null) return;

        Bundle bundle = new Bundle();
        bundle.putFloat("left", rectF.left);
        bundle.putFloat("top", rectF.top);
        bundle.putFloat("right", rectF.right);
        bundle.putFloat("bottom", rectF.bottom);

        stateBundle.putBundle(keyPrefix + "rect_key", bundle);
    }

    public static void saveRect(Rect rect, Bundle stateBundle, String keyPrefix) {
        if (rect == null) return;
        stateBundle.putString(keyPrefix + "rect_key", rect.flattenToString());
    }

    public static void saveSessionList(List list, Context context, File filesDir, Bundle stateBundle) {

        if (list == null) return;

        Bundle bundle = new Bundle();

        int size = list.size();

        bundle.putInt("persistable_list_size_key", size);

        for (int c = 0; c < size; c++) {

            FilePersistable complexObj = (FilePersistable) list.get(c);
            String complexObjKey = "persistable_list_size_key" + c;

            Bundle innerBundle = new Bundle();
            innerBundle.putString("class_name_key", complexObj.getBundleName());
            complexObj.saveInstance(context, filesDir, innerBundle);

            bundle.putBundle(complexObjKey, innerBundle);
        }

        stateBundle.putBundle("persistable_list_bundle_key", bundle);
    }

    /**
     * A null size writes nothing, so restoreSize then returns -1 by -1.
     */
    public static void saveSize(Size size, Bundle stateBundle, String keyPrefix) {

        if (size == null) return;

        stateBundle.putInt(keyPrefix + "size_width_key", size.getWidth());
        stateBundle.putInt(keyPrefix + "size_height_key", size.getHeight());
    }

    /**
     * Stores just the four fields that restoreTextPaint reads, under "textpaint_key" + bundleKey.
     */
    public static void saveTextPaint(TextPaint paint, Bundle stateBundle, String bundleKey) {

        if (paint == null) return;

        Bundle bundle = new Bundle();
        bundle.putInt("TextPaint.flags", paint.getFlags());
        bundle.putInt("TextPaint.alpha", paint.getAlpha());
        bundle.putInt("TextPaint.color", paint.getColor());
        bundle.putFloat("TextPaint.textSize", paint.getTextSize());


        stateBundle.putBundle("textpaint_key" + bundleKey, bundle);
    }

}
