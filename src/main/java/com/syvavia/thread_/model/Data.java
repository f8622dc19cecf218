/*
 * Fetches one record by model class and key through GetNetworkDataLegacyUC and turns the result
 * into a JSON object. It saves that object through the matching model's helper and emits it as an
 * RxJava 1 Observable. sync runs the same pipeline as an RxJava 2 Completable and discards the
 * value.
 */
package com.syvavia.thread_.model;

import com.syvavia.Models.FormDBv2;
import com.syvavia.Models.FormTemplateDBv2;
import com.syvavia.Models.FormTemplateV2;
import com.syvavia.Models.FormV2;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.MessageDB;
import com.syvavia.Models.ThreadDB;
import com.syvavia.Models.UserDB;
import com.syvavia.common.model.ModelFilters;
import com.syvavia.recents.model.Group;
import com.syvavia.thread_.request.GetNetworkDataLegacyUC;
import com.google.gson.Gson;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Completable;
import io.realm.RealmObject;

import rx.Observable;

public class Data {

    public static <T extends RealmObject> Observable<T> get(final Class<T> clazz,
                                                            final String key) {

        return RxJavaInterop.<T>toV1Observable(new GetNetworkDataLegacyUC().execute(clazz, key)
            .map(ModelFilters.RX2_RESULT_1_TO_JSONOBJECT)
            .map(data -> {
                // Classes not listed here are parsed but not saved.
                if (ThreadDB.class.equals(clazz)) {
                    Thread.createOrUpdate(data);
                } else if (GroupDB.class.equals(clazz)) {
                    // For groups, "users" is removed after saving, so the object Gson builds below
                    // has no users field.
                    Group.safelyCreateOrUpdate(data);
                    data.remove("users");
                } else if (MessageDB.class.equals(clazz)) {
                    Message.createOrUpdate(data);
                } else if (UserDB.class.equals(clazz)) {
                    User.createOrUpdate(data);
                } else if (FormTemplateDBv2.class.equals(clazz)) {
                    FormTemplateV2.saveFormTemplateV2(data);
                } else if (FormDBv2.class.equals(clazz)) {
                    // Form results skip Gson and emit the object returned by the save call.
                    return (T) FormV2.saveJsonObjectDataResultToFormDBv2(data);
                }

                return new Gson().fromJson(data.toString(), clazz);
            }).toFlowable());
    }

    /**
     * Completes when the get pipeline completes and carries its error otherwise.
     */
    public static <T extends RealmObject> Completable sync(final Class<T> clazz, final String key) {
        return RxJavaInterop.toV2Completable(get(clazz, key).toCompletable());
    }
}
