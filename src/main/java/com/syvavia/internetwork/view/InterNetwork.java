/*
 * Turns an invitation action into a Flowable that says whether to go ahead. Actions that need
 * confirmation show a confirm dialog and emit its answer, bridged from RxJava 1 to RxJava 2; all
 * other actions emit true at once.
 */
package com.syvavia.internetwork.view;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.syvavia.common.dialog.ConfirmDialogFragment;
import com.syvavia.internetwork.command.InvitationAction;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Flowable;

public class InterNetwork {


    public static Flowable<Boolean> onInvitationActionClick(Context context, FragmentManager fragmentManager, InvitationAction action){
        if (action.shouldShowConfirmation()) {
            InvitationAction.ConfirmationData confirmationData = action.getConfirmationData();
            // Title, text and button label are string resource ids from the confirmation data. The
            // dialog is shown on the fragment manager as soon as this method runs, not when the
            // Flowable is subscribed.
            return RxJavaInterop.toV2Flowable(ConfirmDialogFragment.builder()
                .setTitle(context.getText(confirmationData.getTitle()))
                .setText(context.getText(confirmationData.getText()))
                .setConfirmText(context.getText(confirmationData.getConfirmActionText()))
                .build()
                .show(fragmentManager)
                    .confirm());
        } else
            return Flowable.just(true);
    }
}
