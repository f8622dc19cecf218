/*
 * RxJava next-value callback that ignores every item it receives.
 */
package com.syvavia.workflow.extendsions.rx;

import io.reactivex.functions.Consumer;

public class BaseNextConsumer<T> implements Consumer<T> {

    @Override
    public void accept(T t) throws Exception {

    }
}
