/*
 * An EkoIntent that targets RootDetectedActivity, created from the caller's context.
 */
package com.syvavia.eko.Activities

import android.content.Context

import com.syvavia.eko.intent.EkoIntent

class RootDetectedIntent(context: Context) : EkoIntent(context, RootDetectedActivity::class.java)
