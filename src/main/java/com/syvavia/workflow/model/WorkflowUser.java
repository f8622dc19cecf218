/*
 * Holds one user with a private field and a plain getter and setter for each of six values. The
 * getters override those of WorkflowContact, so a user built here can be used wherever a contact
 * is read; the setters belong to this class alone.
 */
package com.syvavia.workflow.model;

/** A user as the sample data of com.syvavia.workflow.mocker builds it. */
public class WorkflowUser implements WorkflowContact {
    /**
     * Every field starts null, so a getter returns null for anything the sample data did not set.
     */
    private String _id;
    private String avatar;
    private String firstname;
    private String lastname;
    private String position;
    private String email;

    @Override
    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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
    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    @Override
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
