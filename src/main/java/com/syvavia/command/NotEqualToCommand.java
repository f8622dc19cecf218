/*
 * Adds an inequality condition on the stored key to a RealmQuery, mirroring the equality command
 * but calling notEqualTo. All nine typed overloads are overridden, so every value type in the base
 * class reaches the query. The no-value execute passes the query and this command to the executor.
 */
package com.syvavia.command;

import com.syvavia.executor.Executor;

import io.realm.RealmQuery;

import java.util.Date;

public class NotEqualToCommand extends KeyValueCommand {

    public NotEqualToCommand(String key, Executor executor) {
        super(key, executor);
    }

    @Override
    public void execute(RealmQuery realmQuery) {
        // Nothing is added here directly; only the typed overloads below modify the query.
        executor.execute(realmQuery, this);
    }

    @Override
    public void execute(RealmQuery realmQuery, String value) {
        // The value is passed straight through, with no zero default as in the range commands.
        realmQuery.notEqualTo(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Byte value) {
        realmQuery.notEqualTo(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Short value) {
        realmQuery.notEqualTo(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Integer value) {
        realmQuery.notEqualTo(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Long value) {
        realmQuery.notEqualTo(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Double value) {
        realmQuery.notEqualTo(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Float value) {
        realmQuery.notEqualTo(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Boolean value) {
        realmQuery.notEqualTo(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Date value) {
        realmQuery.notEqualTo(key, value);
    }
}
