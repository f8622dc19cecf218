package io.realm;

import com.syvavia.Models.FormFieldMetaDB;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm's managed subclass of FormFieldMetaDB, which the model's @Parcel(implementations) names so that a
 * managed object parcels like a plain one. The in-memory Realm stand-in (stubs/realm) stores the
 * model instances themselves and never makes one; the accessors are the model's own.
 */
public class com_syvavia_Models_FormFieldMetaDBRealmProxy extends FormFieldMetaDB
        implements RealmObjectProxy {

    com_syvavia_Models_FormFieldMetaDBRealmProxy() {
        super();
    }

    @Override
    public void realm$injectObjectContext() {
        // The stand-in keeps no row to bind: the fields of the model are the stored values.
    }
}
