/*
 * Outcomes of a VGA auto adjust: succeeded, failed or timed out.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLVgaAutoAdjustResult {
    EN_TCL_END_SUCESSED,
    EN_TCL_END_FAILED,
    EN_TCL_END_TIMEOUT
}
