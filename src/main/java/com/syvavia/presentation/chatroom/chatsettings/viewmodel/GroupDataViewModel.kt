/*
 * Holds the shown group's record, its title, an Int subtitle, its settings and its permission
 * list, all for observers to read.
 */
package com.syvavia.presentation.chatroom.chatsettings.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvavia.Models.GroupDB
import com.syvavia.Models.GroupSettingsDB
import com.syvavia.domain.group.permission.GroupPermission

class GroupDataViewModel : ViewModel() {
    /**
     * A plain String rather than LiveData, so changes to it are not observed.
     */
    var groupId: String = ""
    /**
     * This class has no init, so each LiveData starts with no value and observers run only after
     * its first set.
     */
    var groupDB: MutableLiveData<GroupDB> = MutableLiveData()
    var title: MutableLiveData<String> = MutableLiveData()
    var subtitle: MutableLiveData<Int> = MutableLiveData()
    var groupSettingsDB: MutableLiveData<GroupSettingsDB> = MutableLiveData()
    var groupPermissions: MutableLiveData<List<GroupPermission>> = MutableLiveData()
}
