/*
 * Runs the notification settings screen: snooze status, a work hours summary, a sortable list of
 * groups with their notification levels, and a button that marks everything as read. onCreate
 * finds the views, styles them and routes all clicks and spinner changes back into this activity.
 * onResume loads work hours through a use case and renders them as text. onStart subscribes to the
 * stored user so that each change to the snooze setting redraws the status and re-arms the alarm,
 * while onStop cancels that alarm. Snooze and group-level changes are sent through single-instance
 * use cases, and successful snooze changes come back through that user subscription rather than
 * through a callback.
 */
package com.syvavia.presentation.notificationsettings;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.syvavia.App.AccountManager;
import com.syvavia.App.RealmLogger;
import com.syvavia.Group.GroupNotificationDialogFragment;
import com.syvavia.Group.GroupViewController;
import com.syvavia.Group.NotificationSettingsLevelUCObserver;
import com.syvavia.Models.AccountDB;
import com.syvavia.Models.Commendation;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.UserDB;
import com.syvavia.Receivers.EkoAlarmReceiver;
import com.syvavia.chatroom.model.SortBy;
import com.syvavia.chatroom.view.NotificationSettingList;
import com.syvavia.common.view.TintedButtonWithProgress;
import com.syvavia.config.EkoFeature;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.data.workhours.repository.WorkHoursRepositoryImpl;
import com.syvavia.data.workhours.repository.datasource.local.WorkHoursLocalDataStoreImpl;
import com.syvavia.data.workhours.repository.datasource.remote.WorkHoursRemoteDataStoreImpl;
import com.syvavia.domain.workhours.getworkhours.GetWorkHoursUseCase;
import com.syvavia.domain.workhours.getworkhours.GetWorkHoursUseCaseRequest;
import com.syvavia.domain.workhours.getworkhours.GetWorkHoursUseCaseResult;
import com.syvavia.domain.workhours.object.WorkHours;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.Fragments.ConfirmDialogFragment;
import com.syvavia.eko.Fragments.SnoozeDialogFragment;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ColorFilters;
import com.syvavia.eko.Utils.CustomNetworkAssetCreator;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.eko.Utils.Dialogs;
import com.syvavia.eko.Utils.Font;
import com.syvavia.eko.Utils.NotificationsUtils;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.eko.databinding.ActivityNotificationBinding;
import com.syvavia.network.domain.UpdateUserLegacyUC;
import com.syvavia.notification.BadgesSingleton;
import com.syvavia.presentation.notificationsettings.workhours.WorkHoursActivity;
import com.syvavia.realm.AccountDBGetter;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.thread_.uc.GroupSetNotificationSettingsLegacyUC;
import com.syvavia.util.Colors;
import com.google.common.base.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import timber.log.Timber;

/**
 * Acts as its own click listener, spinner listener and receiver of the group notification dialog's
 * choice, so every user action ends in a method of this class.
 */
