/*
 * A chat search row used as a forwarding target. It renders like a ChatSearchRenderer, but greys
 * out and disables the row for the chat being forwarded from, and reports clicks to an
 * OnTargetChatClickListener. The source group and thread ids come in through the constructor.
 * Whether a row is that source is decided by result type: group results compare the group id, and
 * all others compare the thread id. setOnTargetChatClickListener must be called before any click,
 * because onMessageClick calls the listener directly.
 */
package com.syvavia.search.renderer;

import android.graphics.drawable.Drawable;
import android.view.View;

import butterknife.BindView;

import com.syvavia.Models.GroupType;
import com.syvavia.eko.R;
import com.syvavia.messageforwarding.model.OnTargetChatClickListener;
import com.syvavia.messageforwarding.model.TargetChat;
import com.syvavia.search.model.ResultType;
import com.google.common.base.Objects;

public class TargetGroupSearchRenderer extends ChatSearchRenderer implements TargetChat {

    private final String fromGroupId;
    private final String fromThreadId;
    private OnTargetChatClickListener listener;
    /**
     * The row's background as first seen, before any disabled styling; it is restored when a
     * recycled row shows a chat that is not the source.
     */
    private Drawable defaultBackground;
    /**
     * A separate flag is needed because the saved background may itself be null, which alone would
     * not show whether it was saved.
     */
    private boolean defaultBackgroundSaved;

    @BindView(R.id.search_message_layout)
    View searchMessageLayout;

    public TargetGroupSearchRenderer(String searchQuery, String groupId, String threadId) {
        super(searchQuery);
        this.fromGroupId = groupId;
        this.fromThreadId = threadId;
    }

    /**
     * Runs after the base render so the disabled state is applied on top of it. A recycled view
     * is re-enabled and its original background restored when it shows another chat.
     */
    @Override
    public void render() {
        super.render();
        if (!defaultBackgroundSaved) {
            defaultBackground = searchMessageLayout.getBackground();
            defaultBackgroundSaved = true;
        }
        if (isDisabled()) {
            searchMessageLayout.setEnabled(false);
            searchMessageLayout.setBackgroundResource(R.drawable.selected_item_bg);
        } else {
            searchMessageLayout.setEnabled(true);
            searchMessageLayout.setBackground(defaultBackground);
        }
    }

    @Override
    public void onMessageClick() {
        // A GROUP result passes the group's id, name and type; any other result passes the
        // thread's id and name with a null type.
        ResultType resultType = ResultType.fromApi(getContent().getResultType());
        if (Objects.equal(ResultType.GROUP, resultType)) {
            listener.onTargetChatClick(getContent().getGroupId(), getContent().getGroupName(), getContent().getGroupType(), getContent().getResultType());
        } else {
            listener.onTargetChatClick(getContent().getThreadId(), getContent().getThreadName(), null, getContent().getResultType());
        }
    }

    @Override
    public void setOnTargetChatClickListener(OnTargetChatClickListener listener) {
        this.listener = listener;
    }

    private boolean isDisabled() {
        GroupType groupType = GroupType.fromApiString(getContent().getGroupType());
        ResultType resultType = ResultType.fromApi(getContent().getResultType());

        // Example: a GROUP result of type DIRECT whose group id equals fromGroupId is disabled,
        // while a group whose type maps to neither DIRECT nor GROUP stays enabled even with a
        // matching id.
        if (Objects.equal(ResultType.GROUP, resultType)) {
            return (Objects.equal(GroupType.DIRECT, groupType) || Objects.equal(GroupType.GROUP, groupType))
                    && Objects.equal(getContent().getGroupId(), fromGroupId);
        } else {
            // Every result type other than GROUP is compared by thread id only.
            return Objects.equal(getContent().getThreadId(), fromThreadId);
        }
    }
}
