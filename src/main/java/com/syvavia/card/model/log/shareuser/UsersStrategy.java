/*
 * Maps a card activity log to the user records whose ids appear in its user id list, by copying
 * the ids out of the log and querying them with UserDBGetter.
 */
package com.syvavia.card.model.log.shareuser;

import com.syvavia.Models.RealmString;
import com.syvavia.Models.UserDB;
import com.syvavia.card.data.realm.CardActivityDB;
import com.syvavia.realm.UserDBGetter;
import com.google.common.collect.Lists;

import io.realm.RealmList;

import java.util.List;

import rx.functions.Func1;

public class UsersStrategy implements Func1<CardActivityDB, List<UserDB>> {

    @Override
    public List<UserDB> call(CardActivityDB log) {
        String[] users = toIdArray(log.getUserIds());
        return UserDBGetter.with()
                ._idIn(users)
                .get();
    }

    private String[] toIdArray(RealmList<RealmString> users) {
        List<String> userStrings = Lists.newArrayList();
        // Each wrapped string is unwrapped to a plain id so the ids can go to the id-in query as
        // an array.
        for (RealmString user : users) {
            userStrings.add(user.getValue());
        }
        return userStrings.toArray(new String[userStrings.size()]);
    }
}
