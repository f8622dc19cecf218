/*
 * Dagger module that binds DateTimeRepository to a new DateTimeRepositoryImpl, with no scope.
 */
package com.syvavia.data.datetime.di

import com.syvavia.data.datetime.DateTimeRepository
import com.syvavia.data.datetime.DateTimeRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
open class DateTimeDataModule {

    @Provides
    fun provideRepository(): DateTimeRepository = DateTimeRepositoryImpl()
}
