/*
 * A forwarding-target chat row that renders like a ChatSearchRenderer and reports clicks to an
 * OnTargetChatClickListener. For GROUP results it sends the group id, name and type; for the rest
 * it sends the thread id and name. render applies the disabled styling only when isDisabled
 * returns true.
 */
package com.syvavia.search.renderer;

import android.view.View;

import butterknife.BindView;

import com.syvavia.eko.R;
import com.syvavia.messageforwarding.model.OnTargetChatClickListener;
import com.syvavia.messageforwarding.model.TargetChat;
import com.syvavia.search.model.ResultType;
import com.google.common.base.Objects;

public class TargetGroupSearchRendererV2 extends ChatSearchRenderer implements TargetChat {

    private final String fromGroupId;
    private final String fromThreadId;
    private OnTargetChatClickListener listener;

    @BindView(R.id.search_message_layout)
    View searchMessageLayout;

    public TargetGroupSearchRendererV2(String searchQuery, String groupId, String threadId) {
        super(searchQuery);
        this.fromGroupId = groupId;
        this.fromThreadId = threadId;
    }

    @Override
    public void render() {
        super.render();
        if (isDisabled()) {
            searchMessageLayout.setEnabled(false);
            searchMessageLayout.setBackgroundResource(R.drawable.selected_item_bg);
        }
    }

    @Override
    public void onMessageClick() {
        ResultType resultType = ResultType.fromApi(getContent().getResultType());
        // Same dispatch as TargetGroupSearchRenderer: a GROUP result sends group id, name and
        // type, and anything else sends thread id and name with a null group type.
        if (Objects.equal(ResultType.GROUP, resultType)) {
            listener.onTargetChatClick(getContent().getGroupId(), getContent().getGroupName(), getContent().getGroupType(), getContent().getResultType());
        } else {
            listener.onTargetChatClick(getContent().getThreadId(), getContent().getThreadName(), null, getContent().getResultType());
        }
    }

    @Override
    public void setOnTargetChatClickListener(OnTargetChatClickListener listener) {
        // Must be set before the row can be clicked, because onMessageClick calls the listener
        // without checking it.
        this.listener = listener;
    }

    private boolean isDisabled() {
        return false;
    }
}
