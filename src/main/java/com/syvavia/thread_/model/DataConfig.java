/*
 * Maps each stored model class to the RPC action that fetches it and to a duration in
 * milliseconds. fromClazz is the reverse lookup from a class to its constant. It matches by exact
 * class equality, so any other class, including a subclass, gives null.
 */
package com.syvavia.thread_.model;

import com.syvavia.Models.FormDBv2;
import com.syvavia.Models.FormTemplateDBv2;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.MessageDB;
import com.syvavia.Models.ThreadDB;
import com.syvavia.Models.UserDB;
import com.syvavia.Stream.requests.FormRequestAction;
import com.syvavia.Stream.requests.GroupRequestAction;
import com.syvavia.Stream.requests.MessageRequestAction;
import com.syvavia.Stream.requests.RPCAction;
import com.syvavia.Stream.requests.ThreadRequestAction;
import com.syvavia.Stream.requests.UserRequestAction;

import java.util.concurrent.TimeUnit;

import io.realm.RealmObject;

public enum DataConfig {
    /**
     * TimeUnit.SECONDS.toMillis(1) is 1000, and every constant here uses this same value.
     */
    THREAD(
        ThreadDB.class,
        ThreadRequestAction.GET_BY_ID,
        TimeUnit.SECONDS.toMillis(1)
    ),
    GROUP(
        GroupDB.class,
        GroupRequestAction.GET_BY_ID,
        TimeUnit.SECONDS.toMillis(1)
    ),
    MESSAGE(
        MessageDB.class,
        MessageRequestAction.GET_BY_ID,
        TimeUnit.SECONDS.toMillis(1)
    ),
    USER(
        UserDB.class,
        UserRequestAction.GET_BY_ID,
        TimeUnit.SECONDS.toMillis(1)
    ),
    /**
     * Templates use GET_TEMPLATES rather than the by-id action the other entries use.
     */
    FORM_TEMPLATE(
        FormTemplateDBv2.class,
        FormRequestAction.GET_TEMPLATES,
        TimeUnit.SECONDS.toMillis(1)
    ),
    FORM(
        FormDBv2.class,
        FormRequestAction.GET_BY_ID,
        TimeUnit.SECONDS.toMillis(1)
    );

    /**
     * Set only in the constructor, and no setter exists.
     */
    private Class<? extends RealmObject> clazz;
    private RPCAction action;
    private long duration;

    DataConfig(Class<? extends RealmObject> clazz, RPCAction action, long duration) {
        this.clazz = clazz;
        this.action = action;
        this.duration = duration;
    }

    public Class<? extends RealmObject> getClazz() {
        return clazz;
    }

    public RPCAction getAction() {
        return action;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * The checks mirror the constants one to one. A new constant needs its own check here, or
     * lookups for its class return null.
     */
    public static DataConfig fromClazz(Class<?> clazz) {
        if (ThreadDB.class.equals(clazz)) {
            return THREAD;
        }

        if (GroupDB.class.equals(clazz)) {
            return GROUP;
        }

        if (MessageDB.class.equals(clazz)) {
            return MESSAGE;
        }

        if (UserDB.class.equals(clazz)) {
            return USER;
        }

        if (FormTemplateDBv2.class.equals(clazz)) {
            return FORM_TEMPLATE;
        }

        if (FormDBv2.class.equals(clazz)) {
            return FORM;
        }

        return null;
    }
}
