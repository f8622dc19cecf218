/*
 * Builds an intent that opens the card archive list screen through EkoIntent.
 */
package com.syvavia.card.intent

import android.content.Context

import com.syvavia.card.activity.CardArchiveListActivity
import com.syvavia.eko.intent.EkoIntent

class CardArchiveListIntent(context: Context) : EkoIntent(context, CardArchiveListActivity::class.java)
