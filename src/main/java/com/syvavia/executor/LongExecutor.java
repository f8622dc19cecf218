/*
 * Carries either one Long or an array of Longs for one query condition. The field's static type
 * picks the Long overload among the command's execute methods.
 */
package com.syvavia.executor;

import com.syvavia.command.KeyValueCommand;
import com.syvavia.command.KeyValuesCommand;

import io.realm.RealmQuery;

/**
 * Passes a Long value, or a Long array, to the command.
 */
public class LongExecutor extends Executor {

    /**
     * Whichever constructor runs, the other field stays null, so each instance serves only one of
     * the two execute methods.
     */
    private final Long value;
    private final Long[] values;

    public LongExecutor(Long value) {
        this.value = value;
        this.values = null;
    }

    public LongExecutor(Long[] values) {
        this.value = null;
        this.values = values;
    }

    @Override
    public void execute(RealmQuery realmQuery, KeyValueCommand command) {
        command.execute(realmQuery, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, KeyValuesCommand command) {
        command.execute(realmQuery, values);
    }
}
