/*
 * Builds the profile entries for one user by combining five streams: whether the user is the
 * caller, the profile field definitions, the user record, that user's external phone, and whether
 * the caller has an external phone. After a LOADING item, processCombinedResult turns the latest
 * values into a result each time any source emits, once all five have emitted. A phone with a
 * number leads the list, followed by one entry per field definition read from the user's JSON
 * extra data and allowed by the privacy check. A missing user yields DATA_NOT_FOUND.
 */
package com.syvavia.domain.user.getprofileinfo

import com.syvavia.Models.UserDB
import com.syvavia.Models.UserProfileFieldDB
import com.syvavia.core.domain.external.phone.ExternalPhoneById
import com.syvavia.core.domain.external.phone.ExternalPhoneOnUpdateById
import com.syvavia.core.model.external.phone.ExternalPhone
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.domain.UseCase
import com.syvavia.domain.network.getuserprofilefield.GetUserProfileFieldsUseCase
import com.syvavia.domain.network.getuserprofilefield.GetUserProfileFieldsUseCaseRequest
import com.syvavia.domain.network.getuserprofilefield.GetUserProfileFieldsUseCaseResult
import com.syvavia.domain.user.ProfileInfoField
import com.syvavia.domain.user.getuser.GetUserUseCase
import com.syvavia.domain.user.getuser.GetUserUseCaseRequest
import com.syvavia.domain.user.getuser.GetUserUseCaseResult
import com.syvavia.domain.user.isusermyself.IsUserMySelfUseCase
import com.syvavia.domain.user.isusermyself.IsUserMySelfUseCaseRequest
import com.syvavia.domain.user.isusermyself.IsUserMySelfUseCaseResult
import com.syvavia.domain.user.ProfileInfo
import com.syvavia.privacy.PrivacySettingsValidator

import io.reactivex.Flowable

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

