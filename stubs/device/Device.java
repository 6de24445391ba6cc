package device;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in of the TV chip behind the natives of com.ralsadex.tosapi: the state that the chip's
 * native library keeps. Each Shadow* class in this folder answers the natives of one tosapi class
 * from here: a setter keeps its value under a key and the matching getter reads it back (0, false
 * or empty before any set), and a setter answers the code that its caller reads as success unless
 * a test gives another answer. What a real set receives from the air is put here by a test or the
 * example, and what the library sends down can be read back here.
 */
public final class Device {
    private static final Map<String, Object> STATE = new HashMap<String, Object>();
    private static final Map<String, Integer> ANSWERS = new HashMap<String, Integer>();
    private static final Set<String> FAILING = new HashSet<String>();

    private Device() {
    }

    /** Forgets everything: the device as it comes from the factory. */
    public static void reset() {
        STATE.clear();
        ANSWERS.clear();
        FAILING.clear();
    }

    /** Puts device data under a key. */
    public static void put(String key, Object value) {
        STATE.put(key, value);
    }

    /** Keeps a value that a native received and answers the success code, 0 unless told. */
    public static int set(String key, Object value) {
        return set(key, value, 0);
    }

    /** Keeps a value that a native received and answers ok, unless a test gave another answer. */
    public static int set(String key, Object value, int ok) {
        int answer = answer(key, ok);
        STATE.put(key, value);
        return answer;
    }

    /** Keeps a value that a boolean native received and answers true unless told otherwise. */
    public static boolean setOk(String key, Object value) {
        return set(key, value, 1) != 0;
    }

    /** Makes the natives under this key answer code instead of their success code. */
    public static void setAnswer(String key, int code) {
        ANSWERS.put(key, code);
    }

    /** Makes the natives under this key throw, as a failing native call does. */
    public static void fail(String key) {
        FAILING.add(key);
    }

    /** The answer of a native under this key: the test's answer, or ok. */
    public static int answer(String key, int ok) {
        check(key);
        Integer answer = ANSWERS.get(key);
        return answer == null ? ok : answer;
    }

    public static Object get(String key) {
        check(key);
        return STATE.get(key);
    }

    @SuppressWarnings("unchecked")
    public static <T> T obj(String key) {
        return (T) get(key);
    }

    public static int i(String key) {
        Object value = get(key);
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        return value == null ? 0 : ((Number) value).intValue();
    }

    public static boolean b(String key) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : value != null && ((Number) value).intValue() != 0;
    }

    public static String s(String key) {
        Object value = get(key);
        return value == null ? "" : value.toString();
    }

    /** The list kept under a key, created empty on first use. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> list(String key) {
        check(key);
        if (!STATE.containsKey(key)) {
            STATE.put(key, new ArrayList<T>());
        }
        return (List<T>) STATE.get(key);
    }

    /** The values kept under key and under the keys of its family, key + ":" + parameter. */
    public static List<Object> values(String key) {
        List<Object> values = new ArrayList<Object>();
        for (Map.Entry<String, Object> entry : STATE.entrySet()) {
            if (inFamily(entry.getKey(), key)) {
                values.add(entry.getValue());
            }
        }
        return values;
    }

    /** Forgets what is kept under these keys and their families: the state before any set. */
    public static void forget(String... keys) {
        for (String key : keys) {
            STATE.keySet().removeIf(k -> inFamily(k, key));
        }
    }

    private static boolean inFamily(String k, String key) {
        return k.equals(key) || k.startsWith(key + ":");
    }

    /** Raises a device event, as the native library does, through TEventRegister. */
    public static void raise(int type, int param1, int param2, int param3, int param4) {
        try {
            Method post = Class.forName("tvos.tv.common.TEventRegister")
                    .getDeclaredMethod("postEventFromNative", int.class, int.class, int.class, int.class, int.class);
            post.setAccessible(true);
            post.invoke(null, type, param1, param2, param3, param4);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Creates an object as native code does, whatever its constructor's access, and sets the named
     * fields: make(EventInfo.class, "eventId", 7, "eventTitle", "News").
     */
    public static <T> T make(Class<T> type, Object... namesAndValues) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (int i = 0; i < namesAndValues.length; i += 2) {
                Field field = field(type, (String) namesAndValues[i]);
                field.set(object, namesAndValues[i + 1]);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Copies every field of source into target, as a native that fills a passed object does. */
    public static void fill(Object target, Object source) {
        try {
            for (Class<?> c = source.getClass(); c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(target, field.get(source));
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads a field of an object, whatever its access. */
    public static Object field(Object object, String name) {
        try {
            return field(object.getClass(), name).get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static void check(String key) {
        if (FAILING.contains(key)) {
            throw new IllegalStateException("device failure: " + key);
        }
    }
}
