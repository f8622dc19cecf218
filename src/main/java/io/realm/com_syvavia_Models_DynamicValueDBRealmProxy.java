package io.realm;

import com.syvavia.Models.DynamicValueDB;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm's managed subclass of DynamicValueDB, which the model's @Parcel(implementations) names so that a
 * managed object parcels like a plain one. The in-memory Realm stand-in (stubs/realm) stores the
 * model instances themselves and never makes one; the accessors are the model's own.
 */
public class com_syvavia_Models_DynamicValueDBRealmProxy extends DynamicValueDB
        implements RealmObjectProxy {

    com_syvavia_Models_DynamicValueDBRealmProxy() {
        super();
    }

    @Override
    public void realm$injectObjectContext() {
        // The stand-in keeps no row to bind: the fields of the model are the stored values.
    }
}
