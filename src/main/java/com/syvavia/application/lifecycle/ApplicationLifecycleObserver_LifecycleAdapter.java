/*
 * Routes androidx lifecycle events to an ApplicationLifecycleObserver: callMethods maps ON_RESUME,
 * ON_PAUSE, ON_START and ON_STOP to onAppResumed, onAppPaused, onMoveToForeground and
 * onMoveToBackground.
 */
package com.syvavia.application.lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ApplicationLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {
  final ApplicationLifecycleObserver mReceiver;

  ApplicationLifecycleObserver_LifecycleAdapter(ApplicationLifecycleObserver receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // No handler is bound to ON_ANY, so the onAny pass returns at once.
    if (onAny) {
      return;
    }
    // Each matched event returns right after its handler, and ON_CREATE and ON_DESTROY match no
    // branch and do nothing.
    if (event == Lifecycle.Event.ON_RESUME) {
      // With a logger present, approveCall decides by method name and call type 1 whether the
      // handler runs; with no logger it always runs.
      if (!hasLogger || logger.approveCall("onAppResumed", 1)) {
        mReceiver.onAppResumed();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("onAppPaused", 1)) {
        mReceiver.onAppPaused();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
        mReceiver.onMoveToForeground();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onMoveToBackground", 1)) {
        mReceiver.onMoveToBackground();
      }
      return;
    }
  }
}
