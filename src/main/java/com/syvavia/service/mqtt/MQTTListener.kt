/*
 * Declares a class with no members and no constructor parameters.
 */
package com.syvavia.service.mqtt

class MQTTListener
