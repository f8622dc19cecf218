/*
 * Renders one chat search hit and decides where a tap leads. Highlighting is limited to the group
 * or thread name view, whichever matches the hit's result type. A tap on a group hit in a
 * multi-thread group that is not a new chat type opens the workspace once the group is found
 * locally; other taps open the thread through SearchRenderer.
 */
package com.syvavia.search.renderer;

import android.content.Context;
import android.widget.TextView;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupType;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.intent.OpenWorkspaceIntent;
import com.syvavia.realm.GroupDBGetter;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.search.model.ResultType;
import com.syvavia.search.model.SearchMessageData;
import com.syvavia.thread_.model.Data;
import com.google.common.collect.Sets;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Flowable;

import java.util.Set;

public class ChatSearchRenderer extends SearchRenderer {
    public ChatSearchRenderer(String highlightTerms) {
        super(highlightTerms);
    }

    @Override
    @SuppressWarnings("UnstableApiUsage")
    protected Set<Integer> getHighlightTextViews() {
        // Both name views are candidates; shouldHighlight narrows this to one per hit.
        return Sets.newHashSet(ResultType.GROUP.getViewId(), ResultType.THREAD.getViewId());
    }

    @Override
    protected boolean shouldHighlight(TextView textView, String text) {
        // For example a hit with resultType thread highlights only the thread name, and one with
        // no result type highlights the group name.
        ResultType type = ResultType.fromApi(getContent().getResultType());
        return type.getViewId() == textView.getId();
    }

    @Override
    public void onMessageClick() {
        SearchMessageData messageData = getContent();

        GroupType groupType = GroupType.fromApiString(messageData.getGroupType());
        ResultType resultType = ResultType.fromApi(messageData.getResultType());

        // New chat group types always open the thread, even for group hits.
        if (GroupType.NEW_CHAT_GROUP_TYPES.contains(groupType)) {
            super.onMessageClick();
        } else if (ResultType.GROUP.equals(resultType) && !groupType.isSingleThread()) {
            // navigate to workspace
            routeToWorkspace(messageData.getGroupId());
        } else {
            super.onMessageClick();
        }
    }

    private void routeToWorkspace(String groupId) {
        Context context = getContext();
        // Outside a BaseActivity the tap does nothing.
        if (context instanceof BaseActivity) {
            BaseActivity activity = ((BaseActivity) context);
            // Whichever lookup emits first wins, the GroupDBGetter query or the Data lookup
            // filtered to valid Realm objects; take(1) keeps one emission so the workspace opens
            // at most once, and the subscription ends with the root view's lifecycle.
            Flowable.ambArray(
                    GroupDBGetter.with()._idEqualTo(groupId).getAsync(RealmLogger.getInstance()),
                    RxJavaInterop.toV2Flowable(Data.get(GroupDB.class, groupId))
                            .filter(RealmUtil.filterValidRealmObject()))
                    .take(1)
                    .compose(FlowableExtension.untilLifecycleEnd(getRootView()))
                    .subscribe(
                            (groupDB) -> {
                                context.startActivity(new OpenWorkspaceIntent(context, groupId));
                            }, new ErrorConsumer()
                    );
        }
    }
}
