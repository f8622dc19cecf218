/*
 * Provides InviteContactsViewModel from the injected UrlInviteWorkspace and a new
 * GetCompanyCodeUC, so each unscoped injection gets its own instances.
 */
package com.syvavia.contacts.invite

import com.syvavia.core.domain.url.UrlInviteWorkspace

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class InviteContactModule {

    @Provides
    @Inject
    fun provideViewModel(urlInviteWorkspaceUC: UrlInviteWorkspace): InviteContactsViewModel = InviteContactsViewModel(urlInviteWorkspaceUC, GetCompanyCodeUC())

}
