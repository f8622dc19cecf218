/*
 * Static entry points for a card's members. getByCardId reads only from local Realm.
 * fetchByCardId, addMember and removeMember forward their arguments unchanged to singleton use
 * cases and return their Completables.
 */
package com.syvavia.card.data.repository;

import com.syvavia.App.RealmLogger;
import com.syvavia.card.data.realm.CardUserDB;
import com.syvavia.card.domain.legacy.AddCardMemberLegacyUC;
import com.syvavia.card.domain.legacy.FetchByCardIdLegacyUC;
import com.syvavia.card.domain.legacy.RemoveCardMemberLegacyUC;
import com.syvavia.realm.CardUserDBGetter;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.realm.RealmResults;
import io.realm.Sort;

public class CardUsers {

    public static Flowable<RealmResults<CardUserDB>> getByCardId(String cardId) {
        // Emits the card's users not marked deleted, with creators first (descending puts true
        // before false) and first name breaking ties. Results arrive asynchronously and are logged
        // through RealmLogger.
        return CardUserDBGetter
                .with()
                .cardIdEqualTo(cardId)
                .isDeletedEqualTo(false)
                .sortByIsCreator(Sort.DESCENDING)
                .sortByFirstname()
                .getAsync(RealmLogger.getInstance());
    }

    /**
     * skip and limit select one page, for example skip 20 with limit 20 asks for the third page of
     * twenty.
     */
    public static Completable fetchByCardId(final String cardId, int skip, int limit) {
        return FetchByCardIdLegacyUC
                .INSTANCE
                .execute(cardId, skip, limit);
    }

    public static Completable removeMember(String cardId, String[] memberIds) {
        return RemoveCardMemberLegacyUC.INSTANCE.execute(cardId, memberIds);
    }

    public static Completable addMember(String cardId, String[] memberIds) {
        return AddCardMemberLegacyUC.INSTANCE.execute(cardId, memberIds);
    }
}
