/*
 * Adds a negated membership condition: records match when the stored key's value equals none of
 * the array's elements. Each of the nine array overloads calls not() and then in. The no-argument
 * execute passes the query and this command to the executor.
 */
package com.syvavia.command;

import com.syvavia.executor.Executor;

import io.realm.RealmQuery;

import java.util.Date;

public class NotInCommand extends KeyValuesCommand {

    public NotInCommand(String key, Executor executor) {
        super(key, executor);
    }

    @Override
    public void execute(RealmQuery realmQuery) {
        executor.execute(realmQuery, this);
    }

    @Override
    public void execute(RealmQuery realmQuery, String[] value) {
        // not() negates only the condition that follows, so it must come directly before in;
        // without it, this would select the same records as the plain membership command.
        realmQuery.not().in(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Byte[] value) {
        realmQuery.not().in(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Short[] value) {
        realmQuery.not().in(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Integer[] value) {
        realmQuery.not().in(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Long[] value) {
        realmQuery.not().in(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Double[] value) {
        realmQuery.not().in(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Float[] value) {
        realmQuery.not().in(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Boolean[] value) {
        realmQuery.not().in(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Date[] value) {
        realmQuery.not().in(key, value);
    }
}
