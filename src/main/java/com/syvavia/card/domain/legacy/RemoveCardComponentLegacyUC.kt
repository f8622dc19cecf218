/*
 * Removes a card component: if the card counts as created, the removal is first sent to the
 * server, and then the component and its direct children are flagged deleted in a Realm
 * transaction. A server error ends the Completable before any local write.
 */
package com.syvavia.card.domain.legacy

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.CardRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.realm.CardDBGetter
import com.syvavia.realm.ComponentDBGetter
import com.syvavia.util.realm.EkoRealmTransaction
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

object RemoveCardComponentLegacyUC : BaseLegacyUC {

    fun execute(cardId: String, componentId: String): Completable {
        // Both branches yield a Single of true, so the local write follows on either path.
        return if (isCardCreated(cardId)) {
            RxEkoStream.send(CardRequestAction.REMOVE_COMPONENT, cardId, componentId)
                .subscribeOn(Schedulers.io())
                .map { true }
        } else {
            Single.just(true)
        }.flatMapCompletable {
            EkoRealmTransaction.executeAsCompletable({ realm ->
                removeComponentLocally(realm, componentId)
            })
        }
    }

    private fun isCardCreated(cardId: String): Boolean {
        val card = CardDBGetter.with()
            ._idEqualTo(cardId)
            .get()
        // A card missing locally, or one with a null lastActivity, is never sent to the server.
        return card != null && card.lastActivity != null
    }

    private fun removeComponentLocally(realm: Realm, componentId: String) {
        val didDelete = true

        val component = ComponentDBGetter.with()
            ._idEqualTo(componentId)
            .get(realm)

        component?.also { it.isDelete = didDelete }
            ?.also { realm.copyToRealmOrUpdate(it) }

        val parentId = componentId
        val components = ComponentDBGetter.with()
            .parentComponentIdEqualTo(parentId)
            .get(realm)

        // Flags each row whose parentComponentId equals componentId; deeper levels are not walked.
        components?.map {
            it.isDelete = didDelete
            realm.copyToRealmOrUpdate(it)
        }
    }
}
