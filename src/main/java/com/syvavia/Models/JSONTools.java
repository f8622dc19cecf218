package com.syvavia.Models;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class JSONTools {

    /**
     * Serializes with Gson and re-parses into org.json. On a parse failure the error is logged and
     * an empty object is returned, so callers never get null.
     */
    public static JSONObject createJSONObjectFromMessage(MessageDB messageDB) {
        try {
            String jsonString = new Gson().toJson(messageDB);
            return new JSONObject(jsonString);
        } catch (JSONException e) {
            Timber.e(e, String.valueOf(e.getMessage()));
        }

        // based on its own internal logic, `new JSONObject()` will never crash
        return new JSONObject();
    }

    /**
     * Failures from put are logged and swallowed, and the object is left unchanged.
     */
    public static void putChildToJSONObject(JSONObject jsonObject, String key, Object object) {
        try {
            jsonObject.put(key, object);
        } catch (JSONException e) {
            Timber.e(e, String.valueOf(e.getMessage()));
        }
    }

    /**
     * @param param parent json object
     * @param child child json object key to remove
     * @param key key to remove
     */
    public static void removeChildFromChildJSONObject(JSONObject param, String child, String key) {
        try {
            if (param.has(child)) {
                JSONObject jObj = param.getJSONObject(child);
                jObj.remove(key); // you don't need to do reassignment
            }
        } catch (JSONException e) {
            Timber.e(e, String.valueOf(e.getMessage()));
        }
    }

    public static void removeFromJSONObject(JSONObject jsonObject, String key) {
        jsonObject.remove(key);
    }
}
