/*
 * Renders a read-only view of a form: the sender header, a status bar, the subject and due date,
 * one row per recipient tier, and each field's answer. It has two entry points. setupData draws a
 * stored form with its status, reason, action buttons and cancel button. setupDataPreview draws a
 * form still being composed, using the current account as sender and hiding the status, reason and
 * response areas. Both entry points send their tiers through setRecipientContainerView and their
 * non-topic fields through getTitleAndResultView and getViewResult, which choose a layout by field
 * type. The recipient list shows at most five tier rows until the view-more toggle flips the
 * shared show flag.
 */
package com.syvavia.form.views;

import android.content.Context;
import hu.akarnokd.rxjava.interop.RxJavaInterop;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvavia.Models.CustomValueDB;
import com.syvavia.Models.FormDBv2;
import com.syvavia.Models.FormFieldDB;
import com.syvavia.Models.FormFieldMetaDB;
import com.syvavia.Models.FormFieldMetaOptionsDB;
import com.syvavia.Models.FormResponderDB;
import com.syvavia.Models.FormResponseTierDB;
import com.syvavia.Models.FormV2;
import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.common.json.EkoGsonProvider;
import com.syvavia.common.util.Intents;
import com.syvavia.contacts.model.Contact;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl;
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl;
import com.syvavia.data.account.repository.AccountRepositoryImpl;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.domain.account.AccountObjectUC;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.eko.Utils.GlideUtil;
import com.syvavia.eko.intent.ImageViewerIntent;
import com.syvavia.eko.intent.OpenFormRecipientsDetailIntent;
import com.syvavia.eko.intent.OpenFormUserListIntent;
import com.syvavia.eko.intent.OpenImageViewerIntent;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.form.Utils.Utilities;
import com.syvavia.form.model.FormActionType;
import com.syvavia.form.model.FormFieldTemplateModel;
import com.syvavia.form.model.FormFieldType;
import com.syvavia.form.model.FormPreviewData;
import com.syvavia.form.model.FormRecipientParam;
import com.syvavia.form.model.FormStageDeadLineType;
import com.syvavia.form.model.FormStatusType;
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity;
import com.syvavia.realm.AccountDBGetter;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rxlifecycle.extension.java.ObservableExtension;
import com.google.common.base.Objects;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang3.math.NumberUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A FrameLayout that inflates its own layout into itself. The sender id, form id and collapse flag
 * are kept as fields so the click handlers can read what the setup methods stored.
 */
public class FormPreviewView extends FrameLayout {

    @BindView(R.id.contact_avatar_image_view)
    AvatarView senderAvatar;

    @BindView(com.ekocustom.ascender.R.id.contact_name_text_view)
    TextView senderName;

    @BindView(com.ekocustom.ascender.R.id.contact_title_text_view)
    TextView senderTitle;

    @BindView(R.id.status_bar)
    LinearLayout statusBar;

    @BindView(R.id.ic_status)
    ImageView icStatus;

    @BindView(R.id.form_action_container)
    LinearLayout actionContainer;

    @BindView(R.id.txt_staus)
    TextView txtStatus;

    @BindView(R.id.txt_description)
    TextView txtDescription;

    @BindView(R.id.subject)
    TextView formSubject;

    @BindView(R.id.txt_due_date)
    TextView formDueDate;

    @BindView(R.id.recipient_container)
    LinearLayout recipientContainer;

    @BindView(R.id.content_container)
    LinearLayout container;

    @BindView(R.id.subject_view)
    LinearLayout subjectView;

    @BindView(R.id.overall_due_container)
    View dueDateView;

    @BindView(R.id.form_response_container)
    LinearLayout formResponseContainer;


    /**
     * Set only by setupData. didClickAvatarSender reads it, and so does the cancel-button check in
     * setDataView; setupDataPreview leaves it unchanged.
     */
    String senderId = "";
    /**
     * Set only by setupData. The recipient click handler reads it when it opens the per-tier
     * recipients detail screen.
     */
    String formId = "";
    String formName = "";

    @BindView(R.id.view_more_recipients_container)
    LinearLayout viewMoreRecipientContainer;

    @BindView(R.id.view_more_recipients_txt)
    TextView viewMoreRecipientTxt;

    @BindView(R.id.arrow_more_recipients)
    ImageView arrowMoreRecipient;
    /**
     * Collapse state of the recipient list; false means only the first five tier rows are visible.
     * Only onClickViewMoreRecipients changes it.
     */
    boolean show;

