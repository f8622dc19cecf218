/*
 * Injectable bundle of socket, authentication and MQTT actions, so lifecycle components can take
 * one dependency instead of six. Dagger builds it through the @Inject constructor, so each action
 * type must also be obtainable from the graph.
 */
package com.syvavia.application

import com.syvavia.core.domain.auth.AuthIsAuthenticated
import com.syvavia.core.domain.mqtt.MQTTOnMessageDebug
import com.syvavia.core.domain.mqtt.MQTTReconnectOnFailure
import com.syvavia.core.domain.socket.action.SocketConnect
import com.syvavia.core.domain.socket.action.SocketDisconnect
import com.syvavia.core.domain.socket.action.SocketReconnectOnFailure
import javax.inject.Inject

class ApplicationDomain @Inject constructor(
    val socketConnect: SocketConnect,
    val socketDisconnect: SocketDisconnect,
    val authIsAuthenticated: AuthIsAuthenticated,
    val socketReconnectOnFailure: SocketReconnectOnFailure,
    val mqttReconnectOnFailure: MQTTReconnectOnFailure,
    val mqttOnMessageDebug: MQTTOnMessageDebug
)
