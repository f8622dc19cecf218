/*
 * Holds the profile header state shared with ProfileHeaderPresenter: plain inputs, the loaded
 * user, and LiveData fields that the presenter posts into.
 */
package com.syvavia.presentation.profile.profileheader

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.syvavia.Models.UserDB

class ProfileHeaderViewModel : ViewModel() {
    var userDB: UserDB? = null
    var userId: String = ""
    /**
     * Pending upload URL, read when an update starts and reset to empty after a successful upload.
     */
    var tempAvatarUrl: String = ""
    var tempCoverPhotoUrl: String = ""
    /**
     * Every LiveData starts with false or an empty string, so observers see a defined value before
     * any result is posted.
     */
    var isUserMySelf = MutableLiveData<Boolean>().apply { value = false }
    var isBadgeVisible = MutableLiveData<Boolean>().apply { value = false }
    var canEditCoverPhoto = MutableLiveData<Boolean>().apply { value = false }
    var canEditAvatar = MutableLiveData<Boolean>().apply { value = false }
    var isUploadingAvatar = MutableLiveData<Boolean>().apply { value = false }
    var isUploadingCoverPhoto = MutableLiveData<Boolean>().apply { value = false }
    var fullName = MutableLiveData<String>().apply { value = "" }
    var position = MutableLiveData<String>().apply { value = "" }
}
