/*
 * Dagger module that pulls the PasswordExpirationScope bindings into any component that includes
 * it.
 */
package com.syvavia.core.domain.password

import com.syvavia.core.model.passwordexpiration.PasswordExpirationScope

import dagger.Module

@Module(
    includes = [
        PasswordExpirationScope::class
    ]
)
class PasswordModule
