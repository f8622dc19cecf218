/*
 * Turns a socket request into a compact JSON string with the keys id, m (the request action's
 * endpoint) and p (the request params). The wrap method converts the params recursively into
 * values org.json accepts. JSON types, boxed primitives and strings pass through unchanged.
 * Collections and arrays become JSONArray, and maps become JSONObject. Any other java.* object
 * becomes its toString, and any other object becomes null. fromMap, fromCollection and
 * fromJSONArray call wrap again for each element, so nested structures of any depth are converted.
 */
package com.syvavia.service.socket.model;

import com.syvavia.service.logging.Logger;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RxSocketMessageLegacy implements SocketMessage {
    /**
     * Sentinel that equals both itself and null and prints as "null"; wrap converts it to null.
     */
    private final static Object NULL = new Object() {
        @Override
        public boolean equals(Object o) {
            return o == this || o == null;
        }

        @Override
        public String toString() {
            return "null";
        }
    };

    private int id;
    private SocketMessageRequest request;

    public RxSocketMessageLegacy(int id, SocketMessageRequest request) {
        this.id = id;
        this.request = request;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public SocketMessageRequest getRequest() {
        return request;
    }

    @Override
    public String toBackendFormat() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("m", request.getAction().getEndpoint());
        // The params go through wrap first, so a params object of a non-java.* type that wrap
        // cannot convert becomes null here.
        map.put("p", wrap(request.getParams()));
        return new JSONObject(map).toString();
    }

    /**
     * Normalizes params into an array: null gives an empty array, an Object[] is returned
     * unchanged, and any other value becomes a one-element array.
     */
    private Object[] objectParamsToArray(Object params) {
        if (params == null) {
            return new Object[0];
        }

        if (params instanceof Object[]) {
            return (Object[]) params;
        }

        return new Object[]{params};
    }

    private JSONObject fromMap(Map copyFrom) {
        JSONObject created = new JSONObject();
        Set<Map.Entry<?, ?>> entries = copyFrom.entrySet();
        for (Map.Entry<?, ?> entry : entries) {
            addJsonObject(created, entry);
        }
        return created;
    }

    /**
     * A JSONException from put is logged and only that entry is dropped; the rest of the map is
     * still copied.
     */
    private void addJsonObject(JSONObject created, Map.Entry<?, ?> entry) {
        try {
            if (!isNullKey(entry)) {
                created.put((String) entry.getKey(), wrap(entry.getValue()));
            }
        } catch (JSONException e) {
            Logger.Service.withTag("EkoSocketMessageProcessor").error("fromMap: " + e.getMessage());
        }
    }

    private boolean isNullKey(Map.Entry<?, ?> entry) {
        boolean keyNullCheck = false;
        if ((String) entry.getKey() == null) {
            keyNullCheck = true;
            Logger.Service.withTag("EkoSocketMessageProcessor").error("keyNullCheck true");
        }
        return keyNullCheck;
    }

    private JSONArray fromCollection(Collection copyFrom) {
        JSONArray jsonArray = new JSONArray();
        // A null collection yields an empty JSONArray.
        if (copyFrom != null) {
            for (Object aCopyFrom : copyFrom) {
                jsonArray.put(wrap(aCopyFrom));
            }
        }
        return jsonArray;
    }

    private JSONArray fromJSONArray(Object copyFrom) {
        // java.lang.reflect.Array also reads primitive arrays and boxes each element, so int[]{1,
        // 2} becomes [1,2].
        int length = Array.getLength(copyFrom);
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < length; ++i) {
            jsonArray.put(wrap(Array.get(copyFrom, i)));
        }
        return jsonArray;
    }

    public Object wrap(Object o) {
        if (o == null) {
            return null;
        }
        if (isConvertableObject(o)) {
            return o;
        }
        if (o.equals(NULL)) {
            return null;
        }
        if (o instanceof Collection) {
            return fromCollection((Collection) o);
        } else if (o.getClass().isArray()) {
            return fromJSONArray(o);
        }
        if (o instanceof Map) {
            return fromMap((Map) o);
        }
        // For example, a java.math.BigDecimal of 1.50 becomes the string "1.50", while an object
        // of an app-defined class falls through to null.
        String objectPackageName = o.getClass().getPackage().getName();
        if (objectPackageName.startsWith("java.")) {
            return o.toString();
        }
        return null;
    }

    /**
     * Check incoming object instance and return true if it is of types mentioned below
     * JSONArray, JSONObject, Boolean, Byte, Character, Double, Float, Integer, Long, Short,
     * String
     *
     * @param object the object to check
     * @return true if incoming object is in convertable object list
     */
    private boolean isConvertableObject(Object object) {
        return object instanceof JSONArray || object instanceof JSONObject ||
                object instanceof Boolean || object instanceof Byte ||
                object instanceof Character ||
                object instanceof Double || object instanceof Float ||
                object instanceof Integer ||
                object instanceof Long || object instanceof Short ||
                object instanceof String;
    }
}
