/*
 * Turns image entities into UserPhoto objects by having ModelMapper copy matching properties. This
 * happens one entity at a time.
 */
package com.syvavia.domain.user.`object`.mapper

import com.syvavia.data.user.entity.UserImageEntity
import com.syvavia.domain.user.UserPhoto

import org.modelmapper.ModelMapper

class UserPhotoMapper {

    companion object {
        /**
         * Keeps the input order, and an empty input gives an empty list.
         */
        fun mapList(entities: List<UserImageEntity>): List<UserPhoto> {
            val list = ArrayList<UserPhoto>()
            for (entity in entities) {
                list.add(map(entity))
            }
            return list
        }

        /**
         * Builds a new ModelMapper on each call, so mapping n entities creates n mappers.
         */
        fun map(entity: UserImageEntity): UserPhoto = ModelMapper().map(entity, UserPhoto::class.java)
    }

}
