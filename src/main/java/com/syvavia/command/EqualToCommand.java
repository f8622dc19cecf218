/*
 * Adds an equality condition on the stored key to a RealmQuery. The no-value execute passes the
 * query and this command to the executor. Each typed overload calls equalTo with the key and its
 * value. All nine typed overloads of the base are overridden, so no value type falls through to an
 * empty method.
 */
package com.syvavia.command;

import com.syvavia.executor.Executor;

import io.realm.RealmQuery;

import java.util.Date;

public class EqualToCommand extends KeyValueCommand {

    public EqualToCommand(String key, Executor executor) {
        super(key, executor);
    }

    @Override
    public void execute(RealmQuery realmQuery) {
        // No value is stored here, so the query is changed only through the typed overloads below.
        executor.execute(realmQuery, this);
    }

    @Override
    public void execute(RealmQuery realmQuery, String value) {
        realmQuery.equalTo(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Byte value) {
        realmQuery.equalTo(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Short value) {
        realmQuery.equalTo(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Integer value) {
        realmQuery.equalTo(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Long value) {
        realmQuery.equalTo(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Double value) {
        realmQuery.equalTo(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Float value) {
        realmQuery.equalTo(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Boolean value) {
        realmQuery.equalTo(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Date value) {
        realmQuery.equalTo(key, value);
    }
}
