/*
 * Gathers card operations in one singleton object. Most calls hand straight off to a legacy use
 * case and return its Rx type, while query, get and the Local update methods work on the local
 * Realm card records. get joins both sides by starting a fetch from the server and returning the
 * live local query, so the caller sees the stored card now and again on each later change to it.
 * validateUnreadCount must run while the stored card still holds its old read flag, because it
 * compares that flag with the new one.
 */
package com.syvavia.card.data.repository

import com.syvavia.App.RealmLogger
import com.syvavia.card.data.realm.CardDB
import com.syvavia.card.domain.legacy.AddCardLegacyUC
import com.syvavia.card.domain.legacy.AddCardToThreadLegacyUC
import com.syvavia.card.domain.legacy.GetCardAndMarkReadLegacyUC
import com.syvavia.card.domain.legacy.GetCardByIdLegacyUC
import com.syvavia.card.domain.legacy.GetCardByIdsLegacyUC
import com.syvavia.card.domain.legacy.GetCardUnreadCountLegacyUC
import com.syvavia.card.domain.legacy.IsCardLockLegacyUC
import com.syvavia.card.domain.legacy.LockCardLegacyUC
import com.syvavia.card.domain.legacy.MarkCardCommentReadLegacyUC
import com.syvavia.card.domain.legacy.MarkCardReadLegacyUC
import com.syvavia.card.domain.legacy.SetCardFavouriteLegacyUC
import com.syvavia.card.domain.legacy.SetCardStatusLegacyUC
import com.syvavia.card.model.CardPriority
import com.syvavia.card.model.CardStatus
import com.syvavia.card.model.ComponentData
import com.syvavia.card.model.CreateCardDataParam
import com.syvavia.card.model.CreateCardOptionParam
import com.syvavia.card.model.UpdateComponentDataParam
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.notification.BadgesSingleton
import com.syvavia.realm.CardDBGetter
import com.syvavia.rx.ErrorConsumer

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import org.json.JSONException

object Cards {
    /**
     * A CardDB subclass instance whose get_id always returns CARD_PROXY; every other member comes
     * from CardDB. Because Cards is an object, all callers share this one instance.
     */
    val PROXY = object : CardDB() {
        override fun get_id(): String {
            return "CARD_PROXY"
        }
    }

    val NO_CARD_ID = "NO_ID"


    /**
     * Wraps the single component into an UpdateComponentDataParam and passes it to AddCardLegacyUC
     * as a one-element list.
     */
    fun remoteAdd(cardId: String, componentId: String, type: String, componentData: ComponentData): Completable {
        val param = createComponentData(componentId, type, componentData)
        return AddCardLegacyUC.execute(cardId, listOf(param))
    }

    /**
     * Declared to throw JSONException so Java callers must handle it; the body itself only
     * forwards both params.
     */
    @Throws(JSONException::class)
    fun createToThread(dataParam: CreateCardDataParam, optionParam: CreateCardOptionParam): Completable {
        return AddCardToThreadLegacyUC.execute(dataParam, optionParam)
    }

    fun lock(cardId: String): Single<Boolean> {
        return LockCardLegacyUC.execute(cardId)
    }

    fun isLocked(cardId: String): Completable {
        return IsCardLockLegacyUC.execute(cardId)
    }

    fun markCommentRead(cardId: String): Completable {
        return MarkCardCommentReadLegacyUC.execute(cardId)
    }

    /**
     * The Realm query by _id runs asynchronously. The filter drops empty result sets, so nothing
     * is emitted until a matching card is stored; after that, the first match is emitted on each
     * change to the results.
     */
    fun query(cardId: String): Flowable<CardDB> {
        return RealmLogger.getInstance().where(CardDB::class.java)
                .equalTo("_id", cardId)
                .findAllAsync()
                .asFlowable()
                .filter { it.size > 0 }
                .map { it[0] }
    }

