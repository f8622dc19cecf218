package com.syvavia.push.fcm;

public final class R {
  private R() { }
}
