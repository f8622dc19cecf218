/*
 * Generic contract: execute takes a Request and emits its Result values as an RxJava Flowable.
 */
package com.syvavia.card.domain;

import io.reactivex.Flowable;

public interface UseCase<REQUEST extends UseCase.Request, RESULT extends UseCase.Result> {

    Flowable<RESULT> execute(REQUEST request);

    interface Request {}

    interface Result {}

}
