/*
 * Carries either one Double or an array of Doubles for one query condition. The field's static
 * type picks the Double overload among the command's execute methods.
 */
package com.syvavia.executor;

import com.syvavia.command.KeyValueCommand;
import com.syvavia.command.KeyValuesCommand;

import io.realm.RealmQuery;

/**
 * Passes a Double value, or a Double array, to the command.
 */
public class DoubleExecutor extends Executor {

    /**
     * Whichever constructor runs, the other field stays null, so each instance serves only one of
     * the two execute methods.
     */
    private final Double value;
    private final Double[] values;

    public DoubleExecutor(Double value) {
        this.value = value;
        this.values = null;
    }

    public DoubleExecutor(Double[] values) {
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