    /**
     * Every constructor calls initView, so the bound fields exist however the view is created,
     * from code or from XML.
     */
    public FormPreviewView(Context context) {
        super(context);
        initView();
    }


    public FormPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FormPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public FormPreviewView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    protected void initView() {
        // Inflating with this as the root attaches the layout's children to this FrameLayout and
        // returns this view itself.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_form_preview, this);
        // rootView is this view, so ButterKnife fills the @BindView fields and wires the @OnClick
        // methods of this class.
        ButterKnife.bind(rootView);
    }

    /**
     * Fills the view from a stored form. The sender name and avatar arrive asynchronously, while
     * the header, recipient rows and field rows are built synchronously. onClickListener is handed
     * to the action buttons and the cancel button, which setDataView creates.
     */
    public void setupData(FormDBv2 form, View.OnClickListener onClickListener) {

        this.formId = form.getId();
        long createdAt = form.getCreatedAt();
        senderId = form.getSenderUserId();
        RealmList<FormResponseTierDB> formResponseTierDBs = form.getResponseTiers();
        // The placeholder text stays when the subject is null or empty.
        String formSubjectValue = getContext().getString(R.string.forms_no_subject);
        if (!TextUtils.isEmpty(form.getSubject())) {
            formSubjectValue = form.getSubject();
        }

        // Subscribes to the contact lookup; senderName and the avatar are filled when the contact
        // emits.
        setupUserSenderView(senderId, senderName);
        txtDescription.setText(form.getReason() == null ? "" : form.getReason());
        // The reason is visible only for a single tier with exactly one responder and a non-empty
        // reason.
        txtDescription.setVisibility(isShowReason(form) ? VISIBLE : GONE);

        this.statusBar.setBackgroundColor(FormStatusType.getColorStatus(form.getStatus()));

        this.txtStatus.setText(getStatusMsgForHeader(form));

        subjectView.setVisibility(form.isShowSubject() ? VISIBLE : GONE);
        dueDateView.setVisibility(form.isShowDueDate() ? VISIBLE : GONE);
        formSubject.setText(formSubjectValue);
        // A null due date shows the no-due-date text instead of a formatted time.
        formDueDate.setText(form.getDueDate() != null ? getContext().getString(R.string.forms_due_s,
                DateFormatter.formatFullDateTime(form.getDueDate())) : getContext().getString(R.string.forms_no_due_date));

        senderTitle.setText(getContext().getString(R.string.forms_sent_on_s,
                DateFormatter.formatFullDateTime(createdAt)));


        FormStatusType formStatusType = FormStatusType.fromKeyString(form.getStatus());
        // formResponded is true for every status except SUBMITTED, for example CANCEL.
        boolean formResponded = !Objects.equal(FormStatusType.SUBMITTED, formStatusType);

        FormStageDeadLineType formStageDeadLineType = FormStageDeadLineType.fromKeyString(
                form.getStageDeadlineType());
        // Passing the form's creation time makes createAt greater than zero for a stored form.
        // setRecipientContainerView then treats it as existing and routes tier clicks to the
        // recipients detail screen for formId.
        setRecipientContainerView(new FormRecipientParam.FormRecipientParamBuilder()
                .setFormResponseTierDBs(formResponseTierDBs)
                .setFormResponded(formResponded)
                .setSelectAll(false)
                .setFormStageDeadLineType(formStageDeadLineType)
                .setCreateAt(form.getCreatedAt())
                .build()
        );

        setDataView(form, onClickListener);
    }

    /**
     * True only for exactly one tier that has more than one responder. For example, one tier with
     * three responders gives true, and two tiers give false.
     */
    private boolean isShowViewDetail(RealmList<FormResponseTierDB> formResponseTierDBs) {

        return formResponseTierDBs.size() == 1 && formResponseTierDBs.get(0).getResponders().size() > 1;
    }

    private boolean isShowReason(FormDBv2 form) {

        RealmList<FormResponseTierDB> formResponseTierDBs = form.getResponseTiers();

        // Example: one tier, one responder and the reason "late" gives true; one tier with two
        // responders, or an empty reason, gives false.
        return form.getReason() != null && !isHierarchy(formResponseTierDBs) && formResponseTierDBs.size() == 1 && formResponseTierDBs.get(0).getResponders().size() == 1 && !TextUtils.isEmpty(form.getReason());
    }

