/*
 * Plain mutable record of one program: identifiers (dbPrimaryKey, channelId, serviceID,
 * transportStreamID, onID), numbering (number, lcn, simuLcn), tuning data (freq, deliveryType) and
 * status flags such as isSkip, isHide, isLock and isFavorite. It has no behaviour, and unset
 * fields keep Java's zero, false or null values.
 */
package tvos.tv.common;

import com.ralsadex.tvmanager.vo.EnTCLMemberServiceType;

/**
 * A program as the platform layer describes it.
 */
public class ProgramInfoInner {
    public int dbPrimaryKey;
    public int number;
    public boolean isSkip;
    public boolean isDelete;
    public boolean isHide;
    public EnTCLMemberServiceType serviceType;
    public int channelId;
    public String programName;
    public int freq;
    public int deliveryType;
    public boolean isFavorite;
    public boolean isNumeric;
    public boolean isLock;
    public boolean isScramble;
    public int serviceID;
    public int transportStreamID;
    public int onID;
    public boolean isUnlocked;
    public boolean isCiOp;
    public boolean isHD;
    public int lcn;
    public int simuLcn;
}
