package com.syvavia.eko.Activities;

import androidx.lifecycle.Observer;

import com.syvavia.core.model.connectionstate.ConnectionState;
import com.syvavia.network.connection.ConnectionStateOwner;

/**
 * Maps connection states to owner callbacks; other states are ignored.
 */
public class ConnectionStateController implements Observer<ConnectionState> {
  private boolean isFirstChange = true;
  private ConnectionStateOwner owner;

  public ConnectionStateController(ConnectionStateOwner owner) {
    this.owner = owner;
  }

  @Override
  public void onChanged(ConnectionState connectionState) {
    switch (connectionState) {
      case CONNECTED:
        onConnected();
        break;
      case DISCONNECTED:
        onDisconnected();
        break;
    }
  }

  private void onConnected() {
    // The first connection calls both onFirstConnection and onReconnected; later ones call only
    // onReconnected.
    if (isFirstChange) {
      owner.onFirstConnection();
      isFirstChange = false;
    }
    owner.onReconnected();
  }

  private void onDisconnected() {
    owner.onDisconnected();
  }
}
