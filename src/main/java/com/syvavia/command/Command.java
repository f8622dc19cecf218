/*
 * Base for one query step that changes a given RealmQuery when executed.
 */
package com.syvavia.command;

import io.realm.RealmQuery;

public abstract class Command {

    public abstract void execute(RealmQuery realmQuery);
}
