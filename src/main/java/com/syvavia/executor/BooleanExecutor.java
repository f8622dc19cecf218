/*
 * Carries either one Boolean or an array of Booleans for one query condition. The field's static
 * type picks the Boolean overload among the command's execute methods.
 */
package com.syvavia.executor;

import com.syvavia.command.KeyValueCommand;
import com.syvavia.command.KeyValuesCommand;

import io.realm.RealmQuery;

/**
 * Passes a Boolean value, or a Boolean array, to the command.
 */
public class BooleanExecutor extends Executor {

    /**
     * Whichever constructor runs, the other field stays null, so each instance serves only one of
     * the two execute methods.
     */
    private final Boolean value;
    private final Boolean[] values;

    public BooleanExecutor(Boolean value) {
        this.value = value;
        this.values = null;
    }

    public BooleanExecutor(Boolean[] values) {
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
