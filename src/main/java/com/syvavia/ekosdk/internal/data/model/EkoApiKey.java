/*
 * Model for the single stored API key: every instance carries the same fixed id, so all instances
 * stand for one record.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;

import com.syvavia.ekosdk.internal.util.EkoPreconditions;

public class EkoApiKey {

	@NonNull
	private String id = currentApiKeyId();

	private String apiKey;

	private long updateAt = System.currentTimeMillis();

	@NonNull
	public String getId() {
		return currentApiKeyId();
	}

	public void setId(@NonNull String id) {
		// The argument is not stored; the id stays the constant from currentApiKeyId().
		this.id = currentApiKeyId();
	}

	public String getApiKey() {
		return apiKey;
	}

	public void setApiKey(String apiKey) {
		// The key is checked by EkoPreconditions.checkValidId before it is kept.
		this.apiKey = EkoPreconditions.checkValidId(apiKey, "apiKey");
	}

	public long getUpdateAt() {
		return updateAt;
	}

	public void setUpdateAt(long updateAt) {
		this.updateAt = updateAt;
	}

	@NonNull
	public static EkoApiKey create(@NonNull String apiKey) {
		EkoApiKey key = new EkoApiKey();
		key.setApiKey(apiKey);
		return key;
	}

	private static final String SINGLETON_API_KEY_ID = "SINGLETON_API_KEY_ID";

	@NonNull
	public static String currentApiKeyId() {
		return SINGLETON_API_KEY_ID;
	}

}
