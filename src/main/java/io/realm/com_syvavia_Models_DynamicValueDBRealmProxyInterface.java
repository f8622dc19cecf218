package io.realm;

import com.syvavia.Models.AttachmentDB;
import com.syvavia.Models.CustomValueDB;

/**
 * Accessors of com.syvavia.Models.DynamicValueDB that its Realm proxy implements.
 */
public interface com_syvavia_Models_DynamicValueDBRealmProxyInterface {
    public RealmList<AttachmentDB> realmGet$attachments();
    public String realmGet$comment();
    public RealmList<CustomValueDB> realmGet$customValues();
    public void realmSet$attachments(RealmList<AttachmentDB> value);
    public void realmSet$comment(String value);
    public void realmSet$customValues(RealmList<CustomValueDB> value);
}
