/*
 * Persists connection timing in RxSharedPreferences so the offset between the server and device
 * clocks can be estimated. The attempt time has to be saved before saveServerTimeDifference, which
 * reads it back and combines it with the current time. Missing values read as 0.
 */
package com.syvavia.core.model.socket

import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Completable
import io.reactivex.Single

class SocketPreferenceStore(private val sharedPreferences: RxSharedPreferences) {

    // region LastConnectionAttemptTime
    fun lastConnectionAttemptTime(): Single<Long> {
        return sharedPreferences.getLong(SocketPreferenceKey.lastConnectionAttemptTime, 0L)
            .asObservable()
            .firstOrError()
    }

    fun saveLastConnectionAttemptTime(lastConnectionAttemptTime: Long): Completable {
        // fromCallable defers the write until subscription, so nothing is stored unless the
        // Completable is subscribed.
        return Completable.fromCallable {
            sharedPreferences.getLong(SocketPreferenceKey.lastConnectionAttemptTime)
                .set(lastConnectionAttemptTime)
        }
    }
    // endregion

    // region ServerTimeDifference
    fun serverTimeDifference(): Single<Long> {
        return sharedPreferences.getLong(SocketPreferenceKey.serverTimeDifference, 0L)
            .asObservable()
            .firstOrError()
    }

    fun saveServerTimeDifference(serverTime: Long): Completable {
        // The stored attempt time is read first, then the difference is written, so the two
        // preference operations run in sequence.
        return lastConnectionAttemptTime()
            .flatMapCompletable { lastConnectionAttemptTime ->
                Completable.fromCallable {
                    sharedPreferences.getLong(SocketPreferenceKey.serverTimeDifference)
                        .set(
                            serverTimeDifference(
                                serverTime,
                                lastConnectionAttemptTime
                            )
                        )
                }
            }
    }

    // Difference between the server time and the midpoint of the connection attempt
    private fun serverTimeDifference(serverTime: Long, lastConnectionAttemptTime: Long): Long {
        val currentTime = System.currentTimeMillis()
        // Example: attempt at 1000 and now 1400 give a midpoint of 1200, so a server time of 5000
        // stores 3800; toLong truncates any half.
        val latency = currentTime * 0.5 + lastConnectionAttemptTime * 0.5
        return (serverTime - latency).toLong()
    }
    // endregion
}
