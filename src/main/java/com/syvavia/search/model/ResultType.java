/*
 * Maps the result type string in search data to the text view that shows the matched name, so
 * renderers know whether to highlight the group or the thread name.
 */
package com.syvavia.search.model;

import com.syvavia.eko.R;

public enum ResultType {

    GROUP("group", R.id.search_message_group_name_text_view),
    THREAD("thread", R.id.search_message_thread_name_text_view),
    ;

    private final String apiKey;

    private final int viewId;

    ResultType(String apiKey, int viewId) {
        this.apiKey = apiKey;
        this.viewId = viewId;
    }

    static public ResultType fromApi(String apiKey) {
        for (ResultType value : ResultType.values()) {
            if (value.apiKey.equals(apiKey)) {
                return value;
            }
        }

        // An unknown or null key falls back to GROUP, so callers never get null.
        return GROUP;
    }

    public String getApiKey() {
        return apiKey;
    }

    public int getViewId() {
        return viewId;
    }
}
