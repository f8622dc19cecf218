/*
 * Renders one approval stage of a form response: a status icon with a connector line, a title with
 * a responder count, an optional expandable description, and a box of responders. setupView is
 * called after inflation; it picks the icon and the box's border color from the stage status, then
 * adds either a detailed single-responder card (getSingleUserView) or a row of avatars with a "+N"
 * tag (getMultiUserView), each showing due-date, overdue or relative-deadline text. Taps on the
 * "more" area and on the "+N" tag both go through one PublishSubject that callers observe. A tap
 * on any avatar opens that contact's profile, using the user id stored as the view's tag.
 */
package com.syvavia.form.views;

import android.content.Context;
import hu.akarnokd.rxjava.interop.RxJavaInterop;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.Models.FormResponderDB;
import com.syvavia.Models.FormResponseTierDB;
import com.syvavia.Models.Group;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.User;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.contacts.model.Contact;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.data.group.datastore.local.GroupLocalDataStoreImpl;
import com.syvavia.data.group.datastore.remote.GroupRemoteDataStoreImpl;
import com.syvavia.data.group.repository.GroupRepositoryImpl;
import com.syvavia.domain.group.single.GroupObjectUC;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ColorFilters;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.eko.Utils.Res;
import com.syvavia.eko.views.tagview.EkoMoreTagItem;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.form.Utils.Utilities;
import com.syvavia.form.model.FormStageDeadLineType;
import com.syvavia.form.model.FormStatusType;
import com.syvavia.form.view.StageIconView;
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity;
import com.syvavia.realm.GroupDBGetter;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rxlifecycle.extension.java.ObservableExtension;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import io.realm.RealmList;

import java.util.Calendar;

