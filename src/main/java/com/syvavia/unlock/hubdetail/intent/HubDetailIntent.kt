/*
 * Opens HubDetailActivity with a HubDetailModel wrapped by Parceler, and unwraps it again from the
 * received intent. The key is private, so only these two methods touch that extra.
 */
package com.syvavia.unlock.hubdetail.intent

import android.content.Context
import android.content.Intent

import com.syvavia.unlock.hubdetail.HubDetailActivity
import com.syvavia.unlock.model.HubDetailModel

import org.parceler.Parcels

class HubDetailIntent() {
    companion object {
        private const val INTENT_HUB_DETAIL_MODEL = "INTENT_HUB_DETAIL_MODEL"

        /**
         * This is a string extra key, unlike INTENT_LEAVE_HUB below, which is an int despite the
         * similar name.
         */
        const val INTENT_IS_LEAVE_HUB = "INTENT_LEAVE_HUB"
        const val INTENT_HUB_DATA_UPDATED = "INTENT_HUB_DATA_UPDATED"

        const val INTENT_LEAVE_HUB = 1010

        fun newIntent(context: Context, hubDetailModel: HubDetailModel): Intent {
            val intent = Intent(context, HubDetailActivity::class.java)
            intent.putExtra(INTENT_HUB_DETAIL_MODEL, Parcels.wrap(hubDetailModel))
            return intent
        }

        fun getHubDetailModel(intent: Intent) : HubDetailModel {
            return Parcels.unwrap(intent.getParcelableExtra(INTENT_HUB_DETAIL_MODEL))
        }
    }
}
