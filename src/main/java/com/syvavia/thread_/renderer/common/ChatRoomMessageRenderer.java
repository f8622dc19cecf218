/*
 * Adds a one-time shake to chat message rows. When the bound message is flagged, render shakes the
 * container and then clears the flag, so the same message does not shake again when rebound.
 */
package com.syvavia.thread_.renderer.common;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindView;

import com.syvavia.Models.ChatRoomMessage;
import com.syvavia.eko.R;

public abstract class ChatRoomMessageRenderer extends BaseMessageRenderer<ChatRoomMessage>{

    @BindView(R.id.message_container)
    protected View container;

    @Override
    public void render() {
        super.render();
        if (getContent().getMessage().isShouldShake() && container != null){
            Animation animShake = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
            container.startAnimation(animShake);
            getContent().getMessage().setShouldShake(false);
        }
    }
}
