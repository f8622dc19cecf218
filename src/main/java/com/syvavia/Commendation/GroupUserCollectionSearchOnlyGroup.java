package com.syvavia.Commendation;

import android.text.TextUtils;

import com.syvavia.App.RealmLogger;
import com.syvavia.Collections.GroupUserCollection;
import com.syvavia.EventBus.QueryState;
import com.syvavia.Models.AccountDB;
import com.syvavia.Models.UserDB;
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl;
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl;
import com.syvavia.data.account.repository.AccountRepositoryImpl;
import com.syvavia.domain.account.AccountObjectUC;
import com.syvavia.realm.AccountDBGetter;
import com.syvavia.realm.GroupDBGetter;
import com.syvavia.recents.model.Group;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Group member list with free-text search over the cached users of one group; the current account
 * is left out unless setIncludeMySelf(true) is called before loading or searching.
 */
public class GroupUserCollectionSearchOnlyGroup extends GroupUserCollection {

    Realm realm;
    List<UserDB> users;

    boolean includeMySelf = false;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public void setIncludeMySelf(boolean includeMySelf) {
        this.includeMySelf = includeMySelf;
    }

    /**
     * Does nothing until a group has been loaded; an empty query restores the full member list,
     * and any other query keeps only users matching it.
     */
    public void search(String query) {
        if (groupDB == null) {
            return;
        }

        AccountDB accountDB = new AccountObjectUC(new AccountRepositoryImpl(new AccountLocalDataStoreImpl(), new AccountRemoteDataStoreImpl())).execute(AccountDBGetter.with().first());

        RealmQuery<UserDB> usersQuery;
        if (includeMySelf) {
            usersQuery = groupDB.getUsers().where();
        } else {
            usersQuery = groupDB.getUsers().where().notEqualTo("_id", accountDB.getUid());
        }

        if (TextUtils.isEmpty(query)) {

            if (groupDB.getUsers().size() > 0) {
                // With an empty query and an empty group, users keeps its previous contents and
                // the delegate is not told.
                users = usersQuery.findAll();
                if (delegate != null) {
                    delegate.refreshData();
                }
            }

            return;
        }

        // The search and replacement strings are identical here, so the query text reaches Realm
        // as typed.
        query = query.replace("'", "'");

        // Splitting on single spaces means "a b" yields ["a", "b"], and a double space yields an
        // empty token.
        String[] criteria = query.split(" ");
        if (criteria.length > 0) {
            usersQuery.beginGroup();

            // Each word is tested against the four name, email and position fields joined with
            // or(), so a user matches if any word hits any field.
            boolean firstWord = true;
            for (String item : criteria) {
                if (!firstWord) {
                    usersQuery.or();
                }
                firstWord = false;
                usersQuery.contains("firstname", item, Case.INSENSITIVE).or().contains("lastname", item, Case.INSENSITIVE).or().contains("email", item, Case.INSENSITIVE).or().contains("position", item, Case.INSENSITIVE);
            }
            usersQuery.endGroup();
        }

        // Copied into an ArrayList sorted by email, so the search result is a detached snapshot,
        // unlike the live Realm results set elsewhere.
        users = new ArrayList<>(usersQuery.sort("email", Sort.ASCENDING).findAll());
        if (delegate != null) {
            delegate.refreshData();
        }
    }

    /**
     * Opens the Realm kept for cleanUp, shows cached members at once, then refreshes them from the
     * server.
     */
    public void setupAndLoadInitialDataForGroup(String groupId) {
        realm = RealmLogger.getInstance();
        setDataToList(groupId);
        queryForData(groupId);
    }

    /**
     * Shows the cached data immediately and reloads it from Realm once Group.getUser has finished.
     */
    public void queryForData(String groupId) {
        if (queryStateDelegate != null) {
            queryStateDelegate.setQueryState(QueryState.Querying);

        }

        // The result itself is ignored; success only triggers a re-read of the group from Realm on
        // the main thread, one second later.
        disposables.add(Group.getUser(groupId)
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (queryStateDelegate != null) {
                        queryStateDelegate.setQueryState(QueryState.NotQuerying);
                    }
                    setDataToList(groupId);
                }, error -> {
                    // On error the querying state is still cleared, so the spinner stops, but the
                    // list is left as it was.
                    if (queryStateDelegate != null) {
                        queryStateDelegate.setQueryState(QueryState.NotQuerying);
                    }
                }));
    }

    /**
     * Looks the group up again each time, so members stored by the server fetch become visible.
     */
    private void setDataToList(String groupId) {
        groupDB = GroupDBGetter.with()._idEqualTo(groupId).get(RealmLogger.getInstance());

        if (groupDB != null && groupDB.getUsers() != null && !groupDB.getUsers().isEmpty()) {
            if (includeMySelf) {
                users = (groupDB.getUsers());
            } else {
                AccountDB accountDB = new AccountObjectUC(new AccountRepositoryImpl(new AccountLocalDataStoreImpl(), new AccountRemoteDataStoreImpl())).execute(AccountDBGetter.with().first());
                users = (groupDB.getUsers().where().notEqualTo("_id", accountDB.getUid()).findAll());
            }


        } else {
            // A missing group or one with no members gives an empty list rather than null.
            users = (new ArrayList<>());
        }
        if (delegate != null) {
            delegate.refreshData();
        }
    }

    /**
     * Closes the Realm opened in setupAndLoadInitialDataForGroup; call it once when the screen
     * ends.
     */
    public void cleanUp() {
        disposables.clear();
        RealmLogger.close(realm);
    }

    @Override
    public int userCount() {
        if (users == null) {
            return 0;
        }
        return users.size();
    }

    @Override
    public UserDB userForIndex(int index) {
        if (users == null) {
            return null;
        }
        // index must be below userCount(); otherwise get throws.
        return users.get(index);
    }

    public List<UserDB> getUsers() {
        return users;
    }
}
