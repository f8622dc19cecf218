/*
 * Mutable holder for an app name and two int values, accent color and app icon, each readable and
 * replaceable through its own getter and setter.
 */
package com.syvavia.voip;

public class VoipCustomisation {
    private String appName;
    /**
     * Kept as a plain int; the class applies no range or format check.
     */
    private int accentColor;
    private int appIcon;


    public VoipCustomisation(String appName, int accentColor, int appIcon) {
        this.appName = appName;
        this.accentColor = accentColor;
        this.appIcon = appIcon;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
    }

    public int getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(int appIcon) {
        this.appIcon = appIcon;
    }
}