class GetProfileInfoUseCase @Inject constructor(
        private val getUserProfileFieldsUseCase: GetUserProfileFieldsUseCase,
        private val getUserUseCase: GetUserUseCase,
        private val externalPhoneById: ExternalPhoneById,
        private val externalPhoneOnUpdateById: ExternalPhoneOnUpdateById
) : UseCase<GetProfileInfoUseCaseRequest, GetProfileInfoUseCaseResult> {

    /**
     * Built here rather than passed in through the constructor.
     */
    private var isUserMySelfUseCase: IsUserMySelfUseCase = IsUserMySelfUseCase()

    enum class Status {
        LOADING, DATA_FOUND, DATA_NOT_FOUND
    }

    override fun execute(request: GetProfileInfoUseCaseRequest): Flowable<GetProfileInfoUseCaseResult> {
        return Flowable.just(GetProfileInfoUseCaseResult(Status.LOADING))
                .concatWith(getProfileInfo(request))
    }

    private fun getProfileInfo(request: GetProfileInfoUseCaseRequest): Flowable<GetProfileInfoUseCaseResult> {
        // combineLatest emits nothing until each of the five sources has emitted at least once,
        // and a source that completes empty ends it with no profile result. After that, any new
        // emission from one source produces a fresh result paired with the others' latest values,
        // and an error from any source ends the stream.
        return Flowable.combineLatest(
                checkIfUserMySelf(request.userId),
                getProfileFields(),
                getUser(request.userId),
                externalPhoneOnUpdate(request.userId),
                callerHasExternalPhone()
        ) { isMySelfUseCaseResult: IsUserMySelfUseCaseResult,
            getUserProfileFieldsUseCaseResult: GetUserProfileFieldsUseCaseResult,
            getUserUseCaseResult: GetUserUseCaseResult,
            externalPhone: ExternalPhone,
            callerHasExtPhone: Boolean ->
            processCombinedResult(isMySelfUseCaseResult, getUserProfileFieldsUseCaseResult, getUserUseCaseResult, externalPhone, callerHasExtPhone)
        }
    }

    private fun externalPhoneOnUpdate(userId: String) = externalPhoneOnUpdateById.execute(userId)

    /**
     * Keys on the stored id of the current user, not request.userId. The value is true only when
     * that user's phone record has a non-empty number.
     */
    private fun callerHasExternalPhone(): Flowable<Boolean> =
            externalPhoneById.execute(EkoSharedPreferencesSingleWrapper.myUserId())
                    .map { it.number.isNotEmpty() }.toFlowable()

    private fun checkIfUserMySelf(userId: String): Flowable<IsUserMySelfUseCaseResult> {
        return isUserMySelfUseCase.execute(IsUserMySelfUseCaseRequest(userId))
    }

    private fun getProfileFields(): Flowable<GetUserProfileFieldsUseCaseResult> {
        return getUserProfileFieldsUseCase.execute(GetUserProfileFieldsUseCaseRequest())
                .filter { result: GetUserProfileFieldsUseCaseResult ->
                    result.status != GetUserProfileFieldsUseCase.Status.LOADING
                }
    }

    private fun getUser(userId: String): Flowable<GetUserUseCaseResult> {
        return getUserUseCase.execute(GetUserUseCaseRequest(userId))
                .filter { result: GetUserUseCaseResult ->
                    result.status != GetUserUseCase.Status.LOADING
                }
    }

    private fun processCombinedResult(
            isUserMySelfUseCaseResult: IsUserMySelfUseCaseResult,
            getUserProfileFieldsUseCaseResult: GetUserProfileFieldsUseCaseResult,
            getUserUseCaseResult: GetUserUseCaseResult,
            externalPhone: ExternalPhone,
            callerHasExtPhone: Boolean
    ): GetProfileInfoUseCaseResult {

        // handle the case if user data not found
        if (getUserUseCaseResult.status == GetUserUseCase.Status.DATA_NOT_FOUND) {
            // Checked before anything else, so a missing user gives DATA_NOT_FOUND whatever the
            // other four inputs hold.
            return GetProfileInfoUseCaseResult(Status.DATA_NOT_FOUND)
        }

        // get isMySelf flag
        val isMySelf = isUserMySelfUseCaseResult.status == IsUserMySelfUseCase.Status.IS_MY_SELF

        // Any field status other than DATA_FOUND counts as having no definitions, which leaves
        // only the phone entry possible.
        val fields = if (getUserProfileFieldsUseCaseResult.status == GetUserProfileFieldsUseCase.Status.DATA_FOUND) {
            getUserProfileFieldsUseCaseResult.fields
        } else {
            mutableListOf()
        }

        // get user data
        val userDB: UserDB? = getUserUseCaseResult.userDB
        // A null user record gives an empty id and empty extra data, and mapProfileInfo then adds
        // nothing.
        val userId: String = userDB?._id ?: ""
        val extraData = userDB?.extraData ?: ""

        //get ekophone
        val mutableList = mutableListOf<ProfileInfo>().apply {
            // Added before the mapped fields so that the phone, when present, is always the first
            // entry.
            if (externalPhone.number.isNotEmpty()) add(ProfileInfo(ProfileInfoField.Type.MOBILE_PHONE, "EkoPhoneCall", externalPhone.number))
        }

         // mapping data from user extra data
        mapProfileInfo(mutableList, fields, userId, extraData)

        // The result is DATA_FOUND even when the list is empty or the extra data failed to parse.
        return GetProfileInfoUseCaseResult(Status.DATA_FOUND, isMySelf, mutableList, userDB, callerHasExtPhone)
    }

    private fun mapProfileInfo(list: MutableList<ProfileInfo>, fields: List<UserProfileFieldDB>, userId: String, extraData: String) {
        // Empty extra data adds no field entries, even when definitions exist.
        if (extraData.isNotEmpty()) {
            val extras: JSONObject
            try {
                extras = JSONObject(extraData)
            } catch (e: JSONException) {
                Timber.e(e)
                // Malformed JSON is logged and ends mapping, so the list keeps only the phone
                // entry, if one was added.
                return
            }

            // Entries follow the order of fields. For example, with extra data {"f1":"Paris"}, a
            // field whose _id is f1 gets "Paris", while a field whose _id is absent gets "" from
            // optString and is still added if the privacy check passes.
            fields.forEach { userProfileFieldDB: UserProfileFieldDB ->
                val profileInfoFieldType: ProfileInfoField.Type = ProfileInfoField.getTypeFrom(userProfileFieldDB.type)
                // Fields the privacy settings hide for this user are skipped entirely, not added
                // with a blank value.
                if (shouldDisplayField(userId, profileInfoFieldType)) {
                    list.add(ProfileInfo(
                            profileInfoFieldType,
                            userProfileFieldDB.name,
                            extras.optString(userProfileFieldDB._id),
                            isEditable = userProfileFieldDB.isEditable
                    ))
                }
            }
        }
    }

    /**
     * Passes the viewed user's id and the type's key to PrivacySettingsValidator.
     */
    private fun shouldDisplayField(userId: String, type: ProfileInfoField.Type) =
            PrivacySettingsValidator.shouldDisplayField(userId, type.key)
}
