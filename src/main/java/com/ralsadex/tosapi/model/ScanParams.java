package com.ralsadex.tosapi.model;

/**
 * Parameters of a DTV scan, handed to native code as they are.
 */
public class ScanParams {
}
