/*
 * Stand-in for Realm Java (io.realm), written for this project: a plain in-memory object store that
 * serves the calls the program makes. Realm's native core cannot load off Android devices.
 */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stored fields of one model class, read by reflection: every instance field declared below
 * RealmObject that is not static, transient or @Ignore and has a type the store keeps (primitives,
 * their boxes, String, Date, byte[], links to other models and RealmLists).
 */
final class ModelSchema {
    static final int VALUE = 0;
    static final int LINK = 1;
    static final int LIST = 2;

    private static final Map<Class<?>, ModelSchema> CACHE = new ConcurrentHashMap<>();

    final Class<?> type;
    final Field[] fields;
    final int[] kinds;
    /** For LIST fields, the element class (a model class or a value class); null otherwise. */
    final Class<?>[] elementTypes;
    final Field primaryKey;
    private final Map<String, Integer> byName = new HashMap<>();
    private final Constructor<?> constructor;

    private ModelSchema(Class<?> type) {
        this.type = type;
        List<Field> found = new ArrayList<>();
        List<Class<?>> hierarchy = new ArrayList<>();
        for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            hierarchy.add(0, c);
        }
        Field pk = null;
        for (Class<?> c : hierarchy) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                        || f.isAnnotationPresent(Ignore.class) || kindOf(f) < 0) {
                    continue;
                }
                f.setAccessible(true);
                found.add(f);
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    pk = f;
                }
            }
        }
        fields = found.toArray(new Field[0]);
        kinds = new int[fields.length];
        elementTypes = new Class<?>[fields.length];
        for (int i = 0; i < fields.length; i++) {
            kinds[i] = kindOf(fields[i]);
            if (kinds[i] == LIST) {
                elementTypes[i] = elementType(fields[i]);
            }
            byName.put(fields[i].getName(), i);
        }
        primaryKey = pk;
        try {
            constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(type.getName() + " has no constructor without arguments", e);
        }
    }

    /** The model class of an object or class: a generated proxy subclass maps to its model. */
    static ModelSchema of(Class<?> type) {
        Class<?> model = type;
        while (model.getSuperclass() != null && RealmObjectProxy.class.isAssignableFrom(model)
                && model.getSuperclass() != RealmObject.class) {
            model = model.getSuperclass();
        }
        ModelSchema schema = CACHE.get(model);
        if (schema == null) {
            schema = new ModelSchema(model);
            CACHE.put(model, schema);
        }
        return schema;
    }

    static boolean isModel(Class<?> c) {
        return c != null && RealmModel.class.isAssignableFrom(c);
    }

    private static int kindOf(Field f) {
        Class<?> t = f.getType();
        if (RealmList.class.isAssignableFrom(t)) {
            return LIST;
        }
        if (isModel(t)) {
            return LINK;
        }
        return isValueType(t) ? VALUE : -1;
    }

    static boolean isValueType(Class<?> t) {
        return t.isPrimitive() || t == String.class || t == Date.class || t == byte[].class
                || t == Boolean.class || t == Byte.class || t == Short.class || t == Integer.class
                || t == Long.class || t == Float.class || t == Double.class;
    }

    private static Class<?> elementType(Field f) {
        Type g = f.getGenericType();
        if (g instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) g).getActualTypeArguments()[0];
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
            if (arg instanceof ParameterizedType) {
                return (Class<?>) ((ParameterizedType) arg).getRawType();
            }
        }
        return Object.class;
    }

    int index(String name) {
        Integer i = byName.get(name);
        return i == null ? -1 : i;
    }

    boolean isLinkList(int i) {
        return kinds[i] == LIST && isModel(elementTypes[i]);
    }

    Object get(Object obj, int i) {
        try {
            return fields[i].get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    void set(Object obj, int i, Object value) {
        try {
            Field f = fields[i];
            if (value == null && f.getType().isPrimitive()) {
                throw new IllegalArgumentException("Field '" + f.getName() + "' of " + type.getSimpleName() + " is required, not null");
            }
            f.set(obj, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    Object newInstance() {
        try {
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }

    Object primaryKeyOf(Object obj) {
        try {
            return normalizeKey(primaryKey.get(obj));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Integral keys of any width meet as one Long, so an int key finds a long one. */
    static Object normalizeKey(Object key) {
        if (key instanceof Byte || key instanceof Short || key instanceof Integer) {
            return ((Number) key).longValue();
        }
        return key;
    }
}
