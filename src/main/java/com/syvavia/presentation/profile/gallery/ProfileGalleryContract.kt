/*
 * Pairs the gallery screen's failure and empty-state callbacks with the presenter's actions for
 * adding a photo by URL and deleting one by image id.
 */
package com.syvavia.presentation.profile.gallery

interface ProfileGalleryContract {

    interface View {
        fun onPhotoNotFound()
        fun onAddPhotoFail()
        fun onDeletePhotoFail()
    }

    interface Presenter {
        fun addPhoto(imageUrl : String)
        fun deletePhoto(imageId : String)
    }

}
