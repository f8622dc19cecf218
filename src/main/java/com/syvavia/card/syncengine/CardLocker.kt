/*
 * Calls Cards.lock for a stored card only when it exists, has a lastActivity, is free or already
 * held by this user on this device, and its lockUntil time has passed; the lookup runs on the io
 * scheduler and any error goes to ErrorConsumer.
 */
package com.syvavia.card.syncengine

import android.text.TextUtils
import com.syvavia.api.EkoClientProperties
import com.syvavia.card.data.realm.CardDB
import com.syvavia.card.data.repository.Cards
import com.syvavia.common.rx.EmptyConsumer
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.realm.CardDBGetter
import com.syvavia.rx.ErrorConsumer
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

object CardLocker {

    fun lock(cardId: String) {
        queryCard(cardId)
            .filter { it != Cards.PROXY }
            .filter { isCardSynced(it) }
            .map { shouldLock(it) }
            .filter { it }
            .subscribeOn(Schedulers.io())
            .flatMapSingle { Cards.lock(cardId) }
            .subscribe(EmptyConsumer(), ErrorConsumer())
    }

    private fun queryCard(cardId: String): Flowable<CardDB> {
        return Flowable.fromCallable {
            // fromCallable may not return null, so a missing card becomes the Cards.PROXY
            // sentinel, which lock filters out first.
            CardDBGetter.with()._idEqualTo(cardId).get() ?: Cards.PROXY
        }
    }

    private fun isCardSynced(cardDB: CardDB): Boolean {
        return cardDB.lastActivity != null
    }

    private fun shouldLock(cardDB: CardDB): Boolean {
        val isLockedByCurrentUser = TextUtils.isEmpty(cardDB.currentEditorUserId)
                || cardDB.currentEditorUserId == EkoSharedPreferencesSingleWrapper.myUserId()
        val isLockedByCurrentDevice = TextUtils.isEmpty(cardDB.currentEditorDeviceId)
                || cardDB.currentEditorDeviceId == EkoClientProperties().deviceId()
        val isLockedByCurrentUserDevice = isLockedByCurrentUser && isLockedByCurrentDevice
        // Example: lockUntil 1000 and a clock of 1500 give true, so the lock is requested; a null
        // lockUntil throws and ends in ErrorConsumer.
        val isLockExpired = System.currentTimeMillis() > cardDB.lockUntil!!
        return isLockedByCurrentUserDevice && isLockExpired
    }
}
