/*
 * Builds a Paho Android client from a configuration's broker URL and client id, and exposes that
 * configuration as a property.
 */
package com.syvavia.service.mqtt

import android.content.Context

import org.eclipse.paho.android.service.MqttAndroidClient

class MQTTClient(context: Context, val configuration: MQTTConfiguration) : MqttAndroidClient(
    context,
    configuration.brokerUrl,
    configuration.clientId
)
