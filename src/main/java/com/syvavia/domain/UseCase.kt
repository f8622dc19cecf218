/*
 * Contract mapping a typed request to a Flowable of typed results.
 */
package com.syvavia.domain

import io.reactivex.Flowable

interface UseCase<REQUEST : UseCase.Request, RESULT : UseCase.Result> {

    interface Request

    interface Result

    fun execute(request: REQUEST): Flowable<RESULT>
}
