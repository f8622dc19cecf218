/*
 * Intent that opens the legal agreement activity as the root of a new task.
 */
package com.syvavia.legalagreenment.intent

import android.content.Context
import android.content.Intent

import com.syvavia.eko.intent.EkoIntent
import com.syvavia.legalagreenment.LegalAgreementActivity

class LegalAgreementIntent(context: Context) :
    EkoIntent(context, LegalAgreementActivity::class.java) {

    init {
        // Together with NEW_TASK, this flag clears the existing task before the activity starts,
        // so Back does not return to earlier screens.
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
