/*
 * Renders a received bot image map. It loads the base image as a bitmap and shows it, and only
 * then installs a touch listener that turns a tap into a bot action. A tap is scaled from view
 * pixels to the image map's base size. The actions are then tested from last to first, so when
 * areas overlap the last-listed one wins. The matching action's type decides which
 * BotMessageAction is sent to the message listener, and the load's subscription is bound to the
 * root view's lifecycle.
 */
package com.syvavia.thread_.renderer.bot

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.syvavia.eko.R
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.service.image.loader.ImageLoader
import com.syvavia.thread_.model.MetaDB
import com.syvavia.thread_.renderer.common.ReceivedMessageRenderer
import com.makeramen.roundedimageview.RoundedImageView
import kotlin.math.roundToInt

class BotImageMapRenderer : ReceivedMessageRenderer() {
    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        // The double-bang operator throws if no inflater is passed.
        return inflater!!.inflate(R.layout.message_bot_image_map, parent, false)
    }

    override fun render() {
        super.render()
        val meta = content.message.meta
        // Removing the old listener first means taps do nothing until this message's bitmap has
        // loaded and its actions are bound.
        rootView.findViewById<RoundedImageView>(R.id.image).setOnTouchListener(null)
        // The touch listener is installed only in doOnSuccess, so a failed load leaves the image
        // with no touch handling.
        ImageLoader.of(context)
            .loadBitmap(meta.botMeta.baseUrl)
            .intoSingle()
            .doOnSuccess {
                rootView.findViewById<RoundedImageView>(R.id.image).setImageBitmap(it)
                interceptOnTouchListener(meta)
            }
            .untilLifecycleEnd(rootView)
            .subscribe()
    }

    private fun interceptOnTouchListener(meta: MetaDB) {
        // The listener returns true for press and release and false for any other action, such as
        // move or cancel.
        rootView.findViewById<RoundedImageView>(R.id.image).setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                // Consuming the press is what lets this listener receive the matching ACTION_UP.
                MotionEvent.ACTION_DOWN -> return@setOnTouchListener true
                MotionEvent.ACTION_UP -> {
                    // With no message listener, the release is still consumed but nothing is sent.
                    messageListener ?: return@setOnTouchListener true

                    // Scale the touch point to the image map's base size
                    val x = motionEvent.x.toInt().toFloat() / view.measuredWidth.toFloat()
                    // toInt drops the sub-pixel part of the touch before it is divided by the
                    // measured size.
                    val y = motionEvent.y.toInt().toFloat() / view.measuredHeight.toFloat()

                    // Example: a tap at x 150 in a view 300 pixels wide gives 0.5; with a base
                    // width of 1040 that maps to 520. A missing base size maps every tap to 0.
                    val imageMapX = (x * (meta.botMeta.baseSize?.width ?: 0)).roundToInt()
                    val imageMapY = (y * (meta.botMeta.baseSize?.height ?: 0)).roundToInt()

                    // The search ends at the first action whose area overlaps, because every path
                    // inside the match returns from the listener.
                    meta.botMeta.actions?.reversed()?.forEach { action ->
                        if (action.area?.overlaps(imageMapX, imageMapY) ?: false) {
                            when (action.type) {
                                BotMessageAction.Type.URL.apiKey -> {
                                    // If the required field is missing, the tap is consumed
                                    // without notifying the listener; every branch below handles
                                    // its own field the same way.
                                    val link = action.linkUri ?: return@setOnTouchListener true
                                    messageListener.onMessageActionSelected(
                                        BotMessageAction.Url(
                                            link
                                        )
                                    )
                                    return@setOnTouchListener true
                                }
                                BotMessageAction.Type.MESSAGE.apiKey -> {
                                    val messageText = action.text ?: return@setOnTouchListener true
                                    messageListener.onMessageActionSelected(
                                        BotMessageAction.Message(
                                            messageText
                                        )
                                    )
                                    return@setOnTouchListener true
                                }
                                BotMessageAction.Type.POSTBACK.apiKey -> {
                                    val data = action.data ?: return@setOnTouchListener true
                                    // A missing display text or text is sent as an empty string,
                                    // while the data itself is required.
                                    messageListener.onMessageActionSelected(
                                        BotMessageAction.PostBack(data)
                                            .displayText(action.displayText ?: "")
                                            .text(action.text ?: "")
                                    )
                                    return@setOnTouchListener true
                                }
                                BotMessageAction.Type.WORKFLOW.apiKey -> {
                                    val id = action.workflowId ?: return@setOnTouchListener true
                                    messageListener.onMessageActionSelected(
                                        BotMessageAction.Workflow(
                                            id
                                        )
                                    )
                                    return@setOnTouchListener true
                                }
                                BotMessageAction.Type.WORKFLOWS.apiKey -> {
                                    val status = action.status ?: return@setOnTouchListener true
                                    messageListener.onMessageActionSelected(
                                        BotMessageAction.Workflows(
                                            status
                                        )
                                    )
                                    return@setOnTouchListener true
                                }
                                BotMessageAction.Type.WORKFLOW_TEMPLATE.apiKey -> {
                                    val id = action.templateId ?: return@setOnTouchListener true
                                    messageListener.onMessageActionSelected(
                                        BotMessageAction.WorkflowTemplate(
                                            id
                                        )
                                    )
                                    return@setOnTouchListener true
                                }
                                BotMessageAction.Type.LIBRARY.apiKey -> {
                                    val url = action.url ?: return@setOnTouchListener true
                                    messageListener.onMessageActionSelected(
                                        BotMessageAction.Library(
                                            url
                                        )
                                    )
                                    return@setOnTouchListener true
                                }
                                // This branch has no return of its own and ends at the shared
                                // return after the when.
                                BotMessageAction.Type.UNIVERSAL_LINK.apiKey -> {
                                    val url = action.url ?: return@setOnTouchListener true
                                    messageListener.onMessageActionSelected(
                                        BotMessageAction.UniversalLink(
                                            url
                                        )
                                    )
                                }
                            }
                            // A type that matches no branch also ends here, so the tap is consumed
                            // and no action is sent.
                            return@setOnTouchListener true
                        }
                    }
                    // A release that hits no area is consumed as well.
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }
    }

    /**
     * Hides both the avatar and the name container for this message.
     */
    override fun hideSender() {
        avatar.visibility = View.GONE
        nameContainer.visibility = View.GONE
    }
}
