/*
 * Base for commands that test one field, named by key, against an array of values. Each typed
 * array overload is an empty default, so a subclass overrides the ones it supports, and any other
 * type leaves the query unchanged.
 */
package com.syvavia.command;

import com.syvavia.executor.Executor;

import io.realm.RealmQuery;

import java.util.Date;

public abstract class KeyValuesCommand extends Command {

    final String key;
    /**
     * Executor that each subclass's no-argument execute hands this command to.
     */
    final Executor executor;

    public KeyValuesCommand(String key, Executor executor) {
        this.key = key;
        this.executor = executor;
    }

    public void execute(RealmQuery realmQuery, String[] value) {

    }

    public void execute(RealmQuery realmQuery, Byte[] value) {

    }

    public void execute(RealmQuery realmQuery, Short[] value) {

    }

    public void execute(RealmQuery realmQuery, Integer[] value) {

    }

    public void execute(RealmQuery realmQuery, Long[] value) {

    }

    public void execute(RealmQuery realmQuery, Double[] value) {

    }

    public void execute(RealmQuery realmQuery, Float[] value) {

    }

    public void execute(RealmQuery realmQuery, Boolean[] value) {

    }

    public void execute(RealmQuery realmQuery, Date[] value) {

    }
}
