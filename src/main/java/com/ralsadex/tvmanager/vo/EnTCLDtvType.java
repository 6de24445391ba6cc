/*
 * Tuner values map here by ordinal: DVBT 0, DVBC 1, DVBS 2, MAX 3.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLDtvType {
    EN_TCL_DVBT,
    EN_TCL_DVBC,
    EN_TCL_DVBS,
    EN_TCL_MAX
}
