/*
 * Carries either one Float or an array of Floats for one query condition. The field's static type
 * picks the Float overload among the command's execute methods.
 */
package com.syvavia.executor;

import com.syvavia.command.KeyValueCommand;
import com.syvavia.command.KeyValuesCommand;

import io.realm.RealmQuery;

/**
 * Passes a Float value, or a Float array, to the command.
 */
public class FloatExecutor extends Executor {

    /**
     * Whichever constructor runs, the other field stays null, so each instance serves only one of
     * the two execute methods.
     */
    private final Float value;
    private final Float[] values;

    public FloatExecutor(Float value) {
        this.value = value;
        this.values = null;
    }

    public FloatExecutor(Float[] values) {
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
