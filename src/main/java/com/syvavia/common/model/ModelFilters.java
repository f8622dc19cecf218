/*
 * Reusable mapping functions that pull the first result out of an RxRpcCallback.Result and convert
 * it to a concrete type, in RxJava 1 Func1 form and, for a few of them, RxJava 2 Function form.
 * Callers pass them to map on an RPC result stream. onResultSave builds on one such mapper and
 * also writes each mapped JSONObject into Realm. The plain casting mappers assume the result is
 * present and of the expected type: an absent Guava Optional makes get() throw
 * IllegalStateException, and a different type throws ClassCastException. The CONVERT variants
 * handle any payload and fall back to an empty array.
 */
package com.syvavia.common.model;

import com.syvavia.App.RealmLogger;
import com.syvavia.core.service.rxsocket.RxRpcCallback;
import com.syvavia.eko.Utils.RealmUtil;
import com.google.common.base.Optional;

import io.reactivex.functions.Function;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmResults;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class ModelFilters {

    /**
     * Reports the number of rows currently in the given RealmResults.
     */
    public static final Func1<RealmResults<? extends RealmObject>, Integer> SIZE_OF_REALMRESULTS = new
            Func1<RealmResults<? extends RealmObject>, Integer>() {
                @Override
                public Integer call(RealmResults<? extends RealmObject> realmObjects) {
                    return realmObjects.size();
                }
            };

    public static final Func1<RxRpcCallback.Result, String> RESULT_1_TO_STRING = new Func1<RxRpcCallback
            .Result, String>() {
        @Override
        public String call(RxRpcCallback.Result result) {
            return (String) result.getResult1().get();
        }
    };

    public static final Func1<RxRpcCallback.Result, JSONArray> RESULT_1_TO_JSONARRAY = new Func1<RxRpcCallback
            .Result, JSONArray>() {
        @Override
        public JSONArray call(RxRpcCallback.Result result) {
            return (JSONArray) result.getResult1().get();
        }
    };

    public static final Func1<RxRpcCallback.Result, JSONObject> RESULT_1_TO_JSONOBJECT = new Func1<RxRpcCallback
            .Result, JSONObject>() {
        @Override
        public JSONObject call(RxRpcCallback.Result result) {
            return (JSONObject) result.getResult1().get();
        }
    };

    public static final Func1<RxRpcCallback.Result, Integer> RESULT_1_TO_INTEGER = new Func1<RxRpcCallback
            .Result, Integer>() {
        @Override
        public Integer call(RxRpcCallback.Result result) {
            return (Integer) result.getResult1().get();
        }
    };

    public static final Func1<RxRpcCallback.Result, Boolean> RESULT_1_TO_BOOLEAN = new Func1<RxRpcCallback
            .Result, Boolean>() {
        @Override
        public Boolean call(RxRpcCallback.Result result) {
            return (Boolean) result.getResult1().get();
        }
    };

    public static final Func1<RxRpcCallback.Result, Double> RESULT_1_TO_DOUBLE = new Func1<RxRpcCallback
            .Result, Double>() {
        @Override
        public Double call(RxRpcCallback.Result result) {
            // Widens an Integer payload through its decimal text, so 5 becomes "5" and then 5.0.
            // Any other type must already be a Double, or the cast throws.
            if (result.getResult1().get() instanceof Integer) {
                return Double.parseDouble(String.valueOf(result.getResult1().get()));
            } else {
                return (Double) result.getResult1().get();
            }
        }
    };

    /**
     * Normalises the payload to an array: a JSONArray is returned as is, a single JSONObject
     * becomes a one-element array, and an absent value or any other type yields a new empty array.
     */
    public static final Func1<RxRpcCallback.Result, JSONArray> RESULT_1_CONVERT_TO_JSONARRAY = new Func1<RxRpcCallback
            .Result, JSONArray>() {
        @Override
        public JSONArray call(RxRpcCallback.Result result) {
            Optional<Object> object = result.getResult1();
            if (object.isPresent()) {
                if (object.get() instanceof JSONArray) {
                    return (JSONArray) object.get();
                } else if (object.get() instanceof JSONObject) {
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put(object.get());
                    return jsonArray;
                } else {
                    return new JSONArray();
                }
            } else {
                return new JSONArray();
            }
        }
    };

    /**
     * RxJava 2 counterpart of RESULT_1_TO_JSONOBJECT. It throws on an absent or non-object payload
     * in the same way.
     */
    public static final Function<RxRpcCallback.Result, JSONObject> RX2_RESULT_1_TO_JSONOBJECT = new Function<RxRpcCallback.Result, JSONObject>() {
        @Override
        public JSONObject apply(RxRpcCallback.Result result) throws Exception {
            return (JSONObject) result.getResult1().get();
        }
    };

    /**
     * RxJava 2 counterpart of RESULT_1_CONVERT_TO_JSONARRAY, with the same three cases.
     */
    public static final Function<RxRpcCallback.Result, JSONArray> RX2_RESULT_1_CONVERT_TO_JSONARRAY = new Function<RxRpcCallback.Result, JSONArray>() {
        @Override
        public JSONArray apply(RxRpcCallback.Result result) throws Exception {
            Optional<Object> object = result.getResult1();
            if (object.isPresent()) {
                if (object.get() instanceof JSONArray) {
                    return (JSONArray) object.get();
                } else if (object.get() instanceof JSONObject) {
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put(object.get());
                    return jsonArray;
                } else {
                    return new JSONArray();
                }
            } else {
                return new JSONArray();
            }
        }
    };

    public static final Function<RxRpcCallback.Result, String> RX2_RESULT_1_TO_STRING = new Function<RxRpcCallback.Result, String>() {
        @Override
        public String apply(RxRpcCallback.Result result) throws Exception {
            return (String) result.getResult1().get();
        }
    };

    /**
     * Returns a transformer that maps each result with mapper and, as a side effect, starts an
     * asynchronous Realm transaction for each object, using the configuration from
     * RealmLogger.getConfig(). The JSONObject is emitted downstream without waiting for the write,
     * so a reader that queries Realm right after onNext may not see it yet.
     * createOrUpdateObjectFromJson updates the row whose primary key matches the JSON or inserts a
     * new one, so realmModel needs a primary key.
     */
    public static <REALM extends RealmModel> Observable.Transformer<RxRpcCallback.Result, JSONObject> onResultSave(
            final Func1<RxRpcCallback.Result, JSONObject> mapper, final Class<REALM> realmModel) {
        return new Observable.Transformer<RxRpcCallback.Result, JSONObject>() {
            @Override
            public Observable<JSONObject> call(Observable<RxRpcCallback.Result> resultObservable) {
                return resultObservable.map(mapper).doOnNext(new Action1<JSONObject>() {
                    @Override
                    public void call(final JSONObject jsonObject) {
                        RealmUtil.executeTransactionAsync(RealmLogger.getConfig(),
                                realm -> realm.createOrUpdateObjectFromJson(realmModel, jsonObject));
                    }
                });
            }
        };
    }
}