    /**
     * More than one tier counts as a hierarchy; zero or one tier does not.
     */
    private boolean isHierarchy(RealmList<FormResponseTierDB> formResponseTierDBs) {

        return formResponseTierDBs.size() > 1;
    }

    /**
     * Both containers are emptied first, so calling this again replaces the rows instead of adding
     * to them. Field rows go into container, while buttons go into actionContainer only when the
     * conditions below hold.
     */
    private void setDataView(FormDBv2 form, View.OnClickListener onClickListener) {
        container.removeAllViews();
        actionContainer.removeAllViews();
        FormActionView formActionView = new FormActionView(getContext());

        // ACTION fields feed the single FormActionView, TOPIC fields get a FormTopicView, and
        // every other type gets a title-and-result row.
        for (FormFieldDB formFieldDB : form.getData()) {
            FormFieldType type = FormFieldType.fromKeyString(formFieldDB.getType());
            if (FormFieldType.ACTION.equals(type)) {
                // ACTION fields are not added to container; their buttons can appear only through
                // the action view attached below.
                formActionView.setupData(formFieldDB, onClickListener);
            } else if (FormFieldType.TOPIC.equals(type)) {
                FormTopicView formTopicView = new FormTopicView(getContext());
                formTopicView.setFieldData(formFieldDB);
                container.addView(formTopicView);
            } else {
                View fieldView = getTitleAndResultView(formFieldDB);
                container.addView(fieldView);
            }
        }

        // Action buttons appear only while the form is SUBMITTED and the current tier includes
        // this user. The action view must also have at least one button, and this user must not
        // have responded in the current tier yet.
        if (FormStatusType.SUBMITTED.equals(FormStatusType.fromKeyString(form.getStatus())) && form.isMyCurrentTier()) {
            boolean myRespondedCurrentTier = FormV2.isMyRespondedCurrentTier(form);
            if (formActionView.hasActionButton() && !myRespondedCurrentTier) {
                actionContainer.addView(formActionView);
            }
        }

        // Cancel is offered only to the sender of a SUBMITTED form that has no response yet. If
        // the sender is also in the current tier, both the action buttons and cancel can appear
        // together.
        if (senderId.equals(EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId()) && FormStatusType.SUBMITTED.equals(FormStatusType.fromKeyString(form.getStatus())) && !FormV2.hasResponse(form)) {
            actionContainer.addView(getButtonCancel(onClickListener));
        }

        // The whole response area hides when neither the actions nor the cancel button were added.
        formResponseContainer.setVisibility(actionContainer.getChildCount() > 0 ? VISIBLE : GONE);
    }

    /**
     * Inflated with no parent, so the root's XML layout params are not applied. The CANCEL tag
     * lets the shared listener tell this button apart from the action buttons; the forwarded view
     * is the button itself, so the listener can read that tag.
     */
    private View getButtonCancel(View.OnClickListener onClickListener) {
        LinearLayout button = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.button_form_view, null);

