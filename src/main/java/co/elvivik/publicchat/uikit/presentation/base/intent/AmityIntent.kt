package co.elvivik.publicchat.uikit.presentation.base.intent

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * An intent that opens the kit screen [activityClass]; its subclasses' builders add the extras.
 */
open class AmityIntent<A : Activity>(context: Context, activityClass: Class<A>) : Intent(context, activityClass)
