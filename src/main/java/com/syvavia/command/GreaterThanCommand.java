/*
 * Adds a strictly-greater-than condition on the stored key for Integer, Long, Double and Float
 * values. Any other value type reaches the empty base methods and leaves the query unchanged.
 */
package com.syvavia.command;

import com.syvavia.executor.Executor;

import io.realm.RealmQuery;

public class GreaterThanCommand extends KeyValueCommand {

    public GreaterThanCommand(String key, Executor executor) {
        super(key, executor);
    }

    @Override
    public void execute(RealmQuery realmQuery) {
        executor.execute(realmQuery, this);
    }

    @Override
    public void execute(RealmQuery realmQuery, Integer value) {

        // A null value is treated as zero, so null gives greaterThan(key, 0) and matches only
        // positive stored values.
        value = value == null ? 0 : value;

        realmQuery.greaterThan(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Long value) {

        value = value == null ? 0L : value;

        realmQuery.greaterThan(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Double value) {

        value = value == null ? 0D : value;

        realmQuery.greaterThan(key, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, Float value) {

        value = value == null ? 0F : value;

        realmQuery.greaterThan(key, value);
    }
}
