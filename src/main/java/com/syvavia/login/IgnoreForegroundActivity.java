package com.syvavia.login;

/**
 * Marker interface for activities that foreground handling should ignore.
 */
public interface IgnoreForegroundActivity {
}
