package com.syvavia.core.model.banner

/**
 * One banner of a BannerPack, as the server sends it.
 */
class Banner {
	var _id: String? = ""
}
