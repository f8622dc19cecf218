/*
 * Stand-in for Realm Java (io.realm), written for this project: a plain in-memory object store that
 * serves the calls the program makes. Realm's native core cannot load off Android devices.
 */
package io.realm;

import android.util.Base64;

import io.realm.exceptions.RealmException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * JSON into stored objects: keys are field names (others are skipped); a nested object is imported
 * in the same way (by its primary key when it has one), an array fills a list, and dates come as
 * milliseconds, "/Date(ms)/" or ISO 8601. An object that is new keeps the model's defaults for the
 * fields the JSON leaves out; a stored one keeps its values for them.
 */
final class RealmJson {
    private RealmJson() {
    }

    @SuppressWarnings("unchecked")
    static <E> E importObject(RealmStore store, Class<?> clazz, JSONObject json, boolean update) {
        ModelSchema schema = ModelSchema.of(clazz);
        try {
            Object target = null;
            if (schema.primaryKey != null) {
                String keyName = schema.primaryKey.getName();
                if (!json.has(keyName)) {
                    throw new IllegalArgumentException("JSON object doesn't have the primary key field '" + keyName + "'.");
                }
                Object key = convert(value(json, keyName), schema.primaryKey.getType());
                target = store.find(schema.type, key);
                if (target != null && !update) {
                    throw new IllegalArgumentException("Primary key value already exists: " + key
                            + " ('" + schema.type.getSimpleName() + "')");
                }
            }
            boolean isNew = target == null;
            if (isNew) {
                target = schema.newInstance();
            }
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                int i = schema.index(name);
                if (i < 0) {
                    continue;
                }
                Object v = value(json, name);
                switch (schema.kinds[i]) {
                    case ModelSchema.LINK:
                        schema.set(target, i, v == null ? null
                                : importObject(store, schema.fields[i].getType(), (JSONObject) v, update));
                        break;
                    case ModelSchema.LIST:
                        List<Object> elements = new ArrayList<>();
                        if (v != null) {
                            JSONArray array = (JSONArray) v;
                            for (int j = 0; j < array.length(); j++) {
                                Object e = array.isNull(j) ? null : array.get(j);
                                if (schema.isLinkList(i)) {
                                    if (e != null) {
                                        elements.add(importObject(store, schema.elementTypes[i], (JSONObject) e, update));
                                    }
                                } else {
                                    elements.add(convert(e, schema.elementTypes[i]));
                                }
                            }
                        }
                        Object current = schema.get(target, i);
                        if (current instanceof RealmList && ((RealmList<?>) current).store == store) {
                            ((RealmList<?>) current).replaceWith(elements);
                        } else {
                            RealmList<Object> list = new RealmList<>();
                            list.addAll(elements);
                            list.store = store;
                            schema.set(target, i, list);
                        }
                        break;
                    default:
                        schema.set(target, i, convert(v, schema.fields[i].getType()));
                }
            }
            if (isNew) {
                store.insertNew(target, schema);
            }
            return (E) target;
        } catch (JSONException | ClassCastException | NumberFormatException e) {
            throw new RealmException("Could not map Json", e);
        }
    }

    private static Object value(JSONObject json, String name) throws JSONException {
        return json.isNull(name) ? null : json.get(name);
    }

    /** A JSON value as the field's type; null stays null (a primitive field refuses it). */
    static Object convert(Object v, Class<?> type) {
        if (v == null) {
            return null;
        }
        if (type == String.class) {
            return v.toString();
        }
        if (type == boolean.class || type == Boolean.class) {
            return v instanceof Boolean ? v : Boolean.parseBoolean(v.toString());
        }
        if (type == Date.class) {
            return toDate(v);
        }
        if (type == byte[].class) {
            return v instanceof byte[] ? v : Base64.decode(v.toString(), Base64.DEFAULT);
        }
        Number n = v instanceof Number ? (Number) v : Double.valueOf(v.toString());
        if (type == int.class || type == Integer.class) {
            return n.intValue();
        }
        if (type == long.class || type == Long.class) {
            return v instanceof Number ? n.longValue() : (Object) Long.parseLong(v.toString().trim());
        }
        if (type == short.class || type == Short.class) {
            return n.shortValue();
        }
        if (type == byte.class || type == Byte.class) {
            return n.byteValue();
        }
        if (type == float.class || type == Float.class) {
            return n.floatValue();
        }
        if (type == double.class || type == Double.class) {
            return n.doubleValue();
        }
        return v;
    }

    private static Date toDate(Object v) {
        if (v instanceof Number) {
            return new Date(((Number) v).longValue());
        }
        String s = v.toString().trim();
        if (s.isEmpty()) {
            return null;
        }
        if (s.startsWith("/Date(") && s.endsWith(")/")) {
            String inner = s.substring(6, s.length() - 2);
            int zone = Math.max(inner.lastIndexOf('+'), inner.lastIndexOf('-'));
            return new Date(Long.parseLong(zone > 0 ? inner.substring(0, zone) : inner));
        }
        try {
            return new Date(Long.parseLong(s));
        } catch (NumberFormatException notMillis) {
            for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd"}) {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                try {
                    return format.parse(s);
                } catch (ParseException tryNext) {
                    // next pattern
                }
            }
            // A string that is not a date throws IllegalArgumentException here, which the catch in
            // importObject does not turn into RealmException; Realm's own JSON import throws
            // RealmException for such a string.
            throw new IllegalArgumentException("Not a date: " + s);
        }
    }
}
