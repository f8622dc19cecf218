/*
 * Turns a card activity record about users added to or removed from mentions into display data, as
 * an Rx function. call loads the added and removed users by id, builds name strings of at most
 * MAX_USER_COUNT names plus a "more" phrase, and zips the result with the acting user. The
 * subclass's beautify then turns both into the final CardActivityData. Subclasses provide only
 * that formatting step.
 */
package com.syvavia.card.model.log.mention;

import com.syvavia.App.Eko;
import com.syvavia.Models.RealmString;
import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.card.data.realm.CardActivityDB;
import com.syvavia.card.model.CardActivityData;
import com.syvavia.eko.R;
import com.syvavia.realm.UserDBGetter;
import com.google.common.collect.Lists;

import io.realm.RealmList;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

abstract class MentionUsersActionStrategy implements Func1<CardActivityDB, Observable<CardActivityData>> {
  /**
   * Cap on how many names are written out before the rest are summarized as a count.
   */
  private static final int MAX_USER_COUNT = 4;

  @Override public Observable<CardActivityData> call(CardActivityDB cardActivityDB) {
    // subscribeOn moves the mapped lookups onto the io scheduler. getActor, however, runs its
    // lookup immediately while call builds the chain, because Observable.just takes an already
    // computed value. zipWith pairs the single mapped item with the single actor item.
    return Observable.just(cardActivityDB).subscribeOn(Schedulers.io())
      .map(toMentionUsersData())
      .map(insertUserNames())
      .zipWith(getActor(cardActivityDB.getUserId()), beautify(cardActivityDB));
  }

  private Func1<CardActivityDB, MentionUsersData> toMentionUsersData() {
    return new Func1<CardActivityDB, MentionUsersData>() {
      @Override public MentionUsersData call(CardActivityDB cardActivityDB) {
        // The id lists are flattened to String arrays because the _idIn lookup below takes arrays.
        String[] addUserDBIds = toIdArray(cardActivityDB.getAddUserIds());
        String[] removeUserDBIds = toIdArray(cardActivityDB.getRemoveUserIds());

        // The found lists can be shorter than the stored counts, and getUserNames takes the
        // smaller of the two.
        List<UserDB> addedUsers = UserDBGetter.with()._idIn(addUserDBIds).get();
        List<UserDB> removedUsers = UserDBGetter.with()._idIn(removeUserDBIds).get();

        return new MentionUsersData(addedUsers,
          cardActivityDB.getAddUserCount(),
          removedUsers,
          cardActivityDB.getRemoveUserCount());
      }
    };
  }

  private Func1<MentionUsersData, MentionUsersData> insertUserNames() {
    return new Func1<MentionUsersData, MentionUsersData>() {
      @Override public MentionUsersData call(MentionUsersData mentionUsersData) {
        // A null or empty list leaves the matching names field null.
        if (mentionUsersData.getAddedUsers() != null && mentionUsersData.getAddedUsers().size() > 0) {
          mentionUsersData.setAddedUserNames(getUserNames(mentionUsersData.getAddedUsers(), mentionUsersData.getAddUserCount()));
        }

        if (mentionUsersData.getRemovedUsers() != null && mentionUsersData.getRemovedUsers().size() > 0) {
          mentionUsersData.setRemovedUserNames(getUserNames(mentionUsersData.getRemovedUsers(), mentionUsersData.getRemoveUserCount()));
        }

        return mentionUsersData;
      }
    };
  }

  // Lists at most MAX_USER_COUNT names; any remaining users are summarized by count.
  private String getUserNames(List<UserDB> userDBs, int allUserCount) {
      // Uses the stored count, limited to the number of users found locally.
      int currentUserCount = Math.min(allUserCount > MAX_USER_COUNT ? MAX_USER_COUNT : allUserCount, userDBs.size());

      // Worked example: a count of 6 with 5 users found gives min(4, 5) = 4 names, "A, B, C, D",
      // then 6 - 4 = 2 others. A count of 3 with 2 users found gives "A, B" and no remainder.
      String userNames = "";
      int index = 0;
      while ( index < currentUserCount ) {
            // Every name except the last gets a ", " separator, so the string has no trailing
            // comma.
            if ( index != (currentUserCount - 1) ) {
                userNames += User.fullName(userDBs.get(index)) + ", ";
            }
            else {
                userNames += User.fullName(userDBs.get(index));
            }

          index++;
      }

      // A remainder is computed only when the stored count exceeds the cap.
      int otherUserCount = allUserCount > MAX_USER_COUNT ? (allUserCount - currentUserCount) : 0;
      // The format resource receives the joined names and the remainder as a string.
      return otherUserCount > 0 ? Eko.get().getString(R.string.card_activity_action_more_user_phrase, userNames, String.valueOf(otherUserCount)) : userNames;
  }

  private Observable<UserDB> getActor(String id) {
    return Observable.just(UserDBGetter.with()._idEqualTo(id).get());
  }

  /**
   * Receives the raw record as well, so the subclass can branch on its id lists and read its
   * description and timestamp.
   */
  protected abstract Func2<MentionUsersData, UserDB, CardActivityData> beautify(CardActivityDB cardActivityDB);

  /**
   * Copies the values in list order. An empty list gives an empty array.
   */
  private String[] toIdArray(RealmList<RealmString> itemDBs) {
    List<String> ids = Lists.newArrayList();
    for (RealmString itemDB : itemDBs) {
      ids.add(itemDB.getValue());
    }

    return ids.toArray(new String[ids.size()]);
  }
}
