/*
 * Converts domain UserPhoto objects into ProfileGalleryItem instances, one item per photo, keeping
 * the input order.
 */
package com.syvavia.presentation.profile.gallery

import com.syvavia.domain.user.UserPhoto
import org.modelmapper.ModelMapper

class ProfileGalleryItemMapper {

    companion object {

        fun mapList(list: List<UserPhoto>): List<ProfileGalleryItem> {
            val items : MutableList<ProfileGalleryItem> = arrayListOf()
            list.map { items.add(map(it)) }
            return items
        }

        fun map(userPhoto: UserPhoto): ProfileGalleryItem {
            // A new ModelMapper on each call copies fields by matching names, so an empty input
            // list gives an empty result.
            return ModelMapper().map(userPhoto, ProfileGalleryItem::class.java)
        }

    }

}
