/*
 * Exposes a group's active call participants with the current user's id removed.
 */
package com.syvavia.chatv2.viewmodel

import com.elvivik.socialcloud.uikit.common.base.AmityBaseViewModel
import com.syvavia.common.voip.EkoVoip
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import io.reactivex.Maybe

class CallParticipantsViewModel : AmityBaseViewModel() {
    fun getActiveParticipants(groupId: String): Maybe<List<String>> {
        return EkoVoip.getActiveParticipants(groupId)
            .map {
                // Mutates the emitted list in place and removes only the first matching id; the
                // list passes through unchanged if the id is absent.
                it.remove(EkoSharedPreferencesSingleWrapper.myUserId())
                it
            }
    }

}
