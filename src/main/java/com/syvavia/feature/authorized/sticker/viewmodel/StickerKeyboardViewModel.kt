/*
 * Gives the sticker keyboard two Completables over one repository built here. One fills empty
 * local storage from the server, retrying with backoff. The other reads stored packs and hands
 * them to a callback on the main thread. Both do their Realm work on the Realm worker scheduler,
 * and nothing runs until a caller subscribes.
 */
package com.syvavia.feature.authorized.sticker.viewmodel

import androidx.lifecycle.ViewModel

import com.syvavia.eko.Utils.EkoResettableBackoff
import com.syvavia.eko.Utils.RealmWorkerScheduler
import com.syvavia.feature.authorized.sticker.repository.StickerPackLocalRepositoryImpl
import com.syvavia.feature.authorized.sticker.repository.StickerPackRemoteRepositoryImpl
import com.syvavia.feature.authorized.sticker.repository.StickerPackRepositoryImpl
import com.syvavia.feature.authorized.sticker.usecase.FetchStickerPackIfNeedUC
import com.syvavia.feature.authorized.sticker.usecase.GetAllStickerPackUC
import com.syvavia.model.StickerPackDB

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function

class StickerKeyboardViewModel : ViewModel() {

  private val stickerPackRepository = StickerPackRepositoryImpl(StickerPackLocalRepositoryImpl(), StickerPackRemoteRepositoryImpl())
  private val REALM_SHEDULER: Scheduler = RealmWorkerScheduler.rx2()
  private val BACK_OFF: Function<Flowable<out Throwable>, Flowable<Long>> = EkoResettableBackoff.Builder().maxDelay(2000).build().asFunction()

  /**
   * retryWhen resubscribes the whole deferred check after a failure, so storage emptiness is
   * checked again before each retry.
   */
  fun fetchStickerPackIfNeed(): Completable {
    return FetchStickerPackIfNeedUC(stickerPackRepository)
            .execute()
            .subscribeOn(REALM_SHEDULER)
            .unsubscribeOn(REALM_SHEDULER)
            .retryWhen(BACK_OFF)
  }

  /**
   * An empty list is filtered out, so the Completable then completes without calling
   * onStickerFound; otherwise the callback runs on the main thread before completion.
   */
  fun getAllStickerPack(onStickerFound: (List<StickerPackDB>) -> Unit): Completable {
    return GetAllStickerPackUC(stickerPackRepository)
            .execute()
            .subscribeOn(REALM_SHEDULER)
            .unsubscribeOn(REALM_SHEDULER)
            .filter { list -> list.isNotEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { onStickerFound(it) }
            .ignoreElement()
  }
}
