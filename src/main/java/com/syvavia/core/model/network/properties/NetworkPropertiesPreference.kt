/*
 * Reads and sets a persisted flag recording whether the tutorial has been shown, through reactive
 * shared preferences.
 */
package com.syvavia.core.model.network.properties

import com.f2prateek.rx.preferences2.RxSharedPreferences

import io.reactivex.Completable
import io.reactivex.Single

class NetworkPropertiesPreference(private val sharedPreferences: RxSharedPreferences) {

    /**
     * getBoolean without a default reads false when the key is unset. firstOrError takes only the
     * current value, so the Single completes rather than tracking later changes.
     */
    fun tutorialShownBefore(): Single<Boolean> {
        return sharedPreferences.getBoolean(Key.TutorialShown.value)
            .asObservable()
            .firstOrError()
    }

    fun markTutorialAsShown(): Completable {
        return Completable.fromCallable {
            sharedPreferences.getBoolean(Key.TutorialShown.value).set(true)
        }
    }

    enum class Key(val value: String) {
        TutorialShown("tutorialShown")
    }

}
