/*
 * Dagger module that adds no bindings of its own and only includes AccountScope.
 */
package com.syvavia.core.domain.account

import com.syvavia.core.model.account.AccountScope

import dagger.Module

@Module(includes = [AccountScope::class])
class AccountModule
