/*
 * A floating send button: a tap sends text, and a long press the listener accepts opens a menu
 * with send-text and send-task actions. While the menu is open and enabled, a tap on the main
 * button closes it instead of sending. A long press sets isLongClickTriggered so that the click
 * which can follow it is skipped once. The menu icon is swapped at the start of the grow half of a
 * shrink-and-grow animation, based on the menu state at that moment.
 */
package com.syvavia.presentation.chatroom.view.sendbutton

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.animation.OvershootInterpolator
import android.widget.RelativeLayout

import com.syvavia.App.EkoAnalytics
import com.syvavia.eko.R
import com.syvavia.util.Colors
import com.github.clans.fab.FloatingActionButton
import kotlinx.android.synthetic.main.view_floating_send_button_v2.view.*

class SendButtonView : RelativeLayout {

    @JvmOverloads constructor(c: Context, a: AttributeSet? = null, dsa: Int = 0) : super(c, a, dsa)

    constructor(c: Context, a: AttributeSet?, dsa: Int, dsr: Int) : super(c, a, dsa, dsr)

    var listener: SendButtonListener? = null

    var isLongClickTriggered: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.view_floating_send_button_v2, this, true)
        menu.setClosedOnTouchOutside(true)
        createCustomAnimation()
        setActionColors()
        menu.setOnMenuButtonClickListener {
            if (!isLongClickTriggered) {
                if (isOpened) {
                    menu.close(true)
                } else {
                    sendTextMessage()
                }
            }
            // Reset on every click, so only the one click after a long press is skipped.
            isLongClickTriggered = false
        }
        menu.setOnMenuButtonLongClickListener {
            // The flag is set and the menu toggled only when the listener returns true. Returning
            // false below leaves the press unconsumed, which is why the click listener needs the
            // flag.
            if (listener?.onLongTapMessageSend() == true) {
                isLongClickTriggered = true
                it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                performMenuAction()
            }
            false
        }
        // The menu's send-text item logs a LongPressSend analytics event first; the menu closes
        // only if the listener reports that the send succeeded.
        menu.findViewById<FloatingActionButton>(R.id.send_text_fab).setOnClickListener {
            EkoAnalytics.getInstance().sendEvent("LongPressSend")
            sendTextMessage()
        }
        // Notifies the listener, then toggles the menu through performMenuAction.
        menu.findViewById<FloatingActionButton>(R.id.send_task_fab).setOnClickListener {
            listener?.onSendTaskClicked()
            performMenuAction()
        }
    }

    fun setInactive(isInactive: Boolean) {
        // The view is disabled and not clickable while inactive; the icon also depends on the
        // argument.
        isEnabled = !isInactive
        isClickable = !isInactive
        isFocusable = true
        menu.menuIconView.setImageResource(if (isInactive) {
            R.drawable.ic_message_compose_send_default
        } else {
            R.drawable.ic_message_compose_active
        })
    }

    private fun getButtonColor(isActive: Boolean) =
            if (isActive) resources.getColor(R.color.inactive_color) else Colors.action()

    private fun sendTextMessage() {
        if (listener?.onTextMessageSend() == true) {
            menu.close(true)
        }
    }

    private fun createCustomAnimation() {
        val set = AnimatorSet()
        // The icon shrinks to 0.2 scale in 50 ms, then grows back to 1.0 over 150 ms with an
        // overshoot of tension 2. The menu uses this set whenever it toggles its icon.
        val scaleOutX = ObjectAnimator.ofFloat(menu.menuIconView, "scaleX", 1.0f, 0.2f).setDuration(50)
        val scaleOutY = ObjectAnimator.ofFloat(menu.menuIconView, "scaleY", 1.0f, 0.2f).setDuration(50)
        val scaleInX = ObjectAnimator.ofFloat(menu.menuIconView, "scaleX", 0.2f, 1.0f).setDuration(150)
        val scaleInY = ObjectAnimator.ofFloat(menu.menuIconView, "scaleY", 0.2f, 1.0f).setDuration(150)
        // Only the grow half has the listener, so the icon is replaced while it is at its
        // smallest.
        scaleInX.addListener(AnimatorListener())
        set.play(scaleOutX).with(scaleOutY)
        set.play(scaleInX).with(scaleInY).after(scaleOutX)
        set.interpolator = OvershootInterpolator(2f)
        menu.iconToggleAnimatorSet = set
    }

    // Shows the send icon when the menu reports open and enabled, and the clear icon otherwise.
    private fun getMenuIcon() =
            if (menu.isOpened && menu.isEnabled) {
                R.drawable.ic_compose_send
            } else {
                R.drawable.ic_clear_white_24dp
            }

    private fun performMenuAction() {
        if (isOpened) {
            menu.close(true)
        } else {
            menu.open(true)
        }
    }

    // A disabled menu counts as closed, so a tap then sends text rather than closing it.
    private val isOpened
        get() = menu.isOpened && menu.isEnabled

    private fun setActionColors() {
    }

    inner class AnimatorListener : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            menu.menuIconView.setImageResource(getMenuIcon())
        }
    }
}
