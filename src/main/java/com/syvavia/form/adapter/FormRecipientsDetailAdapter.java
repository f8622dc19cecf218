/*
 * Shows each responder of one form response tier as a RecyclerView row with name, avatar, response
 * status and icon, an optional reason and signature, and a responded or due date with an overdue
 * note. The constructor snapshots the tier's responders into one list: approved, then rejected,
 * then other, each newest response first, followed by all remaining responders. onBindViewHolder
 * reads that list by position and looks up each responder's UserDB during the bind. A shared
 * avatar listener opens the contact profile for the user id stored on the avatar's tag.
 * currentTime is fixed when the adapter is created, so overdue checks compare against that moment
 * and not against the time of binding.
 */
package com.syvavia.form.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.Models.FormResponderDB;
import com.syvavia.Models.FormResponseTierDB;
import com.syvavia.Models.UserDB;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.data.user.datastore.local.UserLocalDataStoreImpl;
import com.syvavia.data.user.datastore.remote.UserRemoteDataStoreImpl;
import com.syvavia.data.user.repository.UserRepositoryImpl;
import com.syvavia.domain.user.single.UserObjectUC;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.form.Utils.Utilities;
import com.syvavia.form.model.FormStatusType;
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity;
import com.syvavia.realm.UserDBGetter;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.Period;

public class FormRecipientsDetailAdapter extends RecyclerView.Adapter<FormRecipientsDetailAdapter.ViewHolder> {

