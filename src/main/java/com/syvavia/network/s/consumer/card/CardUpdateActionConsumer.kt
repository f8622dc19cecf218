/*
 * Processes card changes from the socket and is the parent of the component consumers, which call
 * its consume after their own work. A card already in Realm is overwritten from the message in an
 * async transaction. An unknown card is fetched from the server together with the unread count.
 * isEditable tells subclasses whether a card's edit lock is free or held by this device and user.
 */
package com.syvavia.network.s.consumer.card

import com.syvavia.App.RealmLogger
import com.syvavia.api.EkoClientProperties
import com.syvavia.card.data.CardRealmHelper
import com.syvavia.card.data.repository.Cards
import com.syvavia.common.rx.EmptyConsumer
import com.syvavia.core.service.rxsocket.TempLiveEventData
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.eko.Utils.RealmUtil
import com.syvavia.realm.CardDBGetter
import com.google.common.base.Objects
import io.reactivex.Completable
import org.json.JSONException
import timber.log.Timber

open class CardUpdateActionConsumer : CardActionConsumer() {
    override fun channels(): List<String> {
        return listOf("card.create",
            "card.update",
            "card.addMembers",
            "card.favorite",
            "card.createComment")
    }

    @Throws(JSONException::class)
    override fun consume(message: TempLiveEventData) {
        if (message.hasResults()) {
            val result = message.jsonResult()
            val cardId = result.optString("_id")
            // This local lookup picks the path: the payload only updates a card that is already
            // stored, and a missing card is fetched instead.
            if (CardDBGetter.with()._idEqualTo(cardId).get() != null) {
                RealmUtil.executeTransactionAsync(RealmLogger.getConfig()) {
                    CardRealmHelper.createOrUpdate(it, result)
                }
            } else {
                Cards.fetch(cardId)
                        .mergeWith(Cards.getUnreadCount().flatMapCompletable {
                            Completable.complete()
                        })
                        .subscribe({}, EmptyConsumer())
            }
        } else {
            Timber.e("CardUpdateActionConsumer no results")
        }
    }

    protected fun isEditable(cardId: String): Boolean {
        val cardEdit = CardDBGetter.with()._idEqualTo(cardId).get()
        var isEditable = false
        if (cardEdit != null) {
            val isEditBySelf = Objects.equal(cardEdit.currentEditorDeviceId, EkoClientProperties().deviceId())
                    && Objects.equal(cardEdit.currentEditorUserId, EkoSharedPreferencesSingleWrapper.myUserId())
            if (cardEdit.currentEditorUserId.isNullOrEmpty() || isEditBySelf) {
                isEditable = true
            }
        }

        return isEditable
    }
}
