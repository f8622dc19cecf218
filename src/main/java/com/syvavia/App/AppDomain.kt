/*
 * Holds a fixed set of auth, token, socket, database, MQTT, privacy, phone and admin-URL use cases
 * as public properties, so older code can reach them through one injected object. It has no logic
 * of its own: every property is exactly what the injector passed in, and nothing here calls them.
 */
package com.syvavia.App

import com.syvavia.core.domain.auth.AuthIsAuthenticated
import com.syvavia.core.domain.auth.amitysctoken.AuthAmitySCTokenClear
import com.syvavia.core.domain.auth.amitysctoken.AuthAmitySCTokenCurrent
import com.syvavia.core.domain.auth.amitysctoken.AuthAmitySCTokenFresh
import com.syvavia.core.domain.auth.token.AuthTokenCurrent
import com.syvavia.core.domain.auth.token.AuthTokenFresh
import com.syvavia.core.domain.database.EraseAccountDatabases
import com.syvavia.core.domain.database.EraseLocalDatabases
import com.syvavia.core.domain.external.phone.ExternalPhoneUpdate
import com.syvavia.core.domain.network.mqtt.NetworkMQTTStateOnChanged
import com.syvavia.core.domain.privacy.settings.PrivacySettingsGet
import com.syvavia.core.domain.socket.HttpAddress
import com.syvavia.core.domain.socket.action.SocketConnect
import com.syvavia.core.domain.socket.action.SocketDisconnect
import com.syvavia.core.domain.socket.action.SocketSendMessage
import com.syvavia.core.domain.socket.event.SocketOnLiveEventByEndpoint
import com.syvavia.core.domain.url.UrlAdmin
import javax.inject.Inject

@Deprecated(message = "legacy support, remove asap")
class AppDomain @Inject constructor(
    val erase: EraseLocalDatabases,
    val eraseAccount: EraseAccountDatabases,

    val token: AuthTokenCurrent,
    val tokenFresh: AuthTokenFresh,
    val amitySCTokenCurrent: AuthAmitySCTokenCurrent,
    val amitySCTokenFresh: AuthAmitySCTokenFresh,
    val amitySCTokenClear: AuthAmitySCTokenClear,
    val userAuthenticated: AuthIsAuthenticated,

    val mqttStateChange: NetworkMQTTStateOnChanged,

    val http: HttpAddress,
    val socketConnect: SocketConnect,
    val socketDisconnect: SocketDisconnect,
    val socketSend: SocketSendMessage,
    val socketLiveEventUC: SocketOnLiveEventByEndpoint,

    val privacySettingsGet: PrivacySettingsGet,

    val externalPhoneUpdate: ExternalPhoneUpdate,

    val admin: UrlAdmin
)
