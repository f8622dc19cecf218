/*
 * Holds a selectable user as bean properties. The overridden Contact getters expose the person's
 * details. The extra selected flag carries a chooser row's state and is copied by Parceler along
 * with the rest.
 */
package com.syvavia.form.model;

import com.syvavia.Models.UserDB;
import com.syvavia.contacts.model.Contact;

import org.parceler.Parcel;

/**
 * A user that can be picked as a form's recipient or approver, read from the server's user JSON or
 * copied from a stored user, with the row's selected state of the chooser screens.
 */
@Parcel(Parcel.Serialization.BEAN)
public class FormUserModel implements Contact {

    private String _id;
    private String email;
    private String firstname;
    private String lastname;
    private String avatar;
    private String position;
    /**
     * fromUser never sets this, so a copied user starts unselected.
     */
    private boolean selected;

    public FormUserModel() {
    }

    /**
     * Copies six properties one by one into a new object, so later setter calls on one object do
     * not change the other. user must be non-null, or the first getter call throws
     * NullPointerException.
     */
    public static FormUserModel fromUser(UserDB user) {
        FormUserModel formUserModel = new FormUserModel();
        formUserModel.set_id(user.get_id());
        formUserModel.setEmail(user.getEmail());
        formUserModel.setFirstname(user.getFirstname());
        formUserModel.setLastname(user.getLastname());
        formUserModel.setAvatar(user.getAvatar());
        formUserModel.setPosition(user.getPosition());
        return formUserModel;
    }

    @Override
    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    @Override
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    @Override
    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
