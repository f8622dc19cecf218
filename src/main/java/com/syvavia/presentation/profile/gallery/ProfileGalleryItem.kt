package com.syvavia.presentation.profile.gallery

/**
 * Holds one gallery photo: imageId is what deletePhoto receives, and imageKey is what the image
 * viewer is given.
 */
class ProfileGalleryItem {
    var imageId : String = ""
    var imageKey : String = ""
}
