/*
 * Holds the gallery screen's state as LiveData that the presenter writes, and each field starts
 * with a non-null default, so a new observer gets a value at once.
 */
package com.syvavia.presentation.profile.gallery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ProfileGalleryViewModel : ViewModel() {

    /**
     * Must be set before the presenter is constructed, because its init reads it for both lookups.
     */
    var userId: String = ""

    var items : MutableLiveData<MutableList<ProfileGalleryItem>> = MutableLiveData<MutableList<ProfileGalleryItem>>().apply {
        value = mutableListOf()
    }

    var isUserMySelf : MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }

    var isFetching : MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }

    var isUploading : MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }

    var errorText : MutableLiveData<String> = MutableLiveData<String>().apply {
        value = ""
    }

    /**
     * Set true only when no photos are found, and cleared on each photo LOADING status.
     */
    var hasError : MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }

}
