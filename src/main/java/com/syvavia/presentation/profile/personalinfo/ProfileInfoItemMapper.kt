/*
 * Turns a user and their profile fields into the rows of a profile info list. mapList fills one
 * list through helpers in a fixed order: a status row, then the user's display email, then one row
 * per custom field in input order. A row is selectable only on another user's profile, and only
 * when its value passes the check for its kind.
 */
package com.syvavia.presentation.profile.personalinfo

import android.content.res.Resources
import android.telephony.PhoneNumberUtils
import android.util.Patterns

import com.syvavia.Models.UserDB
import com.syvavia.contacts.model.Contact
import com.syvavia.contacts.model.Contacts
import com.syvavia.domain.user.ProfileInfoField
import com.syvavia.domain.user.ProfileInfo
import com.syvavia.eko.R

/**
 * Holds no state; the companion functions only append to the list passed to them.
 */
internal class ProfileInfoItemMapper {
    companion object {
        fun mapList(
            resources: Resources,
            user: UserDB,
            profileInfoList: List<ProfileInfo>,
            isUserMySelf: Boolean,
            callerHasExternalPhoneNumber: Boolean
        ): MutableList<ProfileInfoItem> {
            // The call order fixes row order: status always comes first, and a display email comes
            // before the custom fields, even if a custom EMAIL field repeats it.
            val list = mutableListOf<ProfileInfoItem>()
            addStatusItem(resources, list, user)
            addDefaultEmailItem(resources, list, user, isUserMySelf)
            addCustomFields(resources, list, profileInfoList, isUserMySelf, callerHasExternalPhoneNumber)

            return list
        }

        private fun addStatusItem(
            res: Resources,
            list: MutableList<ProfileInfoItem>,
            user: UserDB
        ) {
            // A null or empty status falls back to a localized default formatted with the app
            // name, so the status row is always added.
            val status = if (user.status.isNullOrEmpty()) res.getString(
                R.string.general_default_status,
                res.getString(com.syvavia.R.string.app_name)
            ) else user.status

            list.add(
                ProfileInfoItem(
                    ProfileInfoField.Type.TEXT,
                    res.getString(R.string.general_status),
                    status
                )
            )
        }

        private fun addDefaultEmailItem(
            res: Resources,
            list: MutableList<ProfileInfoItem>,
            contact: Contact,
            isUserMySelf: Boolean
        ) {

            // The user is passed in as a Contact, and its display email depends on the current
            // name settings from Contacts. Nothing is added when that email is null or empty.
            val displayEmail = contact.getDisplayEmail(Contacts.getNameSettings())
            if (!displayEmail.isNullOrEmpty()) {
                // Going through addEmailItem applies the same pattern check and selectable rule as
                // for custom email fields.
                addEmailItem(
                    res,
                    list,
                    ProfileInfo(
                        ProfileInfoField.Type.EMAIL,
                        res.getString(R.string.general_email),
                        displayEmail
                    ),
                    isUserMySelf
                )
            }
        }

        private fun addCustomFields(
            res: Resources,
            list: MutableList<ProfileInfoItem>,
            profileInfoList: List<ProfileInfo>,
            isUserMySelf: Boolean,
            callerHasExternalPhoneNumber: Boolean
        ) {
            for (profileInfo in profileInfoList) {
                addCustomFieldItem(
                    res,
                    list,
                    profileInfo,
                    isUserMySelf,
                    callerHasExternalPhoneNumber
                )
            }
        }

        private fun addCustomFieldItem(
            res: Resources,
            list: MutableList<ProfileInfoItem>,
            field: ProfileInfo,
            isUserMySelf: Boolean,
            callerHasExternalPhoneNumber: Boolean
        ) {
            // A field with an empty value produces no row.
            if (field.value.isNotEmpty()) {
                when (field.type) {
                    ProfileInfoField.Type.EMAIL -> addEmailItem(res, list, field, isUserMySelf)
                    ProfileInfoField.Type.MOBILE_PHONE -> addPhoneItem(
                        res,
                        list,
                        field,
                        isUserMySelf
                    )
                    ProfileInfoField.Type.OFFICE_PHONE -> addPhoneItem(
                        res,
                        list,
                        field,
                        isUserMySelf
                    )
                    ProfileInfoField.Type.EKO_CALL_PHONE -> addEkoCallItem(
                        res,
                        list,
                        field,
                        isUserMySelf,
                        callerHasExternalPhoneNumber
                    )
                    else -> addTextItem(list, field)
                }
            }

        }

        private fun addEmailItem(
            res: Resources,
            list: MutableList<ProfileInfoItem>,
            field: ProfileInfo,
            isMe: Boolean
        ) {
            // Each add helper checks the type again, so a field of another kind adds nothing.
            if (field.type == ProfileInfoField.Type.EMAIL) {
                val isValid = isEmailValid(field.value)
                list.add(
                    ProfileInfoItem(
                        ProfileInfoField.Type.EMAIL,
                        field.title,
                        field.value,
                        if (isValid) res.getString(R.string.general_email) else "",
                        !isMe && isValid
                    )
                )
            }
        }

        private fun addPhoneItem(
            res: Resources,
            list: MutableList<ProfileInfoItem>,
            field: ProfileInfo,
            isMe: Boolean
        ) {
            if (field.type == ProfileInfoField.Type.MOBILE_PHONE || field.type == ProfileInfoField.Type.OFFICE_PHONE) {
                // Unlike email, the call action label is set even when the number fails the check;
                // only the selectable flag depends on it.
                var isValid = isPhoneNumberDialable(field.value)
                list.add(
                    ProfileInfoItem(
                        field.type,
                        field.title,
                        field.value,
                        res.getString(R.string.profile_call),
                        !isMe && isValid
                    )
                )
            }
        }

        private fun addEkoCallItem(
            res: Resources,
            list: MutableList<ProfileInfoItem>,
            field: ProfileInfo,
            isMe: Boolean,
            callerHasExternalPhoneNumber: Boolean
        ) {
            // The number is not checked here; selectable depends only on this being another user's
            // profile and on the caller having an external phone number.
            if (field.type == ProfileInfoField.Type.EKO_CALL_PHONE) {
                list.add(
                    ProfileInfoItem(
                        field.type,
                        field.title,
                        field.value,
                        res.getString(R.string.profile_call),
                        !isMe && callerHasExternalPhoneNumber
                    )
                )
            }
        }

        /**
         * Any other field type becomes a plain row with an empty action that is not selectable.
         */
        private fun addTextItem(list: MutableList<ProfileInfoItem>, field: ProfileInfo) {
            list.add(ProfileInfoItem(field.type, field.title, field.value))
        }

        private fun isEmailValid(data: String): Boolean {
            // The whole string must match Android's built-in email pattern; a partial match fails.
            return Patterns.EMAIL_ADDRESS.matcher(data)
                .matches()
        }

        private fun isPhoneNumberDialable(number: String): Boolean {
            // Hyphens are stripped before the check because they are not dialable characters.
            // "555-1234" therefore passes, while "555 1234" fails on the space.
            val noHyphenNumber = number.replace("-", "")
            return noHyphenNumber.all { PhoneNumberUtils.isDialable(it) }
        }
    }
}
