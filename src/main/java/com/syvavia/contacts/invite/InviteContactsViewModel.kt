package com.syvavia.contacts.invite

import androidx.lifecycle.ViewModel

import com.syvavia.core.domain.url.UrlInviteWorkspace

import io.reactivex.Single

import java.util.Locale

class InviteContactsViewModel(private val urlInviteWorkspaceUC: UrlInviteWorkspace, private val getCompanyCodeUC: GetCompanyCodeUC) : ViewModel() {
    /**
     * The company code, possibly empty, is fetched first and passed into the URL request.
     */
    fun getInviteUrl(): Single<String> = getCompanyCodeUC.execute().flatMap {
        // Language code from the current default locale, read on each call.
        val systemLang = Locale.getDefault().language
        urlInviteWorkspaceUC.execute("https://", it, systemLang)
    }
}
