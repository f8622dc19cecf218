package io.realm;

import com.syvavia.Models.AttachmentDB;
import com.syvavia.Models.CustomValueDB;
import com.syvavia.Models.DynamicValueDB;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.util.Collections;

/**
 * Managed DynamicValueDB: every accessor reads and writes the object's row in the open Realm instead of
 * the model's fields. Realm makes one per managed object through the module mediator.
 */
public class com_syvavia_Models_DynamicValueDBRealmProxy extends DynamicValueDB
        implements RealmObjectProxy, com_syvavia_Models_DynamicValueDBRealmProxyInterface {

    /**
     * The column key of every DynamicValueDB field in the opened schema, so the accessors never look
     * columns up by name.
     */
    static final class DynamicValueDBColumnInfo extends ColumnInfo {
        long attachmentsColKey;
        long commentColKey;
        long customValuesColKey;

        DynamicValueDBColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DynamicValueDB");
            this.attachmentsColKey = addColumnDetails("attachments", "attachments", objectSchemaInfo);
            this.commentColKey = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.customValuesColKey = addColumnDetails("customValues", "customValues", objectSchemaInfo);
        }

        DynamicValueDBColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DynamicValueDBColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DynamicValueDBColumnInfo src = (DynamicValueDBColumnInfo) rawSrc;
            final DynamicValueDBColumnInfo dst = (DynamicValueDBColumnInfo) rawDst;
            dst.attachmentsColKey = src.attachmentsColKey;
            dst.commentColKey = src.commentColKey;
            dst.customValuesColKey = src.customValuesColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private DynamicValueDBColumnInfo columnInfo;
    private ProxyState<DynamicValueDB> proxyState;
    private RealmList<AttachmentDB> attachmentsRealmList;
    private RealmList<CustomValueDB> customValuesRealmList;

    com_syvavia_Models_DynamicValueDBRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DynamicValueDBColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DynamicValueDB>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public RealmList<AttachmentDB> realmGet$attachments() {
        proxyState.getRealm$realm().checkIfValid();
        if (attachmentsRealmList != null) {
            return attachmentsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attachmentsColKey);
        attachmentsRealmList = new RealmList<AttachmentDB>(AttachmentDB.class, osList, proxyState.getRealm$realm());
        return attachmentsRealmList;
    }

    @Override
    public void realmSet$attachments(RealmList<AttachmentDB> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("attachments")) {
                return;
            }
            // Unmanaged items are copied into the Realm first, so the list holds rows only.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AttachmentDB> original = value;
                value = new RealmList<AttachmentDB>();
                for (AttachmentDB item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attachmentsColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (AttachmentDB item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public String realmGet$comment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentColKey);
    }

    @Override
    public void realmSet$comment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.commentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.commentColKey, value);
    }

    @Override
    public RealmList<CustomValueDB> realmGet$customValues() {
        proxyState.getRealm$realm().checkIfValid();
        if (customValuesRealmList != null) {
            return customValuesRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customValuesColKey);
        customValuesRealmList = new RealmList<CustomValueDB>(CustomValueDB.class, osList, proxyState.getRealm$realm());
        return customValuesRealmList;
    }

    @Override
    public void realmSet$customValues(RealmList<CustomValueDB> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("customValues")) {
                return;
            }
            // Unmanaged items are copied into the Realm first, so the list holds rows only.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CustomValueDB> original = value;
                value = new RealmList<CustomValueDB>();
                for (CustomValueDB item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customValuesColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (CustomValueDB item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "DynamicValueDB", false, 3, 0);
        builder.addPersistedLinkProperty(NO_ALIAS, "attachments", RealmFieldType.LIST, "AttachmentDB");
        builder.addPersistedProperty(NO_ALIAS, "comment", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "customValues", RealmFieldType.LIST, "CustomValueDB");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static DynamicValueDBColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DynamicValueDBColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DynamicValueDB";
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DynamicValueDB = proxy[");
        stringBuilder.append("{attachments:");
        stringBuilder.append("RealmList<AttachmentDB>[" + realmGet$attachments().size() + "]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customValues:");
        stringBuilder.append("RealmList<CustomValueDB>[" + realmGet$customValues().size() + "]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_syvavia_Models_DynamicValueDBRealmProxy aDynamicValueDB = (com_syvavia_Models_DynamicValueDBRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDynamicValueDB.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDynamicValueDB.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aDynamicValueDB.proxyState.getRow$realm().getObjectKey();
    }
}
