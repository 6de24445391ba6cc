/*
 * No fields or methods are declared; an instance only marks its type.
 */
package com.ralsadex.tvmanager.vo;

public class CecDeviceInfo {
}
