/*
 * Adds a membership condition: the stored key's value must equal one of the array's elements. All
 * nine array overloads of the base are overridden, and each calls in with the key and the array.
 * The no-argument execute hands the query and this command to the executor.
 */
package com.syvavia.command;

import com.syvavia.executor.Executor;

import io.realm.RealmQuery;

import java.util.Date;

public class InCommand extends KeyValuesCommand {

    public InCommand(String key, Executor executor) {
        super(key, executor);
    }

    @Override
    public void execute(RealmQuery realmQuery) {
        // No array is stored here; the query is changed only when one of the typed overloads runs.
        executor.execute(realmQuery, this);
    }

    @Override
    public void execute(RealmQuery realmQuery, String[] value) {
        realmQuery.in(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Byte[] value) {
        realmQuery.in(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Short[] value) {
        realmQuery.in(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Integer[] value) {
        realmQuery.in(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Long[] value) {
        realmQuery.in(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Double[] value) {
        realmQuery.in(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Float[] value) {
        realmQuery.in(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Boolean[] value) {
        realmQuery.in(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Date[] value) {
        realmQuery.in(key, value);
    }
}
