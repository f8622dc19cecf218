/*
 * Logs any error it receives through Android's error log, for use as an RxJava error callback.
 */
package com.syvavia.workflow.extendsions.rx;

import android.util.Log;

import io.reactivex.functions.Consumer;

public class BaseErrorConsumer<T> implements Consumer<T> {

    @Override
    public void accept(T error) throws Exception {
        Log.e("error", "BaseErrorConsumer" + error.toString());
    }

}
