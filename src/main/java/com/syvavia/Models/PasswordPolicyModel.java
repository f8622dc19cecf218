/*
 * Plain Java holder, not a Realm object, for a password policy message, a dialog flag and a day
 * count, with one shared preset instance.
 */
package com.syvavia.Models;

public class PasswordPolicyModel {

    private String defaultMessage;
    private boolean showDialog;
    private int dayLeft;
    /**
     * Built once when the class loads, holding an empty message, false and 0; setters called on
     * this public instance change it for every reader.
     */
    public static PasswordPolicyModel defaultModel = new PasswordPolicyModel().setDefault();

    public PasswordPolicyModel() {
    }

    public String getDefaultMessage() {
        return defaultMessage;
    }

    public void setDefaultMessage(String defaultMessage) {
        this.defaultMessage = defaultMessage;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    public int getDayLeft() {
        return dayLeft;
    }

    public void setDayLeft(int dayLeft) {
        this.dayLeft = dayLeft;
    }

    /**
     * Returns this so it can be chained onto the constructor.
     */
    private PasswordPolicyModel setDefault() {
        defaultMessage = "";
        showDialog = false;
        dayLeft = 0;
        return this;
    }
}
