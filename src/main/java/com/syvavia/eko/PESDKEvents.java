package com.syvavia.eko;

/**
 * Stand-in for the class that the photo editor SDK's build plugin generates in the app package
 * (the SDK is not served). BuildConfig only extends it; nothing calls its members.
 */
class PESDKEvents {
}
