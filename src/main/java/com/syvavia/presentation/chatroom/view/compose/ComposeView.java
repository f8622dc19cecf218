/*
 * A chat compose bar that inflates its layout, binds child views with ButterKnife and passes
 * button clicks, sticker picks, recorded audio and text edits to a ComposeViewListener. The text
 * or audio mode held in sendState decides whether the edit text or the RecordView is shown. The
 * send button's enabled state and alpha follow whether the edit text is empty. Mention suggestions
 * are handed in through showMentions and shown in a ConcatAdapter with general suggestions first;
 * a click listener inserts the chosen mention, up to a configured per-message limit. Most handlers
 * call listener without a null check, so setListener must run before the user can interact.
 */
package com.syvavia.presentation.chatroom.view.compose;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;
import butterknife.Optional;

import com.syvavia.App.EkoLinearLayout;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupType;
import com.syvavia.Models.ReplyTo;
import com.syvavia.Models.UserDB;
import com.syvavia.NewGroup.BaseRVOnItemClickListener;
import com.syvavia.NewGroup.RecyclerItemClickListener;
import com.syvavia.chatroom.view.AudioUploadListener;
import com.syvavia.chatroom.view.RecordView;
import com.syvavia.config.EkoConfig;
import com.syvavia.config.EkoFeature;
import com.syvavia.config.model.custom.ChatConfig;
import com.syvavia.data.messagedraft.MessageDraft;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Booleans;
import com.syvavia.eko.Utils.ColorFilters;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.eko.views.AvatarToolbar;
import com.syvavia.feature.authorized.sticker.StickerKeyboardPreview;
import com.syvavia.feature.authorized.sticker.StickerKeyboardView;
import com.syvavia.feature.authorized.sticker.StickerRecyclerAdapter;
import com.syvavia.model.StickerDB;
import com.syvavia.presentation.chatroom.view.compose.mention.ComposeViewGeneralMentionsAdapter;
import com.syvavia.presentation.chatroom.view.compose.mention.ComposeViewMentionsAdapter;
import com.syvavia.presentation.chatroom.view.compose.mention.ComposeViewMentionsWordTokenizer;
import com.syvavia.presentation.chatroom.view.compose.mention.data.GeneralMentionsData;
import com.syvavia.thread_.model.ReplyToListener;
import com.syvavia.thread_.view.MentionSuggestionRecyclerView;
import com.syvavia.thread_.view.ReplyToView;
import com.syvavia.util.Colors;
import com.linkedin.android.spyglass.suggestions.SuggestionsResult;
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager;
import com.linkedin.android.spyglass.ui.MentionsEditText;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