    // Refreshes the card from the server in the background and returns the local query.
    operator fun get(carId: String): Flowable<CardDB> {
        // Success is ignored and errors go to ErrorConsumer, so a failed refresh never ends the
        // Flowable returned below. The Disposable is dropped, so the caller cannot cancel the
        // fetch.
        fetch(carId).subscribe({

        }, ErrorConsumer())
        return query(carId)
    }

    fun fetch(cardId: String): Completable {
        return GetCardByIdLegacyUC.executeOnLinkedCard(cardId)
    }

    fun fetchByIds(cardIds: List<String>): Completable {
        return GetCardByIdsLegacyUC.execute(cardIds)
    }

    fun fetchAndMarkRead(cardId: String): Completable {
        return GetCardAndMarkReadLegacyUC.execute(cardId)
    }

    fun markRead(cardId: String): Flowable<Boolean> {
        return MarkCardReadLegacyUC.execute(cardId).toFlowable()
    }

    /**
     * Writes the priority's apiInteger onto the stored card matched by _id. The method returns
     * nothing, so the caller gets no sign of whether a card matched.
     */
    fun updatePriorityLocal(cardId: String, cardPriority: CardPriority) {
        CardDBGetter.with()._idEqualTo(cardId)
                .edit()
                .setPriority(cardPriority.apiInteger)
                .execute()
    }

    fun updateStatusRemote(cardId: String, cardStatus: CardStatus): Flowable<Boolean> {
        return SetCardStatusLegacyUC.execute(cardId, cardStatus).toFlowable()
    }

    /**
     * Stores the status as its apiString, the same form that updateStatusRemote's CardStatus is
     * described by on the API side.
     */
    fun updateStatusLocal(cardId: String, cardStatus: CardStatus) {
        CardDBGetter.with()._idEqualTo(cardId)
                .edit()
                .setStatus(cardStatus.apiString)
                .execute()
    }

    /**
     * A null dueDate is passed through to setDueDate unchanged.
     */
    fun updateDueDateLocal(cardId: String, dueDate: String?) {
        CardDBGetter.with()._idEqualTo(cardId)
                .edit()
                .setDueDate(dueDate)
                .execute()
    }

    fun updateFavouriteRemote(cardId: String, favourite: Boolean): Completable {
        return SetCardFavouriteLegacyUC.execute(cardId, favourite)
    }

    fun updateFavouriteLocal(cardId: String, favourite: Boolean) {
        CardDBGetter.with()._idEqualTo(cardId)
                .edit()
                .setIsFavorited(favourite)
                .execute()
    }

    /**
     * Adjusts the stored badge count using the stored card's old read flag and the new isRead
     * value. Example: badge 3, stored card read, isRead false gives 4; stored card unread, isRead
     * true gives 2; the same state on both sides writes nothing. The count is read from
     * BadgesSingleton but written to EkoSharedPreferences. A null card is ignored, but a card
     * whose isRead is null throws at the !!.
     */
    fun validateUnreadCount(cardDB: CardDB?, isRead: Boolean) {
        if (cardDB != null) {
            var cardBadgeCount = BadgesSingleton.getInstance().cardBadgeCount
            val isCardRead = cardDB.isRead!!
            if (isCardRead && !isRead)
                EkoSharedPreferences.cardBadgeCount().set(++cardBadgeCount)
            else if (!cardDB.isRead && isRead)
                EkoSharedPreferences.cardBadgeCount().set(--cardBadgeCount)
        }
    }

    fun getUnreadCount(): Flowable<Int> {
        return GetCardUnreadCountLegacyUC().execute().toFlowable()
    }

    /**
     * Builds a fresh UpdateComponentDataParam and sets only _id, type and data.
     */
    private fun createComponentData(componentId: String, type: String, componentData: ComponentData): UpdateComponentDataParam {
        val param = UpdateComponentDataParam()
        param._id = componentId
        param.type = type
        param.data = componentData
        return param
    }

}
