/*
 * Shows a form's approval chain as a list, one row per response tier, using the tier list passed
 * to create() or setFormResponseTierDBs(). onBindViewHolder reads the tier at a position and its
 * first responder. It then fills the stage title and description, a status icon, label and
 * container stroke chosen by the tier's status, the connector line to the next row, the reason and
 * signature, and one of several due-date or response-date layouts. The approver's name and avatar
 * arrive asynchronously from setHierarchyRecipientView, which tags the name view with the user id
 * so a late result cannot land on a recycled row.
 */
package com.syvavia.form.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.Models.FormResponderDB;
import com.syvavia.Models.FormResponseTierDB;
import com.syvavia.Models.FormV2;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.eko.Utils.Res;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.form.Utils.Utilities;
import com.syvavia.form.model.FormStageDeadLineType;
import com.syvavia.form.model.FormStatusType;
import com.syvavia.form.view.StageIconView;
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity;
import com.syvavia.realm.UserDBGetter;
import com.syvavia.thread_.model.User;
import com.google.common.base.Objects;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Flowable;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.Calendar;

import org.joda.time.Period;

/**
 * Adapter over a RealmList of tiers. The list must be non-null before any count or bind call,
 * since getItemCount reads its size directly.
 */
public class ApproverHierarchyAdapter extends RecyclerView.Adapter<ApproverHierarchyAdapter.FormhierarchyApproverHolder> {

    Context context;
    /**
     * Realm handed to the local user query in setHierarchyRecipientView.
     */
    Realm realm;

    RealmList<FormResponseTierDB> formResponseTierDBs;
    Boolean formResponded;
    /**
     * Decides, together with a tier's duration, whether a tier without a due date shows a relative
     * "time to respond" line.
     */
    FormStageDeadLineType formStageDeadLineType;
    Long createAt;
    boolean viewAll;

    /**
     * Private, so instances come only from create().
     */
    private ApproverHierarchyAdapter(Context context, Realm realm, RealmList<FormResponseTierDB> formResponseTierDBs, boolean formResponded, FormStageDeadLineType formStageDeadLineType, Long createAt) {
        this.context = context;
        this.realm = realm;
        this.formResponseTierDBs = formResponseTierDBs;
        this.formResponded = formResponded;
        this.formStageDeadLineType = formStageDeadLineType;
        this.createAt = createAt;
    }

