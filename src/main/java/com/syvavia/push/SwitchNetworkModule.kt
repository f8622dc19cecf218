/*
 * Dagger module whose only role is to include the SwitchNetworkScope bindings.
 */
package com.syvavia.push

import dagger.Module

@Module(
    includes = [
        SwitchNetworkScope::class
    ]
)
class SwitchNetworkModule
