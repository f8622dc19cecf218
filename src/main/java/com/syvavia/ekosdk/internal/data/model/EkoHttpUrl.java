/*
 * Model for the single stored HTTP URL: every instance carries the same fixed id, so all instances
 * stand for one record.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;

import com.syvavia.ekosdk.internal.util.EkoPreconditions;

public class EkoHttpUrl {

	@NonNull
	private String id = currentHttpUrlId();

	private String httpUrl;

	private long updateAt = System.currentTimeMillis();

	@NonNull
	public String getId() {
		return currentHttpUrlId();
	}

	public void setId(@NonNull String id) {
		// The argument is not stored; the id stays the constant from currentHttpUrlId().
		this.id = currentHttpUrlId();
	}

	public String getHttpUrl() {
		return httpUrl;
	}

	public void setHttpUrl(String httpUrl) {
		// The URL passes EkoPreconditions.checkValidId before it is kept; updateAt starts at
		// creation time in milliseconds.
		this.httpUrl = EkoPreconditions.checkValidId(httpUrl, "httpUrl");
	}

	public long getUpdateAt() {
		return updateAt;
	}

	public void setUpdateAt(long updateAt) {
		this.updateAt = updateAt;
	}

	@NonNull
	public static EkoHttpUrl create(@NonNull String httpUrl) {
		EkoHttpUrl url = new EkoHttpUrl();
		url.setHttpUrl(httpUrl);
		return url;
	}

	private static final String SINGLETON_HTTP_URL_ID = "SINGLETON_HTTP_URL_ID";

	@NonNull
	public static String currentHttpUrlId() {
		return SINGLETON_HTTP_URL_ID;
	}

}
