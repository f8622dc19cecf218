/*
 * Wraps one page of a paged JSON response and reads its data, total, skip and limit fields,
 * falling back to defaults when they are missing.
 */
package com.syvavia.common.pagination;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PageData extends JSONObject {

    private static final String DATA = "data";

    private static final String TOTAL = "total";

    private static final String SKIP = "skip";

    private static final String LIMIT = "limit";

    /**
     * Copies src by serializing and reparsing it, so later changes to src do not reach this
     * object.
     */
    private PageData(JSONObject src) throws JSONException {
        super(src.toString());
    }

    public static PageData fromJson(JSONObject jsonObject) throws JSONException {
        return new PageData(jsonObject);
    }

    public int getTotal() {
        return optInt(TOTAL, 0);
    }

    public int getSkip() {
        return optInt(SKIP, 0);
    }

    public int getLimit() {
        return optInt(LIMIT, 0);
    }

    /**
     * Missing or non-array data gives a fresh empty array; otherwise the stored array itself is
     * returned.
     */
    public JSONArray getData() {
        JSONArray data = optJSONArray(DATA);
        return data == null ? new JSONArray() : data;
    }
}
