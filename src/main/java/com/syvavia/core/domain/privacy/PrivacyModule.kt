/*
 * Dagger module that brings in the PrivacySettingsScope bindings when it is included.
 */
package com.syvavia.core.domain.privacy

import com.syvavia.core.model.privacy.settings.PrivacySettingsScope

import dagger.Module

@Module(
    includes = [
        PrivacySettingsScope::class
    ]
)
class PrivacyModule
