/*
 * Dagger module with no bindings of its own; it only pulls in the phone and invitation scope
 * modules.
 */
package com.syvavia.core.domain.external

import com.syvavia.core.model.external.invitation.ExternalInvitationScope
import com.syvavia.core.model.external.phone.ExternalPhoneScope
import dagger.Module

@Module(
    includes = [
        ExternalPhoneScope::class,
        ExternalInvitationScope::class
    ]
)
class ExternalModule
