/*
 * Runs the screen for an ongoing call. It first asks for camera, microphone and phone-state
 * permission, and only when all are granted does it bind view model streams to the title, the
 * subtitle timer, the event and user lists, the full-screen user, the control buttons and a
 * switch-camera menu item. Each subscription is tied to the destroy event, and its UI work is
 * moved to the main thread. Headset-plug and Bluetooth broadcasts update a shared pair of (wired,
 * Bluetooth) flags, and the speaker button is enabled only while neither flag is set. Proximity
 * readings hold a screen-off wake lock while something is near, and when the call ends or fails
 * the screen closes and stops the call service.
 */
package com.syvavia.voip.internal.ui;

import android.Manifest.permission;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.syvavia.voip.R;
import com.syvavia.voip.internal.LoopingMediaPlayer;
import com.syvavia.voip.internal.db.entity.CallWithMetadata;
import com.syvavia.voip.internal.db.entity.User;
import com.syvavia.voip.internal.log.BaseCompletableObserver;
import com.syvavia.voip.internal.log.BaseSingleObserver;
import com.syvavia.voip.internal.model.CallType;
import com.syvavia.voip.internal.model.CameraMode;
import com.syvavia.voip.internal.model.VideoMode;
import com.syvavia.voip.internal.service.CallService;
import com.syvavia.voip.internal.ui.view.EventAdapter;
import com.syvavia.voip.internal.ui.view.FullScreenUserView;
import com.syvavia.voip.internal.ui.view.UserAdapter;
import com.syvavia.voip.internal.ui.viewmodel.ConstrainLayoutViewModel;
import com.syvavia.voip.ui.VoipActivity;
import com.syvavia.voip.ui.viewmodel.CallingViewModel;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import timber.log.Timber;

/**
 * Implements SensorEventListener so that proximity readings reach onSensorChanged between the
 * register call in onResume and the unregister call in onPause.
 */
public class CallingActivity extends VoipActivity implements SensorEventListener {

  private CallingViewModel callingViewModel;

  private TextView micButton;
  private TextView speakerButton;
  private TextView cameraButton;
  private TextView endButton;
  private TextView unstableNetworkBar;
  private TextView titleText;
  private TextView subtitleText;

  private SensorManager sensorManager;
  private Sensor proximitySensor;
  private PowerManager.WakeLock wakeLock;

  private MediaPlayer mediaPlayer;
  /**
   * Mirrors the last reconnecting state handled in initToolbar, so onDestroy knows whether this
   * screen left the shared waiting tone running.
   */
  private boolean reconnectingTonePlaying;

  private BroadcastReceiver wiredHeadsetStateReceiver;
  private BroadcastReceiver bluetoothHeadsetStateReceiver;
  private BluetoothAdapter bluetoothHeadsetAdapter;
  private BluetoothHeadset bluetoothHeadset;

  /**
   * first is the wired-headset flag and second is the Bluetooth flag. The default of (false,
   * false) means getValue is never null when a receiver reads it, and the speaker stays enabled
   * until a headset is reported.
   */
  private BehaviorSubject<Pair<Boolean, Boolean>> wiredHeadsetAndBluetoothHeadsetStates = BehaviorSubject
      .createDefault(Pair.create(false, false));

