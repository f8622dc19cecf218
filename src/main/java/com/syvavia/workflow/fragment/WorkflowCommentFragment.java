/*
 * Connects the inherited comment screen to the comment group whose id is passed in, and posts
 * media the user picks into that group. newInstance stores the id in the arguments. onViewCreated
 * reads it into groupId, resolves a ChatCommentDataModel through the inherited
 * setThreadIdAndMessageCount and setUserId steps, and then, on the main thread, stores the thread
 * id in tid, subscribes the chat room and tells the presenter that data is ready. onActivityResult
 * sends picker, camera, video and file results to methods that build MessageCreateUC requests from
 * groupId and tid, so those sends depend on tid having been set first.
 */
package com.syvavia.workflow.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.ChatCommentDataModel;
import com.syvavia.Models.FormDBv2;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.ReplyTo;
import com.syvavia.common.intent.FileProviderIntent;
import com.syvavia.common.rx.BaseSingleObserver;
import com.syvavia.domain.message.MessageCreateUC;
import com.syvavia.eko.Fragments.CommentFragment;
import com.syvavia.eko.Utils.ImageService;
import com.syvavia.file.FileManager;
import com.syvavia.image.picker.intent.OpenImagePickerIntent;
import com.syvavia.image.picker.model.ImagePickResult;
import com.syvavia.image.picker.model.ImageUploadSpec;
import com.syvavia.realm.FormDBv2Getter;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.thread_.model.Data;
import com.google.common.collect.Lists;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.realm.RealmObject;

import java.util.List;

import rx.schedulers.Schedulers;

import timber.log.Timber;

public class WorkflowCommentFragment extends CommentFragment {

    /**
     * Stays empty until onViewCreated copies in the "id" argument, so a send that runs before that
     * point would use an empty group id.
     */
    String groupId = "";

    /**
     * The id is stored under the "id" key, and both onViewCreated and query read it from there, so
     * the key must stay the same in all three places.
     */
    public static WorkflowCommentFragment newInstance(String commentGroupId) {
        Bundle args = new Bundle();
        args.putString("id", commentGroupId);
        WorkflowCommentFragment fragment = new WorkflowCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        groupId = getArguments().getString("id");

        // Runs Data.get for this group on the io scheduler with no callbacks, so its result and
        // any error are not handled here.
        Data.get(GroupDB.class, groupId).subscribeOn(Schedulers.io()).subscribe();

        // firstOrError turns the stream into a Single, so only the first resolved model reaches
        // setupViews, and an empty stream ends as an error. untilLifecycleEnd ties the
        // subscription to this fragment's lifecycle.
        Flowable.just(groupId)
                .map(gid -> new ChatCommentDataModel().setGid(gid))
                .flatMap(setThreadIdAndMessageCount())
                .map(setUserId())
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(SingleExtension.untilLifecycleEnd(this))
                .subscribe(setupViews());
    }



    @Override
    protected Flowable<FormDBv2> query() {
        return FormDBv2Getter.with()
                .idEqualTo(getArguments().getString("id"))
                .getAsync(RealmLogger.getInstance());
    }

    @Override
    protected Function<RealmObject, ChatCommentDataModel> setGroupId() {
        return realmObject -> new ChatCommentDataModel().setGid(((FormDBv2)realmObject).getCommentGroupId());
    }

    /**
     * On success, tid is assigned before chatRoom.subscribe and presenter.onDataReady are called,
     * because both the sends and the chat room use that thread id.
     */
    private com.syvavia.rx.BaseSingleObserver<ChatCommentDataModel> setupViews() {
        return new com.syvavia.rx.BaseSingleObserver<ChatCommentDataModel>() {
            @Override
            public void onSuccess(ChatCommentDataModel chatCommentDataModel) {
                tid = chatCommentDataModel.getTid();
                chatRoom.subscribe(tid);
                presenter.onDataReady();
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An IllegalStateException thrown anywhere in result handling, including in the superclass
        // call, is only logged with Timber and does not crash the screen.
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // The superclass handles every result first; cancelled or failed results stop here, so
            // they never reach the branches below.
            if (resultCode != Activity.RESULT_OK) {
                return;
            }

            // 69 is the request code that markUpImages uses for the image picker, so a camera shot
            // comes back through here after it has been marked up.
            if (requestCode == 69) {
                ImagePickResult result = OpenImagePickerIntent.getResult(data);
                sendImageMessage(result, compose.getReplyTo());
                presenter.onReplyToReset();
            } else if (requestCode == 1) {
                // A camera result opens the image picker on the URI kept in
                // ImageService.lastCameraImageUri, and that picker's result then returns under
                // code 69.
                markUpImages(ImageService.lastCameraImageUri);
            } else if ((requestCode == 3 || requestCode == 4) && data.getExtras() != null) {
                String videoLocalPath = data.getExtras().getString("path");
                sendVideoMessage(videoLocalPath, compose.getReplyTo());
                presenter.onReplyToReset();
            } else if (requestCode == FileProviderIntent.REQUEST_CODE) {
                ReplyTo replyTo = compose.getReplyTo();
                // File results are uploaded by FileManager with the current reply target, but
                // unlike the other branches the reply target is not reset afterwards.
                FileManager fileManager = new FileManager(getContext(), getFragmentManager());
                fileManager.upload(FileProviderIntent.getUri(data), groupId, tid, replyTo);
            }
        } catch (IllegalStateException e){
            Timber.e(e);
        }

    }

    private void markUpImages(Uri imageUri) {
        Intent intent = new OpenImagePickerIntent(getContext(), imageUri);
        startActivityForResult(intent, 69);
    }


    /**
     * Builds one request per picked image and sends them all in a single execute call; if the
     * picker returned no specs, the request list is empty.
     */
    private void sendImageMessage(ImagePickResult imagePickResult, final ReplyTo replyTo) {

        MessageCreateUC messageCreateUC = new MessageCreateUC();
        List<ImageUploadSpec> imageUploadSpecList = imagePickResult.getImageUploadSpecs();
        List<MessageCreateUC.Request> requestList = Lists.newArrayList();

        for (int index = 0; index < imageUploadSpecList.size(); index++) {
            ImageUploadSpec imageUploadSpec = imageUploadSpecList.get(index);

            // A null caption becomes an empty string. For example, three specs produce three image
            // requests, and only the request at index 0 carries the reply target.
            MessageCreateUC.Request request = new MessageCreateUC.Request.Builder(groupId, tid)
                    .image(imageUploadSpec.getUri().toString(),
                            imageUploadSpec.getCaption() != null ? imageUploadSpec.getCaption() : "",
                            imageUploadSpec.useOriginalSize());

            //only need to set reply to one of the images
            if (replyTo != null && index == 0) {
                request.reply(replyTo);
            }
            requestList.add(request);
        }

        // Schedulers is imported from rx.schedulers, so the io.reactivex scheduler is written out
        // in full here; the send is subscribed with no callbacks.
        messageCreateUC.execute(requestList)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe();

    }

    /**
     * Sends one video request built from the local path, attaching the reply target only when one
     * is set.
     */
    private void sendVideoMessage(String videoLocalPath, ReplyTo replyTo) {

        MessageCreateUC messageCreateUC = new MessageCreateUC();

        MessageCreateUC.Request request = new MessageCreateUC.Request.Builder(groupId, tid)
                .video(videoLocalPath);

        if (replyTo != null) {
            request.reply(replyTo);
        }

        messageCreateUC.execute(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe();
    }
}