public class ComposeView extends EkoLinearLayout implements StickerRecyclerAdapter.OnStickerClickListener,
        StickerKeyboardPreview.OnStickerSendListener, TextWatcher, AudioUploadListener, SuggestionsVisibilityManager {
    @BindView(R.id.camera_icon)
    ImageView cameraIcon;
    @BindView(R.id.mention_icon)
    ImageView mentionIcon;
    @BindView(R.id.image_icon)
    ImageView galleryIcon;
    @BindView(R.id.messageEditText)
    ComposeViewEditText messageEditText;

    @Nullable
    @BindView(R.id.video_icon)
    ImageView recordVideoIcon;
    @BindView(R.id.sticker_icon)
    ImageView stickerIcon;
    @BindView(R.id.toggle_icon)
    ImageView toggleIcon;
    @BindView(R.id.record)
    RecordView record;
    @BindView(R.id.file_icon)
    ImageView fileIcon;
    @BindView(R.id.more_icon)
    ImageView moreButton;
    @BindView(R.id.recorder_icon)
    @Nullable
    ImageView filmVideoIcon;
    @BindView(R.id.dummy_icon)
    @Nullable
    ImageView dummyButton;
    @BindView(R.id.send_text)
    @Nullable
    ImageView sendText;
    @BindView(R.id.mentionSuggestions)
    MentionSuggestionRecyclerView mentionSuggestions;
    @BindView(R.id.reply_to_view)
    ReplyToView replyToView;
    @BindView(R.id.sticker_view)
    @Nullable
    StickerKeyboardView stickerView;

    private LinearLayoutManager mentionLayoutManager;

    private StickerKeyboardPreview stickerPreview;
    private ConcatAdapter adapter;
    private ComposeViewMentionsAdapter mentionAdapter;
    private ComposeViewGeneralMentionsAdapter generalMentionAdapter;
    private ComposeViewListener listener;
    private ReplyToListener replyToListener;
    /**
     * Text or Sticker; it decides whether showVoiceMessageButton may show or hide the keyboard,
     * and onTouch resets it to Text.
     */
    private ComposeViewMessageState messageState = ComposeViewMessageState.Text;
    /**
     * TEXT shows the edit text and the send button, AUDIO shows the RecordView; only toggle
     * changes it.
     */
    private ComposeViewLayoutState sendState = ComposeViewLayoutState.TEXT;
    private AvatarToolbar toolbarBottom = null;
    /**
     * Kept from the last showMentions call so that a click on position 0 can tell whether to
     * insert the general mention.
     */
    private boolean isLargeGroup = false;

    public ComposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ComposeView(Context context) {
        super(context);
        init();
    }

    public ComposeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setListener(ComposeViewListener listener) {
        this.listener = listener;
    }

    public void setToolbarBottom(AvatarToolbar toolbarBottom) {
        this.toolbarBottom = toolbarBottom;
    }

    public void setReplyToListener(ReplyToListener replyToListener) {
        this.replyToListener = replyToListener;
    }

    /**
     * The layout must be inflated before ButterKnife.bind, and every later step dereferences bound
     * views, so the order matters. Buttons start disabled until enableButtons(true) is called.
     */
    private void init() {
        inflate(getContext(), R.layout.view_compose_v2, this);
        ButterKnife.bind(this);
        enableButtons(false);
        initEditText();
        initMentionsRV();
    }

    private void initEditText() {
        messageEditText.setTokenizer(new ComposeViewMentionsWordTokenizer().create());
        messageEditText.setSuggestionsVisibilityManager(this);
        messageEditText.addTextChangedListener(this);
    }

    /**
     * Suggestion rows are picked through a touch listener rather than click handlers in the
     * adapters. A downward scroll of the list asks the edit text to lay itself out again.
     */
    private void initMentionsRV() {
        mentionLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mentionSuggestions.setLayoutManager(mentionLayoutManager);
        mentionSuggestions.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), mentionSuggestions, new MentionsItemClickListener()));
        mentionSuggestions.setFullScreen(false);
        mentionSuggestions.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0) {
                            //scrolling down
                            messageEditText.requestLayout();
                        }
                        super.onScrolled(recyclerView, dx, dy);
                    }
                }
        );
    }

    /**
     * Covers only these seven icons; the send, record and video icons keep their own enabled
     * state.
     */
    public void enableButtons(boolean isEnable) {
        stickerIcon.setEnabled(isEnable);
        cameraIcon.setEnabled(isEnable);
        galleryIcon.setEnabled(isEnable);
        moreButton.setEnabled(isEnable);
        toggleIcon.setEnabled(isEnable);
        mentionIcon.setEnabled(isEnable);
        fileIcon.setEnabled(isEnable);
    }


    /**
     * Removing this watcher while clearing stops afterTextChanged from reporting the cleared text
     * to the listener. Because that also skips its send-button update, updateComposeBarState is
     * called by hand, and the empty text disables the send button.
     */
    public void setMessageSentState() {
        replyToView.onCloseRequested();
        removeTextChangedListener(this);
        messageEditText.setText("");
        addTextChangedListener(this);
        updateComposeBarState();
    }

    public void clearComposeText() {
        messageEditText.setText("");
    }

    /**
     * Trimmed, so hasMessage treats whitespace-only text as empty, while updateComposeBarState
     * checks the untrimmed text.
     */
    public String getComposeText() {
        return messageEditText.getText().toString().trim();
    }

    public boolean isAudioState() {
        return sendState == ComposeViewLayoutState.AUDIO;
    }

    /**
     * New adapters are built on every call, and swapAdapter replaces the old ones. The list is
     * shown only when either result has a non-null, non-empty suggestion list. onItemClick maps a
     * position p > 0 to user index p - 1, which treats the general adapter as a single row.
     */
    public void showMentions(boolean isLargeGroup, SuggestionsResult generalSuggestionResult, SuggestionsResult userSuggestionResult) {
        this.isLargeGroup = isLargeGroup;
        generalMentionAdapter = new ComposeViewGeneralMentionsAdapter(generalSuggestionResult, isLargeGroup);
        mentionAdapter = new ComposeViewMentionsAdapter(userSuggestionResult);
        adapter = new ConcatAdapter(generalMentionAdapter, mentionAdapter);

        mentionSuggestions.swapAdapter(adapter, true);
        boolean userHasSuggestions = userSuggestionResult.getSuggestions() != null && userSuggestionResult.getSuggestions().size() > 0;
        boolean generalMentionHasSuggestions = generalSuggestionResult.getSuggestions() != null && generalSuggestionResult.getSuggestions().size() > 0;
        boolean hasMentionSuggestions = userHasSuggestions || generalMentionHasSuggestions;
        displaySuggestions(hasMentionSuggestions);
    }

    public void hideMentions() {
        mentionSuggestions.setVisibility(GONE);
        mentionSuggestions.setFullScreen(false);
    }


    /**
     * Returning false leaves the touch unconsumed, so the edit text still handles it normally.
     */
    @OnTouch(R.id.messageEditText)
    protected boolean onTouch() {
        showKeyboard();
        messageState = ComposeViewMessageState.Text;
        showStickerPopup(false);
        return false;
    }

    /**
     * The icon is tinted and the send button hidden before the sticker box opens.
     */
    @OnClick(R.id.sticker_icon)
    protected void onStickerClick() {
        setStickerIconActive(true);
        showStickerBox();
    }

    @OnClick(R.id.camera_icon)
    protected void onCameraClick(View view) {
        listener.onComposeViewCameraClicked(view);
        setStickerIconActive(false);
        showStickerPopup(false);
    }

    @OnClick(R.id.image_icon)
    protected void onImageClick(View view) {
        listener.onComposeViewImageClicked(view);
    }

    @Optional
    @OnClick(R.id.recorder_icon)
    protected void onRecordClick(View view) {
        listener.onComposeViewRecordClicked(view);
    }

    @Optional
    @OnClick(R.id.video_icon)
    protected void onVideoClick(View view) {
        listener.onComposeViewVideoClicked(view);
    }

    @OnClick(R.id.toggle_icon)
    protected void onToggle(View view) {
        listener.onComposeViewToggleClicked(view);
    }

    @OnClick(R.id.file_icon)
    protected void onFileClick() {
        listener.onComposeViewFileClicked();
    }

    @OnClick(R.id.mention_icon)
    protected void onMentionClick() {
        listener.onComposeViewMentionClicked();
    }

    @OnClick(R.id.more_icon)
    protected void onMoreClick() {
        listener.onComposeViewMoreClicked();
        clearSelected();
    }

    @Optional
    @OnClick(R.id.send_text)
    protected void onSendText() {
        listener.onSendMessageClicked();
    }

    /**
     * Flips the mode: from TEXT, toggle(true) switches to AUDIO, and from AUDIO, toggle(false)
     * goes back to TEXT. The keyboard is touched only in the Text message state; it is shown after
     * a switch back to TEXT and hidden after a switch to AUDIO.
     */
    public void showVoiceMessageButton() {
        toggle(isTextState());
        if (messageState == ComposeViewMessageState.Text) {
            if (sendState == ComposeViewLayoutState.TEXT)
                showKeyboard();
            else hideKeyboard();
        }
    }

    private boolean isTextState() {
        return sendState == ComposeViewLayoutState.TEXT;
    }

    /**
     * Closes at most one layer per call and reports whether it closed anything: an open sticker
     * preview first, then a visible sticker panel. With both open, the first call dismisses the
     * preview and the second hides the panel.
     */
    public boolean isShowing() {
        if (stickerPreview != null && stickerPreview.isShowing()) {
            stickerPreview.dismiss();
            return true;
        } else if (stickerView.getVisibility() == View.VISIBLE) {
            setStickerIconActive(false);
            showStickerPopup(false);
            return true;
        }
        return false;
    }

    public void clearSelected() {
        setStickerIconActive(false);
        showStickerPopup(false);
    }

    public void showStickerPopup(boolean show) {
        listener.showStickerPopup(show);
    }

    /**
     * Turning the icon off does not set messageState back to Text; only onTouch does that. The
     * send button comes back only in TEXT mode while this view is visible.
     */
    public void setStickerIconActive(boolean sticker) {
        if (sticker) {
            stickerIcon.setColorFilter(ColorFilters.ThemeColor());
            messageState = ComposeViewMessageState.Sticker;
            if (listener != null)
                listener.onSendButtonVisibilityChanged(GONE);
        } else {
            stickerIcon.setColorFilter(getResources().getColor(R.color.inactive_color));
            // A hidden compose bar, as in announcement groups, keeps the send button hidden too.
            if (sendState == ComposeViewLayoutState.TEXT && getVisibility() == VISIBLE) {
                if (listener != null)
                    listener.onSendButtonVisibilityChanged(VISIBLE);
            }
        }
    }

    @Override
    public void onStickerClick(String packageId, StickerDB sticker) {
        // The preview is created on the first sticker tap and reused for later taps, each of which
        // only swaps the shown sticker.
        if (stickerPreview == null) {
            final int height = getResources().getDimensionPixelSize(R.dimen.sticker_preview_layout_height);
            stickerPreview = new StickerKeyboardPreview(getContext(), -1, height);
            stickerPreview.setShowView(this);
            stickerPreview.setOnStickerSendListener(this);
        }
        stickerPreview.setSticker(packageId, sticker);
    }

    @Override
    public void onStickerLongPress(String packageId, StickerDB sticker) {
    }

    @Override
    public void onStickerRelease(String packageId, StickerDB sticker) {
    }

    /**
     * Closing the reply-to view after sending keeps the reply from carrying over to the next
     * message.
     */
    @Override
    public void sendSticker(String sticker) {
        listener.onStickerMessageSend(sticker);
        stickerPreview.dismiss();
        replyToView.onCloseRequested();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs for every edit, including programmatic setText from setupDraft and clearComposeText,
     * though not for setMessageSentState, which removes this watcher first.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (listener != null)
            listener.onComposeViewTextChanged(s.toString());
        updateComposeBarState();
    }

    /**
     * Called by the RecordView, which gets this view as its AudioUploadListener in toggle.
     */
    @Override
    public void uploadAudio(String path) {
        listener.onAudioMessageSend(path);
        replyToView.onCloseRequested();
    }


    /**
     * Clearing the full-screen flag on hide means the next display always starts in the
     * non-full-screen size.
     */
    @Override
    public void displaySuggestions(boolean display) {
        if (!display) {
            mentionSuggestions.setFullScreen(false);
        }
        mentionSuggestions.setVisibility(Booleans.INSTANCE.toVisibility(display));
    }

    @Override
    public boolean isDisplayingSuggestions() {
        return mentionSuggestions.getVisibility() == VISIBLE;
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
    }

    public void showKeyboard() {
        messageEditText.requestFocus();
        Utilities.showKeyboard(messageEditText);
    }

    /**
     * show true selects AUDIO. The recording and upload listeners are registered again on every
     * call. Send is enabled only in text mode with non-empty untrimmed text. For example,
     * toggle(true) with "hi" typed shows the recorder, hides the edit text and leaves send
     * disabled at alpha 0.25.
     */
    public void toggle(boolean show) {
        sendState = show ? ComposeViewLayoutState.AUDIO : ComposeViewLayoutState.TEXT;
        record.setRecordingListener(listener);
        record.setAudioUploadListener(this);
        record.setVisibility(show ? View.VISIBLE : View.GONE);
        messageEditText.setVisibility(!show ? View.VISIBLE : View.GONE);
        toggleIcon.setImageResource(show ? R.drawable.ic_compose_keyboard_v2 : R.drawable.ic_compose_microphone_v2);
        updateSendText(!show && !messageEditText.getText().toString().isEmpty());
    }

    public MentionsEditText getMessageEditText() {
        return messageEditText;
    }

    private class MentionsItemClickListener extends BaseRVOnItemClickListener {

        /**
         * The limit counts distinct mention display strings, so a name mentioned twice counts
         * once. When the limit is reached, the listener gets an error callback and the list is
         * hidden. When general items exist: position 0 in a small group inserts the general
         * mention; position 0 in a large group inserts nothing and keeps the list open; position 3
         * inserts user index 2. Without general items, positions map directly to users.
         */
        @Override
        public void onItemClick(View view, int position) {
            boolean shouldKeepMenSuggestions = false;
            if (removeDuplicateMentions().size() < new EkoConfig().getFeatureConfig(EkoFeature.HOME, ChatConfig.class).getMaxMentionPerMessage()) {
                if (generalMentionAdapter.getItemCount() > 0) {
                    if (position == 0 && !isLargeGroup) {
                        GeneralMentionsData data = generalMentionAdapter.getGeneralSuggestion(position);
                        // The copy carries a lower-cased title, so the inserted mention text is
                        // lower case while the adapter's own data stays unchanged.
                        GeneralMentionsData cloneData = new GeneralMentionsData(data.getIcon(), data.getTitle().toLowerCase(), data.getDescription());
                        messageEditText.insertMention(cloneData);
                    }

                    if (position > 0) {
                        UserDB data = mentionAdapter.getUserSuggestion(position - 1);
                        messageEditText.insertMention(data);
                    }

                    if (position == 0 && isLargeGroup) {
                        shouldKeepMenSuggestions = true;
                    }

                } else {
                    UserDB data = mentionAdapter.getUserSuggestion(position);
                    messageEditText.insertMention(data);
                }
            } else {
                listener.onMentionTagError(view);
            }
            displaySuggestions(shouldKeepMenSuggestions);
            messageEditText.requestFocus();
        }

        /**
         * Gathers the display string of each mention span now in the text into a set, which
         * removes repeats.
         */
        private Set<String> removeDuplicateMentions() {
            Set<String> uniquementions = new HashSet<>();
            messageEditText.getMentionsText().getMentionSpans().forEach(mentionSpan -> uniquementions.add(mentionSpan.getDisplayString()));
            return uniquementions;
        }
    }

    /**
     * The camera and gallery icons share the picture-allowed flag, and the file icon is always
     * shown.
     */
    public void initGroupSpecificProps(GroupDB groupDB) {
        GroupType groupType = GroupType.fromApiString(groupDB.getType());
        stickerIcon.setVisibility(groupDB.getMessageTypeStickerAllowed() ? VISIBLE : GONE);
        cameraIcon.setVisibility(groupDB.getMessageTypePictureAllowed() ? VISIBLE : GONE);
        galleryIcon.setVisibility(groupDB.getMessageTypePictureAllowed() ? VISIBLE : GONE);
        fileIcon.setVisibility(VISIBLE);

        moreButton.setVisibility(shouldShowMoreButton(groupDB) ? VISIBLE : GONE);
    }

    /**
     * True if any of the four compose-bar features is enabled for this group type.
     */
    private boolean shouldShowMoreButton(GroupDB groupDB) {
        GroupType type = GroupType.fromApiString(groupDB.getType());
        return type.isEnableTaskInComposeBar() ||
                type.isEnableFormInComposeBar() ||
                type.isEnableCardInComposeBar() ||
                type.isEnableCommendationInComposeBar(groupDB);
    }

    public void removeTextChangedListener(TextWatcher watcher) {
        messageEditText.removeTextChangedListener(watcher);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        messageEditText.addTextChangedListener(watcher);
    }

    @Deprecated
    public ReplyTo getReplyTo() {
        return replyToListener.getReplyTo();
    }


    public void setToggleIconEnabled(boolean isEnabled) {
        toggleIcon.setEnabled(isEnabled);
    }

    /**
     * When the keyboard is up, it is hidden and focus cleared first, and the popup is requested
     * 200 ms later; otherwise the popup is requested at once.
     */
    private void showStickerBox() {
        if (Utilities.isKeyboardShowed(messageEditText)) {
            hideKeyboard();
            messageEditText.clearFocus();
            showStickerPopupWithDelay(200);
        } else {
            showStickerPopup(true);
        }
    }

    /**
     * setText fires afterTextChanged first, setMentions then rebuilds the mention spans, and
     * toggle runs last so that the send button reflects the final text and the draft's audio mode.
     */
    public void setupDraft(MessageDraft messageDraft) {
        messageEditText.setText(messageDraft.getMessage());
        messageEditText.setMentions(messageDraft.getMessage(), messageDraft.getMentions());
        toggle(messageDraft.isAudio());
    }

    public boolean hasMessage() {
        return !getComposeText().isEmpty();
    }

    /**
     * A Handler made without a Looper posts to the calling thread's looper, so this must run on a
     * looper thread such as the UI thread.
     */
    private void showStickerPopupWithDelay(long delay) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showStickerPopup(true);
            }
        }, delay);
    }

    private void updateComposeBarState() {
        updateSendText(!messageEditText.getText().toString().isEmpty());
    }

    /**
     * The tint is always reset to the theme color; only the enabled flag and the alpha (1 or 0.25)
     * show the state.
     */
    private void updateSendText(boolean activeColor) {
        sendText.setEnabled(activeColor);
        sendText.setImageTintList(ColorStateList.valueOf(Colors.INSTANCE.theme()));
        sendText.setAlpha(activeColor ? 1F : 0.25F);
    }

    public ReplyToView getReplyToView() {
        return replyToView;
    }

    public ComposeViewLayoutState getSendButtonState() {
        return sendState;
    }

    public void isShowMentionButton(Boolean isShow) {
        if (isShow)
            mentionIcon.setVisibility(VISIBLE);
        else
            mentionIcon.setVisibility(GONE);
    }
}
