/*
 * Builds an intent for the EPS screen that can carry action and id extras, which the companion
 * reads back.
 */
package com.syvavia.eko.intent

import android.content.Context
import android.content.Intent

import com.syvavia.eko.Activities.EPSActivity

class EPSIntent(context: Context) : EkoIntent(context, EPSActivity::class.java) {

    companion object {
        private const val EXTRA_ACTION = "eko_action"
        private const val EXTRA_ID = "id"

        fun getAction(intent: Intent) = intent.getStringExtra(EXTRA_ACTION)

        fun getId(intent: Intent) = intent.getStringExtra(EXTRA_ID)


    }

    /**
     * Only this constructor sets the extras. With the primary constructor, both getters return
     * null.
     */
    constructor(context: Context, action: String, id: String) : this(context) {
        putExtra(EXTRA_ACTION, action)
        putExtra(EXTRA_ID, id)
    }

}
