/*
 * Base for commands that compare one field, named by key, against a single value. Every typed
 * overload is an empty default, so subclasses override just the types they support, and a call
 * with any other type changes nothing.
 */
package com.syvavia.command;

import com.syvavia.executor.Executor;

import io.realm.RealmQuery;

import java.util.Date;

public abstract class KeyValueCommand extends Command {

    /**
     * Field name passed to each Realm condition, fixed at construction.
     */
    final String key;
    final Executor executor;

    public KeyValueCommand(String key, Executor executor) {
        this.key = key;
        this.executor = executor;
    }

    public void execute(RealmQuery realmQuery, String value) {

    }

    public void execute(RealmQuery realmQuery, Byte value) {

    }

    public void execute(RealmQuery realmQuery, Short value) {

    }

    public void execute(RealmQuery realmQuery, Integer value) {

    }

    public void execute(RealmQuery realmQuery, Long value) {

    }

    public void execute(RealmQuery realmQuery, Double value) {

    }

    public void execute(RealmQuery realmQuery, Float value) {

    }

    public void execute(RealmQuery realmQuery, Boolean value) {

    }

    public void execute(RealmQuery realmQuery, Date value) {

    }
}
