/*
 * Dagger module that supplies an RxPermissions instance, obtained through getInstance with the
 * constructor's context.
 */
package com.syvavia.modules

import android.content.Context

import com.tbruyelle.rxpermissions.RxPermissions

import dagger.Module
import dagger.Provides

@Module
class PermissionModule constructor(val context: Context?) {

    @Provides
    fun providePermissionManager(): RxPermissions {
        return RxPermissions.getInstance(context)
    }

}
