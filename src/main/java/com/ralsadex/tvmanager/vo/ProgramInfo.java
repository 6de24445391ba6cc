/*
 * Plain public record of one program: keys and numbers, skip, lock, favorite and other flags,
 * stream identifiers and LCNs. It has no behaviour; callers fill and read the fields directly.
 */
package com.ralsadex.tvmanager.vo;

public class ProgramInfo {
    public int dbPrimaryKey;
    public int number;
    public boolean isSkip;
    public boolean isDelete;
    public boolean isHide;
    public EnTCLMemberServiceType serviceType;
    public int index;
    public String programName;
    public int freq;
    public int antennaType;
    public boolean isFavorite;
    public boolean isNumeric;
    public boolean isLock;
    public boolean isScramble;
    public int serviceID;
    public int transportStreamID;
    public int onID;
    public boolean isUnlocked;
    public int channelId;
    public boolean isCam;
    public boolean isHD;
    public int lcn;
    public int simucastLcn;
}
