/*
 * Asks the server for banners over the socket connection.
 */
package com.syvavia.core.model.banner

import com.syvavia.service.socket.RxSocketManager
import com.syvavia.service.socket.model.SocketMessageRequest
import com.syvavia.service.socket.model.data.SocketMessageData
import io.reactivex.Single

class BannerRemote(private val socketManager: RxSocketManager) {

	fun sync(): Single<SocketMessageData> {
		val request = SocketMessageRequest(BannerEndpoint.GET_BANNER)
		// Returns the server's reply as a Single, without saving anything.
		return socketManager.send(request)
	}
}