public class NotificationActivity extends BaseActivity<ActivityNotificationBinding>
    implements View.OnClickListener,
        GroupNotificationDialogFragment.NotifSettingSelected, AdapterView.OnItemSelectedListener {

  @SuppressWarnings("FieldCanBeLocal")
  private ImageView icMessage;

  @SuppressWarnings("FieldCanBeLocal")
  private ImageView icon, iconWorkHours;
  @SuppressWarnings("FieldCanBeLocal")
  private Drawable drawableGray;
  @SuppressWarnings("FieldCanBeLocal")
  private Button btnCancel;
  @SuppressWarnings("FieldCanBeLocal")
  private TintedButtonWithProgress btnMarkRead;
  private TextView textDataWorkHours;
  private RelativeLayout optionWorkingHours;
  private TextView txtTitleChatWorkspaces;
  private Spinner spinner;
  private TextView txtTitleUnreadIndicator;
  private TextView txtTitleGlobalSetting;
  private ArrayAdapter<String> spinnerArrayAdapter;
  private TextView status;
  public ProgressBar progress;
  private RelativeLayout snoozeLine;
  /**
   * One receiver instance per activity; setReceiver cancels before setting, so this instance holds
   * at most one pending alarm at a time.
   */
  EkoAlarmReceiver ekoAlarmReceiver = new EkoAlarmReceiver();
  /**
   * Last snooze value read from the user's notification settings; kept so that updateTime(null)
   * can redraw the last known state after a failed update.
   */
  private int timeSnooze;
  @SuppressWarnings("FieldCanBeLocal")
  private Toolbar toolbar;
  private TextView unreadNumber;
  /**
   * Held only so onDestroy can dispose the latest work hours request.
   */
  private Disposable getWorkHoursDisposable;
  private NotificationSettingList notificationSettingList;

  /**
   * Set in onStart from the first stored account; the subscription on it drives updateTime.
   */
  private UserDB userDB;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_notification);

    toolbar = (Toolbar) findViewById(com.syvavia.workflow.R.id.toolbar);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
    toolbar.setTitle(getString(R.string.notifications));
    setSupportActionBar(toolbar);

    // The same theme color is applied to all three section titles below.
    int theme = Colors.INSTANCE.theme();

    icon = (ImageView) findViewById(com.syvavia.R.id.icon);
    iconWorkHours = findViewById(R.id.icon_work_hours);
    icMessage = (ImageView) findViewById(R.id.icMessage);
    unreadNumber = (TextView) findViewById(R.id.unread_number);
    btnMarkRead = (TintedButtonWithProgress) findViewById(R.id.btn_mark_read);

    txtTitleChatWorkspaces = (TextView) findViewById(R.id.txtTitle);
    txtTitleChatWorkspaces.setTextColor(theme);
    txtTitleChatWorkspaces.setTypeface(Font.RobotoMedium(getApplicationContext()));
    // The title also mentions hubs only when the DISCOVER feature is enabled.
    final int titleId = getConfig().isFeatureEnabled(EkoFeature.DISCOVER)
        ? R.string.notification_chat_workspace_and_hubs
        : R.string.notification_chat_and_workspace;
    txtTitleChatWorkspaces.setText(titleId);

    txtTitleUnreadIndicator = (TextView) findViewById(R.id.txtTitleUnread);
    txtTitleUnreadIndicator.setTextColor(theme);
    txtTitleUnreadIndicator.setTypeface(Font.RobotoMedium(getApplicationContext()));

    txtTitleGlobalSetting = (TextView) findViewById(R.id.txtTitleGlobalSetting);
    txtTitleGlobalSetting.setTextColor(theme);
    txtTitleGlobalSetting.setTypeface(Font.RobotoMedium(getApplicationContext()));

    textDataWorkHours = (TextView) findViewById(R.id.data_work_hours);

    icon.setColorFilter(ColorFilters.ThemeColor());
    iconWorkHours.setColorFilter(ColorFilters.ThemeColor());
    icMessage.setColorFilter(ColorFilters.ThemeColor());
    snoozeLine = (RelativeLayout) findViewById(R.id.snooze_line);
    optionWorkingHours = (RelativeLayout) findViewById(R.id.option_work_hours);
    status = (TextView) findViewById(R.id.status);
    progress = (ProgressBar) findViewById(com.ekocustom.ascender.R.id.progress);
    btnCancel = (Button) findViewById(R.id.btn_cancel);
    spinner = (Spinner) findViewById(R.id.spinner);

    // Create an ArrayAdapter using the string array and a default spinner layout
    String[] spinnerItems = new String[] {
      getString(R.string.notification_latest_activity),
      getString(R.string.notification_number_of_users),
      getString(R.string.notification_by_name)
    };
    // Item order here must match the declaration order of NotificationSortType, because
    // onItemSelected reads values()[position]; for example, position 2 ("by name") maps to ByName
    // and then to SortBy.NAME.
    spinnerArrayAdapter =
        new ArrayAdapter<String>(
            this, android.R.layout.simple_spinner_item, spinnerItems);
    // Specify the layout to use when the list of choices appears
    spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item_dropdown);
    // Apply the adapter to the spinner
    spinner.setAdapter(spinnerArrayAdapter);
    spinner.setOnItemSelectedListener(this);

    // All four click sources go to the single onClick, which switches on the view id.
    snoozeLine.setOnClickListener(this);
    btnCancel.setOnClickListener(this);
    optionWorkingHours.setOnClickListener(this);
    btnMarkRead.setOnClickListener(this);

    drawableGray =
        CustomNetworkAssetCreator.GenerateButtonSelectorWithColor(
            getResources().getColor(R.color.primary_text), true);
    drawableGray.setAlpha(66);

    // Decides once, at creation, whether mark-as-read is enabled; afterwards only a successful
    // mark-all changes it, by disabling it.
    checkUnreadCount(EkoSharedPreferencesSingleWrapper.INSTANCE.formBadgeCount());
    final int markAllAsReadStringId  = R.string.notification_button_mark_all_as_read;
    btnMarkRead.setText(markAllAsReadStringId);
    //notification setting list
    notificationSettingList =  (NotificationSettingList)findViewById(R.id.notification_setting_list);
    // Tapping a group row opens its level dialog, and the chosen level returns through
    // setNotifOpt.
    notificationSettingList.setOnClickListener(new NotificationSettingList.OnClickListener() {
      @Override
      public void onClick(GroupDB group) {
        presentNotifDialog(group);
      }
    });
  }

  /**
   * Supplies the generated binding that BaseActivity asks for.
   */
  @Override
  protected ActivityNotificationBinding getViewBinding() {
    return ActivityNotificationBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Reloaded on every resume so that edits made in WorkHoursActivity show when the user returns.
    getWorkHoursData();
  }

  private void getWorkHoursData() {

    // Builds a fresh use case with local and remote data stores on each call; the result is
    // delivered on the main thread, and errors go to ErrorConsumer, which leaves the current text
    // unchanged.
    getWorkHoursDisposable = new GetWorkHoursUseCase(
        new WorkHoursRepositoryImpl(
            new WorkHoursLocalDataStoreImpl(),
            new WorkHoursRemoteDataStoreImpl()))
        .execute(new GetWorkHoursUseCaseRequest())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<GetWorkHoursUseCaseResult>() {
          @Override
          public void accept(GetWorkHoursUseCaseResult getWorkHoursUseCaseResult) throws Exception {

            // Falls back to the "off" text for any status other than IS_ENABLE.
            String workHoursDisplayText = getString(R.string.notification_work_hours_off);
            if (getWorkHoursUseCaseResult.getStatus() == GetWorkHoursUseCase.STATUS.IS_ENABLE) {
              workHoursDisplayText = getWorkHoursDisplayText(getWorkHoursUseCaseResult.getData());
            }

            textDataWorkHours.setText(workHoursDisplayText);
          }
        }, new ErrorConsumer());
  }

  /**
   * Builds two lines: the selected days, then the working times with the zone name, e.g. "Mon,
   * Tue\n09:00 - 17:00, Central European Time". getShortWeekdays is indexed by Calendar day
   * constants (1 = Sunday through 7 = Saturday), so Monday is index 2. Each selected weekday adds
   * "name, ". With Monday and Sunday selected and a week starting on Sunday, the steps give "Mon,
   * ", then "Sun, Mon, ", then after trimming "Sun, Mon".
   */
  private String getWorkHoursDisplayText(WorkHours data) {

    String workingDaysString = "";

    if (data.isMondaySelected()) {
      workingDaysString =
          workingDaysString + DateFormatSymbols.getInstance().getShortWeekdays()[2] + ", ";
    }

    if (data.isTuesdaySelected()) {
      workingDaysString =
          workingDaysString + DateFormatSymbols.getInstance().getShortWeekdays()[3] + ", ";
    }

    if (data.isWednesdaySelected()) {
      workingDaysString =
          workingDaysString + DateFormatSymbols.getInstance().getShortWeekdays()[4] + ", ";
    }

    if (data.isThursdaySelected()) {
      workingDaysString =
          workingDaysString + DateFormatSymbols.getInstance().getShortWeekdays()[5] + ", ";
    }

    if (data.isFridaySelected()) {
      workingDaysString =
          workingDaysString + DateFormatSymbols.getInstance().getShortWeekdays()[6] + ", ";
    }

    if (data.isSaturdaySelected()) {
      workingDaysString =
          workingDaysString + DateFormatSymbols.getInstance().getShortWeekdays()[7] + ", ";
    }

    if (data.isSundaySelected()) {
      // Sunday goes first when the locale's week starts on Sunday; otherwise it goes last, with no
      // trailing separator.
      if (Calendar.getInstance().getFirstDayOfWeek() == Calendar.SUNDAY) {
        workingDaysString =
            DateFormatSymbols.getInstance().getShortWeekdays()[1] + ", " + workingDaysString;
      } else {
        workingDaysString =
            workingDaysString + DateFormatSymbols.getInstance().getShortWeekdays()[1];
      }
    }

    // trim drops the trailing space so that the last character checked is the comma. This relies
    // on at least one day being selected, since the check reads the final character.
    workingDaysString = workingDaysString.trim();
    if (workingDaysString.charAt(workingDaysString.length() - 1) == ',') {
      workingDaysString = workingDaysString.substring(0, workingDaysString.length() - 1);
    }

    // The stored start and end times are parsed as ISO local times and printed with the app's time
    // pattern, so they follow the same 12- or 24-hour style as the rest of the app.
    DateTimeFormatter fmtTimeOnly = DateTimeFormat.forPattern(DateFormatter.getTimePattern());
    String startWorkingHourTimeString =
        fmtTimeOnly.print(LocalTime.parse(data.getStartWorkingTime()));
    String endWorkingHourTimeString = fmtTimeOnly.print(LocalTime.parse(data.getEndWorkingTime()));

    DateTime currentDateTime = new DateTime();
    // The zone name is taken at the current instant, so a zone with daylight saving shows its
    // summer or winter name depending on today's date.
    String timeZoneDisplayText =
        DateTimeZone.forID(data.getTimeZoneId()).getName(currentDateTime.getMillis());

    String workingDaysAndTimesTimeString =
        workingDaysString
            + "\n"
            + startWorkingHourTimeString
            + " - "
            + endWorkingHourTimeString;

    String displayText = workingDaysAndTimesTimeString + ", " + timeZoneDisplayText;

    return displayText;
  }

  private void presentNotifDialog(GroupDB group) {
    // The dialog reports back through setNotifOpt because this activity is set as its delegate.
    GroupNotificationDialogFragment dialog = GroupNotificationDialogFragment.newInstance(group);
    dialog.setDelegate(this);
    dialog.show(getSupportFragmentManager(), "com.syvavia.eko.TEAM_NOTIF_DIALOG_FRAG");
  }

  /**
   * Takes the remaining snooze in seconds, since setReceiver adds it as SECOND. A positive value
   * arms the alarm and shows "until <time>" with a cancel button; zero or less shows snooze off.
   * Both paths hide the progress bar, which ends the busy state started by the cancel click.
   */
  public void setTimeTarget(int timeSnooze) {
    if (timeSnooze > 0) {
      setReceiver(timeSnooze);
      Calendar calendar = Utilities.getTargetTime(timeSnooze);
      Timber.d("setTimeTarget %s calendar %s",timeSnooze, calendar.getTime());
      SimpleDateFormat formatter = new SimpleDateFormat(DateFormatter.getTimePattern());
      System.out.println(formatter.format(calendar.getTime()));
      status.setText(getString(R.string.notification_until) + " " + formatter.format(calendar.getTime()));
      btnCancel.setVisibility(View.VISIBLE);
    } else {
      status.setText(getString(R.string.notification_snooze_off));
      btnCancel.setVisibility(View.GONE);
    }
    progress.setVisibility(View.GONE);
  }

  /**
   * Cancels any earlier alarm before setting the new one. The alarm fires time seconds from now;
   * for example, 3600 sets it one hour ahead.
   */
  private void setReceiver(int time) {
    ekoAlarmReceiver.cancelAlarm(this);
    Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.SECOND, time);
    ekoAlarmReceiver.setAlarm(this, calendar);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.snooze_line:
        // The snooze dialog opens only while no cancel request is running, which is signalled by
        // the visible progress bar.
        if (!isProcess()) {
          getSupportFragmentManager().beginTransaction().add(SnoozeDialogFragment.newInstance(), "com.syvavia.eko.DIALOG").commit();
        }
        break;
      case R.id.btn_cancel:
        // Hides cancel and shows progress, which also blocks the snooze dialog through isProcess.
        // The snooze is then sent as 0, and the user subscription later calls setTimeTarget, which
        // hides the progress bar.
        btnCancel.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        updateTimeSnooze(NotificationsUtils.getSnoozeObj(0));
        break;
      case R.id.button:
        clearNotifications();
        break;
      case R.id.option_work_hours:
        startActivity(new Intent(this, WorkHoursActivity.class));
        break;
    }
  }

  /**
   * Asks for confirmation first and marks everything as read only when the callback's doConfirm is
   * true. On success, local badge counts are cleared, the app badge is recalculated and the button
   * is disabled; on failure, only the spinner stops and the button stays enabled. The request is
   * tied to this activity's lifecycle.
   */
  @SuppressWarnings("ConstantConditions")
  private void clearNotifications() {
    // Returns the button to its idle look before the dialog appears.
    btnMarkRead.reset();

    final ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(new ConfirmDialogFragment.ConfirmDialogCallback() {
      @Override
      public void run() {
        if (doConfirm) {
          btnMarkRead.showProgress(true);
          AccountManager.getInstance()
              .markAllAsReadAsCompletable()
              .observeOn(AndroidSchedulers.mainThread())
              .compose(CompletableExtension.untilLifecycleEnd(NotificationActivity.this))
              .subscribe(() -> {
                final BadgesSingleton badgesSingleton = BadgesSingleton.getInstance();
                badgesSingleton.clearAllBadgeCount();
                badgesSingleton.recalculateApplicationBadgeCount();
                setMarkReadButton(false);
              }, (Throwable throwable) -> {
                Timber.e("Fail to mark all as read.");
                btnMarkRead.showProgress(false);
              });
        }
      }
    }, getString(R.string.general_notifications_cleared));

    dialog.show(getSupportFragmentManager(), "com.syvavia.eko.ConfirmDialog");
  }

  /**
   * Sums every unread source: commendations, group, chat, hub, task, form, card and workflow
   * badges. For example, 2 unread commendations plus 3 chat badges gives 5, which enables the
   * button; when all are 0, the button is disabled and the "no unread" text shows.
   */
  private void checkUnreadCount(Integer formBadgeCount) {
    final int newCommendationCount = Commendation.unreads(RealmLogger.getInstance()).size();
    final int unreadBadgeCount = newCommendationCount +
            BadgesSingleton.getInstance().getPublicGroupBadgeCount() +
            BadgesSingleton.getInstance().getPrivateChatBadgeCount() +
            BadgesSingleton.getInstance().getHubTopicBadgeCount() +
            EkoSharedPreferencesSingleWrapper.INSTANCE.taskBadgeCount() +
            formBadgeCount +
            BadgesSingleton.getInstance().getCardBadgeCount() +
            BadgesSingleton.getInstance().getWorkflowBadgeCount();
    Timber.w("badges unread count: %s", unreadBadgeCount);
    setMarkReadButton(unreadBadgeCount > 0);
  }

  /**
   * The progress indicator is stopped only when disabling; enabling leaves any running progress as
   * it is. The unread text is visible only in the disabled state, and it uses a faded alpha of
   * 0.2.
   */
  private void setMarkReadButton(boolean enable) {
    if (!enable) {
      btnMarkRead.showProgress(false);
    }

    unreadNumber.setText(getString(
        enable ? R.string.notification_unread_messages : R.string.notification_no_unread_messages));
    unreadNumber.setVisibility(enable ? View.GONE : View.VISIBLE);
    btnMarkRead.enableClick(enable);
    btnMarkRead.setAlpha(enable ? 1 : 0.2F);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // The toolbar's back arrow behaves like the system back button.
    if (id == android.R.id.home) {
      onBackPressed();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Re-subscribes on every start, and the lifecycle compose ends that subscription, so each
   * visible period has one live subscription. If no account is stored, the snooze status is never
   * drawn.
   */
  @Override
  protected void onStart() {
    super.onStart();
    // Prevent to null.
    AccountDB accountDB =
        AccountDBGetter.with().first().get(RealmLogger.getInstance());
    if (accountDB != null) {
      userDB = accountDB.getUser();

      //noinspection ConstantConditions
      userDB.<UserDB>asFlowable()
          .compose(FlowableExtension.untilLifecycleEnd(this))
          .subscribe(this::updateTime);
    }
  }

  /**
   * A null user keeps the previous timeSnooze and only redraws it. Any non-positive remaining
   * value is drawn as snooze off.
   */
  public void updateTime(UserDB user) {
    if (user != null && user.getNotificationSettings() != null) {
      timeSnooze = user.getNotificationSettings().getAll();
    }
    int remainingTimeSnooze = NotificationsUtils.getRemainingTimeSnooze(timeSnooze);
    if (remainingTimeSnooze > 0) {
      setTimeTarget(remainingTimeSnooze);
    } else {
      setTimeTarget(0);
    }
  }

  /**
   * The progress bar's visibility serves as the busy flag for snooze changes.
   */
  private boolean isProcess() {
    return (progress != null && progress.getVisibility() == View.VISIBLE);
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Cancelled whenever the screen stops; when the screen starts again, the user subscription
    // calls setTimeTarget, which re-arms the alarm if snooze time remains.
    ekoAlarmReceiver.cancelAlarm(this);
  }

  @Override
  protected void onDestroy() {
    // Null until the first onResume has run.
    if (getWorkHoursDisposable != null) {
      getWorkHoursDisposable.dispose();
    }
    super.onDestroy();
  }

  @Override
  public void setNotifOpt(final GroupNotificationDialogFragment dialog, int param) {
    // The dialog maps its option index to a notification level, which is converted to the string
    // form the use case takes.
    final String level = GroupViewController
        .notificationLevelToString(dialog.getNotificationLevel(param));
    final String groupId = dialog.getGroupId();

    GroupSetNotificationSettingsLegacyUC.INSTANCE.execute(groupId, level)
        .observeOn(AndroidSchedulers.mainThread())
        .compose(CompletableExtension.untilLifecycleEnd(this))
        .subscribe(new NotificationSettingsLevelUCObserver(getSupportFragmentManager(), dialog));
  }

  @Override
  public void onItemSelected(AdapterView<?> parentView,
      View view, int position, long id) {
    // Spinner positions index the enum directly, so the adapter must keep exactly these three
    // items in the same order.
    NotificationSortType sortType = NotificationSortType.values()[position];
    if (Objects.equal(NotificationSortType.LastestActivity, sortType)) {
      notificationSettingList.setSortBy(SortBy.LAST_ACTIVITY);
    } else if (Objects.equal(NotificationSortType.NumberOfUsers, sortType)) {
      notificationSettingList.setSortBy(SortBy.USER_COUNT);
    } else if (Objects.equal(NotificationSortType.ByName, sortType)) {
      notificationSettingList.setSortBy(SortBy.NAME);
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> parentView) {
    // Another interface callback
  }
  /**
   * Each id equals the constant's position, and each string resource matches the spinner item at
   * that position.
   */
  public enum NotificationSortType {
    LastestActivity(0, R.string.notification_latest_activity),
    NumberOfUsers(1, R.string.notification_number_of_users),
    ByName(2, R.string.notification_by_name);

    private final int mId;
    private final int mStringResId;

    NotificationSortType(final int id, final int stringResId) {
      mId = id;
      mStringResId = stringResId;
    }

    public int getStringResId() {
      return mStringResId;
    }

    public int getId() {
      return mId;
    }
  }

  /**
   * Performs a linear search by id; an unknown id such as 5 falls back to LastestActivity instead
   * of failing.
   */
  public static NotificationSortType fromId(int id) {
    for (NotificationSortType f : NotificationSortType.values()) {
      if (f.getId() == id) return f;
    }
    return NotificationSortType.LastestActivity;
  }

  /**
   * On success nothing is done here; the screen updates through the user flowable. On failure an
   * error dialog is shown and the last known snooze state is shown again.
   */
  public void updateTimeSnooze(Map<String,Object> body) {
    UpdateUserLegacyUC.INSTANCE.execute(body)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseCompletableObserver() {
          @Override
          public void onError(Throwable e) {
            super.onError(e);
            // Redraws from the unchanged timeSnooze, which hides the progress bar shown by the
            // cancel click and brings back the cancel button if snooze time still remains.
            updateTime(null);
            Dialogs.showError(getSupportFragmentManager(),
                getString(R.string.general_update_snooze_time_error));
          }
        });
  }

}
