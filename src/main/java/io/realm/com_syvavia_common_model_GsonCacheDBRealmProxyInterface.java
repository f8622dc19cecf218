package io.realm;

/**
 * Accessors of com.syvavia.common.model.GsonCacheDB that the model and its Realm proxy both implement.
 */
public interface com_syvavia_common_model_GsonCacheDBRealmProxyInterface {
    public String realmGet$cacheKey();
    public String realmGet$data();
    public long realmGet$lastModified();
    public void realmSet$cacheKey(String cacheKey);
    public void realmSet$data(String data);
    public void realmSet$lastModified(long lastModified);
}
