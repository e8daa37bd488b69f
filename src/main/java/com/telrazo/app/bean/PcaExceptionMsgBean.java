/*
 * Empty Serializable type that declares no fields, so mapping JSON onto it keeps nothing.
 */
package com.telrazo.app.bean;

import java.io.Serializable;

public class PcaExceptionMsgBean implements Serializable {
}
