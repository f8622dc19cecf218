/*
 * Carries either one Integer or an array of Integers for one query condition. The field's static
 * type picks the Integer overload among the command's execute methods.
 */
package com.syvavia.executor;

import com.syvavia.command.KeyValueCommand;
import com.syvavia.command.KeyValuesCommand;

import io.realm.RealmQuery;

/**
 * Passes a Integer value, or a Integer array, to the command.
 */
public class IntegerExecutor extends Executor {

    /**
     * Whichever constructor runs, the other field stays null, so each instance serves only one of
     * the two execute methods.
     */
    private final Integer value;
    private final Integer[] values;

    public IntegerExecutor(Integer value) {
        this.value = value;
        this.values = null;
    }

    public IntegerExecutor(Integer[] values) {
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