  /**
   * Stays absent until initCall handles the first limit result; while absent, the switch-camera
   * menu item is hidden.
   */
  private Optional<Boolean> videoLimitExceeded = Optional.absent();
  /**
   * Stays absent until the first video mode arrives, and that also keeps the switch-camera item
   * hidden.
   */
  private Optional<VideoMode> videoMode = Optional.absent();
  /**
   * Starts at DEFAULT rather than absent, so the get call in onPrepareOptionsMenu has a value
   * before any camera mode is emitted.
   */
  private Optional<CameraMode> cameraMode = Optional.of(CameraMode.DEFAULT);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_default_calling);

    callingViewModel = ViewModelProviders.of(this).get(CallingViewModel.class);

    micButton = findViewById(R.id.mic_text_view);
    speakerButton = findViewById(R.id.speaker_text_View);
    cameraButton = findViewById(R.id.camera_text_view);
    endButton = findViewById(R.id.end_text_view);
    unstableNetworkBar = findViewById(R.id.unstable_network_bar);
    titleText = findViewById(R.id.title_text_view);
    subtitleText = findViewById(R.id.subtitle_text_view);

    // Receivers and the sensor are set up before the permission request. The permission request
    // comes last because the views it fills through initialize are only bound after a grant.
    initWiredHeadsetReceiver();
    initBluetoothHeadsetReceiver();
    initProximitySensor();
    grantPermission();
  }

  @Override
  protected void onResume() {
    super.onResume();

    callingViewModel.resumeVideo().subscribe(new BaseCompletableObserver());

    // Registered on every resume and removed on pause, so proximity handling only runs while the
    // screen is in the foreground.
    sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
  }

  @Override
  protected void onPause() {
    super.onPause();

    callingViewModel.pauseVideo().subscribe(new BaseCompletableObserver());

    sensorManager.unregisterListener(this);

    // Released here because the listener is gone, and no later far reading could release the lock.
    if (wakeLock.isHeld()) {
      wakeLock.release();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    if (wiredHeadsetStateReceiver != null) {
      unregisterReceiver(wiredHeadsetStateReceiver);
    }

    if (bluetoothHeadsetStateReceiver != null) {
      unregisterReceiver(bluetoothHeadsetStateReceiver);
    }

    // bluetoothHeadset is only assigned once the profile proxy connects, so there is nothing to
    // close if there is no adapter or the proxy never connected.
    if (bluetoothHeadsetAdapter != null && bluetoothHeadset != null) {
      bluetoothHeadsetAdapter.closeProfileProxy(BluetoothProfile.HEADSET, bluetoothHeadset);
    }

    // Only the tone this screen started for reconnecting is stopped; the count is shared with the
    // call's own waiting tone.
    if (reconnectingTonePlaying) {
      LoopingMediaPlayer.getInstance().stop(R.raw.waiting);
    }

    // Released and nulled so a second teardown does not touch a released player.
    if (mediaPlayer != null) {
      mediaPlayer.stop();
      mediaPlayer.release();
      mediaPlayer = null;
    }
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
    //do nothing
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
      // A reading below the maximum range counts as near. With a maximum of 5, a value of 0
      // acquires the lock and a value of 5 releases it. The isHeld checks keep acquire and release
      // balanced across repeated readings.
      if (event.values[0] < event.sensor.getMaximumRange()) {
        if (!wakeLock.isHeld()) {
          wakeLock.acquire();
        }
      } else if (wakeLock.isHeld()) {
        wakeLock.release();
      }
    }
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_ongoing, menu);

    // The item shows only when a limit result has arrived and is false, and a video mode has
    // arrived and is enabled. For example, a limit of false with an enabled mode shows it, and an
    // absent limit hides it.
    boolean shouldShowMenuItem =
        videoLimitExceeded.isPresent() && !videoLimitExceeded.get() && videoMode.isPresent() && videoMode.get()
            .isEnabled();

    MenuItem menuItem = menu.findItem(R.id.action_switch_camera);
    menuItem.setVisible(shouldShowMenuItem);
    menuItem.setEnabled(shouldShowMenuItem);

    // cameraMode is never absent, because it starts as DEFAULT and is only replaced with
    // Optional.of.
    menuItem.setIcon(cameraMode.get().getIcon());

    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_switch_camera) {
      callingViewModel.toggleCamera()
          .compose(bindUntilEvent(ActivityEvent.DESTROY))
          .subscribe(new BaseCompletableObserver());
      return true;
    } else if (item.getItemId() == android.R.id.home) {
      this.finish();
      return true;
    }

    // Returns false for any other item, so the item is reported as not handled here.
    return false;
  }

  private void grantPermission() {
    // RxPermissions emits a single boolean for the combined request, which is true only when all
    // three permissions are granted.
    new RxPermissions(this)
        .request(permission.CAMERA, permission.RECORD_AUDIO, permission.READ_PHONE_STATE)
        .doOnNext(granted -> {
          if (granted) {
            initialize();
          } else {
            Timber.tag("voip_tree").i("permission denied");
            // A denial ends the call in the view model before the screen closes, so the call does
            // not continue without this screen.
            callingViewModel.endCall();
            finish();
          }
        })
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .ignoreElements()
        .subscribe(new BaseCompletableObserver());
  }

  private void initialize() {
    initToolbar();
    initEventRecyclerView();
    initUserRecyclerView();
    initFullScreenUserView();
    initCall();
  }

  private void initToolbar() {
    Toolbar toolbar = findViewById(R.id.toolbar);
    toolbar.setTitle("");
    setSupportActionBar(toolbar);
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // Once the account emits, only the first call info is used, to show the display name and a
    // connecting subtitle. singleOrError fails if the call info stream completes without a value.
    // The timer stream below replaces the subtitle later.
    callingViewModel
        .account()
        .flatMap(ignored ->
            callingViewModel
                .callInfo()
                .take(1)
                .singleOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess((call) -> subtitleText.setText(R.string.connecting))
                .doOnSuccess((call) -> titleText.setText(call.getMetadata().getDisplayName()))
        )
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(new BaseSingleObserver());

    Flowable
        .combineLatest(
            callingViewModel.callInfo(),
            callingViewModel.callDuration(),
            (CallWithMetadata callInfo, Long duration) -> {
              // The call counts as reconnecting if any local (non-remote) user is inactive.
              boolean isUserReconnecting = false;

              for (User user : callInfo.getUserList()) {
                if (!user.isRemote() && !user.isActive()) {
                  isUserReconnecting = true;
                  break;
                }
              }

              // duration is treated as milliseconds. For example, 3,725,000 becomes 3725 seconds,
              // which splits into hour 1, min 2 and sec 5 and is shown as "1:02:05".
              long hour = duration / 1000 / 3600;
              long min = duration / 1000 % 3600 / 60;
              long sec = (duration / 1000) % 60;

              // Minutes and seconds are zero-padded to two digits; for example, values 1 and 5
              // become "01:05". Hours are shown in front only once the call passes an hour.
              String time = hour > 0
                  ? String.format("%d:%02d:%02d", hour, min, sec)
                  : String.format("%02d:%02d", min, sec);

              // Deleted users are left out of the shown participant count.
              int participantCount = 0;
              for (User user : callInfo.getUserList()) {
                if (!user.isDeleted()) {
                  participantCount++;
                }
              }

              if (Objects.equal(CallType.GROUP, callInfo.getType())) {
                int memberCount = callInfo.getMetadata().getMemberCount();
                // Raises the member count to at least the participant count. For example, metadata
                // of 3 with 4 participants passes 4 and 4 to the string.
                memberCount = Math.max(memberCount, participantCount);
                return Pair
                    .create(isUserReconnecting,
                        getString(R.string.participants_count, participantCount, memberCount, time)
                    );
              } else {
                return Pair.create(isUserReconnecting, time);
              }
            }
        )
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(isUserReconnectingAndTime -> {
          // The reconnecting text takes priority over the time or participant text on every tick.
          if (isUserReconnectingAndTime.first) {
            subtitleText.setText(getString(R.string.reconnecting));
          } else {
            subtitleText.setText(isUserReconnectingAndTime.second);
          }
        })
        .map(isUserReconnectingAndTime -> isUserReconnectingAndTime.first)
        .distinctUntilChanged()
        .doOnNext(isUserReconnecting -> {
          // Runs only when the reconnecting flag changes, because the distinctUntilChanged above
          // drops the repeats that come from each duration tick.
          Window window = getWindow();
          // setStatusBarColor only takes effect when the window draws the system bar backgrounds,
          // so this flag is set first.
          window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

          if (isUserReconnecting) {
            window.setStatusBarColor(getResources().getColor(R.color.red));
            unstableNetworkBar.setVisibility(View.VISIBLE);
          } else {
            window.setStatusBarColor(Color.BLACK);
            unstableNetworkBar.setVisibility(View.GONE);
          }
        })
        .doOnNext(isUserReconnecting -> {
          if (isUserReconnecting) {
            // Start and stop are keyed by the tone resource and shared with the call's own waiting
            // tone.
            LoopingMediaPlayer.getInstance().start(this, R.raw.waiting);
          } else {
            LoopingMediaPlayer.getInstance().stop(R.raw.waiting);
          }
          // Recorded so that onDestroy stops the tone only if this screen is the one that started
          // it.
          reconnectingTonePlaying = isUserReconnecting;
        })
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .ignoreElements()
        .subscribe(new BaseCompletableObserver());
  }

  private void initEventRecyclerView() {
    // Users cannot scroll the event list, and stackFromEnd keeps the items anchored to the bottom.
    LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    };
    layoutManager.setStackFromEnd(true);
    layoutManager.setSmoothScrollbarEnabled(true);

    RecyclerView recyclerView = findViewById(R.id.event_recycler_view);
    recyclerView.setLayoutManager(layoutManager);

    EventAdapter eventAdapter = new EventAdapter();
    recyclerView.setAdapter(eventAdapter);

    // Each emitted event list is handed to the adapter on the main thread.
    callingViewModel.eventList()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(eventAdapter::submitList)
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .ignoreElements()
        .subscribe(new BaseCompletableObserver());
  }

  private void initUserRecyclerView() {
    RecyclerView recyclerView = findViewById(R.id.user_recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

    // Tapping the selected user clears the selection, and tapping any other user selects that user
    // by id.
    UserAdapter userAdapter = new UserAdapter(user -> {
      if (user.isSelected()) {
        callingViewModel.deselectUser()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new BaseCompletableObserver());
      } else {
        callingViewModel.selectUser(user.getUserId())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new BaseCompletableObserver());
      }
    });

    userAdapter.setHasStableIds(true);
    recyclerView.setAdapter(userAdapter);

    callingViewModel.userList()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(userAdapter::submitList)
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .ignoreElements()
        .subscribe(new BaseCompletableObserver());
  }

  private void initFullScreenUserView() {
    FullScreenUserView fullScreenUserView = findViewById(R.id.full_screen_user_view);

    // Pair equality compares both members, so setUser runs only when the call info or the selected
    // user changes.
    Flowable
        .combineLatest(
            callingViewModel.callInfo(),
            callingViewModel.selectedUser(),
            Pair::create
        )
        .distinctUntilChanged()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(callAndUsers -> fullScreenUserView.setUser(callAndUsers.first, callAndUsers.second))
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .ignoreElements()
        .subscribe(new BaseCompletableObserver());
  }

  private void initCall() {
    // Fetched from the same provider as the calling view model, so it is scoped to this activity.
    ConstrainLayoutViewModel constrainLayoutViewModel = ViewModelProviders.of(this)
        .get(ConstrainLayoutViewModel.class);

    constrainLayoutViewModel.layout()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(layoutRes -> {
          ConstraintLayout content = findViewById(R.id.content);

          // The transition must begin before the constraint set is applied, so the move from the
          // current constraints to the new ones is animated.
          TransitionManager.beginDelayedTransition(content);

          ConstraintSet constraintSet = new ConstraintSet();
          // Only the constraints are read from the emitted layout resource and applied to the
          // existing content views.
          constraintSet.clone(CallingActivity.this, layoutRes);
          constraintSet.applyTo(content);
        })
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .ignoreElements()
        .subscribe(new BaseCompletableObserver());

    RelativeLayout parentLayout = findViewById(R.id.parent);
    // A tap on the background only toggles the layout state.
    parentLayout.setOnClickListener(view -> constrainLayoutViewModel.toggle());

    // Each control button also toggles the layout state before it runs its own action.
    micButton.setOnClickListener(view -> {
      constrainLayoutViewModel.toggle();
      callingViewModel.toggleAudio()
          .compose(bindUntilEvent(ActivityEvent.DESTROY))
          .subscribe(new BaseCompletableObserver());
    });

    speakerButton.setOnClickListener(view -> {
      constrainLayoutViewModel.toggle();
      callingViewModel.toggleSpeaker()
          .compose(bindUntilEvent(ActivityEvent.DESTROY))
          .subscribe(new BaseCompletableObserver());
    });

    cameraButton.setOnClickListener(view -> {
      constrainLayoutViewModel.toggle();
      callingViewModel.toggleVideo()
          .compose(bindUntilEvent(ActivityEvent.DESTROY))
          .subscribe(new BaseCompletableObserver());
    });

    // This only asks the view model to end the call; the screen closes through the callEnded
    // branch below.
    endButton.setOnClickListener(view -> callingViewModel.endCall());

    // For each limit value, the code waits for the first call info that contains a local user,
    // then sets the subtitle and the controls. The microphone is always enabled, and the camera
    // only when the limit is not exceeded. Until then the buttons keep the states from the layout.
    callingViewModel
        .videoLimitExceeded()
        .flatMapCompletable(
            isVideoLimitExceeded -> callingViewModel.callInfo()
                .filter((callInfo) -> {
                  // Passes as soon as the list contains a local, non-remote user.
                  for (User user : callInfo.getUserList()) {
                    if (!user.isRemote()) {
                      return true;
                    }
                  }
                  return false;
                })
                .firstOrError()
                .ignoreElement()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> subtitleText.setText(R.string.calling))
                .doOnComplete(() -> {
                  subscribeToWiredAndBluetoothHeadsetsConnectionChanges();
                  invalidateButtons(true, micButton);
                  invalidateButtons(!isVideoLimitExceeded, cameraButton);
                  invalidateOptionsMenu(isVideoLimitExceeded);
                })
        )
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(new BaseCompletableObserver());

    // ambArray keeps whichever branch completes first and disposes the other. On an error, the
    // dialog is shown and the service is stopped at once, and the screen closes only when the
    // dialog is dismissed.
    Completable
        .ambArray(
            callingViewModel
                .callEnded()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(this::finish),
            callingViewModel
                .callError()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(
                    () -> new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.dialog_user_is_busy_title))
                        .setMessage(getString(R.string.dialog_user_is_busy_message))
                        .setNegativeButton(getString(R.string.dialog_user_is_busy_negative_button), null)
                        .setOnDismissListener(dialog -> finish())
                        .show()
                )
        )
        .doOnComplete(() -> {
          Timber.tag("voip_tree").i("force stop service");

          stopService(new Intent(this, CallService.class));
        })
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(new BaseCompletableObserver());

    callingViewModel.audioMode()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(mode -> micButton.setCompoundDrawablesWithIntrinsicBounds(0, mode.getIcon(), 0, 0))
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .ignoreElements()
        .subscribe(new BaseCompletableObserver());

    callingViewModel.videoMode()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(mode -> {
          // Stored so that onPrepareOptionsMenu can decide whether the switch-camera item is
          // shown.
          videoMode = Optional.of(mode);
          // Won't call onPrepareOptionsMenu unless this call
          invalidateOptionsMenu();
          cameraButton.setCompoundDrawablesWithIntrinsicBounds(0, mode.getIcon(), 0, 0);
        })
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .ignoreElements()
        .subscribe(new BaseCompletableObserver());

    callingViewModel.cameraMode()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(mode -> {
          // Stored so that onPrepareOptionsMenu can set the switch-camera icon.
          cameraMode = Optional.of(mode);
          // Won't call onPrepareOptionsMenu unless this call
          invalidateOptionsMenu();
        })
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .ignoreElements()
        .subscribe(new BaseCompletableObserver());

    callingViewModel.speakerMode()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(mode -> speakerButton.setCompoundDrawablesWithIntrinsicBounds(0, mode.getIcon(), 0, 0))
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .ignoreElements()
        .subscribe(new BaseCompletableObserver());
  }

  private void initWiredHeadsetReceiver() {
    wiredHeadsetStateReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        // The plug broadcast's "state" extra is 1 when plugged in. A missing extra reads as -1 and
        // counts as disconnected. The Bluetooth half of the pair is kept as it was.
        int state = intent.getIntExtra("state", -1);
        final boolean connected = state == 1;
        Pair<Boolean, Boolean> value = wiredHeadsetAndBluetoothHeadsetStates.getValue();

        wiredHeadsetAndBluetoothHeadsetStates.onNext(Pair.create(connected, value.second));
        Timber.tag("voip_tree").i("wired headset connected:%s", connected);
      }
    };

    // ACTION_HEADSET_PLUG is a sticky broadcast, so registering delivers the current plug state
    // right away.
    registerReceiver(wiredHeadsetStateReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
  }

  private void initBluetoothHeadsetReceiver() {
    bluetoothHeadsetStateReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        final Bundle bundle = intent.getExtras();

        boolean connected;

        if (bundle != null) {
          // A missing extra reads as 0, which is not STATE_CONNECTED and so counts as
          // disconnected.
          connected = bundle.getInt(BluetoothAdapter.EXTRA_CONNECTION_STATE) == BluetoothAdapter.STATE_CONNECTED;
        } else {
          connected = false;
        }

        Pair<Boolean, Boolean> value = wiredHeadsetAndBluetoothHeadsetStates.getValue();

        wiredHeadsetAndBluetoothHeadsetStates.onNext(Pair.create(value.first, connected));
        Timber.tag("voip_tree").i("bluetooth headset connected:%s (broadcast receiver)", connected);
      }
    };

    registerReceiver(
        bluetoothHeadsetStateReceiver,
        new IntentFilter(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)
    );

    // getDefaultAdapter returns null when the device has no Bluetooth; in that case only the
    // broadcast receiver updates the flag.
    bluetoothHeadsetAdapter = BluetoothAdapter.getDefaultAdapter();

    if (bluetoothHeadsetAdapter == null) {
      return;
    }

    // The proxy arrives asynchronously and supplies the initial Bluetooth state; it is kept in a
    // field so that onDestroy can close it.
    bluetoothHeadsetAdapter.getProfileProxy(this, new BluetoothProfile.ServiceListener() {
      @Override
      public void onServiceConnected(int profile, BluetoothProfile proxy) {
        bluetoothHeadset = (BluetoothHeadset) proxy;

        // Any connected headset device sets the flag.
        boolean connected = bluetoothHeadset.getConnectedDevices().size() > 0;
        Pair<Boolean, Boolean> value = wiredHeadsetAndBluetoothHeadsetStates.getValue();

        wiredHeadsetAndBluetoothHeadsetStates.onNext(Pair.create(value.first, connected));
        Timber.tag("voip_tree")
            .i("bluetooth headset connected:%s device(s):%s (service listener)", connected,
                proxy.getConnectedDevices().size());
      }

      @Override
      public void onServiceDisconnected(int profile) {
        Pair<Boolean, Boolean> value = wiredHeadsetAndBluetoothHeadsetStates.getValue();

        // Losing the profile service clears the Bluetooth flag but leaves the wired flag
        // unchanged.
        wiredHeadsetAndBluetoothHeadsetStates.onNext(Pair.create(value.first, false));
        Timber.tag("voip_tree").i("bluetooth headset disconnected (service listener)");
      }
    }, BluetoothProfile.HEADSET);
  }

  private void subscribeToWiredAndBluetoothHeadsetsConnectionChanges() {
    // Because it is a BehaviorSubject, the subscription gets the current pair at once. (false,
    // false) enables the speaker button and (true, false) disables it.
    wiredHeadsetAndBluetoothHeadsetStates
        .map(wiredHeadsetAndBluetoothHeadsetState -> !wiredHeadsetAndBluetoothHeadsetState.first &&
            !wiredHeadsetAndBluetoothHeadsetState.second)
        .distinctUntilChanged()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(enabled -> invalidateButtons(enabled, speakerButton))
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .ignoreElements()
        .subscribe(new BaseCompletableObserver());
  }

  private void initProximitySensor() {
    sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);

    PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
    // While held, this lock lets the system turn the screen off when the proximity sensor reports
    // near. The class simple name serves as the lock tag.
    wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, getClass().getSimpleName());
  }

  private void invalidateOptionsMenu(boolean isVideoLimitExceeded) {
    // Stored so that onPrepareOptionsMenu can read it when the menu is rebuilt.
    this.videoLimitExceeded = Optional.of(isVideoLimitExceeded);
    // Won't call onPrepareOptionsMenu unless this call
    invalidateOptionsMenu();
  }

  private void invalidateButtons(boolean enabled, TextView... buttons) {
    for (TextView button : buttons) {
      button.setEnabled(enabled);
      // Disabled buttons are dimmed to 40% opacity, and enabled buttons are shown fully opaque.
      button.setAlpha(enabled ? 1 : 0.4f);
    }
  }
}
