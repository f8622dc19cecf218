package io.realm;

import com.syvavia.Models.FormFieldMetaDB;
import com.syvavia.Models.FormFieldMetaOptionsDB;
import com.syvavia.Models.RealmKeyValue;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.util.Collections;

/**
 * Managed FormFieldMetaDB: every accessor reads and writes the object's row in the open Realm instead of
 * the model's fields. Realm makes one per managed object through the module mediator.
 */
public class com_syvavia_Models_FormFieldMetaDBRealmProxy extends FormFieldMetaDB
        implements RealmObjectProxy, com_syvavia_Models_FormFieldMetaDBRealmProxyInterface {

    /**
     * The column key of every FormFieldMetaDB field in the opened schema, so the accessors never look
     * columns up by name.
     */
    static final class FormFieldMetaDBColumnInfo extends ColumnInfo {
        long minColKey;
        long maxColKey;
        long placeholderColKey;
        long rowsColKey;
        long decimalColKey;
        long optionsColKey;
        long delimiterColKey;
        long ekoUrlColKey;
        long tokenUrlColKey;
        long dataColKey;
        long paramColKey;
        long enableCommentColKey;
        long descriptionColKey;

        FormFieldMetaDBColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FormFieldMetaDB");
            this.minColKey = addColumnDetails("min", "min", objectSchemaInfo);
            this.maxColKey = addColumnDetails("max", "max", objectSchemaInfo);
            this.placeholderColKey = addColumnDetails("placeholder", "placeholder", objectSchemaInfo);
            this.rowsColKey = addColumnDetails("rows", "rows", objectSchemaInfo);
            this.decimalColKey = addColumnDetails("decimal", "decimal", objectSchemaInfo);
            this.optionsColKey = addColumnDetails("options", "options", objectSchemaInfo);
            this.delimiterColKey = addColumnDetails("delimiter", "delimiter", objectSchemaInfo);
            this.ekoUrlColKey = addColumnDetails("ekoUrl", "ekoUrl", objectSchemaInfo);
            this.tokenUrlColKey = addColumnDetails("tokenUrl", "tokenUrl", objectSchemaInfo);
            this.dataColKey = addColumnDetails("data", "data", objectSchemaInfo);
            this.paramColKey = addColumnDetails("param", "param", objectSchemaInfo);
            this.enableCommentColKey = addColumnDetails("enableComment", "enableComment", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
        }

        FormFieldMetaDBColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FormFieldMetaDBColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FormFieldMetaDBColumnInfo src = (FormFieldMetaDBColumnInfo) rawSrc;
            final FormFieldMetaDBColumnInfo dst = (FormFieldMetaDBColumnInfo) rawDst;
            dst.minColKey = src.minColKey;
            dst.maxColKey = src.maxColKey;
            dst.placeholderColKey = src.placeholderColKey;
            dst.rowsColKey = src.rowsColKey;
            dst.decimalColKey = src.decimalColKey;
            dst.optionsColKey = src.optionsColKey;
            dst.delimiterColKey = src.delimiterColKey;
            dst.ekoUrlColKey = src.ekoUrlColKey;
            dst.tokenUrlColKey = src.tokenUrlColKey;
            dst.dataColKey = src.dataColKey;
            dst.paramColKey = src.paramColKey;
            dst.enableCommentColKey = src.enableCommentColKey;
            dst.descriptionColKey = src.descriptionColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private FormFieldMetaDBColumnInfo columnInfo;
    private ProxyState<FormFieldMetaDB> proxyState;
    private RealmList<FormFieldMetaOptionsDB> optionsRealmList;
    private RealmList<RealmKeyValue> dataRealmList;

    com_syvavia_Models_FormFieldMetaDBRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FormFieldMetaDBColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FormFieldMetaDB>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$min() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.minColKey);
    }

    @Override
    public void realmSet$min(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.minColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.minColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.minColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.minColKey, value);
    }

    @Override
    public String realmGet$max() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.maxColKey);
    }

    @Override
    public void realmSet$max(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.maxColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.maxColKey, value);
    }

    @Override
    public String realmGet$placeholder() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.placeholderColKey);
    }

    @Override
    public void realmSet$placeholder(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.placeholderColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.placeholderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.placeholderColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.placeholderColKey, value);
    }

    @Override
    public int realmGet$rows() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.rowsColKey);
    }

    @Override
    public void realmSet$rows(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.rowsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.rowsColKey, value);
    }

    @Override
    public int realmGet$decimal() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.decimalColKey);
    }

    @Override
    public void realmSet$decimal(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.decimalColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.decimalColKey, value);
    }

    @Override
    public RealmList<FormFieldMetaOptionsDB> realmGet$options() {
        proxyState.getRealm$realm().checkIfValid();
        if (optionsRealmList != null) {
            return optionsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.optionsColKey);
        optionsRealmList = new RealmList<FormFieldMetaOptionsDB>(FormFieldMetaOptionsDB.class, osList, proxyState.getRealm$realm());
        return optionsRealmList;
    }

    @Override
    public void realmSet$options(RealmList<FormFieldMetaOptionsDB> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("options")) {
                return;
            }
            // Unmanaged items are copied into the Realm first, so the list holds rows only.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FormFieldMetaOptionsDB> original = value;
                value = new RealmList<FormFieldMetaOptionsDB>();
                for (FormFieldMetaOptionsDB item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.optionsColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (FormFieldMetaOptionsDB item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public String realmGet$delimiter() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.delimiterColKey);
    }

    @Override
    public void realmSet$delimiter(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.delimiterColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.delimiterColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.delimiterColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.delimiterColKey, value);
    }

    @Override
    public String realmGet$ekoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ekoUrlColKey);
    }

    @Override
    public void realmSet$ekoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ekoUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ekoUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ekoUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ekoUrlColKey, value);
    }

    @Override
    public String realmGet$tokenUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tokenUrlColKey);
    }

    @Override
    public void realmSet$tokenUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tokenUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tokenUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tokenUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tokenUrlColKey, value);
    }

    @Override
    public RealmList<RealmKeyValue> realmGet$data() {
        proxyState.getRealm$realm().checkIfValid();
        if (dataRealmList != null) {
            return dataRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dataColKey);
        dataRealmList = new RealmList<RealmKeyValue>(RealmKeyValue.class, osList, proxyState.getRealm$realm());
        return dataRealmList;
    }

    @Override
    public void realmSet$data(RealmList<RealmKeyValue> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("data")) {
                return;
            }
            // Unmanaged items are copied into the Realm first, so the list holds rows only.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmKeyValue> original = value;
                value = new RealmList<RealmKeyValue>();
                for (RealmKeyValue item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dataColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (RealmKeyValue item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public String realmGet$param() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paramColKey);
    }

    @Override
    public void realmSet$param(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paramColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.paramColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paramColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.paramColKey, value);
    }

    @Override
    public boolean realmGet$enableComment() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.enableCommentColKey);
    }

    @Override
    public void realmSet$enableComment(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enableCommentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.enableCommentColKey, value);
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "FormFieldMetaDB", false, 13, 0);
        builder.addPersistedProperty(NO_ALIAS, "min", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "max", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "placeholder", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "rows", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "decimal", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "options", RealmFieldType.LIST, "FormFieldMetaOptionsDB");
        builder.addPersistedProperty(NO_ALIAS, "delimiter", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "ekoUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "tokenUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "data", RealmFieldType.LIST, "RealmKeyValue");
        builder.addPersistedProperty(NO_ALIAS, "param", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "enableComment", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "description", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static FormFieldMetaDBColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FormFieldMetaDBColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "FormFieldMetaDB";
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
        StringBuilder stringBuilder = new StringBuilder("FormFieldMetaDB = proxy[");
        stringBuilder.append("{min:");
        stringBuilder.append(realmGet$min() != null ? realmGet$min() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{max:");
        stringBuilder.append(realmGet$max() != null ? realmGet$max() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{placeholder:");
        stringBuilder.append(realmGet$placeholder() != null ? realmGet$placeholder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rows:");
        stringBuilder.append(realmGet$rows());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{decimal:");
        stringBuilder.append(realmGet$decimal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{options:");
        stringBuilder.append("RealmList<FormFieldMetaOptionsDB>[" + realmGet$options().size() + "]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delimiter:");
        stringBuilder.append(realmGet$delimiter() != null ? realmGet$delimiter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ekoUrl:");
        stringBuilder.append(realmGet$ekoUrl() != null ? realmGet$ekoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tokenUrl:");
        stringBuilder.append(realmGet$tokenUrl() != null ? realmGet$tokenUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        stringBuilder.append("RealmList<RealmKeyValue>[" + realmGet$data().size() + "]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{param:");
        stringBuilder.append(realmGet$param() != null ? realmGet$param() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enableComment:");
        stringBuilder.append(realmGet$enableComment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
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
        com_syvavia_Models_FormFieldMetaDBRealmProxy aFormFieldMetaDB = (com_syvavia_Models_FormFieldMetaDBRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aFormFieldMetaDB.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFormFieldMetaDB.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aFormFieldMetaDB.proxyState.getRow$realm().getObjectKey();
    }
}
