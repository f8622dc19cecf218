/*
 * Room row holding one banner list, whose update time comes from its lastModified text.
 */
package com.syvavia.core.model.banner

import com.syvavia.common.util.Date
import com.google.gson.annotations.SerializedName

@androidx.room.Entity()
class BannerPack(
	@androidx.room.PrimaryKey()
	override var _id: String
) : com.syvavia.common.api.IdentifiableEntity {

	/**
	 * Gson uses this constructor, so _id keeps this fixed text unless the JSON sets it.
	 */
	constructor(): this("this_entity_has_no_id")

	@androidx.room.ColumnInfo(name = "lastModified")
	var lastModified: String? = ""

	fun requireLastModified(): String {
		return lastModified ?: ""
	}

	@SerializedName("banner")
	var banners: ArrayList<Banner>? = ArrayList()

	fun requireBanners(): ArrayList<Banner> {
		return banners ?: ArrayList()
	}

	fun updatedOn(): Long {
		// A null lastModified reaches Date.millis as an empty string.
		return Date.millis(requireLastModified())
	}
}