    /**
     * Reads the tag stored under the clicked view's own id; attach it only to views tagged that
     * way, as onBindViewHolder does for the avatar.
     */
    private View.OnClickListener onClicksReceiver = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ContactProfileActivity.startInstance(context,view.getTag(view.getId()).toString());
        }
    };

    Realm realm;
    Context context;
    FormResponseTierDB formResponseTierDB;
    /**
     * Copied from the tier once; a null or non-positive value means the tier has no due date.
     */
    Long dueDate;
    /**
     * Membership and order are fixed in the constructor, and getItemCount and onBindViewHolder
     * index into this list.
     */
    List<FormResponderDB> formResponder;
    /**
     * Taken once at construction, so a row bound later still compares due dates against this
     * instant.
     */
    final long currentTime = Calendar.getInstance().getTimeInMillis();


    public FormRecipientsDetailAdapter(Realm realm, Context context,FormResponseTierDB formResponseTierDB) {
        this.realm = realm;
        this.context = context;
        this.formResponseTierDB = formResponseTierDB;
        this.dueDate = formResponseTierDB.getDueDate();
        formResponder = new ArrayList<>();
        RealmList<FormResponderDB> responders = formResponseTierDB.getResponders();

        // Each status query sorts by respondedDate descending, so the latest response of that
        // status comes first.
        RealmResults<FormResponderDB> approveForms = responders.where().equalTo("response", FormStatusType.APPROVED.getStatusString())
                .sort("respondedDate", Sort.DESCENDING)
                .findAll();
        RealmResults<FormResponderDB> rejectForms = responders.where()
                .equalTo("response", FormStatusType.REJECTED.getStatusString())
                .sort("respondedDate", Sort.DESCENDING)
                .findAll();
        RealmResults<FormResponderDB> otherForms = responders.where()
                .equalTo("response", FormStatusType.OTHER.getStatusString())
                .sort("respondedDate", Sort.DESCENDING)
                .findAll();
        // Catches responders whose response matches none of the three status strings; it has no
        // sort, so these keep the order the query returns.
        RealmResults<FormResponderDB> others = responders.where()
                .notEqualTo("response", FormStatusType.APPROVED.getStatusString())
                .notEqualTo("response", FormStatusType.REJECTED.getStatusString())
                .notEqualTo("response", FormStatusType.OTHER.getStatusString())
                .findAll();

        // Example: A approved at t=5, B with no response, C approved at t=9 and D rejected gives
        // C, A, D, B.
        formResponder.addAll(approveForms);
        formResponder.addAll(rejectForms);
        formResponder.addAll(otherForms);
        formResponder.addAll(others);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent supplies layout params, but attachToRoot stays false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_form_recipients_detail, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {

        FormResponderDB formResponder = this.formResponder.get(i);
        String userID = formResponder.getUserId();
        // The tag key is the avatar's own id, which is what onClicksReceiver reads back.
        holder.avatar.setTag(holder.avatar.getId(), userID);
        // The user lookup runs synchronously on every bind, and its result also feeds the avatar
        // at the end of this method.
        UserDB user  = new UserObjectUC(new UserRepositoryImpl(new UserLocalDataStoreImpl(),
                new UserRemoteDataStoreImpl())).execute(UserDBGetter.with()._idEqualTo(userID));
        holder.name.setText(user.getName(Contacts.getNameSettings()));
        // Rows are recycled, so the overdue note is hidden first and shown again only when the
        // overdue checks below pass.
        holder.overDueContainer.setVisibility(View.GONE);

        FormStatusType status = FormStatusType.fromKeyString(formResponder.getResponse());
        boolean waitForResponse = true;
        // waitForResponse becomes false only for a tier that is not current and whose own status
        // is SUBMITTED; for example, a finished earlier tier hides the status icon on every row.
        if(!formResponseTierDB.isCurrentTier()
                && FormStatusType.SUBMITTED.equals(FormStatusType.fromKeyString(formResponseTierDB.getStatus()))){
            waitForResponse = false;
        }
        // An empty response is treated as "no answer yet", so reason and signature are hidden and
        // only a placeholder status is shown.
        if (TextUtils.isEmpty(formResponder.getResponse())) {
            holder.reason.setVisibility(View.GONE);
            holder.signature.setVisibility(View.GONE);
            if (waitForResponse) {
                holder.status.setText(FormStatusType.SUBMITTED.getResFilterStringId());
                holder.status.setTextColor(context.getResources().getColor(FormStatusType.SUBMITTED.getColorStatus()));
                holder.icStatus.setImageResource(FormStatusType.SUBMITTED.getDrawableImageId());
            } else {
                holder.status.setText(context.getString(R.string.forms_waiting));
                holder.status.setTextColor(context.getResources().getColor(R.color.tertiary_text));
                holder.icStatus.setImageResource(R.drawable.ic_pending_outline);
            }
        } else {
            String reason = formResponder.getReason();
            String signature = formResponder.getSignature();
            String response;

            // Without response data, an empty label is passed so the formatted status string is
            // still shown.
            if(formResponder.getData() != null){
                response = formResponder.getData().getLabel();
            } else {
                response = "";
            }

            holder.status.setText(context.getString(R.string.forms_response_s, response));
            holder.status.setTextColor(context.getResources().getColor(status.getColorStatus()));
            if (!TextUtils.isEmpty(reason)) {
                holder.reason.setVisibility(View.VISIBLE);
                holder.reason.setText(reason);
            } else {
                holder.reason.setVisibility(View.GONE);
            }
            // The signature view only shows or hides here; no image is loaded into it in this
            // method.
            holder.signature.setVisibility(TextUtils.isEmpty(signature) ? View.GONE : View.VISIBLE);
            holder.icStatus.setImageResource(FormStatusType.getDrawableImageId(formResponder.getResponse()));
        }

        Long respondedDate = formResponder.getRespondedDate();
        // A positive respondedDate means the responder has answered, so the responded-on date
        // replaces any due-date display.
        if (respondedDate != null && respondedDate > 0) {
            holder.responseDateContainer.setVisibility(View.VISIBLE);
            // Colors are reapplied each time because a recycled row may still carry overdue colors
            // from the no-response branch.
            Colorizer.apply(context.getResources().getColor(R.color.form_light_gray_a4))
                    .toBackgroundColorFilter().on(holder.responseDateContainer);
            Colorizer.apply(context.getResources().getColor(R.color.secondary_text))
                    .toTextColor().on(holder.dateTime);
            Colorizer.apply(context.getResources().getColor(R.color.form_light_gray))
                    .toColorFilter().on(holder.icCalendar);
            holder.dateTime.setText(context.getString(R.string.forms_responded_on_s, DateFormatter.formatFullDateTime(respondedDate)));

            if (dueDate != null && dueDate>0) {
                // An overdue note appears only if the adapter was created after the due date and
                // the response came at least one whole minute after it.
                if(currentTime > dueDate) {
                    Period p = new Period(dueDate, respondedDate);
                    // Whole minutes late: with a due time of 10:00:00, a response at 10:00:59
                    // gives 0 and no note, while 10:01:00 gives 1.
                    long diff = (respondedDate - dueDate) / 60000;
                    if (diff > 0) {
                        // The responded date is passed first and the due date second.
                        String overDue = Utilities.calculateTimeDifference(respondedDate, dueDate);
                        holder.overDueContainer.setVisibility(View.VISIBLE);
                        holder.overdue.setText(context.getString(R.string.forms_overdue_s, overDue));
                    }
                }
            }
        }
        else {
            // Unanswered rows show a date only in the current tier and only when a due date
            // exists; all other rows hide the container.
            if(formResponseTierDB.isCurrentTier()  && dueDate != null && dueDate>0) {
                holder.responseDateContainer.setVisibility(View.VISIBLE);
                // Past the due date the row switches to overdue colors and the overdue text, and
                // otherwise it shows the due date in normal colors.
                if(currentTime > dueDate) {
                    // show over due
                    Colorizer.apply(context.getResources().getColor(R.color.form_overdue))
                            .toTextColor().on(holder.dateTime);
                    Colorizer.apply(context.getResources().getColor(R.color.form_overdue))
                            .toColorFilter().on(holder.icCalendar);
                    String dateTimeStr = context.getString(R.string.forms_overdue_s, DateFormatter.formatFullDateTime(dueDate));
                    holder.dateTime.setText(dateTimeStr);
                    Colorizer.apply(context.getResources().getColor(R.color.form_color_overdue_bg))
                            .toBackgroundColorFilter().on(holder.responseDateContainer);
                } else {
                    // show due date
                    Colorizer.apply(context.getResources().getColor(R.color.secondary_text))
                            .toTextColor().on(holder.dateTime);
                    Colorizer.apply(context.getResources().getColor(R.color.form_light_gray))
                            .toColorFilter().on(holder.icCalendar);
                    String dateTimeStr = context.getString(R.string.forms_due_date_s, DateFormatter.formatFullDateTime(dueDate));
                    holder.dateTime.setText(dateTimeStr);
                    Colorizer.apply(context.getResources().getColor(R.color.form_light_gray_a4))
                            .toBackgroundColorFilter().on(holder.responseDateContainer);
                }
            }
            else {
                holder.responseDateContainer.setVisibility(View.GONE);
            }
        }
        // Applies to answered and unanswered rows alike, so it overrides any icon set above
        // whenever waitForResponse is false.
        holder.icStatus.setVisibility(waitForResponse ? View.VISIBLE : View.GONE);
        holder.avatar.withContact(user);
        holder.avatar.setOnClickListener(onClicksReceiver);
    }

    @Override
    public int getItemCount() {
        return formResponder.size();
    }


    /**
     * Fields are package-visible so that the binding class can assign them in ButterKnife.bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.syvavia.R.id.time)
        TextView time;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.ic_status)
        ImageView icStatus;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.position)
        TextView position;
        @BindView(R.id.reason)
        TextView reason;
        @BindView(com.ekocustom.ascender.R.id.avatar)
        AvatarView avatar;
        @BindView(R.id.item_recipient) View itemRecipient;
        @BindView(R.id.signature)
        ImageView signature;
        @BindView(R.id.date_time)
        TextView dateTime;
        @BindView(R.id.response_date_container)
        LinearLayout responseDateContainer;
        @BindView(R.id.over_due_container)
        LinearLayout overDueContainer;
        @BindView(R.id.ic_calendar)
        ImageView icCalendar;
        @BindView(R.id.overdue_txt) TextView overdue;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns key unchanged.
     */
    private String getActionValue(String key) {
        String str = key;
        return str;
    }
}
