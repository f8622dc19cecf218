/*
 * Socket actions for banners, each carrying its endpoint string.
 */
package com.syvavia.core.model.banner

import com.syvavia.service.socket.model.SocketAction

enum class BannerEndpoint(override val endpoint: String): SocketAction {
	GET_BANNER("banner.get");

}
