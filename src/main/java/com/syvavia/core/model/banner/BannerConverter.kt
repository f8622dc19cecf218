/*
 * Converts a banner list to a JSON string and back with Gson, so Room can keep the list in one
 * column.
 */
package com.syvavia.core.model.banner

class BannerConverter {
	private class BannersTypeToken: com.google.gson.reflect.TypeToken<ArrayList<Banner>>()

	@androidx.room.TypeConverter
	fun packs(banners: ArrayList<Banner>): String {
		return com.google.gson.Gson().toJson(banners)
	}

	@androidx.room.TypeConverter
	fun packs(source: String): ArrayList<Banner> {
		// The TypeToken subclass keeps the ArrayList<Banner> element type, which generics would
		// otherwise erase.
		return com.google.gson.Gson().fromJson(source, BannersTypeToken().type) as ArrayList<Banner>
	}
}
