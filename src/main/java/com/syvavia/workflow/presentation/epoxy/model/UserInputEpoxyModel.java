/*
 * Renders a workflow form field whose value is a set of selected users and groups, shown as
 * removable tags in a flex-row list. Each bind first builds Dagger components that fill the three
 * use-case fields, then runs the inherited binding. The editable view prefers tags parsed from the
 * field's meta JSON and falls back to loading entities by the ids in userTypeWithIds. The
 * display-only view always loads by id. Loads run through RxJava, and their results are written
 * into userInputData before being drawn. Taps on the field, its add tag or a tag's remove action
 * are passed to UserInputClickListener.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.syvavia.workflow.R;
import com.syvavia.workflow.R2;
import com.syvavia.workflow.domain.contact.di.DaggerWorkflowContactDomainComponent;
import com.syvavia.workflow.domain.contact.di.WorkflowContactDomainComponent;
import com.syvavia.workflow.domain.contact.uc.GetSelectedWorkflowContactByIdsUseCase;
import com.syvavia.workflow.domain.contact.uc.LoadValidUsersForInputUseCase;
import com.syvavia.workflow.domain.directory.di.DaggerWorkflowDirectoryDomainComponent;
import com.syvavia.workflow.domain.directory.di.WorkflowDirectoryDomainComponent;
import com.syvavia.workflow.domain.directory.uc.GetSelectedWorkflowGroupByIdsUseCase;
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowDirectoryGroup;
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowEntity;
import com.syvavia.workflow.extendsions.model.workflowdirectory.ContactType;
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer;
import com.syvavia.workflow.internal.InternalWorkflowApp;
import com.syvavia.workflow.model.UserInputData;
import com.syvavia.workflow.model.UserTypeWithIds;
import com.syvavia.workflow.model.WorkflowInputType;
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomEntity;
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomModule;
import com.syvavia.workflow.model.directorygroup.WorkflowDirectoryRoomEntity;
import com.syvavia.workflow.model.directorygroup.WorkflowDirectoryRoomModule;
import com.syvavia.workflow.presentation.DaggerWorkflowInputUserEpoxyComponent;
import com.syvavia.workflow.presentation.customview.usertag.UserDirectoryTagAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;

@SuppressLint("NonStaticInnerClassInEpoxyModel")
@EpoxyModelClass(layout = R2.layout.workflow_input_recipient_layout)
public abstract class UserInputEpoxyModel extends InputEpoxyModel<UserInputEpoxyModel.Holder> {

  /**
   * Tag-list limits handed to UserDirectoryTagAdapter: 6 users, 8 items in all, and 7 when
   * editable. The editable limit leaves one slot, so the add icon sits at index 7 and the count
   * icon at index 6.
   */
  private static final int MAX_DISPLAY_USER_COUNT = 6;
  private static final int MAX_DISPLAY_ITEM = 8;
  private static final int MAX_EDITABLE_DISPLAY_ITEM = MAX_DISPLAY_ITEM - 1;
  private final static int POSITION_COUNT_ICON = MAX_DISPLAY_USER_COUNT;
  private final static int POSITION_ADD_ICON = MAX_DISPLAY_ITEM - 1;

  /**
   * These stay null until injectDependencies runs in bind, so no view method below can be called
   * on a model that was never bound.
   */
  @Inject
  public GetSelectedWorkflowContactByIdsUseCase getSelectedWorkflowContactByIdsUseCase;
  @Inject
  public GetSelectedWorkflowGroupByIdsUseCase getSelectedWorkflowGroupByIdsUseCase;
  @Inject
  public LoadValidUsersForInputUseCase loadValidUsersForInputUseCase;

  @EpoxyAttribute
  public UserInputClickListener userInputClickListener;
  @EpoxyAttribute
  public UserTypeWithIds userTypeWithIds;
  @EpoxyAttribute
  public UserInputData userInputData;
  @EpoxyAttribute
  public boolean singleUser;

  /**
   * Holds the latest contact-and-group query so unbind can cancel it. It starts as an empty
   * disposable, so unbind can dispose it even when no query ran.
   */
  private Disposable queryDisposable = Disposables.empty();

  @CallSuper
  @Override
  public void bind(Holder holder) {
    // Injection runs on every bind, before super.bind, so the use cases are set before any view
    // code that reads them.
    injectDependencies(holder.container.getContext());
    super.bind(holder);
  }

  @Override
  public void unbind(@NonNull Holder holder) {
    super.unbind(holder);
    // Cancels the pending query, whose callback would otherwise write tags into the views of a
    // holder that may now show another model.
    queryDisposable.dispose();
  }

  @Override
  void onInputValid(Holder holder) {
    Context context = holder.titleTextView.getContext();
    presentValidHeader(context, holder);
  }

  @Override
  protected void onInputRequiredError(Holder holder) {
    Context context = holder.titleTextView.getContext();
    presentInvalidHeader(context, holder);
  }

  @Override
  void onInputIsOptional(Holder holder) {
    Context context = holder.titleTextView.getContext();
    // Appends rather than sets, so the label text already in the title stays in front of the
    // optional marker.
    holder.titleTextView.append(getOptionalFieldSpannable(context));
  }

  @Override
  TextView getErrorTextView(Holder holder) {
    return holder.errorTextView;
  }

  @Override
  void presentEditableView(Holder holder) {
    holder.titleTextView.setText(getTemplateFieldModel().getLabel());
    holder.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    // The meta is parsed again on each call, so removing null entries below changes only this copy
    // and not the stored JSON.
    UserInputData userMeta = getUserMeta(getTemplateFieldModel().getMeta());
    String placeholder = userMeta.getPlaceholder();
    // True when either list is present, even if it is empty.
    boolean hasValue = userMeta != null && (userMeta.getUsers() != null || userMeta.getGroups() != null);
    // Needs a non-empty id array and a set input type. An empty array counts as no input value.
    boolean hasInputValue = userTypeWithIds != null
            && userTypeWithIds.getUserIds() != null
            && userTypeWithIds.getWorkflowInputType() != null
            && userTypeWithIds.getUserIds().length > 0;
    boolean hasValueUserTag = (userMeta != null && userMeta.getUsers() != null);
    boolean hasValueGroupTag = (userMeta != null && userMeta.getGroups() != null);
    // Null entries are removed from both lists.
    if(hasValueUserTag) {
      userMeta.getUsers().remove(null);
    }
    if(hasValueGroupTag) {
      userMeta.getGroups().remove(null);
    }
    // Meta tags win when at least one list has an entry. Ids are used only when meta has no list
    // at all and the type is USER or USERS. For example, meta users [] with groups absent gives
    // hasValue true but no tags, so the empty state shows even if ids exist.
    if (hasValue
            && ((userMeta.getUsers() != null && !userMeta.getUsers().isEmpty())
            || (userMeta.getGroups() != null && !userMeta.getGroups().isEmpty()))) {
      presentUserTagView(
              userMeta.getUsers(),
              userMeta.getGroups(),
              holder.recyclerView,
              true,
              holder.emptyView.getWidth()
      );
      holder.descriptionTextView.setVisibility(View.GONE);
      holder.addIcon.setVisibility(View.GONE);
    } else {
      if (!hasValue && hasInputValue && isUserType(userTypeWithIds.getWorkflowInputType())) {
        presentInputValue(holder, true);
        holder.descriptionTextView.setVisibility(View.GONE);
        holder.addIcon.setVisibility(View.GONE);
      } else {
        presentUserEmpty(holder, placeholder);
      }
    }
    // The restrict flag is read once per bind and captured by the click handler.
    boolean isShouldRestrictSelection = getUserMeta(templateFieldModel.getMeta()).isShouldRestrictSelection();
    // A tap anywhere on the container opens the picker with the field id, the label and the
    // minimum count taken from meta.
    holder.container.setOnClickListener(v -> {
      userInputClickListener.onAddUserClick(
              isShouldRestrictSelection,
              singleUser,
              templateFieldModel.getId(),
              templateFieldModel.getLabel(),
              getMinUserRequire(templateFieldModel.getMeta())
      );
    });
  }

  @Override
  void presentDisplayOnlyView(Holder holder) {
    holder.titleTextView.setText(getTemplateFieldModel().getLabel());
    holder.addIcon.setVisibility(View.GONE);
    holder.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    // Loads whenever the id array exists, even when it is empty. In that case the check below also
    // holds, so a query for no ids runs and "-" is shown as well.
    boolean displayInputValue = userTypeWithIds != null && userTypeWithIds.getUserIds() != null;
    if (displayInputValue) {
      presentInputValue(holder, false);
    }
    boolean presentEmptyState = !(userTypeWithIds != null && userTypeWithIds.getUserIds() != null && userTypeWithIds.getUserIds().length > 0);
    if (presentEmptyState) {
      presentEmptyInputValue(holder);
    }
  }

  /**
   * A null meta gives a default UserInputData, so callers get an object rather than null.
   */
  private UserInputData getUserMeta(JsonObject meta) {
    if (meta != null) {
      return new Gson().fromJson(meta, UserInputData.class);
    } else {
      return new UserInputData();
    }
  }

  private boolean isUserType(WorkflowInputType inputType) {
    return inputType == WorkflowInputType.USER || inputType == WorkflowInputType.USERS;
  }

  /**
   * Fills the recycler view with tags for groups first and users after. The remove callback hands
   * back the same list objects passed in here, together with the removed entity.
   */
  private void presentUserTagView(
          List<WorkflowContactRoomEntity> user,
          List<WorkflowDirectoryRoomEntity> group,
          RecyclerView recyclerView,
          boolean isEditable,
          int emptyViewWidth
  ) {
    ArrayList<WorkflowEntity> list = new ArrayList<>();
    if (group != null) {
      list.addAll(group);
    }
    if (user != null) {
      list.addAll(user);
    }
    final boolean isShouldRestrictSelection = getUserMeta(templateFieldModel.getMeta()).isShouldRestrictSelection();

    UserDirectoryTagAdapter adapter = new UserDirectoryTagAdapter(
            list,
            emptyViewWidth,
            new UserDirectoryTagAdapter.OnUserTagViewClickListener() {
              @Override
              public void onAddIconClick() {
                userInputClickListener.onAddUserClick(
                        isShouldRestrictSelection,
                        singleUser,
                        templateFieldModel.getId(),
                        templateFieldModel.getLabel(),
                        getMinUserRequire(templateFieldModel.getMeta())
                );
              }

              @Override
              public void onRemoveTagClick(WorkflowEntity entity) {
                userInputClickListener.onRemoveUser(templateFieldModel.getId(), group, user, singleUser, entity);
              }
            },
            isEditable,
            singleUser,
            MAX_DISPLAY_USER_COUNT,
            MAX_DISPLAY_ITEM,
            MAX_EDITABLE_DISPLAY_ITEM,
            POSITION_ADD_ICON,
            POSITION_COUNT_ICON);
    // Flexbox with a ROW direction lays the tags out side by side in rows instead of a single
    // column.
    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(recyclerView.getContext());
    layoutManager.setFlexDirection(FlexDirection.ROW);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
    recyclerView.setVisibility(View.VISIBLE);
  }

  /**
   * Builds a contact domain component and a directory domain component, each on a Room module tied
   * to this context. Both feed a presentation component that injects the three use-case fields of
   * this model.
   */
  private void injectDependencies(Context context) {
    WorkflowContactDomainComponent workflowContactDomainComponent = DaggerWorkflowContactDomainComponent.builder()
            .workflowContactRoomModule(new WorkflowContactRoomModule(context))
            .build();
    WorkflowDirectoryDomainComponent directoryDomainComponent = DaggerWorkflowDirectoryDomainComponent.builder()
            .workflowDirectoryRoomModule(new WorkflowDirectoryRoomModule(context))
            .build();
    DaggerWorkflowInputUserEpoxyComponent.builder()
            .workflowContactDomainComponent(workflowContactDomainComponent)
            .workflowDirectoryDomainComponent(directoryDomainComponent)
            .build()
            .inject(this);
  }

  private void presentInputValue(Holder holder, Boolean enable) {
    // Starts a load of valid users for the ids; its result is ignored and errors go to
    // BaseErrorConsumer. It is not kept in queryDisposable. The main query fetches contacts for
    // every id and, for each contact emission, groups from the server for GROUP-typed ids only,
    // pairs the two lists and delivers them on the main thread, skipping a pair equal to the
    // previous one.
    loadValidUsersForInputUseCase.execute(InternalWorkflowApp.Companion.getSocket(), getUserIds(userTypeWithIds))
            .subscribe(() -> {}, new BaseErrorConsumer());
    // Pairs the selected contacts with the selected groups loaded from the server
    queryDisposable = getSelectedWorkflowContactByIdsUseCase.execute(
            InternalWorkflowApp.Companion.getSocket(),
            getUserIds(userTypeWithIds)
    ).flatMapSingle((Function<List<WorkflowContactRoomEntity>, SingleSource<?>>) workflowContactRoomEntities ->
            getSelectedWorkflowGroupByIdsUseCase.executeServer(
                    InternalWorkflowApp.Companion.getSocket(),
                    getGroupIds(userTypeWithIds))
                    .map(new Function<List<WorkflowDirectoryGroup>, Object>() {
                      // Pairs the contact list from the outer stream with this group list, so one
                      // emission carries both.
                      @Override
                      public Object apply(List<WorkflowDirectoryGroup> performers) throws Exception {
                        return new Pair<>(workflowContactRoomEntities, performers);
                      }
                    })
    )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe(pairModel -> {
              // The stream is typed as Object, so the pair and its two lists are cast back here.
              Pair pair = (Pair) pairModel;
              // The loaded lists are stored in the userInputData attribute before the tags are
              // drawn from it.
              userInputData.setUsers((List<WorkflowContactRoomEntity>) pair.getFirst());
              userInputData.setGroups((List<WorkflowDirectoryRoomEntity>) pair.getSecond());
              presentUserTagView(userInputData.getUsers(), userInputData.getGroups(), holder.recyclerView, enable, holder.emptyView.getWidth());
            }, new BaseErrorConsumer());
    // Runs at once, before any result arrives, so the description is hidden while the load is
    // pending.
    holder.descriptionTextView.setVisibility(View.GONE);
  }

  /**
   * Takes every id, whatever its type: entries user u1 and group g1 give ["u1", "g1"]. Callers
   * check that the id array is non-null first.
   */
  private String[] getUserIds(UserTypeWithIds userTypeWithIds) {
    ArrayList<String> idsList = new ArrayList<>();
    for (int i = 0; i < userTypeWithIds.getUserIds().length; i++) {
      idsList.add(userTypeWithIds.getUserIds()[i].getId());
    }
    return idsList.toArray(new String[0]);
  }

  /**
   * Keeps only ids whose type maps to ContactType.GROUP: the entries above give ["g1"].
   */
  private String[] getGroupIds(UserTypeWithIds userTypeWithIds) {
    ArrayList<String> idsList = new ArrayList<>();
    for (int i = 0; i < userTypeWithIds.getUserIds().length; i++) {
      String contactType = userTypeWithIds.getUserIds()[i].getType();
      String userId = userTypeWithIds.getUserIds()[i].getId();
      if (ContactType.Companion.tranValueOf(contactType) == ContactType.GROUP) {
        idsList.add(userId);
      }
    }
    return idsList.toArray(new String[0]);
  }

  private void presentValidHeader(Context context, Holder holder) {
    holder.titleTextView.setTextColor(context.getResources().getColor(R.color.neutral_dark_10));
    holder.errorTextView.setVisibility(View.GONE);
  }

  private void presentInvalidHeader(Context context, Holder holder) {
    holder.titleTextView.setTextColor(context.getResources().getColor(R.color.primary_red));
    holder.errorTextView.setVisibility(View.VISIBLE);
    // Shows the required-field message together with the red title.
    holder.errorTextView.setText(R.string.workflow_require_field_error);
  }

  private void presentEmptyInputValue(Holder holder) {
    // "-" marks a read-only field with no selected ids.
    holder.descriptionTextView.setText("-");
    holder.descriptionTextView.setVisibility(View.VISIBLE);
  }

  private void presentUserEmpty(Holder holder, String placeholder) {
    holder.addIcon.setVisibility(View.VISIBLE);
    holder.recyclerView.setVisibility(View.GONE);
  }

  /**
   * Returns the meta "min" value as text, so {"min": 2} gives "2". When meta or the key is absent,
   * it returns "".
   */
  private String getMinUserRequire (JsonObject meta) {
    if (meta != null) {
      JsonElement  min = meta.getAsJsonObject().get("min");
      if (min != null) {
        return min.getAsString();
      }
    }
    return "";
  }

  /**
   * Looks up the layout's views once in bindView, and the model's methods then reuse these
   * references on every bind.
   */
  public static class Holder extends InputEpoxyHolder {

    ImageView clearImageView;
    View container;
    RecyclerView recyclerView;
    TextView titleTextView;
    TextView descriptionTextView;
    TextView errorTextView;
    View addIcon;
    View emptyView;

    @Override
    protected void bindView(View itemView) {
      clearImageView = itemView.findViewById(R.id.workflow_custom_view_creation_recipient_cancel_imageview);
      container = itemView.findViewById(R.id.workflow_custom_view_creation_recipient_selector);
      recyclerView = itemView.findViewById(R.id.workflow_custom_view_creation_recipient_recyclerview);
      titleTextView = itemView.findViewById(R.id.workflow_custom_view_creation_recipient_title);
      descriptionTextView= itemView.findViewById(R.id.workflow_input_description_textview);
      emptyView = itemView.findViewById(R.id.workflow_custom_view_view);
      addIcon = itemView.findViewById(R.id.workflow_custom_view_recipient_add_icon);
      errorTextView = itemView.findViewById(R.id.workflow_input_error_textview);
    }

    @Override
    List<TextView> getAutoLinkTextViews() {
      // Title and description are the text views offered for auto-linking.
      return Lists.newArrayList(titleTextView, descriptionTextView);
    }
  }

  /**
   * Receives the field's user actions. In the calls in this model, inputType carries the template
   * field id and inputContentName the field label.
   */
  public interface UserInputClickListener {
    void onAddUserClick(
            boolean isShouldRestrictSelection,
            boolean singleUser,
            String inputType,
            String inputContentName,
            String minUserRequire
    );

    void onUserInputClick(String value);

    /**
     * groupList and userList are the lists the tags were built from, and workflowEntity is the tag
     * being removed.
     */
    void onRemoveUser(
            String inputType,
            List<WorkflowDirectoryRoomEntity> groupList,
            List<WorkflowContactRoomEntity> userList,
            Boolean singleUser,
            WorkflowEntity workflowEntity
    );
  }
}
