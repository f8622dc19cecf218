/*
 * Provides a Realm by calling RealmLogger.getInstance() each time it is injected.
 */
package com.syvavia.data

import com.syvavia.App.RealmLogger

import dagger.Module
import dagger.Provides

import io.realm.Realm

@Module
class RealmModule {

    @Provides
    fun realm(): Realm {
        return RealmLogger.getInstance()
    }
}
