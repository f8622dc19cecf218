/*
 * Shows a group's members in a RecyclerView and pulls more member data as the user scrolls.
 * onViewCreated waits until the group record exists locally, builds the adapter once from that
 * first snapshot, then follows live queries for the group and its members. Each time either query
 * emits, the loaded members are padded with placeholder rows up to the group's member count, a
 * footer row is appended, and the result is diffed into the collection. Fetches go through
 * GetMembersLegacyUC at start-up, whenever scrolling crosses a 15-row boundary, and after an OK
 * activity result. The list itself only changes through the Realm queries. Row actions open
 * confirmation dialogs and show an error dialog when an action fails.
 */
package com.syvavia.Group.Users;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvavia.App.RealmLogger;
import com.syvavia.Group.RenovatedWorkSpace.WSBaseFragment;
import com.syvavia.Group.data.MemberActionData;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupType;
import com.syvavia.Models.GroupUserDB;
import com.syvavia.data.group.domain.GetMembersLegacyUC;
import com.syvavia.eko.Fragments.ErrorDialogFragment;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.member.enumtype.GroupMemberAction;
import com.syvavia.realm.GroupDBGetter;
import com.syvavia.realm.GroupUserDBGetter;
import com.syvavia.recents.model.Group;
import com.syvavia.recents.model.GroupUser;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.search.listener.MemberActionEventHandler;
import com.google.common.collect.Lists;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class WorkspaceMembersFragment extends WSBaseFragment {
    public static final String TAG = "tag.WorkspaceMembersFragment";
    @BindView(com.syvavia.voip.R.id.recycler_view) RecyclerView recyclerView;
    private String gid;
    private WorkspaceMembersRendererAdapter adapter;
    private WorkspaceMembersCollection collection;
    /**
     * The last visible position rounded down to a multiple of 15, as last seen by the scroll
     * listener. It starts at 0, so scrolling within the first 15 rows fetches nothing beyond the
     * start-up request from position 0.
     */
    private int pivot;

    /**
     * Runs only for the first valid group snapshot, because take(1) comes before it. It builds the
     * row listener, the collection and the adapter, and attaches the adapter. It returns the group
     * id so that combineGroupAndGroupUser can open the live queries. The listener keeps this first
     * snapshot, so every dialog uses the group name and id as they were then.
     */
    private Function<GroupDB, String> initialRecyclerView = new Function<GroupDB, String>() {
        @Override public String apply(final GroupDB group) {
            WorkspaceMembersRendererBuilder builder =
                new WorkspaceMembersRendererBuilder(new WorkspaceMembersListener() {
                    @Override public void onRemoveFromGroup(String userId, CharSequence name) {
                        // The new-role argument is null here because removing a member sets no
                        // role.
                        MemberActionData confirm = new MemberActionData(getContext(),
                            R.string.workspace_confirm_remove_statement, name, group.getName(),
                            userId, group.get_id(), null, GroupMemberAction.REMOVE_FROM_GROUP);
                        confirm.renderConfirmDialog(getChildFragmentManager(),
                            new MemberActionEventHandler() {
                                @Override public void onSuccess() {

                                }

                                // Failures from any of the three actions end in the same generic
                                // error dialog.
                                @Override public void onError() {
                                    renderErrorDialog();
                                }
                            });
                    }

                    @Override public void onRemoveAsModerator(String userId, String newType,
                        CharSequence name) {
                        MemberActionData confirm = new MemberActionData(getContext(),
                            R.string.member_group_confirm_remove_moderator, name,
                            group.getName(), userId, group.get_id(), newType,
                            GroupMemberAction.REMOVE_AS_MODERATOR);
                        confirm.renderConfirmDialog(getChildFragmentManager(),
                            new MemberActionEventHandler() {
                                @Override public void onSuccess() {

                                }

                                @Override public void onError() {
                                    renderErrorDialog();
                                }
                            });
                    }

                    @Override public void onMakeAsModerator(String userId, String newType,
                        CharSequence name) {
                        MemberActionData confirm = new MemberActionData(getContext(),
                            R.string.member_group_confirm_make_moderator, name,
                            group.getName(), userId, group.get_id(), newType,
                            GroupMemberAction.MAKE_AS_MODERATOR);
                        confirm.renderConfirmDialog(getChildFragmentManager(),
                            new MemberActionEventHandler() {
                                @Override public void onSuccess() {

                                }

                                @Override public void onError() {
                                    renderErrorDialog();
                                }
                            });
                    }
                }, GroupType.fromApiString(group.getType()));
            collection = new WorkspaceMembersCollection();
            adapter = new WorkspaceMembersRendererAdapter(builder, collection, group);
            recyclerView.setAdapter(adapter);
            return group.get_id();
        }
    };

    /**
     * Combines live queries for the group and its members, sorted by index. Each result is copied
     * out of Realm into unmanaged objects so the lists can be held and diffed outside Realm.
     * combineLatest emits nothing until both queries have emitted, and after that it emits on
     * every change to either one.
     */
    private Function<String, Flowable<List<GroupUserDB>>> combineGroupAndGroupUser =
        new Function<String, Flowable<List<GroupUserDB>>>() {
            @Override public Flowable<List<GroupUserDB>> apply(String gid) {
                return Flowable.combineLatest(
                    GroupDBGetter.with()
                        ._idEqualTo(gid)
                        .getAsync(RealmLogger.getInstance())
                        .map(group -> RealmLogger.getInstance().copyFromRealm(group)),
                    GroupUserDBGetter.with()
                        .gidEqualTo(gid)
                        .sortByIndex()
                        .getAsync(RealmLogger.getInstance())
                        .map(groupUsers -> RealmLogger.getInstance().copyFromRealm(groupUsers)),
                    merge);
            }
        };

    /**
     * Example: the group reports 40 members and 15 are loaded, so 25 proxies with indices 15 to 39
     * are added, then the footer, for 41 rows. If more members are loaded than the count says,
     * count is negative, the loop adds nothing, and only the footer is added.
     */
    private BiFunction<GroupDB, List<GroupUserDB>, List<GroupUserDB>> merge =
        (group, groupUsers) -> {
            List<GroupUserDB> data = Lists.newArrayList();
            data.addAll(groupUsers);

            // index of substitute start with the size of collection
            int count = group.getGroupUserCount() - groupUsers.size();
            for (int i = 0; i < count; ++i) {
                // build enough proxy group user to replace all not-loaded-user
                data.add(GroupUser.newProxy(groupUsers.size() + i));
            }
            data.add(GroupUser.FOOTER);
            return data;
        };

    /**
     * The diff is calculated before updateData so that the collection still holds the previous
     * list to compare with the new one.
     */
    private Consumer<List<GroupUserDB>> notifyChanged = new Consumer<List<GroupUserDB>>() {
        @Override public void accept(List<GroupUserDB> groupUsers) {
            collection.calculateDiff(groupUsers).dispatchUpdatesTo(adapter);
            collection.updateData(groupUsers);
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * The group id is stored under the same key that onViewCreated reads back.
     */
    public static WorkspaceMembersFragment newInstance(String gid) {
        Bundle data = new Bundle();
        data.putString("com.syvavia.eko.GROUP_ID", gid);
        WorkspaceMembersFragment fragment = new WorkspaceMembersFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override protected int getFragmentLayoutRes() {
        return R.layout.fragment_workspace_members;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Integer division buckets positions by 15. For example, a last visible position
                // of 37 gives 37 / 15 = 2, and 2 * 15 = 30. A fetch starts only when the bucket
                // changes, in either scroll direction. It starts from the actual last visible
                // position, not from the bucket's start.
                int temp = (layoutManager.findLastVisibleItemPosition() / 15) * 15;
                if (pivot != temp) {
                    pivot = temp;
                    getGroupUser(layoutManager.findLastVisibleItemPosition());
                }
            }
        });
        // gid must be set before the query below, because both the chain and getGroupUser read it.
        gid = getArguments().getString("com.syvavia.eko.GROUP_ID");
        // Asynchronous query for the group. The two filters hold the chain back until valid,
        // non-empty results exist, so the adapter is never built without a group.
        RealmLogger.getInstance().where(GroupDB.class)
            .equalTo("_id", gid)
            .findAllAsync()
            .asFlowable()
            .filter(RealmUtil.filterValidRealmResults())
            .filter(RealmUtil.filterNotEmptyRealmResults())
            .map(groups -> {
                // The non-empty filter above guarantees that index 0 exists.
                return groups.get(0);
            })
            .doOnSubscribe(s -> {
                Group.getUser(gid);
                getGroupUser(0);
            })
            .take(1)
            .map(initialRecyclerView)
            .flatMap(combineGroupAndGroupUser)
            .compose(FlowableExtension.untilLifecycleEnd(this))
            .subscribe(notifyChanged);
    }

    /**
     * Drops the adapter and collection together with the view.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        collection = null;
        adapter = null;
    }

    @Override public CharSequence getTitle(Resources resources) {
        return resources.getString(R.string.workspace_members);
    }

    /**
     * Returns false while the view is not bound.
     */
    @Override public boolean canScrollVertically(int direction) {
        return recyclerView != null && recyclerView.canScrollVertically(direction);
    }

    /**
     * Passes the leftover fling distance to the list. The duration is narrowed to int
     * milliseconds.
     */
    @Override public void onFlingOver(int y, long duration) {
        if (recyclerView != null) {
            recyclerView.smoothScrollBy(y, (int) duration);
        }
    }

    @Override public String getSelfTag() {
        return TAG;
    }

    /**
     * Any request code counts here. An OK result refetches members around the rows currently on
     * screen.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            getGroupUser();
        }
    }

    /**
     * Fetches from both the first and the last visible position so that both ends of the screen
     * are covered. Call it only after onViewCreated has set the layout manager.
     */
    public void getGroupUser() {
        LinearLayoutManager layoutManager =
            (LinearLayoutManager) recyclerView.getLayoutManager();
        getGroupUser(layoutManager.findFirstVisibleItemPosition());
        getGroupUser(layoutManager.findLastVisibleItemPosition());
    }

    /**
     * Starts a fetch for gid from position from. Nothing from the fetch is applied here directly;
     * the list updates only through the Realm queries. Results are observed on the main thread and
     * tied to this fragment's lifecycle.
     */
    @SuppressWarnings("ConstantConditions") private void getGroupUser(int from) {
        new GetMembersLegacyUC().executeAndSaveToRealm(gid, from)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(com.syvavia.rxlifecycle.extension.java.CompletableExtension.untilLifecycleEnd(
                this))
            .subscribe(new BaseCompletableObserver());
    }

    private void renderErrorDialog() {
        ErrorDialogFragment dialog = ErrorDialogFragment.create(
            getResources().getString(R.string.general_error),
            getResources().getString(R.string.member_group_dialog_error_desc));
        dialog.show(getChildFragmentManager(), "com.syvavia.eko.ERROR_DIALOG");
    }

    /**
     * Implemented in initialRecyclerView and handed to each row renderer by
     * WorkspaceMembersRendererBuilder. userId and name identify the row, and newType is the role
     * to apply.
     */
    public interface WorkspaceMembersListener {
        void onRemoveFromGroup(String userId, CharSequence name);

        void onRemoveAsModerator(String userId, String newType, CharSequence name);

        void onMakeAsModerator(String userId, String newType, CharSequence name);
    }
}
