/*
 * Bridges calendar contact requests to the app's own user picker, profile screen, stored user id
 * and user lookup. Picking a contact starts a result-returning screen only from one of the two
 * calendar activity types. Contact details come from an RxJava 1 user lookup that is converted to
 * an RxJava 2 Single and mapped into ContactInfo.
 */
package com.syvavia.calendar

import android.content.Context
import com.syvavia.Models.User
import com.syvavia.calendar.api.CalendarContactApi
import com.syvavia.calendar.api.ContactInfo
import com.syvavia.calendar.presentation.activity.CalendarActivity
import com.syvavia.calendar.presentation.activity.CalendarActivity2
import com.syvavia.contacts.model.Contacts
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.eko.R
import com.syvavia.eko.Utils.ImageUtil
import com.syvavia.userprofile.intent.OpenUserProfileIntent
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.Single

class EkoCalendarContactApi : CalendarContactApi {
    override fun selectContact(context: Context, ids: ArrayList<String>, requestCode: Int) {
        // Only these two activity types get the picker; any other context starts nothing, so no
        // result ever comes back for requestCode.
        if (context is CalendarActivity<*>) {
            val intent = CalendarUserPickerIntent(context, ids)
            context.startActivityForResult(intent, requestCode)
        } else if (context is CalendarActivity2) {
            val intent = CalendarUserPickerIntent(context, ids)
            context.startActivityForResult(intent, requestCode)
        }
    }

    override fun openContact(context: Context, id: String) {
        context.startActivity(OpenUserProfileIntent(context, id))
    }

    /**
     * Read from preferences on every access, never cached here.
     */
    override val id: String get() = EkoSharedPreferencesSingleWrapper.myUserId()

    override fun getContactInfo(context: Context, id: String): Single<ContactInfo> {
        // The RxJava 1 Observable is narrowed with toSingle, which errors unless exactly one user
        // is emitted, then converted to an RxJava 2 Single.
        return RxJavaInterop.toV2Single(
            User.getContact(id).toSingle().map {
                // A null name falls back to the localized unknown-name string, and a null avatar
                // URL becomes an empty string.
                ContactInfo(
                    it.getName(Contacts.getNameSettings()) ?: context.getString(R.string.general_unknown_name),
                    ImageUtil.getImageUrlFromId(it.avatar).orEmpty(),
                    it.fallbackName(),
                    it.fallbackColor()
                )
            }
        )
    }
}