    @NonNull
    @Override
    public FormhierarchyApproverHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.form_approver_hierarchy_recylcerview_item, parent, false);
        return new FormhierarchyApproverHolder(inflate);
    }

    @SuppressWarnings({"ConstantConditions"})
    @Override
    public void onBindViewHolder(@NonNull FormhierarchyApproverHolder holder, int position) {
        final FormResponseTierDB tierDB = formResponseTierDBs.get(position);
        RealmList<FormResponderDB> responders = tierDB.getResponders();
        // A tier whose first responder has no user id is left unbound and its row hidden, so a
        // recycled holder shows nothing the previous row put into it.
        if (responders.isEmpty() || TextUtils.isEmpty(responders.first().getUserId())) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);

        final Long dueDate = tierDB.getDueDate();
        Long duration = tierDB.getDuration();
        FormResponderDB responderDB = tierDB.getResponders().first();
        final String userId = responderDB.getUserId();
        String state = tierDB.getStatus();
        String reason = responderDB.getReason();
        String stageTitle = tierDB.getTitle();
        String stageDescription = tierDB.getDescription();
        boolean currentTier = tierDB.isCurrentTier();

        // Description and title are hidden when empty and their text cleared, so a recycled row
        // shows no stale text.
        holder.stageDescription.setVisibility(TextUtils.isEmpty(stageDescription) ? View.GONE : View.VISIBLE);
        holder.stageDescription.setText(TextUtils.isEmpty(stageDescription) ? "" : stageDescription);
        holder.stageTitle.setVisibility(TextUtils.isEmpty(stageTitle) ? View.GONE : View.VISIBLE);
        holder.stageTitle.setText(TextUtils.isEmpty(stageTitle) ? "" : stageTitle);
        // The status text color is reset to the title color first. The UNKNOWN and non-current
        // SUBMITTED branches then override it, and every other state keeps this default.
        int primaryColor = context.getResources().getColor(R.color.title_color);
        Colorizer.apply(primaryColor).toTextColor().on(holder.tierStatus);
        setHierarchyRecipientView(realm, holder, userId);
        // Three cases. An unrecognised status is shown as a pending "submitted" step in divider
        // color. SUBMITTED gets its own icon, sent label and stroke only on the current tier and
        // otherwise looks pending. Any other status takes its label from the responder and its own
        // stage image.
        FormStatusType stateType = FormStatusType.fromKeyString(state);
        if (FormStatusType.UNKNOWN.equals(stateType)) {
            holder.imgState.setImageResource(R.drawable.ic_pending);
            holder.tierStatus.setText(FormStatusType.SUBMITTED.getResFilterStringId());
            int colorStatus = context.getResources().getColor(R.color.content_divider);
            Colorizer.apply(colorStatus).toTextColor().on(holder.tierStatus);
            setStrokeColor(context.getResources().getColor(R.color.content_divider), holder.userContainer);
        } else if (FormStatusType.SUBMITTED.equals(stateType)) {
            // A color resource id, turned into a color inside setStateLineColor.
            int colorStatus = R.color.form_light_gray_a1;
            if (currentTier) {
                holder.imgState.setImageResource(stateType.getStageImageId(),24);
                holder.tierStatus.setText(FormStatusType.SUBMITTED_SENT_TAB.getResFilterStringId());
                setStrokeColor(context.getResources().getColor(stateType.getColorStatus()), holder.userContainer);
            } else {
                holder.imgState.setImageResource(R.drawable.ic_pending);
                holder.tierStatus.setText(stateType.getResFilterStringId());
                int dummy = context.getResources().getColor(R.color.content_divider);
                Colorizer.apply(dummy).toTextColor().on(holder.tierStatus);
                setStrokeColor(context.getResources().getColor(R.color.content_divider), holder.userContainer);
            }
            setStateLineColor(holder.lineState, colorStatus);
        } else {
            // Only an approved tier gets its status color on the connector line; a rejected or
            // other tier gets light gray.
            int colorStatus = FormStatusType.APPROVED.equals(stateType) ? stateType.getColorStatus() : R.color.form_light_gray_a1;
            holder.tierStatus.setText(FormV2.getResponderLabel(responderDB));
            setStateLineColor(holder.lineState, colorStatus);
            // A rejected tier's container stroke uses the rejected color; other states get the
            // divider color.
            if (FormStatusType.REJECTED.equals(stateType)) {
                holder.imgState.setImageResource(stateType.getStageImageId(), 24);
                setStrokeColor(context.getResources().getColor(FormStatusType.REJECTED.getColorStatus()), holder.userContainer);

            } else {
                holder.imgState.setImageResource(stateType.getStageImageId());
                int dummy = context.getResources().getColor(R.color.content_divider);
                setStrokeColor(dummy, holder.userContainer);
            }
        }

        // Overrides the line color set above. The last row, and any row followed by a tier with no
        // usable first responder, get the UNKNOWN color. For tiers 0 to 3 where tier 2 lacks a
        // user id, rows 0 and 1 get it through the loop and row 3 through the else branch; row 2
        // returned early as hidden.
        if (position != getLastIndex()) {
            for (int nextPosition = position + 1; nextPosition < getItemCount(); nextPosition++) {
                RealmList<FormResponderDB> responderDBs = formResponseTierDBs.get(nextPosition).getResponders();
                if (responderDBs.isEmpty() || TextUtils.isEmpty(responderDBs.first().getUserId())) {
                    setStateLineColor(holder.lineState, FormStatusType.UNKNOWN.getColorStatus());
                    break;
                }
            }
        } else {
            setStateLineColor(holder.lineState, FormStatusType.UNKNOWN.getColorStatus());
        }
        // The reason is shown, wrapped by a quoting string resource, only when present.
        if (!TextUtils.isEmpty(reason)) {
            holder.reason.setVisibility(View.VISIBLE);
            holder.reason.setText(context.getString(R.string.general_in_double_quote, reason));
        } else {
            holder.reason.setVisibility(View.GONE);
        }
        holder.approverSignature.setVisibility(TextUtils.isEmpty(responderDB.getSignature()) ? View.GONE : View.VISIBLE);
        long currentTime = Calendar.getInstance().getTimeInMillis();
        Long respondDate = responderDB.getRespondedDate();
        // All date views are hidden first, so each branch below only shows what it needs, whatever
        // the recycled row showed before.
        holder.imgCalender.setVisibility(View.GONE);
        holder.dueDateContainer.setVisibility(View.GONE);
        holder.responseDateContainer.setVisibility(View.GONE);
        holder.overdueContainer.setVisibility(View.GONE);
        // Date layout by priority. A positive due date shows the response date, with overdue time,
        // once answered, or else the due date. Failing that, a relative deadline with a positive
        // duration on a non-current tier shows the time to respond. Next comes a bare response
        // date, and otherwise a "no due date" line.
        if (dueDate != null && dueDate > 0) {
            if (respondDate != null && respondDate > 0) {
                Period period = new Period(dueDate.longValue(), respondDate.longValue());
                holder.responseDateContainer.setVisibility(View.VISIBLE);
                holder.responsedate.setText(context.getString(R.string.forms_date_s, DateFormatter.formatFullDateTime(respondDate)));
                // Counts as overdue only when the response is at least one whole minute after the
                // due date. Being 59999 ms late gives 59999 / 60000 = 0, so no overdue line; 60000
                // ms gives 1.
                if (dueDate < respondDate && (respondDate - dueDate) / 60000 > 0) {
                    // The later time is passed first, matching calculateTimeDifference's argument
                    // order.
                    String timeDiif = calculateTimeDifference(respondDate.longValue(), dueDate.longValue());
                    holder.overdueContainer.setVisibility(View.VISIBLE);
                    holder.overdue.setText(context.getString(R.string.forms_overdue_s, timeDiif));
                } else
                    holder.overdueContainer.setVisibility(View.GONE);

            } else {
                holder.dueDateContainer.setVisibility(View.VISIBLE);
                holder.imgCalender.setVisibility(View.VISIBLE);
                holder.dueDate.setText(context.getResources().getString(R.string.forms_due_s, DateFormatter.formatFullDateTime(dueDate)));
                // The due date and calendar icon take the overdue color only for the current tier
                // once the due time has passed; otherwise both are light gray.
                if (currentTier && dueDate < currentTime) {
                    Colorizer.apply(context.getResources().getColor(R.color.form_overdue)).toTextColor().on(holder.dueDate);
                    Colorizer.apply(context.getResources().getColor(R.color.form_overdue)).toColorFilter().on(holder.imgCalender);
                } else {
                    Colorizer.apply(context.getResources().getColor(R.color.form_light_gray)).toColorFilter().on(holder.imgCalender);
                    Colorizer.apply(context.getResources().getColor(R.color.form_light_gray)).toTextColor().on(holder.dueDate);
                }

            }
        } else if (duration != null && duration > 0 && formStageDeadLineType.isRelativeType() && !currentTier) {
            String stringDate = Utilities.getRelativeDueDate(context, duration);
            String toreplace = context.getResources().getString(R.string.forms_time_to_respond_s, stringDate);
            TypefaceSpan boldType = new TypefaceSpan("sans-serif-medium");
            Spannable formattedText = new SpannableStringBuilder(toreplace);
            // Bolds the last stringDate.length() characters of the formatted text with a medium
            // sans-serif face.
            formattedText.setSpan(boldType, formattedText.length() - stringDate.length(), formattedText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.dueDate.setText(formattedText);
            holder.dueDateContainer.setVisibility(View.VISIBLE);
        } else if (respondDate != null && respondDate > 0) {
            holder.responseDateContainer.setVisibility(View.VISIBLE);
            holder.responsedate.setText(context.getString(R.string.forms_date_s, DateFormatter.formatFullDateTime(respondDate)));
            holder.overdueContainer.setVisibility(View.GONE);
        } else {
            holder.dueDate.setText(context.getString(R.string.forms_no_due_date));
            holder.dueDateContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets a 2 dp stroke on the view's background. That background must be a GradientDrawable, or
     * the cast throws ClassCastException.
     */
    private void setStrokeColor(int color, View view) {
        ((GradientDrawable) view.getBackground()).setStroke(Res.dpToPx(2), color);
    }

    /**
     * Replaces the tier list and redraws every row.
     */
    public void setFormResponseTierDBs(RealmList<FormResponseTierDB> formResponseTierDBs, boolean formResponded) {
        this.formResponseTierDBs = formResponseTierDBs;
        this.formResponded = formResponded;
        notifyDataSetChanged();
    }

    /**
     * Formats how far startMillis lies after endMillis as one plural unit. It uses the largest
     * nonzero field of a standard Joda Period from years down to hours, else minutes. Ten days
     * late gives 1 week and 3 days, so the result uses weeks with count 1; 45 seconds would give
     * minutes with count 0.
     */
    private String calculateTimeDifference(long startMillis, long endMillis) {
        String timeDiffString;
        Period period = new Period(endMillis, startMillis);
        if (period.getYears() > 0) {
            timeDiffString = context.getResources().getQuantityString(R.plurals.years, period.getYears(), period.getYears());
        } else if (period.getMonths() > 0) {
            timeDiffString = context.getResources().getQuantityString(R.plurals.months, period.getMonths(), period.getMonths());
        } else if (period.getWeeks() > 0) {
            timeDiffString = context.getResources().getQuantityString(R.plurals.weeks, period.getWeeks(), period.getWeeks());
        } else if (period.getDays() > 0) {
            timeDiffString = context.getResources().getQuantityString(R.plurals.days, period.getDays(), period.getDays());
        } else if (period.getHours() > 0) {
            timeDiffString = context.getResources().getQuantityString(R.plurals.hours, period.getHours(), period.getHours());
        } else
            timeDiffString = context.getResources().getQuantityString(R.plurals.minutes, period.getMinutes(), period.getMinutes());
        return timeDiffString;

    }

    /**
     * Index of the last row; -1 when the list is empty.
     */
    private int getLastIndex() {
        return getItemCount() - 1;
    }

    /**
     * The color argument is a color resource id, resolved here before painting the view's
     * background.
     */
    private void setStateLineColor(View view, int color) {
        Colorizer.apply(context.getResources().getColor(color)).toBackground().on(view);
    }

    @Override
    public int getItemCount() {
        return formResponseTierDBs.size();
    }

    /**
     * The only way to build the adapter, since the constructor is private.
     */
    public static ApproverHierarchyAdapter create(Context context, Realm realm, RealmList<FormResponseTierDB> formResponseTierDBs, boolean formResponded, FormStageDeadLineType formStageDeadLineType, Long createAt) {
        return new ApproverHierarchyAdapter(context, realm, formResponseTierDBs, formResponded, formStageDeadLineType, createAt);
    }

    private void setHierarchyRecipientView(Realm realm, FormhierarchyApproverHolder viewHolder, final String userId) {
        // Tapping the avatar opens the contact profile for this tier's user.
        viewHolder.approverAvatar.setOnClickListener(view -> ContactProfileActivity.startInstance(context, userId));
        // The tag records which user this holder currently shows; the callback below compares the
        // loaded contact against it.
        viewHolder.approverName.setTag(userId);
        // Subscribes to both the local Realm query and the network fetch and follows whichever
        // emits first. firstOrError takes that single contact, or signals an error if the chosen
        // source completes empty.
        Flowable.ambArray(UserDBGetter.with()._idEqualTo(userId).getAsync(realm), RxJavaInterop.toV2Flowable(User.getFromNetwork(userId))).firstOrError().subscribe(contact -> {
            // Drops the result if the holder has since been bound to another user, so a slow
            // lookup cannot overwrite a recycled row.
            if (Objects.equal(viewHolder.approverName.getTag().toString(), contact.get_id())) {
                final String name = contact.getName(Contacts.getNameSettings());
                viewHolder.approverName.setText(name);
                viewHolder.approverAvatar.withContact(contact);
            }
        });
    }

    class FormhierarchyApproverHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tier_status)
        TextView tierStatus;
        @BindView(R.id.approver_name)
        TextView approverName;
        @BindView(R.id.overdue)
        TextView overdue;
        @BindView(R.id.due_date)
        TextView dueDate;
        @BindView(R.id.response_date)
        TextView responsedate;
        @BindView(R.id.avatar_approver)
        AvatarView approverAvatar;
        @BindView(R.id.due_date_container)
        LinearLayout dueDateContainer;
        @BindView(R.id.response_date_container)
        LinearLayout responseDateContainer;
        @BindView(R.id.over_due_container)
        LinearLayout overdueContainer;
        @BindView(R.id.state_icon)
        StageIconView imgState;
        @BindView(R.id.approver_signature)
        ImageView approverSignature;
        @BindView(R.id.user_view_reason)
        TextView reason;
        @BindView(R.id.img_due_calendar)
        ImageView imgCalender;
        @BindView(R.id.expand_text_view)
        ExpandableTextView stageDescription;
        @BindView(R.id.stage_title)
        TextView stageTitle;
        @BindView(R.id.state_line)
        View lineState;
        @BindView(R.id.user_container)
        LinearLayout userContainer;

        public FormhierarchyApproverHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
