/*
 * Model for the single stored socket URL: every instance carries the same fixed id, so all
 * instances stand for one record.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;

import com.syvavia.ekosdk.internal.util.EkoPreconditions;

public class EkoSocketUrl {

	@NonNull
	private String id = currentSocketUrlId();

	private String socketUrl;

	private long updateAt = System.currentTimeMillis();

	@NonNull
	public String getId() {
		return currentSocketUrlId();
	}

	public void setId(@NonNull String id) {
		// The argument is not stored; the id stays the constant from currentSocketUrlId().
		this.id = currentSocketUrlId();
	}

	public String getSocketUrl() {
		return socketUrl;
	}

	public void setSocketUrl(String httpUrl) {
		// The value passes EkoPreconditions.checkValidId, reported under the name socketUrl,
		// before it is kept; updateAt starts at creation time in milliseconds.
		this.socketUrl = EkoPreconditions.checkValidId(httpUrl, "socketUrl");
	}

	public long getUpdateAt() {
		return updateAt;
	}

	public void setUpdateAt(long updateAt) {
		this.updateAt = updateAt;
	}

	@NonNull
	public static EkoSocketUrl create(@NonNull String socketUrl) {
		EkoSocketUrl url = new EkoSocketUrl();
		url.setSocketUrl(socketUrl);
		return url;
	}

	private static final String SINGLETON_SOCKET_URL_ID = "SINGLETON_SOCKET_URL_ID";

	@NonNull
	public static String currentSocketUrlId() {
		return SINGLETON_SOCKET_URL_ID;
	}

}
