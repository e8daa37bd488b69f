package com.telrazo.app.bean;

/**
 * Only named as a response type; no caller reads a member, so it has none.
 */
public class DeviceUnbindBean {
}
