package com.syvavia.ekosdk.core.push;

public final class R {

  private R() {
  }
}
