/*
 * Declares a matching get and set accessor for each field of ReplyToData, two of which link to
 * nested ReplyToMetaData and ReplyToUser objects.
 */
package io.realm;

import com.syvavia.Models.ReplyToMetaData;
import com.syvavia.Models.ReplyToUser;

/**
 * Accessors of com.syvavia.Models.ReplyToData that the model and its Realm proxy both implement.
 */
public interface com_syvavia_Models_ReplyToDataRealmProxyInterface {
    public String realmGet$created();
    public String realmGet$data();
    /**
     * deleted is a primitive boolean and threadSegment a primitive int, so neither can be null.
     */
    public boolean realmGet$deleted();
    public ReplyToMetaData realmGet$meta();
    public int realmGet$threadSegment();
    public String realmGet$type();
    /**
     * user and meta are object references, so either may be null and should be checked before
     * dereferencing.
     */
    public ReplyToUser realmGet$user();
    public void realmSet$created(String created);
    public void realmSet$data(String data);
    public void realmSet$deleted(boolean deleted);
    public void realmSet$meta(ReplyToMetaData meta);
    public void realmSet$threadSegment(int threadSegment);
    public void realmSet$type(String type);
    public void realmSet$user(ReplyToUser user);
}
