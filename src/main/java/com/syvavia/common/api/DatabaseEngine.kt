/*
 * Contract with one erase operation, which signals completion through a Completable.
 */
package com.syvavia.common.api

import io.reactivex.Completable

interface DatabaseEngine {

    fun erase(): Completable

}
