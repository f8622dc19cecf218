/*
 * Renders topic hits in a group search as a single thread-name line: the v2 layout with avatar,
 * group name, message, author and time hidden, and the thread name in the inter_regular font at
 * 16sp. Highlighting follows the hit's result type, as in the chat renderer. Tapping a group hit
 * in a multi-thread group opens the workspace once the group is found locally; other taps open the
 * thread through SearchRenderer.
 */
package com.syvavia.search.renderer;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupType;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.intent.OpenWorkspaceIntent;
import com.syvavia.realm.GroupDBGetter;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.search.model.ResultType;
import com.syvavia.search.model.SearchMessageData;
import com.syvavia.thread_.model.Data;
import com.google.common.collect.Sets;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Flowable;

import java.util.Set;

public class GroupTopicSearchRenderer extends SearchRenderer {

    public GroupTopicSearchRenderer(String highlightTerms) {
        super(highlightTerms);
    }

    @Override
    @SuppressWarnings("UnstableApiUsage")
    protected Set<Integer> getHighlightTextViews() {
        return Sets.newHashSet(ResultType.GROUP.getViewId(), ResultType.THREAD.getViewId());
    }

    @Override
    protected void setUpView(View rootView) {
        super.setUpView(rootView);
        groupImageLayout.setVisibility(View.GONE);
        groupName.setVisibility(View.GONE);
        // render still sets thread name visibility itself, hiding it for group hits and
        // single-thread groups.
        threadName.setVisibility(View.VISIBLE);
        messageData.setVisibility(View.GONE);
        authorName.setVisibility(View.GONE);
        time.setVisibility(View.GONE);
        threadName.setTypeface(ResourcesCompat.getFont(getContext(), R.font.inter_regular));
        threadName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }

    @Override
    protected boolean shouldHighlight(TextView textView, String text) {
        // Only the name view named by the hit's result type is highlighted; unknown types count as
        // group.
        ResultType type = ResultType.fromApi(getContent().getResultType());
        return type.getViewId() == textView.getId();
    }

    @Override
    public void onMessageClick() {
        SearchMessageData messageData = getContent();

        GroupType groupType = GroupType.fromApiString(messageData.getGroupType());
        ResultType resultType = ResultType.fromApi(messageData.getResultType());

        // Unlike ChatSearchRenderer, new chat group types get no special case here.
        if (ResultType.GROUP.equals(resultType) && !groupType.isSingleThread()) {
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
            // The first of the two lookups to emit wins and take(1) keeps one emission, so the
            // workspace opens at most once; the subscription ends with the root view's lifecycle.
            Flowable.ambArray(
                    GroupDBGetter.with()._idEqualTo(groupId).getAsync(RealmLogger.getInstance()),
                    RxJavaInterop.toV2Flowable(Data.get(GroupDB.class, groupId))
                            .filter(RealmUtil.filterValidRealmObject()))
                    .take(1)
                    .compose(FlowableExtension.untilLifecycleEnd(getRootView()))
                    .subscribe(
                            (groupDB) -> {
                                context.startActivity(new OpenWorkspaceIntent(context, groupId));
                            }
                    );
        }
    }

    @Override
    protected boolean showNewHomePage() {
        return true;
    }
}
