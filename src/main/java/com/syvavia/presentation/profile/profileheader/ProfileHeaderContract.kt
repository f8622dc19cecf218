/*
 * Defines how the header view and presenter talk: the presenter handles avatar and cover updates,
 * and the view shows the images or upload failures.
 */
package com.syvavia.presentation.profile.profileheader

interface ProfileHeaderContract {
    interface View {
        fun setBadge(res: Int)
        fun setAvatar()
        fun onUploadAvatarFail()
        fun setCoverPhoto()
        fun onUploadCoverPhotoFail()
    }

    interface Presenter {
        fun updateAvatar()
        fun updateCoverPhoto()
    }
}