import org.joda.time.Period;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RecipientView extends LinearLayout {
    @BindView(R.id.state_icon)
    StageIconView imgState;
    @BindView(R.id.state_line)
    View lineState;
    @BindView(R.id.user_container)
    LinearLayout userContainer;
    @BindView(R.id.stage_title)
    TextView stageTitle;
    @BindView(R.id.expand_text_view)
    ExpandableTextView stageDescription;
    @BindView(R.id.view_more_detail)
    LinearLayout viewMoreDetail;

    /**
     * Shared by the "more" area and the "+N" tag, and emits the tapped View. Because it is a
     * PublishSubject, taps made before a caller subscribes are not replayed.
     */
    PublishSubject<View> moreUserAtTierPublishSubject = PublishSubject.create();
    /**
     * Number of avatars drawn before the "+N" tag when a stage has more than five responders. The
     * same number is subtracted when counting the hidden responders.
     */
    final int maxViewSize = 4;
    /**
     * Set by setupView and read by getGroupMemberSize, so the member count always belongs to the
     * group passed in the latest setupView call.
     */
    String groupId;

    public RecipientView(Context context) {
        super(context);
        init();
    }

    public RecipientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecipientView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RecipientView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Every constructor calls this, so the bound child views exist before setupView touches them.
     */
    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.form_recipient_view_item, this);
        ButterKnife.bind(this);
    }

    //region observable
    public Observable<View> onClickMoreUserObservable() {
        // asObservable hides the subject, so callers can subscribe but cannot emit.
        return moreUserAtTierPublishSubject.asObservable();
    }
    //endregion

    public void setupView(FormResponseTierDB responseTier, FormStageDeadLineType deadLineType, boolean last, String groupId, boolean canSelectAll, int excludedUsers) {
        // Stored first because getGroupMemberSize, which is called below when canSelectAll is
        // true, reads it.
        this.groupId = groupId;
        RealmList<FormResponderDB> responders = responseTier.getResponders();
        boolean currentTier = responseTier.isCurrentTier();
        String description = responseTier.getDescription();
        FormStatusType formStatusType = FormStatusType.fromKeyString(responseTier.getStatus());
        // An empty title falls back to a plural resource chosen by the responder count, so one
        // responder and several responders get different wording.
        String title = TextUtils.isEmpty(responseTier.getTitle())
                ? getResources().getQuantityString(R.plurals.form_recipient, responders.size())
                : responseTier.getTitle();
        String stageDescription;

        // The connector line is hidden under the last stage so the timeline ends at its icon.
        lineState.setVisibility(last ? View.GONE : View.VISIBLE);

        // With canSelectAll, the count is the group's member total minus the excluded users; for
        // example, 12 members with 2 excluded gives 10. Otherwise it is the number of listed
        // responders. A group that is not found counts as 0 members.
        int remainUser = canSelectAll ? getGroupMemberSize() - excludedUsers : responders.size();
        viewMoreDetail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moreUserAtTierPublishSubject.onNext(v);
            }
        });
        // The "more" area appears only for two or more responders, the same condition that selects
        // the avatar row below.
        viewMoreDetail.setVisibility(responders.size() > 1 ? View.VISIBLE : View.GONE);
        stageTitle.setText(getContext().getString(R.string.forms_s_d, title, remainUser));
        stageDescription = TextUtils.isEmpty(responseTier.getDescription()) ? "" : description;
        this.stageDescription.setVisibility(!TextUtils.isEmpty(responseTier.getDescription()) ? VISIBLE : GONE);
        this.stageDescription.setText(stageDescription);

        // Unknown status shows the pending icon with a divider-colored border. Submitted shows its
        // own icon and color only for the current stage, and the pending look otherwise. Rejected
        // uses its own icon and color. Every other status keeps the divider border but shows its
        // own icon.
        if (FormStatusType.UNKNOWN.equals(formStatusType)) {
            this.imgState.setImageResource(R.drawable.ic_pending, 24);
            setStrokeColor(getResources().getColor(R.color.content_divider),
                    userContainer);
        } else if (FormStatusType.SUBMITTED.equals(formStatusType)) {
            if (currentTier) {
                this.imgState.setImageResource(formStatusType.getStageImageId(), 24);
                setStrokeColor(getResources().getColor(formStatusType.getColorStatus()),
                        userContainer);
            } else {
                this.imgState.setImageResource(R.drawable.ic_pending, 24);
                setStrokeColor(getResources().getColor(R.color.content_divider),
                        userContainer);
            }
        } else if (FormStatusType.REJECTED.equals(formStatusType)) {
            this.imgState.setImageResource(formStatusType.getStageImageId(), 24);
            setStrokeColor(getResources().getColor(FormStatusType.REJECTED.getColorStatus()),
                    userContainer);
        } else {
            this.imgState.setImageResource(formStatusType.getStageImageId(), 24);
            setStrokeColor(getResources().getColor(R.color.content_divider),
                    userContainer);
        }

        //region add view
        if (responders.size() > 1) {
            // Two or more responders get the avatar row and exactly one gets the detailed card;
            // with zero responders nothing is added.
            View v = getMultiUserView(responseTier, deadLineType, canSelectAll, excludedUsers);
            userContainer.addView(v);
        } else if (responders.size() == 1) {
            View v = getSingleUserView(responseTier, deadLineType);
            userContainer.addView(v);
        }
        //endregion
    }

    /**
     * Reads the first responder, so it is only called when exactly one exists. Only one date
     * layout applies. With an absolute due date, it shows either the response time plus any
     * overdue amount, or the due date. With only a relative duration on a non-current stage, it
     * shows the time allowed. Otherwise it shows just the response time, if there is one.
     */
    private View getSingleUserView(FormResponseTierDB responseTier, FormStageDeadLineType deadLineType) {
        Long duration = responseTier.getDuration();
        Long dueDate = responseTier.getDueDate();
        Long nowTime = Calendar.getInstance().getTimeInMillis();
        boolean currentTier = responseTier.isCurrentTier();
        FormResponderDB user = responseTier.getResponders().first();
        Long respondDate = user.getRespondedDate();
        // A response date counts only when it is non-null and positive; null or 0 means the
        // responder has not answered.
        boolean responded = respondDate != null && respondDate > 0;

        View v = View.inflate(getContext(), R.layout.form_info_user_view_item, null);
        final AvatarView avatarApprover = (AvatarView) v.findViewById(R.id.avatar_approver);
        final TextView approverName = (TextView) v.findViewById(R.id.approver_name);
        ImageView approverSignature = (ImageView) v.findViewById(R.id.approver_signature);
        LinearLayout uiDueDateContainer = (LinearLayout) v.findViewById(R.id.due_date_container);
        TextView uiDueDate = (TextView) v.findViewById(R.id.due_date);
        LinearLayout uiRespondDateContainer = (LinearLayout) v.findViewById(R.id.response_date_container);
        TextView uiRespondDate = (TextView) v.findViewById(R.id.response_date);
        LinearLayout uiOverdueContainer = (LinearLayout) v.findViewById(R.id.over_due_container);
        TextView uiOverdueDate = (TextView) v.findViewById(R.id.overdue);
        ImageView imgDueCalendar = (ImageView) v.findViewById(R.id.img_due_calendar);
        TextView tvReason = (TextView) v.findViewById(R.id.user_view_reason);

        // The tag carries the user id that onClicksReceiver passes to the profile screen.
        avatarApprover.setTag(user.getUserId());
        avatarApprover.setOnClickListener(onClicksReceiver);

        approverSignature.setVisibility(TextUtils.isEmpty(user.getSignature()) ? View.GONE : View.VISIBLE);
        if (dueDate != null && dueDate > 0) {
            if (responded) {
                uiDueDateContainer.setVisibility(View.GONE);
                //region show for completed
                Period period = new Period(dueDate, respondDate);
                uiRespondDateContainer.setVisibility(View.VISIBLE);
                uiRespondDate.setText(getContext().getString(R.string.forms_responded_on_s, DateFormatter.formatFullDateTime(respondDate)));
                // Overdue text appears only when the answer came at least one full minute after
                // the due date. For example, due at 10:00:00 and answered at 10:00:45 gives 45000
                // / 60000 = 0, so no overdue line is shown.
                if (dueDate < respondDate && (respondDate - dueDate) / 60000 > 0) {
                    String strDueDate = Utilities.calculateTimeDifference(respondDate, dueDate);
                    uiOverdueContainer.setVisibility(View.VISIBLE);
                    uiOverdueDate.setText(getContext().getString(R.string.forms_overdue_s, strDueDate));
                } else {
                    uiOverdueContainer.setVisibility(View.GONE);
                }
                //endregion
            } else {
                uiDueDateContainer.setVisibility(View.VISIBLE);
                String due_date;
                // Red past-due styling applies only to the current stage; other stages with a
                // passed date keep the gray due-date look.
                if (currentTier && dueDate < nowTime) {
                    Colorizer.apply(getResources().getColor(R.color.form_overdue)).toTextColor().on(uiDueDate);
                    Colorizer.apply(getResources().getColor(R.color.form_overdue)).toColorFilter().on(imgDueCalendar);
                    due_date = getContext().getString(R.string.forms_overdue_s, DateFormatter.formatFullDateTime(dueDate));
                    Colorizer.apply(getResources().getColor(R.color.form_color_overdue_bg)).toBackgroundColorFilter().on(uiDueDateContainer);
                } else {
                    Colorizer.apply(getResources().getColor(R.color.form_light_gray)).toColorFilter().on(imgDueCalendar);
                    Colorizer.apply(getResources().getColor(R.color.form_light_gray)).toTextColor().on(uiDueDate);
                    due_date = getContext().getString(R.string.forms_due_date_s, DateFormatter.formatFullDateTime(dueDate));
                    Colorizer.apply(getResources().getColor(R.color.form_light_gray_a4)).toBackgroundColorFilter().on(uiDueDateContainer);
                }
                uiDueDate.setText(due_date);
            }
        } else if (duration != null && duration > 0 && deadLineType.isRelativeType() && !currentTier) {
            String strTime = Utilities.getRelativeDueDate(getContext(), duration);
            String strDuration = getResources().getString(R.string.forms_time_to_respond_s, strTime);
            TypefaceSpan typefaceSpan = new TypefaceSpan("sans-serif-medium");
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(strDuration);
            // The medium typeface covers the last strTime.length() characters, so it lands on the
            // time only when the format string ends with it, as in "Time to respond: 2 days".
            spannableStringBuilder.setSpan(typefaceSpan, spannableStringBuilder.length() - strTime.length(), spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            uiDueDate.setText(spannableStringBuilder);
            uiDueDateContainer.setVisibility(View.VISIBLE);
        } else {
            // With neither a due date nor a relative deadline, only the response time is shown,
            // without any overdue text.
            if (responded) {
                uiRespondDateContainer.setVisibility(View.VISIBLE);
                uiRespondDate.setText(getContext().getString(R.string.forms_responded_on_s, DateFormatter.formatFullDateTime(respondDate)));
                uiOverdueContainer.setVisibility(View.GONE);
                uiDueDateContainer.setVisibility(View.GONE);
            } else {
                uiDueDateContainer.setVisibility(View.GONE);
            }
        }

        tvReason.setVisibility(TextUtils.isEmpty(user.getReason()) ? GONE : View.VISIBLE);
        tvReason.setText(TextUtils.isEmpty(user.getReason()) ? "" : user.getReason());
        // take(1) means only the first contact emission fills in the name and avatar, and later
        // contact updates are ignored. The subscription ends with this view's lifecycle.
        RxJavaInterop.toV2Observable(User.getContact(user.getUserId()))
                .take(1)
                .compose(ObservableExtension.<Contact>untilLifecycleEnd(this))
                .subscribe(new BaseObserver<Contact>() {
                    @Override
                    public void onNext(Contact contact) {
                        approverName.setText(contact.getName(Contacts.getNameSettings()));
                        avatarApprover.withContact(contact);
                    }
                });
        return v;
    }

    /**
     * Looks up the group by the stored groupId on the calling thread. The not-found sentinel maps
     * to 0, so callers always get a number.
     */
    public int getGroupMemberSize() {
        GroupDB group = new GroupObjectUC(new GroupRepositoryImpl(new GroupLocalDataStoreImpl(),
                new GroupRemoteDataStoreImpl())).execute(GroupDBGetter.with()._idEqualTo(groupId));
        if (group.equals(Group.GROUP_NOT_FOUND)) {
            return 0;
        }
        return group.getGroupMemberSize();
    }

    /**
     * Builds the avatar row for a stage with several responders. Due-date or relative-deadline
     * text is shown only for unknown or submitted status and is hidden for every other status.
     */
    private View getMultiUserView(FormResponseTierDB responseTier, FormStageDeadLineType deadLineType, boolean canSelectAll, int excludedUsers) {
        RealmList<FormResponderDB> responders = responseTier.getResponders();
        Long duration = responseTier.getDuration();
        Long dueDate = responseTier.getDueDate();
        Long nowTime = Calendar.getInstance().getTimeInMillis();
        boolean currentTier = responseTier.isCurrentTier();
        FormStatusType formStatusType = FormStatusType.fromKeyString(responseTier.getStatus());
        // Equivalent to currentTier || status != SUBMITTED, so status badges are hidden only on a
        // submitted stage that is not current.
        final boolean showStatus = !(!currentTier && FormStatusType.SUBMITTED.equals(formStatusType));

        View v = View.inflate(getContext(), R.layout.form_info_multi_user_view_item, null);
        LinearLayout uiUserContainer = (LinearLayout) v.findViewById(R.id.user_container);
        LinearLayout uiDueDateContainer = (LinearLayout) v.findViewById(R.id.due_date_container);
        TextView uiDueDate = (TextView) v.findViewById(R.id.due_date);
        ImageView imgDueCalendar = (ImageView) v.findViewById(R.id.img_due_calendar);

        int size;
        // With more than five responders, four avatars at weight 1 and a tag at weight 1.5 share a
        // weight sum of 5. With five or fewer, each avatar gets weight 1.
        if (responders.size() > 5) {
            int maxTierAvatar;
            uiUserContainer.setWeightSum(5);
            for (maxTierAvatar = 0; maxTierAvatar < maxViewSize; maxTierAvatar++) {
                View uesrView = setMultipleRecipientView(responders.get(maxTierAvatar), showStatus);
                uiUserContainer.addView(uesrView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            // Counts the hidden responders. For example, 9 responders shows 4 avatars and "+5".
            // With canSelectAll, 20 members and 3 excluded gives 20 - (3 + 4) = 13. Counts above
            // 99 are shown as "99+".
            size = canSelectAll ? getGroupMemberSize() - (excludedUsers + maxViewSize) : responders.size() - maxViewSize;
            EkoMoreTagItem tagQuestion = new EkoMoreTagItem(getContext());
            tagQuestion.setTitleTextView(size > 99 ? "99+" : "+" + size);
            // Emits through the same subject as the "more" area, so subscribers can tell the two
            // apart only by the emitted View.
            tagQuestion.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    moreUserAtTierPublishSubject.onNext(view);
                }
            });
            uiUserContainer.addView(tagQuestion, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.5f));
        } else {
            uiUserContainer.setWeightSum(5);
            for (size = 0; size < responders.size(); size++) {
                View uesrView = setMultipleRecipientView(responders.get(size), showStatus);
                uiUserContainer.addView(uesrView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
        }

        if (FormStatusType.UNKNOWN.equals(formStatusType) || FormStatusType.SUBMITTED.equals(formStatusType)) {
            if (dueDate != null && dueDate > 0) {
                String due_date;
                if (currentTier && dueDate < nowTime) {
                    due_date = getContext().getString(R.string.forms_overdue_s, DateFormatter.formatFullDateTime(dueDate));
                    Colorizer.apply(getResources().getColor(R.color.form_overdue)).toTextColor().on(uiDueDate);
                    Colorizer.apply(getResources().getColor(R.color.form_overdue)).toColorFilter().on(imgDueCalendar);
                    Colorizer.apply(getResources().getColor(R.color.form_color_overdue_bg)).toBackgroundColorFilter().on(uiDueDateContainer);
                    uiDueDateContainer.getBackground().setColorFilter(ColorFilters.Custome(R.color.form_status_waiting));
                } else {
                    due_date = getContext().getString(R.string.forms_due_date_s, DateFormatter.formatFullDateTime(dueDate));
                    Colorizer.apply(getResources().getColor(R.color.form_light_gray)).toColorFilter().on(imgDueCalendar);
                    Colorizer.apply(getResources().getColor(R.color.form_light_gray)).toTextColor().on(uiDueDate);
                    Colorizer.apply(getResources().getColor(R.color.form_light_gray_a4)).toBackgroundColorFilter().on(uiDueDateContainer);
                }
                uiDueDate.setText(due_date);
            } else if (duration != null && duration > 0 && deadLineType.isRelativeType() && !currentTier) {
                String strTime = Utilities.getRelativeDueDate(getContext(), duration);
                String strDuration = getResources().getString(R.string.forms_time_to_respond_s, strTime);
                TypefaceSpan typefaceSpan = new TypefaceSpan("sans-serif-medium");
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(strDuration);
                spannableStringBuilder.setSpan(typefaceSpan, spannableStringBuilder.length() - strTime.length(), spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                uiDueDate.setText(spannableStringBuilder);
            } else {
                uiDueDateContainer.setVisibility(View.GONE);
            }
        } else {
            uiDueDateContainer.setVisibility(View.GONE);
        }

        return v;
    }

    /**
     * Inflates one avatar cell, sets its status badge from the responder's response, and fills in
     * the name and avatar from the first contact emission. The user id in the tag lets
     * onClicksReceiver open that profile.
     */
    private View setMultipleRecipientView(FormResponderDB user, final boolean isShowStatus) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.view_form_contact_v2, null);
        final MultipleRecipientViewHolder viewHolder = new MultipleRecipientViewHolder();
        viewHolder.status = (ImageView) v.findViewById(R.id.ic_status);
        viewHolder.name = (TextView) v.findViewById(R.id.name);
        viewHolder.avatar = (AvatarView) v.findViewById(com.ekocustom.ascender.R.id.avatar);

        viewHolder.status.setImageResource(FormStatusType.getDrawableImageId(user.getResponse()));
        viewHolder.status.setVisibility(isShowStatus ? View.VISIBLE : View.GONE);
        RxJavaInterop.toV2Observable(User.getContact(user.getUserId()))
                .compose(ObservableExtension.<Contact>untilLifecycleEnd(this))
                .take(1).subscribe(new BaseObserver<Contact>() {
            @Override
            public void onNext(Contact contact) {
                viewHolder.name.setText(contact.getName(Contacts.getNameSettings()));
                viewHolder.avatar.withContact(contact);
            }
        });
        v.setTag(user.getUserId());
        v.setOnClickListener(onClicksReceiver);
        return v;
    }

    /**
     * Keeps the cell's views together so the asynchronous contact callback can update them after
     * the method returns.
     */
    private class MultipleRecipientViewHolder {
        ImageView status;
        TextView name;
        AvatarView avatar;

        public MultipleRecipientViewHolder() {
        }
    }

    /**
     * Shared by every avatar. Each view given this listener must carry a non-null tag holding the
     * user id, because the tag's toString value is the profile id.
     */
    private OnClickListener onClicksReceiver = new OnClickListener() {
        @Override
        public void onClick(View view) {
            ContactProfileActivity.startInstance(getContext(), view.getTag().toString());
        }
    };


    /**
     * The view's background must be a GradientDrawable. Its stroke is redrawn 2dp wide, converted
     * to pixels, in the given color.
     */
    private void setStrokeColor(int color,
                                View v) {
        GradientDrawable shape = ((GradientDrawable) v.getBackground());
        shape.setStroke(Res.dpToPx(2), color);
    }
}
