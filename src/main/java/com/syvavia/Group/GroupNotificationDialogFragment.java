/*
 * Single-choice dialog for picking a group's notification level, created through newInstance from
 * a GroupDB. newInstance stores in the arguments the choice-list resource, the current level as a
 * NotificationLevel ordinal, the group id and the group type. Fast chat groups get the two-item
 * chat list, with the preselected level clamped to 0 or 1; other groups get the team list indexed
 * directly by ordinal. OK hides the buttons, shows progress and passes the chosen index to the
 * delegate without dismissing, so closing after OK is left to the delegate. getNotificationLevel
 * turns that index back into a NotificationLevel.
 */
package com.syvavia.Group;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.syvavia.App.EkoDialogFragment;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupType;
import com.syvavia.eko.R;
import com.syvavia.util.Colors;

public class GroupNotificationDialogFragment extends EkoDialogFragment {
    private static final String ITEM_CHOICE_KEY = "choice";
    private static final String NOTIFICATION_LEVEL = "notificationLevel";
    private static final String GROUP_ID = "groupId";
    private static final String GROUP_TYPE = "groupType";
    public static final String FRAG_TAG = "com.syvavia.eko.TEAM_NOTIF_DIALOG_FRAG";
    /**
     * Array resource id of the choice list, either R.array.ChatNotification or
     * R.array.TeamNotification.
     */
    private int itemsChoice;
    private String groupId;
    private String groupType;
    /**
     * Index into the shown list: it is preselected, updated on each tap and sent on OK.
     */
    private int notifLevel;
    private AlertDialog.Builder dialogBuilder;
    private ProgressBar progressBar;
    private Button btnOk;
    private Button btnCancel;
    private NotifSettingSelected delegate;

    public String getGroupId() {
        return groupId;
    }

    /**
     * Converts a list index by group kind. In a fast chat group, 1 maps through
     * ChatNotificationLevel.NONE to NotificationLevel.NONE; in other groups, 1 is LOW. An index
     * outside the enum throws ArrayIndexOutOfBoundsException.
     */
    public GroupViewController.NotificationLevel getNotificationLevel(int notificationLevel) {
        if (isFastChat(groupType)) {
            return GroupViewController.chatNotificationLevelToNotificationLevel(GroupViewController.ChatNotificationLevel.values()[notificationLevel]);
        } else {
            return GroupViewController.NotificationLevel.values()[notificationLevel];
        }
    }

    public interface NotifSettingSelected {
        void setNotifOpt(GroupNotificationDialogFragment dialog, int notificationLevelToSet);
    }

    public void setDelegate(final NotifSettingSelected delegate) {
        this.delegate = delegate;
    }

    private static int getItemsChoice(GroupDB groupDB) {
        return isFastChat(groupDB.getType())
                ? R.array.ChatNotification
                : R.array.TeamNotification;
    }

    private static boolean isFastChat(final String groupType) {
        // The type string is parsed to an int code and checked against GroupType.FAST_CHAT_GROUPS.
        int type = GroupType.parse(groupType);
        return GroupType.FAST_CHAT_GROUPS.contains(type);
    }

    public static GroupNotificationDialogFragment newInstance(GroupDB groupDB) {
        GroupNotificationDialogFragment dialogFragment = new GroupNotificationDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(ITEM_CHOICE_KEY, getItemsChoice(groupDB));
        // The stored value is the NotificationLevel ordinal (ALL 0, LOW 1, NONE 2), not a
        // chat-list index, so onCreateDialog has to clamp it for fast chat groups. An unrecognised
        // notification string is stored as NONE.
        bundle.putInt(NOTIFICATION_LEVEL,
                GroupViewController.stringToNotificationLevel(
                        groupDB.getNotification()).ordinal());
        bundle.putString(GROUP_ID, groupDB.get_id());
        bundle.putString(GROUP_TYPE, groupDB.getType());
        dialogFragment.setArguments(bundle);

        return dialogFragment;
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        itemsChoice = getArguments().getInt(ITEM_CHOICE_KEY);
        groupId = getArguments().getString(GROUP_ID);
        groupType = getArguments().getString(GROUP_TYPE);
        notifLevel = getArguments().getInt(NOTIFICATION_LEVEL);

        /**
         * Fast chat groups only offer two choices (ALL and NONE), so any
         * level other than ALL is shown as the second choice.
         */
        if (isFastChat(groupType) && (notifLevel != 0)) {
            notifLevel = 1;
        }

        dialogBuilder = new AlertDialog.Builder(getActivity());

        // Inflated with a null root because the AlertDialog supplies the parent when setView
        // installs it.
        View layout = getActivity().getLayoutInflater().inflate(R.layout.noti_dialog_layout, null);
        int bgColor = Colors.INSTANCE.theme();

        // A non-cancelable dialog ignores back presses and outside touches, so only Cancel, or the
        // delegate after OK, closes it.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setTitle(getString(R.string.notifications_setting))
            .setSingleChoiceItems(itemsChoice, notifLevel, new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface dialog, int which) {
                    /**
                     * The argument; "which," corresponds to integer value of the
                     * selected item.
                     */
                    notifLevel = which;
                }
            });


        dialogBuilder.setView(layout);
        progressBar = (ProgressBar) layout.findViewById(com.ekocustom.ascender.R.id.progress);
        btnOk = (Button) layout.findViewById(R.id.ok);
        btnCancel = (Button) layout.findViewById(R.id.cancel);
        // Both buttons take the current theme colour from Colors.
        btnOk.setTextColor(bgColor);
        btnCancel.setTextColor(bgColor);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

                // Hiding both buttons keeps OK from being pressed again while the delegate works,
                // and the progress bar shows that work is pending.
                btnOk.setVisibility(View.INVISIBLE);
                btnCancel.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                dialogBuilder.setCancelable(false);
                if (delegate != null) {
                    delegate.setNotifOpt(GroupNotificationDialogFragment.this, notifLevel);
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });
        final AlertDialog alertDialog = dialogBuilder.create();

        return alertDialog;
    }

    @Override public void onStart() {
        super.onStart();
    }
}
