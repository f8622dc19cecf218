package com.syvavia.presentation.profile.gallery

import com.syvavia.domain.user.UserPhoto
import org.junit.Assert.assertEquals
import org.junit.Test

/** The profile gallery's rows come from the user's photos through the mapper, in their order. */
class ProfileGalleryItemMapperTest {

    private fun photo(id: String, key: String) = UserPhoto().apply { imageId = id; imageKey = key }

    @Test
    fun eachPhotoBecomesARowWithItsIdAndKeyInOrder() {
        val items = ProfileGalleryItemMapper.mapList(listOf(photo("p1", "k1"), photo("p2", "k2")))

        assertEquals(listOf("p1" to "k1", "p2" to "k2"), items.map { it.imageId to it.imageKey })
    }
}
