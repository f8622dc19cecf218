/*
 * Same target-chat search as the non-V2 view, but it builds the V2 renderer and adapter. Listener
 * and source ids are stored by the setters and read only in newRendererAdapter, which setQuery
 * calls when the query changes. Values changed afterwards reach the list only after another
 * changed query. Empty-query text is replaced through emptyQueryStageRes.
 */
package com.syvavia.search.view;

import android.content.Context;
import android.util.AttributeSet;

import com.syvavia.eko.R;
import com.syvavia.messageforwarding.model.OnTargetChatClickListener;
import com.syvavia.messageforwarding.model.TargetChat;
import com.syvavia.search.adapter.SearchRendererAdapter;
import com.syvavia.search.adapter.TargetGroupSearchRendererAdapterV2;
import com.syvavia.search.renderer.SearchRendererBuilder;
import com.syvavia.search.renderer.TargetGroupSearchRendererV2;

public class TargetGroupSearchResultsViewV2 extends SearchResultsView implements TargetChat {

    /**
     * Null until setOnTargetChatClickListener runs; whatever value is present is handed to the
     * renderer builder on each rebuild.
     */
    private OnTargetChatClickListener listener;
    private String fromGroupId;
    private String fromThreadId;

    public TargetGroupSearchResultsViewV2(Context context) {
        super(context);
    }

    public TargetGroupSearchResultsViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TargetGroupSearchResultsViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TargetGroupSearchResultsViewV2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int emptyQueryStageRes() {
        return R.string.target_search_empty_view;
    }

    @Override
    protected SearchRendererAdapter<?> newRendererAdapter(String query) {
        // The query, fromGroupId and fromThreadId held at this moment are captured in the new
        // renderer.
        SearchRendererBuilder builder = new SearchRendererBuilder(new TargetGroupSearchRendererV2(query, fromGroupId, fromThreadId), listener);
        return new TargetGroupSearchRendererAdapterV2(builder, query);
    }

    @Override
    public void setOnTargetChatClickListener(OnTargetChatClickListener listener) {
        this.listener = listener;
    }

    public void setFromGroupId(String groupId) {
        this.fromGroupId = groupId;
    }

    public void setFromThreadId(String threadId) { this.fromThreadId = threadId; }
}
