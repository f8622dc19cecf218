/*
 * Shows the details of a file message and opens the file on request. onViewCreated reads the
 * message id from the arguments and loads that message asynchronously. setFile then fills in the
 * icon, name, size and date, and the sender user is loaded by the message's uid to fill in the
 * sender line. Both loads stop when the fragment's lifecycle ends. open() does nothing until
 * setFile has stored the message.
 */
package com.syvavia.eko.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.App.EkoFragment;
import com.syvavia.App.RealmLogger;
import com.syvavia.Models.MessageDB;
import com.syvavia.Models.UserDB;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.eko.Utils.GlideUtil;
import com.syvavia.eko.Utils.MeasureUtil;
import com.syvavia.file.FileAction;
import com.syvavia.file.FileManager;
import com.syvavia.file.MediaType;
import com.syvavia.realm.MessageDBGetter;
import com.syvavia.realm.UserDBGetter;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;

public class FileFragment extends EkoFragment {

    /**
     * Callers must put the message id under this key. onViewCreated reads the arguments without a
     * null check.
     */
    public static final String EXTRA_MESSAGE_ID = "mid";


    @BindView(com.syvavia.R.id.icon)
    ImageView icon;
    @BindView(R.id.file_name)
    TextView fileName;
    @BindView(R.id.file_size)
    TextView fileSize;
    @BindView(R.id.sender)
    TextView sender;
    @BindView(R.id.date_time)
    TextView dateTime;

    private MessageDB messageDB;

    @Override
    protected int getFragmentLayoutRes() {
        return R.layout.fragment_file;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String messageId = this.getArguments().getString(EXTRA_MESSAGE_ID);

        // firstOrError turns the query stream into its first result. The sender lookup starts only
        // inside this callback, because it needs the loaded message's uid.
        MessageDBGetter.with()
                ._idEqualTo(messageId)
                .getAsync(RealmLogger.getInstance())
                .firstOrError()
                .compose(SingleExtension.untilLifecycleEnd(this))
                .subscribe(messageDB -> {
                    FileFragment.this
                            .setFile
                                    (messageDB);

                    getSender(messageDB.getUid());
                });
    }


    /**
     * Uses the same query, first-result and lifecycle-bound pattern as the message load, but
     * matches a user by id.
     */
    private void getSender(String uid) {

        UserDBGetter.with()
                ._idEqualTo(uid)
                .getAsync(RealmLogger.getInstance())
                .firstOrError()
                .compose(SingleExtension.untilLifecycleEnd(this))
                .subscribe(db -> FileFragment.this.setSender(db));
    }

    private void setSender(UserDB userDB) {
        // The format string receives two arguments: the sender's name, shaped by the contact name
        // settings, and the app name.
        sender.setText(String.format(getString(R.string.general_file_sender),
                userDB.getName(Contacts.getNameSettings()),
                getString(R.string.app_name)));
    }

    private void setFile(MessageDB messageDB) {

        // The icon is centre-cropped, shows a default file drawable until it loads, and is sized
        // by converting 60 by 68 dp to pixels for this context.
        GlideUtil.load(getContext(), messageDB.getMeta().getIcon())
                .placeholder(R.drawable.ic_default_file)
                .centerCrop()
                .override(MeasureUtil.dpToPx(getContext(), 60), MeasureUtil.dpToPx(getContext(), 68))
                .into(icon);
        fileName.setText(messageDB.getMeta().getFilename());
        // The raw byte size from the message metadata is turned into a readable size string before
        // display.
        fileSize.setText(FileManager.humanReadableByteCount(messageDB.getMeta().getSize()));
        dateTime.setText(DateFormatter.getFormattedLastEdited(getContext(), messageDB.getCreated()));

        // The message is stored only after the views are filled, so open() acts only once a load
        // has fully completed.
        this.messageDB = messageDB;
    }

    @OnClick(R.id.open)
    public void open() {
        // A tap that arrives before the asynchronous load finishes is ignored.
        if (messageDB == null) {
            return;
        }
        FileManager fileManager = new FileManager(getContext(), getFragmentManager());
        // Builds a view action that carries the message id, file name, data and FILE media type,
        // and leaves FileManager to carry out the open.
        fileManager.performAction(new FileAction.Builder()
                .setId(messageDB.get_id())
                .setAction(Intent.ACTION_VIEW)
                .setFileName(messageDB.getMeta().getFilename())
                .setData(messageDB.getData())
                .setMediaType(MediaType.FILE)
                .build());
    }

}
