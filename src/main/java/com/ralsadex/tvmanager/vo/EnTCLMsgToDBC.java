/*
 * Off and on values of the DBC message.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLMsgToDBC {
    EN_TCL_DBC_OFF,
    EN_TCL_DBC_ON
}
