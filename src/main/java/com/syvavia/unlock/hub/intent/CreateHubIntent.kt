/*
 * Builds the intent that opens CreateHubActivity with a hub type code, and reads that code back
 * from the received intent.
 */
package com.syvavia.unlock.hub.intent

import android.content.Context
import android.content.Intent

import com.syvavia.unlock.hub.CreateHubActivity
import com.syvavia.unlock.hub.HubTypes

class CreateHubIntent {
    companion object {
        private const val INTENT_HUB_TYPE = "INTENT_HUB_TYPE"

        const val REQUEST_CODE = 1001

        fun newIntent(context: Context, hubTypes: Int): Intent {
            val intent = Intent(context, CreateHubActivity::class.java)
            intent.putExtra(INTENT_HUB_TYPE, hubTypes)
            return intent
        }

        /**
         * A missing extra yields PUBLIC_HUB's value, 0, so an intent built without a type reads as
         * public.
         */
        fun getHubType(intent: Intent) = intent.getIntExtra(INTENT_HUB_TYPE, HubTypes.PUBLIC_HUB.value)
    }
}
