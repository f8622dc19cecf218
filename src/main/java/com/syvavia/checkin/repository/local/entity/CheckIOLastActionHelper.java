/*
 * Declares a public class that has no fields, constructors or methods.
 */
package com.syvavia.checkin.repository.local.entity;

public class CheckIOLastActionHelper {}
