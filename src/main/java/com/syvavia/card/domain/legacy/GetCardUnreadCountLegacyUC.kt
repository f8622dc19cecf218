package com.syvavia.card.domain.legacy

import com.syvavia.App.RealmLogger
import com.syvavia.card.data.realm.CardDB
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Counts the stored cards shared with the current user that are not deleted and not read, and
 * keeps the count as the card badge count.
 */
class GetCardUnreadCountLegacyUC : BaseLegacyUC {

    fun execute(): Single<Int> {
        return Single.fromCallable {
            val realm = RealmLogger.getInstance()
            try {
                realm.where(CardDB::class.java)
                        .isNotNull("lastActivity")
                        .equalTo("deleted", false)
                        .equalTo("sharedUserIds.value", EkoSharedPreferencesSingleWrapper.myUserId())
                        .equalTo("isRead", false)
                        .count()
                        .toInt()
            } finally {
                RealmLogger.close(realm)
            }
        }
                .doOnSuccess { EkoSharedPreferences.cardBadgeCount().set(it) }
                .subscribeOn(Schedulers.io())
    }
}
