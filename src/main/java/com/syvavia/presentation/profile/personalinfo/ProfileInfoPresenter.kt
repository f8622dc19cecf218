/*
 * Loads one user's profile info when constructed and turns each found result into list items in
 * the view model. It also sends item taps to the view for email or dialing. Results move from the
 * use case's publisher through LiveData observed on the lifecycle owner. Dial requests first fetch
 * an external phone for the signed-in user.
 */
package com.syvavia.presentation.profile.personalinfo

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.Observer
import com.syvavia.core.domain.external.phone.ExternalPhoneById
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.domain.user.ProfileInfoField
import com.syvavia.domain.user.getprofileinfo.GetProfileInfoUseCase
import com.syvavia.domain.user.getprofileinfo.GetProfileInfoUseCaseRequest
import com.syvavia.domain.user.getprofileinfo.GetProfileInfoUseCaseResult
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer

class ProfileInfoPresenter(
    val view: ProfileInfoContract.View,
    val lifecycleOwner: LifecycleOwner,
    val resources: Resources,
    val viewModel: ProfileInfoViewModel,
    val getProfileInfoUseCase: GetProfileInfoUseCase,
    val externalPhoneById: ExternalPhoneById
) : ProfileInfoContract.Presenter {

    init {
        // This runs during construction, so viewModel.userId must already hold the target id when
        // the presenter is built, or the request uses the view model's default.
        getProfileInfo()
    }

    private fun getProfileInfo() {
        val request = GetProfileInfoUseCaseRequest(viewModel.userId)
        // LiveDataReactiveStreams subscribes to the publisher while the LiveData is active, and
        // the observer is removed when the owner is destroyed, so results reach processProfileInfo
        // on the main thread.
        LiveDataReactiveStreams.fromPublisher(getProfileInfoUseCase.execute(request))
            .observe(lifecycleOwner, Observer { result ->
                processProfileInfo(result)
            })
    }

    private fun processProfileInfo(result: GetProfileInfoUseCaseResult) {
        // Only DATA_FOUND changes anything; every other status leaves the sticker and the items as
        // they were.
        when (result.status) {
            GetProfileInfoUseCase.Status.DATA_FOUND -> {
                // A found result with no user record posts nothing, so the previous list stays.
                val userDB = result.userDB ?: return
                userDB.mood_sticker?.let { view.setMoodSticker(it) }
                val items = ProfileInfoItemMapper.mapList(
                    resources,
                    userDB,
                    result.data,
                    result.isUserMySelf,
                    result.callerHasExtPhone
                )
                // postValue is safe from any thread; if it is called twice before the main thread
                // runs, only the latest list is delivered.
                viewModel.items.postValue(items)
            }
            else -> {}
        }
    }

    override fun handleItemClick(item: ProfileInfoItem) {
        // Items that are not selectable, and types other than email and the two phone kinds, are
        // ignored.
        if (item.isSelectable) {
            when (item.type) {
                ProfileInfoField.Type.EMAIL -> view.composeEmail(item.value)
                ProfileInfoField.Type.MOBILE_PHONE -> view.dial(item.value)
                ProfileInfoField.Type.OFFICE_PHONE -> view.dial(item.value)
                else -> {}
            }
        }
    }

    override fun onDialRequested(phoneNumber: String) {
        // This uses the signed-in user's id from shared preferences, not viewModel.userId. The
        // result is passed to the view with the requested number, and errors go to
        // BaseErrorConsumer.
        externalPhoneById.execute(EkoSharedPreferencesSingleWrapper.myUserId())
            .untilLifecycleEnd(view.provider)
            .allowEmpty()
            .subscribe(
                { view.onExternalPhoneNumberFetched(phoneNumber, it) },
                BaseErrorConsumer()
            )
    }

}
