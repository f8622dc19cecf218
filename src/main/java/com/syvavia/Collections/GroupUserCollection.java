/*
 * Holds a group's Realm record and exposes its members by index, while refreshing membership
 * through server calls. setupAndLoadInitialDataForGroup must be called first, because queryForData
 * and isMember read groupDB without a null check; userCount and userForIndex return 0 and null
 * when no group is set. Results are not handed back directly: after a successful fetch, add or
 * remove, the delegate's refreshData is called so the view rereads the members through userCount
 * and userForIndex. Fetch progress is reported to queryStateDelegate. Both delegates are optional
 * and checked for null before each use.
 */
package com.syvavia.Collections;

import android.os.Bundle;

import com.syvavia.EventBus.QueryState;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupType;
import com.syvavia.Models.UserDB;
import com.syvavia.common.analytics.EkoAnswers;
import com.syvavia.eko.Utils.CallbackWithError;
import com.syvavia.recents.model.Group;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rx.BaseSingleObserver;

import io.realm.RealmList;

import java.util.List;

import timber.log.Timber;

public class GroupUserCollection {
    public interface GroupUserCollectionDelegate {
        void refreshData();
    }
    public interface GroupUserQueryStateDelegate {
        void setQueryState(QueryState state);
    }

    protected GroupDB groupDB;
    protected GroupUserCollectionDelegate delegate;
    protected GroupUserQueryStateDelegate queryStateDelegate;
    private static final String GROUP_GET_USERS_RPC_CALL = "group.getUsers";

    public void setupAndLoadInitialDataForGroup(GroupDB group)
    {
        this.groupDB = group;

        // Shows the members already stored right away, before the server fetch below finishes.
        if (groupDB.getUsers().size() > 0)
        {
            if (delegate != null) {
                delegate.refreshData();
            }
        }

        queryForData();
    }

    public void queryForData(){
        // The request is logged with the group type's API key before the public-group check.
        GroupType groupType = GroupType.fromApiString(groupDB.getType());
        Bundle param = new Bundle();
        param.putString("type", groupType.getApiKey());
        EkoAnswers.INSTANCE.logCustom(GROUP_GET_USERS_RPC_CALL, param);
        // Public groups are logged as an error and skipped before Querying is posted, so no query
        // state changes for them.
        if (GroupType.PUBLIC.equals(groupType)) {
            String message = String.format("Try to call group.getUsers on public group (%s): %s", groupDB.get_id(), groupDB.getName());
            Timber.e(new Exception(message), message);
            return;
        }
        if (queryStateDelegate != null) {
            queryStateDelegate.setQueryState(QueryState.Querying);
        }

        // The returned list is not read here; the delegate is told to refresh, and it reads
        // members through groupDB.
        Group.getUser(groupDB.get_id())
                .subscribe(new BaseSingleObserver<List<UserDB>>() {

                    @Override
                    public void onSuccess(List<UserDB> userDBS) {
                            if (delegate != null) {
                                delegate.refreshData();
                            }

                            if (queryStateDelegate != null) {
                                queryStateDelegate.setQueryState(QueryState.NotQuerying);
                            }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears the querying state on failure too, so a shown progress state does
                        // not stay on.
                        super.onError(e);

                        if (queryStateDelegate != null) {
                            queryStateDelegate.setQueryState(QueryState.NotQuerying);
                        }
                    }
                });
    }

    //region Public API

    public boolean isMember(UserDB iUserDB) {
        // Matches by _id rather than object identity, with a linear scan of the stored members.
        RealmList<UserDB> listUsers = groupDB.getUsers();
        for (int i = 0; i < listUsers.size(); i++) {
            UserDB userDB = listUsers.get(i);
            if (userDB.get_id().equals(iUserDB.get_id())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The callback gets (true, null) on completion and (false, error message) on error; the
     * delegate is refreshed only on success.
     */
    public void addUser(String groupId, final UserDB user, final CallbackWithError callback) {
        Group.addUser(groupId, user.get_id()).subscribe(new BaseObserver<UserDB>() {

            @Override
            public void onComplete() {
                if (callback != null) {
                    callback.run(true, null);
                }

                if (delegate != null) {
                    delegate.refreshData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                if (callback != null) {
                    callback.run(false, e.getMessage());
                }
            }
        });
    }

    /**
     * Mirrors addUser: the callback gets (true, null) or (false, error message), and the delegate
     * is refreshed only on success.
     */
    public void removeUser(String groupId, final UserDB user, final CallbackWithError callback) {
        Group.removeUser(groupId, user.get_id()).subscribe(new BaseObserver<UserDB>() {

            @Override
            public void onComplete() {
                if (callback != null) {
                    callback.run(true, null);
                }

                if (delegate != null) {
                    delegate.refreshData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                if (callback != null) {
                    callback.run(false, e.getMessage());
                }
            }
        });
    }

    public int userCount() {
        if (groupDB != null && groupDB.getUsers() != null) {
            return groupDB.getUsers().size();
        } else {
            return 0;
        }
    }

    /**
     * Does no bounds check, so the index must be below userCount().
     */
    public UserDB userForIndex(int index) {
        if (groupDB != null && groupDB.getUsers() != null) {
            return groupDB.getUsers().get(index);
        } else {
            return null;
        }
    }

    //endregion


    public void setDelegate(GroupUserCollectionDelegate iDel) { this.delegate = iDel; }
    public void setQueryStateDelegate(GroupUserQueryStateDelegate delegate) {
        queryStateDelegate = delegate;
    }

}
