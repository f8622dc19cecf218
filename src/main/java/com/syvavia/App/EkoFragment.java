/*
 * Base fragment that gives every screen argument injection, optional layout inflation with view
 * binding, and connection and socket controllers. onCreate builds the two controllers with this
 * fragment as owner, and onCreateView inflates the layout from getFragmentLayoutRes when it is
 * positive and binds the views. onViewCreated then calls the injectDependencies hook, and onResume
 * fades the view in, sets a light status bar and shows or hides the action bar. Subclasses change
 * this by overriding the hooks that return defaults here: layout, toolbar visibility, options menu
 * and enter animation. View bindings are released in onDestroyView.
 */
package com.syvavia.App;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syvavia.config.EkoConfig;
import com.syvavia.crypto.PinLock;
import com.syvavia.eko.Activities.ConnectionStateController;
import com.syvavia.eko.Activities.SocketDataReceivedController;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.AnimationHelper;
import com.syvavia.network.connection.ConnectionStateOwner;
import com.syvavia.network.s.RxSocketDataObserver;
import com.syvavia.network.s.RxSocketFirstMessageProcessedLiveData;
import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.trello.rxlifecycle3.components.support.RxFragment;

import org.json.JSONObject;

public abstract class EkoFragment extends RxFragment implements ConnectionStateOwner, RxSocketDataObserver {

    private final EkoConfig config = new EkoConfig();

    protected ConnectionStateController connectionStateController;
    protected SocketDataReceivedController socketDataReceivedController;

    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUserVisibleHint(false);
        // Fills the annotated argument fields from the arguments bundle before the controllers or
        // any later callback read them.
        FragmentArgs.inject(this);
        connectionStateController = new ConnectionStateController(this);
        socketDataReceivedController = new SocketDataReceivedController(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        injectDependencies();
    }

    public void injectDependencies() {
    }

    protected EkoConfig getConfig() {
        return config;
    }

    public boolean isEnableEnterAnimation() {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public void onResume() {
        super.onResume();
        fadeIn();
        setStatusBar();
        showToolbar();
    }

    protected int getFragmentLayoutRes() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layout = getFragmentLayoutRes();

        View contentView = null;

        // With the default of 0, nothing is inflated and null is returned, so the fragment has no
        // view. Only a positive layout id from a subclass is inflated and bound.
        if (layout > 0) {
            contentView = inflater.inflate(layout, container, false);
            unbinder = ButterKnife.bind(this, contentView);

        }

        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set here so each subclass decides through hasOptionMenu, which defaults to false.
        setHasOptionsMenu(hasOptionMenu());
    }

    public boolean isShownToolbar() {
        return true;
    }

    protected boolean hasOptionMenu() {
        return false;
    }

    private void fadeIn() {
        // Skipped when there is no view or when the subclass keeps the default false; the
        // animation is given a duration of 150.
        if (getView() != null && isEnableEnterAnimation()) {
            AnimationHelper.fadeInAnimation(getView(), 150);
        }
    }

    protected void setStatusBar() {
        // getActivity can be null while detached, so the window is looked up only when an activity
        // exists.
        Window window = getActivity() != null ? getActivity().getWindow() : null;
        if (window != null) {
            window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.app_light_bg));
            // The light-status-bar flag draws dark status icons to contrast with the light
            // background colour set above.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void showToolbar() {
        if (getActivity() instanceof AppCompatActivity) {
            if (((AppCompatActivity) getActivity()).getSupportActionBar() == null ||
                    ((AppCompatActivity) getActivity()).getSupportActionBar() == null) {
                return;
            }

            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

            if (isShownToolbar()) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only when a layout was inflated, hence the null check.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onReconnected() {

    }

    @Override
    public void onFirstConnection() {

    }

    @Override
    public void onSocketEntryDataProcessed(JSONObject data) {
        // Stops observing once the first socket message is processed, so this runs once per
        // registration.
        RxSocketFirstMessageProcessedLiveData.INSTANCE.removeObserver(socketDataReceivedController);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result's request code reaches PinLock here, as long as subclasses call
        // super.
        PinLock.recheckWithRequestCode(requireActivity(), requestCode);
    }

}
