/*
 * Contract for picking contacts by request code, opening one by id, and loading its ContactInfo as
 * a Single.
 */
package com.syvavia.calendar.api

import android.content.Context

import io.reactivex.Single

import java.util.ArrayList

interface CalendarContactApi {
    val id: String
    fun selectContact(context: Context, ids: ArrayList<String>, requestCode: Int)
    fun openContact(context: Context, id: String)
    fun getContactInfo(context: Context, id: String): Single<ContactInfo>
}
