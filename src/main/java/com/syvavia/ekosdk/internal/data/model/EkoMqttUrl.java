/*
 * Model for the single stored MQTT URL: every instance carries the same fixed id, so all instances
 * stand for one record.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;

import com.syvavia.ekosdk.internal.util.EkoPreconditions;

public class EkoMqttUrl {

	@NonNull
	private String id = currentMqttUrlId();

	private String mqttUrl;

	private long updateAt = System.currentTimeMillis();

	@NonNull
	public String getId() {
		return currentMqttUrlId();
	}

	public void setId(@NonNull String id) {
		// The argument is not stored; the id stays the constant from currentMqttUrlId().
		this.id = currentMqttUrlId();
	}

	public String getMqttUrl() {
		return mqttUrl;
	}

	public void setMqttUrl(String httpUrl) {
		// The value passes EkoPreconditions.checkValidId, reported under the name mqttUrl, before
		// it is kept.
		this.mqttUrl = EkoPreconditions.checkValidId(httpUrl, "mqttUrl");
	}

	public long getUpdateAt() {
		return updateAt;
	}

	public void setUpdateAt(long updateAt) {
		this.updateAt = updateAt;
	}

	@NonNull
	public static EkoMqttUrl create(@NonNull String mqttUrl) {
		EkoMqttUrl url = new EkoMqttUrl();
		url.setMqttUrl(mqttUrl);
		return url;
	}

	private static final String SINGLETON_MQTT_URL_ID = "SINGLETON_MQTT_URL_ID";

	@NonNull
	public static String currentMqttUrlId() {
		return SINGLETON_MQTT_URL_ID;
	}

}
