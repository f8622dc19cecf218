/*
 * Binds views from an inflated layout onto the CommentFragment's fields, and the unbind method
 * clears them again. The chat room, compose and send-button lookups are required, so a missing or
 * wrongly typed view fails when the binding is built. The bottom sheet, sticker keyboard and
 * expand button are optional and stay null when the layout lacks them. The constructor must run
 * before unbind, and unbind may run only once.
 */
package com.syvavia.eko.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.sticker.StickerKeyboardViewV2;
import com.syvavia.form.views.CommentChatRoomView;
import com.syvavia.presentation.chatroom.view.compose.ComposeView;
import com.syvavia.presentation.chatroom.view.sendbutton.SendButtonView;

public class CommentFragment_ViewBinding implements Unbinder {
    private CommentFragment target;

    public CommentFragment_ViewBinding(CommentFragment target, View source) {
        this.target = target;


        target.chatRoom = Utils.findRequiredViewAsType(source, R.id.chat_room, "field 'chatRoom'", CommentChatRoomView.class);
        target.compose = Utils.findRequiredViewAsType(source, R.id.compose, "field 'compose'", ComposeView.class);
        target.sendFab = Utils.findRequiredViewAsType(source, R.id.send_fab_menu, "field 'sendFab'", SendButtonView.class);
        // The bottom-sheet id comes from a different package's R class than the other ids, so this
        // layout id is resolved against that package's resources.
        target.bottomSheetLayout = Utils.findOptionalViewAsType(source, com.ekocustom.ascender.R.id.layout_bottom_sheet, "field 'bottomSheetLayout'", RelativeLayout.class);
        target.stickerKeyboardView = Utils.findOptionalViewAsType(source, R.id.sticker_view_v2, "field 'stickerKeyboardView'", StickerKeyboardViewV2.class);
        target.btnExpandBottomSheet = Utils.findOptionalViewAsType(source, R.id.bottom_sheet_top_line_imageview, "field 'btnExpandBottomSheet'", ImageView.class);
    }

    @Override
    public void unbind() {
        CommentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target before the fields are cleared lets the check above reject a second
        // unbind call.
        this.target = null;

        target.chatRoom = null;
        target.compose = null;
        target.sendFab = null;
        target.bottomSheetLayout = null;
        target.stickerKeyboardView = null;
        target.btnExpandBottomSheet = null;

    }
}
