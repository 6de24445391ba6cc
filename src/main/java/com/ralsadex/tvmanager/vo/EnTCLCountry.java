/*
 * COUNTRY_NUM comes last at ordinal 6, equal to the number of constants before it.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLCountry {
    EN_TCL_ARAB,
    EN_TCL_AUSTRALIA,
    EN_TCL_FRANCE,
    EN_TCL_GERMANY,
    EN_TCL_SPAIN,
    EN_TCL_UK,
    EN_TCL_COUNTRY_NUM
}