        LinearLayout buttonView = button.findViewById(R.id.form_button_view);
        buttonView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_button_form_reject));
        TextView ekoTextView = button.findViewById(com.syvavia.R.id.text);
        ekoTextView.setText(R.string.action_cancel);
        button.setTag(R.id.form_action_view_type, FormActionType.CANCEL.toString());
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(v);
            }
        });

        return button;
    }

    /**
     * The context must be a FragmentActivity; any other context type throws ClassCastException
     * here. getViewResult uses it for the attachment preview.
     */
    public FragmentManager getFragmentManager() {
        return ((FragmentActivity) getContext()).getSupportFragmentManager();
    }

    /**
     * Rebuilds the recipient rows from the tier list. Each tier that has responders gets one
     * RecipientView, and its more-users click opens one of three screens depending on isCreate and
     * isSelectAll.
     */
    private void setRecipientContainerView(FormRecipientParam formRecipientParam) {


        // Tiers whose responders are null or empty are dropped, so indexes and lastIndex refer to
        // the filtered list. For example, tiers A(2), B(0), C(1) become [A, C], so lastIndex is 1
        // and C is marked last.
        List<FormResponseTierDB> tierDBS = new ArrayList<>();
        for (FormResponseTierDB formResponseTierDB : formRecipientParam.getFormResponseTierDBs()) {
            if (formResponseTierDB.getResponders() != null && !formResponseTierDB.getResponders().isEmpty()) {
                tierDBS.add(formResponseTierDB);
            }
        }

        //used for select all
        JSONArray excludedData = formRecipientParam.getSelectAllData();
        boolean isSelectAll = formRecipientParam.isSelectAll();
        // isCreate is true only when createAt is greater than zero. setupData passes the form's
        // creation time, and setupDataPreview passes 0.
        boolean isCreate = formRecipientParam.getCreateAt() != null &&
                formRecipientParam.getCreateAt() > 0;

        FormStageDeadLineType deadLineType = formRecipientParam.getFormStageDeadLineType();
        String groupId = formRecipientParam.getGroupId();
        String templateId = formRecipientParam.getTemplateId();

        // With no tiers left this is -1, so no row is marked last.
        int lastIndex = tierDBS.size() - 1;

        HashMap<Integer, Integer> tierExcludeMap = new HashMap();

        // Maps each tier number to the number of users excluded from it. For example,
        // [{"tier":1,"excludedUsers":["a","b"]}] gives {1:2}. A missing excludedUsers array counts
        // as 0, a missing tier key reads as tier 0, and a repeated tier keeps the later count.
        if (!isCreate){
            JSONArray selectAllData = formRecipientParam.getSelectAllData();
            for (int i = 0; i < selectAllData.length(); i++){
                JSONObject object = selectAllData.optJSONObject(i);
                int tier = object.optInt("tier");
                JSONArray excludeUsers = object.optJSONArray("excludedUsers");
                int excludeSize = excludeUsers != null ? excludeUsers.length() : 0;
                tierExcludeMap.put(tier, excludeSize);
            }
        }

        recipientContainer.removeAllViews();
        for (int i = 0; i < tierDBS.size(); i++) {
            boolean isLast = i == lastIndex;


            FormResponseTierDB formResponseTierDB = tierDBS.get(i);

            // A tier with no entry in the map is passed as 0 excluded users.
            Integer excludeTierSize = tierExcludeMap.get(formResponseTierDB.getTier());

            RecipientView expandRecipientView = new RecipientView(getContext());
            expandRecipientView.setupView(formResponseTierDB, deadLineType, isLast,
                    groupId, isSelectAll, excludeTierSize != null ? excludeTierSize : 0);
            // The subscription is disposed when this view's lifecycle ends, so clicks stop
            // reaching the handler after that.
            expandRecipientView.onClickMoreUserObservable()
                    .compose(ObservableExtension.untilLifecycleEnd(this))
                    .subscribe(new BaseObserver<View>() {
                        @Override
                        public void onNext(View view) {
                            // When isCreate is false and select-all is on, the user list opens by
                            // group, template and tier. When isCreate is false without select-all,
                            // it opens with the tier's explicit responder ids. When isCreate is
                            // true, the recipients detail screen opens for formId and the tier.
                            if (!isCreate){
                                if (isSelectAll){
                                    // excludedData is the whole select-all array, with entries for
                                    // every tier, not only this tier's excluded users.
                                    OpenFormUserListIntent openFormUserListIntent = new OpenFormUserListIntent(getContext())
                                            .setGroupId(groupId)
                                            .setTemplateId(templateId)
                                            .setTier(formResponseTierDB.getTier())
                                            .setExcludeUser(excludedData)
                                            .setConditionDetail(formResponseTierDB.getConditionDetail(getContext().getResources(), R.plurals.forms_approval_from_x_recipient));
                                    getContext().startActivity(openFormUserListIntent);
                                }else{
                                    OpenFormUserListIntent openFormUserListIntent = new OpenFormUserListIntent(getContext())
                                            .setUserIds(getUsersList(formResponseTierDB))
                                            .setConditionDetail(formResponseTierDB.getConditionDetail(getContext().getResources(), R.plurals.forms_approval_from_x_recipient));
                                    getContext().startActivity(openFormUserListIntent);
                                }
                            }else{
                                OpenFormRecipientsDetailIntent openFormRecipientsDetailActivity = new OpenFormRecipientsDetailIntent(getContext())
                                        .setFormId(formId)
                                        .setTier(formResponseTierDB.getTier());
                                getContext().startActivity(openFormRecipientsDetailActivity);
                            }

                        }
                    });
            // Rows from index 5 on start hidden. For example, with seven tiers, rows 0 to 4 show
            // and rows 5 and 6 stay GONE until the toggle is clicked.
            expandRecipientView.setVisibility(i > 4 ? GONE : VISIBLE);
            recipientContainer.addView(expandRecipientView);
        }

        // The toggle row is shown only when there are more than five tiers, and hidden otherwise.
        viewMoreRecipientContainer.setVisibility(tierDBS.size() > 5 ? VISIBLE : GONE);
    }

    /**
     * Collects the user ids of the tier's responders in the order the responders are stored;
     * duplicates are kept.
     */
    private ArrayList<String> getUsersList(FormResponseTierDB formResponseTierDB) {
        ArrayList<String > ids = new ArrayList<>();
        for (FormResponderDB formResponderDB : formResponseTierDB.getResponders()) {
            ids.add(formResponderDB.getUserId());
        }
        return ids;
    }

    /**
     * Opens the profile for senderId as setupData last set it.
     */
    @OnClick(R.id.contact_avatar_image_view)
    public void didClickAvatarSender() {
        ContactProfileActivity.startInstance(getContext(), senderId);
    }

    /**
     * Fills the view for a form that hasn't been sent yet. The sender comes from the locally
     * stored account, the tiers are parsed from JSON, and fields in FIELD_IGNORE_FOR_CREATE are
     * left out. The status bar, reason and response area are hidden because there is no status or
     * response yet.
     */
    public void setupDataPreview(FormPreviewData formPreviewData) {
        FormFieldTemplateModel formFieldTemplateModel = formPreviewData.getFormFieldTemplateModel();
        String subject = formPreviewData.getSubject();
        long dueDate = formPreviewData.getDueDate();
        JSONArray jsonArray = formPreviewData.getResponseTiers();
        String groupId = formPreviewData.getGroupId();
        boolean isSelectAll = formPreviewData.isSelectAll();
        List<FormFieldDB> formFieldDBList = formFieldTemplateModel.getFields();
        this.formName = formPreviewData.getName();

        // A synchronous lookup of the first stored account, whose user becomes the sender shown in
        // the header.
        UserDB userDB = new AccountObjectUC(
                new AccountRepositoryImpl(
                        new AccountLocalDataStoreImpl(),
                        new AccountRemoteDataStoreImpl()
                )).execute(AccountDBGetter.with().first()).getUser();
        User sender = new User(userDB);

        // With no user record, the name and title fall back to empty text.
        senderName.setText(sender.db ==null ? "" : sender.fullName());

        senderTitle.setText(userDB != null ? userDB.getPosition() : "");


        senderAvatar.withContact(sender.db);

        statusBar.setVisibility(GONE);
        txtDescription.setVisibility(GONE);
        formResponseContainer.setVisibility(GONE);

        subjectView.setVisibility(formFieldTemplateModel.isShowSubject() ? VISIBLE : GONE);
        dueDateView.setVisibility(formFieldTemplateModel.isShowDueDate() ? VISIBLE : GONE);
        formSubject.setText(TextUtils.isEmpty(subject) ? getContext().getString(R.string.forms_no_subject) : subject);
        // Here 0 means no due date, whereas setupData treats null as no due date.
        formDueDate.setText(dueDate != 0 ? getContext().getString(R.string.forms_due_s,
                DateFormatter.formatFullDateTime(dueDate)) : getContext().getString(R.string.forms_no_due_date));

        RealmList<FormResponseTierDB> formResponseTierDBRealmList = new RealmList<>();

        // Each JSON tier is deserialized with Gson into a FormResponseTierDB and collected in an
        // unmanaged RealmList, so nothing is written to Realm.
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.optJSONObject(i);
            FormResponseTierDB formResponseTierDB = EkoGsonProvider.get().fromJson(object.toString(), FormResponseTierDB.class);
            formResponseTierDBRealmList.add(formResponseTierDB);
        }

        FormStageDeadLineType formStageDeadLineType = FormStageDeadLineType.fromKeyString(
                formFieldTemplateModel.getStageDeadlineType());

        formPreviewData.getSelectAllData();


        // Passing createAt as 0 forces isCreate to false, so the exclude counts are built and tier
        // clicks open the user-list screens.
        setRecipientContainerView(new FormRecipientParam.FormRecipientParamBuilder()
                .setFormResponseTierDBs(formResponseTierDBRealmList)
                .setFormResponded(false)
                .setSelectAll(isSelectAll)
                .setFormStageDeadLineType(formStageDeadLineType)
                .setCreateAt(0L)
                .setGroupId(groupId)
                .setSelectAllData(formPreviewData.getSelectAllData())
                .setTemplateId(formPreviewData.getTemplateId())
                .build()
        );



        for (FormFieldDB formFieldDB : formFieldDBList) {
            FormFieldType type = FormFieldType.fromKeyString(formFieldDB.getType());
            // Types in FIELD_IGNORE_FOR_CREATE get no row at all. TOPIC fields get a topic view
            // and all others get a title-and-result row.
            if (!FormFieldType.FIELD_IGNORE_FOR_CREATE.contains(type)) {
                View view;
                if (FormFieldType.TOPIC.equals(type)) {
                    FormTopicView formTopicView = new FormTopicView(getContext());
                    view = formTopicView;
                    formTopicView.setFieldData(formFieldDB);
                } else {
                    view = getTitleAndResultView(formFieldDB);
                }
                container.addView(view);
            }
        }

    }

    /**
     * Builds one field row: the field name as title, then the value view from getViewResult, then
     * the responder's comment in quotes if there is one.
     */
    private View getTitleAndResultView(FormFieldDB formFieldDB) {
        FormFieldType type = FormFieldType.fromKeyString(formFieldDB.getType());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_text_title_and_result, null);

        LinearLayout listResult = view.findViewById(R.id.resultContainer);

        TextView titleView = view.findViewById(com.syvavia.R.id.title);

        titleView.setText(formFieldDB.getName());
        // An ATTACHMENT field with attachments shows the count in its title. For example, "Files"
        // with three attachments becomes "Files (3)".
        if (formFieldDB.getDynamicValue() != null && formFieldDB.getDynamicValue().getAttachments() != null && formFieldDB.getDynamicValue().getAttachments().size() > 0
                && FormFieldType.ATTACHMENT.equals(type)) {
            titleView.setText(formFieldDB.getName() + " (" + formFieldDB.getDynamicValue().getAttachments().size() + ")");
        }

        listResult.addView(getViewResult(formFieldDB));

        if (formFieldDB.getDynamicValue() != null) {

            // The comment row is added only for a non-empty comment and goes below the value.
            if (!TextUtils.isEmpty(formFieldDB.getDynamicValue().getComment()))
                listResult.addView(getViewCommentResult(formFieldDB.getDynamicValue().getComment()));
        }

        return view;
    }

    private View getViewCommentResult(String commentResult) {
        TextView txtComment = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_text_comment, null);
        txtComment.setText(this.getContext().getString(R.string.general_in_double_quote, commentResult));
        return txtComment;
    }

    /**
     * Starts from the plain text layout and swaps in another layout for image, checkbox, radio and
     * attachment fields. The TextView casts rely on view_text_result having a TextView as its
     * root.
     */
    private View getViewResult(final FormFieldDB formFieldDB) {

        final String value = formFieldDB.getValue();
        View fieldView = LayoutInflater.from(getContext()).inflate(R.layout.view_text_result, null);
        FormFieldType type = FormFieldType.fromKeyString(formFieldDB.getType());
        // A non-empty value is drawn according to its type. With no value, an ATTACHMENT field
        // with at least one attachment shows the attachment preview, and anything else shows "-".
        if (!TextUtils.isEmpty(value)) {

            if (FormFieldType.IMAGE.equals(type)) {
                fieldView = LayoutInflater.from(getContext()).inflate(R.layout.view_image_result, null);
                // The same default image is used while loading and when loading fails.
                GlideUtil.load(getContext(), value)
                        .placeholder(R.drawable.img_default)
                        .error(R.drawable.img_default)
                        .into((ImageView) fieldView);
                fieldView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageViewerIntent imageViewerIntent = new OpenImageViewerIntent(getContext())
                                .add(value);

                        getContext().startActivity(imageViewerIntent);
                    }
                });

            } else if (FormFieldType.URL.equals(type)) {
                // The text shown is the value with its link highlighted, but a click opens the
                // meta's EkoUrl. With no meta, the click does nothing.
                final FormFieldMetaDB formFieldMetaDB = formFieldDB.getMeta();
                TextView txtOption = (TextView) fieldView;
                txtOption.setText(Utilities.getSpannableStringBuilderHighlightLink(getContext(), value));
                txtOption.setClickable(true);
                txtOption.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (formFieldMetaDB != null) {
                            String url = formFieldMetaDB.getEkoUrl();
                            Intents.INSTANCE.openWebUri(getContext(), Uri.parse(url));
                        }
                    }
                });

            } else if (FormFieldType.DATEPICKER.equals(type) && NumberUtils.isDigits(value)) {
                String date = DateFormatter.formDateFormat(Long.valueOf(value));
                TextView textView = (TextView) fieldView;
                textView.setText(date);
            } else if (FormFieldType.TIMEPICKER.equals(type) && NumberUtils.isDigits(value)) {
                String time = DateFormatter.formTimeFormat(Long.valueOf(value));
                TextView textView = (TextView) fieldView;
                textView.setText(time);

            } else if (FormFieldType.CHECKBOX.equals(type)) {

                fieldView = LayoutInflater.from(getContext()).inflate(R.layout.view_container, null);
                // Selected options are the config options among the stored value's parts. Custom
                // values are merged in after that, keyed by option value, and replace matching
                // entries.
                LinkedHashMap<String, String> options = getCheckBoxOptions(value, formFieldDB);
                setViewCheckBoxAndRadioView(fieldView, options);

            } else if (FormFieldType.RADIO.equals(type)) {
                fieldView = LayoutInflater.from(getContext()).inflate(R.layout.view_container, null);
                // With custom values, a radio field draws its rows from the custom values alone
                // and the stored value is not shown. Otherwise it shows one row with the raw value
                // and the option text hidden.
                if (FormV2.hasCustomvalue(formFieldDB)) {

                    RealmList<CustomValueDB> customValueDBS = formFieldDB.getDynamicValue().getCustomValues();
                    setViewCheckBoxAndRadioView(fieldView, customValueDBS);

                } else {
                    LinearLayout inputViewResult = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_additional_response_text_result, null);

                    TextView txtResult = inputViewResult.findViewById(R.id.additional_result);
                    TextView txtOptionResult = inputViewResult.findViewById(R.id.additional_option_result);
                    txtOptionResult.setVisibility(GONE);
                    txtResult.setText(value);
                    ((LinearLayout) fieldView).addView(inputViewResult);
                }
            } else {

                TextView textView = (TextView) fieldView;

                textView.setText(value);

            }
        } else if (formFieldDB.getDynamicValue() != null && formFieldDB.getDynamicValue().getAttachments() != null && formFieldDB.getDynamicValue().getAttachments().size() > 0
                && FormFieldType.ATTACHMENT.equals(type)) {
            fieldView = LayoutInflater.from(getContext()).inflate(R.layout.view_container, null);
            FormAttachmentView formAttachmentView = new FormAttachmentView(getContext());
            formAttachmentView.setupPreview(getFragmentManager(), formFieldDB);
            ((LinearLayout) fieldView).addView(formAttachmentView);
        } else {
            TextView textView = (TextView) fieldView;
            textView.setText("-");
        }

        return fieldView;
    }

    /**
     * Returns the label of each selected option mapped to its custom text. Example: config options
     * A, B, C, value "A,C" and a custom value {C, "note"} give {A:"", C:"note"}. A custom value
     * whose option isn't selected is appended at the end.
     */
    private LinkedHashMap<String, String> getCheckBoxOptions(String value, FormFieldDB formFieldDB) {

        List<String> configOptions = new ArrayList<>();
        if (formFieldDB.getMeta() != null && formFieldDB.getMeta().getOptions() != null) {
            for (FormFieldMetaOptionsDB formFieldMetaOptionsDB : formFieldDB.getMeta().getOptions()) {
                configOptions.add(formFieldMetaOptionsDB.getValue());
            }
        }
        LinkedHashMap<String, String> options = new LinkedHashMap<>();
        // The stored value joins the selected option values with the meta's delimiter, "," by
        // default, as FormCheckboxView writes it.
        String delimiter = formFieldDB.getMeta() != null ? formFieldDB.getMeta().getDelimiter() : null;
        // Pattern.quote makes the delimiter literal, so a delimiter like "|" is not read as regex
        // alternation. split drops trailing empty parts.
        List<String> selected = Arrays.asList(value.split(Pattern.quote(TextUtils.isEmpty(delimiter) ? "," : delimiter)));

        // The result follows the config option order, not the order stored in the value, and
        // stored parts that match no config option are dropped.
        for (String label : configOptions) {
            if (selected.contains(label)) {

                options.put(label, "");
            }
        }

        if (FormV2.hasCustomvalue(formFieldDB)) {

            RealmList<CustomValueDB> customValueDBS = formFieldDB.getDynamicValue().getCustomValues();

            for (CustomValueDB customValueDB : customValueDBS) {
                // Putting an existing key keeps its original position in the LinkedHashMap and
                // only replaces its text.
                options.put(customValueDB.getOptionValue(), customValueDB.getOptionCustomValue());
            }
        }
        return options;
    }

    /**
     * Draws one row per map key, in insertion order. A non-empty value is shown in quotes beside
     * the key; an empty value hides the option text.
     */
    private void setViewCheckBoxAndRadioView(View fieldView, LinkedHashMap<String, String> options) {
        for (String title : options.keySet()) {
            LinearLayout inputViewResult = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_additional_response_text_result, null);

            TextView txtResult = inputViewResult.findViewById(R.id.additional_result);
            TextView txtOptionResult = inputViewResult.findViewById(R.id.additional_option_result);
            txtResult.setText(title);
            if (!TextUtils.isEmpty(options.get(title))) {
                txtOptionResult.setText(this.getContext().getString(R.string.general_in_double_quote, options.get(title)));
            } else {
                txtOptionResult.setVisibility(GONE);
            }
            ((LinearLayout) fieldView).addView(inputViewResult);
        }
    }

    /**
     * Same row layout as the map overload, but driven directly by the custom values in the order
     * they are stored.
     */
    private void setViewCheckBoxAndRadioView(View fieldView, RealmList<CustomValueDB> options) {

        for (CustomValueDB customValueDB : options) {
            LinearLayout inputViewResult = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_additional_response_text_result, null);

            TextView txtResult = inputViewResult.findViewById(R.id.additional_result);
            TextView txtOptionResult = inputViewResult.findViewById(R.id.additional_option_result);
            txtResult.setText(customValueDB.getOptionValue());
            if (!TextUtils.isEmpty(customValueDB.getOptionCustomValue())) {
                txtOptionResult.setText(this.getContext().getString(R.string.general_in_double_quote, customValueDB.getOptionCustomValue()));
            } else {
                txtOptionResult.setVisibility(GONE);
            }
            ((LinearLayout) fieldView).addView(inputViewResult);
        }
    }


    /**
     * Gives the status label from resources. A CANCEL status with a cancel time becomes the label,
     * the literal " on ", and the formatted time; the " on " part does not come from resources.
     */
    private String getStatusMsgForHeader(FormDBv2 form) {
        String statusMsg;
        String status = form.getStatus();
        if (FormStatusType.CANCEL.equals(FormStatusType.fromKeyString(status))) {

            Long canceledAt = form.getCanceledAt();
            if (canceledAt == null) {
                statusMsg = getResources().getString(FormStatusType.getStatusBarId(status));
            } else {
                statusMsg = getResources().getString(FormStatusType.getStatusBarId(status)) + " on " + DateFormatter.formatFullDateTime(canceledAt);
            }

        } else {
            statusMsg = getResources().getString(FormStatusType.getStatusBarId(status));
        }
        return statusMsg;
    }


    /**
     * Takes only the first contact emitted and drops the subscription at the end of the lifecycle.
     * The senderName parameter hides the field of the same name.
     */
    private void setupUserSenderView(String contactSender, final TextView senderName) {
        RxJavaInterop.toV2Observable(User.getContact(contactSender)).compose(ObservableExtension.untilLifecycleEnd(this)).take(1)
                .subscribe(new BaseObserver<Contact>() {
                    @Override
                    public void onNext(Contact contact) {
                        setSenderView(contact, senderName);
                    }
                });
    }


    /**
     * The name is formatted with the current contact name settings and is set only when the view
     * is a TextView. The avatar is updated in every case.
     */
    private void setSenderView(Contact contact, View view) {
        if (view instanceof TextView) {
            ((TextView) view).setText(contact.getName(Contacts.getNameSettings()));
        }
        senderAvatar.withContact(contact);
    }

    /**
     * Flips show, then swaps the arrow icon and label and re-applies the gray tint to the new
     * icon. When expanded, every tier row is visible; when collapsed, only indexes 0 to 4 are. For
     * example, with eight rows collapsed, rows 5 to 7 are hidden again.
     */
    @OnClick(R.id.view_more_recipients_container)
    public void onClickViewMoreRecipients() {
        show = !show;

        arrowMoreRecipient.setImageResource(show ? R.drawable.ic_keyboard_arrow_up_black_24dp
                : R.drawable.ic_keyboard_arrow_down_black_24dp);
        viewMoreRecipientTxt.setText(show ? R.string.forms_show_less : R.string.forms_show_all);

        Colorizer.apply(getResources().getColor(R.color.form_text_gray))
                .toColorFilter()
                .on(arrowMoreRecipient);

        for (int i = 0; i < recipientContainer.getChildCount(); i++) {
            recipientContainer.getChildAt(i).setVisibility(show || i < 5 ? VISIBLE : GONE);
        }
    }
}
