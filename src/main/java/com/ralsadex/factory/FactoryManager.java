package com.ralsadex.factory;

import android.content.Context;

import com.ralsadex.factory.commands.FactoryCommands;

import tvos.tv.TFactoryManager;
import tvos.tv.TManager;

public class FactoryManager {

    /**
     * This stays null until the first getInstance call and is never reset afterwards.
     */
    private static volatile FactoryManager sInstance = null;

    private Context mContext;

    /**
     * This is static but assigned in the private constructor, which getInstance runs once under
     * the class lock. Every do* method dereferences it, so none of them can run before getInstance
     * has set it.
     */
    private static TFactoryManager mTFactoryManager = null;


    /**
     * The constructor is private so that getInstance is the only way to get an instance. The
     * context is used here only to reach TManager. It is not kept in mContext.
     */
    private FactoryManager(Context context) {
        mTFactoryManager = TManager.getInstance(context).getFactoryManager();
    }

    /**
     * Only the first call's context is used. Later calls return the same instance and ignore their
     * argument. The null check runs twice so that only callers arriving before the instance exists
     * take the class lock, and the lock keeps two of them from each building an instance.
     */
    public static FactoryManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (FactoryManager.class) {
                if (sInstance == null) {
                    sInstance = new FactoryManager(context);
                }
            }
        }
        return sInstance;
    }

    /**
     *  @brief get panel name
     *  @return string of panel name
     */
    public String doGetPanelName() {
        return mTFactoryManager.getPanelName();
    }

    /**
     * These IDs go unchanged to getAttribute and setAttribute, so the number, not the name, picks
     * the attribute. Renumbering one makes it address a different attribute. The set is not
     * contiguous: 76 is unused, and 80 and 81 are declared out of order further down.
     */
    public final static int FACTORY_ATTR_PROJ_ID = 0;
    public final static int FACTORY_ATTR_RED_GAIN = 1;
    public final static int FACTORY_ATTR_GREEN_GAIN = 2;
    public final static int FACTORY_ATTR_BLUE_GAIN = 3;
    public final static int FACTORY_ATTR_RED_OFFSET = 4;
    public final static int FACTORY_ATTR_GREEN_OFFSET = 5;
    public final static int FACTORY_ATTR_BLUE_OFFSET = 6;
    public final static int FACTORY_ATTR_POWER_MODE = 7;
    public final static int FACTORY_ATTR_HORIZON_POSITION = 8;
    public final static int FACTORY_ATTR_VERTICAL_POSITION = 9;
    public final static int FACTORY_ATTR_HORIZON_ZOOM_SIZE = 10;
    public final static int FACTORY_ATTR_VERTICAL_ZOOM_SIZE = 11;
    public final static int FACTORY_ATTR_MEMORY_SSC = 12;		    /**< Get panel memory SSC status */
    public final static int FACTORY_ATTR_MEMORY_SPAN = 13;	        /**< Get panel memory SSC range */
    public final static int FACTORY_ATTR_MEMORY_STEPS = 14;	        /**< Get panel memory SSC step */
    public final static int FACTORY_ATTR_LVDS_SSC = 15;		        /**< Get panel lvds SSC status */
    public final static int FACTORY_ATTR_LVDS_SPAN = 16;		    /**< Get panel lvds SSC range */
    public final static int FACTORY_ATTR_LVDS_STEPS = 17;		    /**< Get panel lvds SSC step */
    public final static int FACTORY_ATTR_SI_TUNER_STATUS = 18;	    /**< Get Si tuner module status */
    public final static int FACTORY_ATTR_MAX_VOLUME = 19;		    /**< Get factory set max volume */
    public final static int FACTORY_ATTR_PANEL_ROTATE_STATUS = 20;  /**< Get panel rotate status */
    public final static int FACTORY_ATTR_NATURE_LIGHT_BP = 21;
    public final static int FACTORY_ATTR_NATURE_LIGHT_APL2 = 22;
    public final static int FACTORY_ATTR_NATURE_LIGHT_MODE = 23;
    public final static int FACTORY_ATTR_NATURE_LIGHT_PRINT_ENABLE = 24;
    public final static int FACTORY_ATTR_NATURE_LIGHT_VERBOSE_LEVEL = 25;
    public final static int FACTORY_ATTR_NATURE_LIGHT_SB = 26;
    public final static int FACTORY_ATTR_NATURE_LIGHT_BKE = 27;
    public final static int FACTORY_ATTR_LOGO_INDEX = 28;
    public final static int FACTORY_ATTR_SIDE_PANEL_BUTTON = 29;
    public final static int FACTORY_ATTR_REMOTE_CONTROL_BUTTON = 30;
    public final static int FACTORY_ATTR_PANEL_KEY_LOCK_STATUS = 31;
    public final static int FACTORY_ATTR_NATURE_LIGHT_DIMAP = 32;
    public final static int FACTORY_ATTR_NATURE_LIGHT_ADIM_ENABLE = 33;
    public final static int FACTORY_ATTR_NATURE_CHINA_DESCRAMBLER_BOX1 = 34;
    public final static int FACTORY_ATTR_NATURE_CHINA_DESCRAMBLER_BOX2 = 35;
    public final static int FACTORY_ATTR_NATURE_CHINA_DESCRAMBLER_BOX2_DELAY = 36;
    public final static int FACTORY_ATTR_NATURE_VBY1_DRIVING_CURRENT = 37;

    public final static int FACTORY_ATTR_AUTO_ADC_COLOR_R_GAIN = 38;
    public final static int FACTORY_ATTR_AUTO_ADC_COLOR_G_GAIN = 39;
    public final static int FACTORY_ATTR_AUTO_ADC_COLOR_B_GAIN = 40;
    public final static int FACTORY_ATTR_AUTO_ADC_COLOR_R_OFFSET = 41;
    public final static int FACTORY_ATTR_AUTO_ADC_COLOR_G_OFFSET = 42;
    public final static int FACTORY_ATTR_AUTO_ADC_COLOR_B_OFFSET = 43;
    public final static int FACTORY_ATTR_D_MODE = 44;
    public final static int FACTORY_ATTR_P_MODE = 45;
    //Sita factory feature
    public final static int FACTORY_ATTR_SITA_P_MODE = 80;
    /**
     * The main sequence resumes here at 46, right after FACTORY_ATTR_P_MODE (45).
     * FACTORY_ATTR_SITA_P_MODE, declared just above with 80, sits outside that sequence.
     */
    public final static int FACTORY_ATTR_WARM_UP_MODE = 46;
    public final static int FACTORY_ATTR_HOTEL_MODE = 47;
    public final static int FACTORY_ATTR_HOTEL_POWER_LOGO = 48;
    public final static int FACTORY_ATTR_HOTEL_AUTO_SET = 49;
    public final static int FACTORY_ATTR_HOTEL_CH_LOCK = 50;
    public final static int FACTORY_ATTR_HOTEL_KEY_LOCK = 51;
    public final static int FACTORY_ATTR_HOTEL_POWER_VOLUME = 52;
    public final static int FACTORY_ATTR_HOTEL_SOURCE = 53;
    public final static int FACTORY_ATTR_HOTEL_POWER_ATV_CH = 54;
    public final static int FACTORY_ATTR_HOTEL_MAX_VOLUME = 55;
    public final static int FACTORY_ATTR_HOTEL_PICTURE_MODE = 56;
    public final static int FACTORY_ATTR_HOTEL_SOUND_MODE = 57;
    public final static int FACTORY_ATTR_PSHOTKEY = 58;
    public final static int FACTORY_ATTR_AUTO_ADC_STATUS = 59;
    // attr for diff panel fun
    public final static int FACTORY_ATTR_NATURE_LIGHT_ENABLE = 60;
    /**
     * The SSC FRC and OSD groups each hold ENABLE, SPAN and STEP in that order, in the same
     * pattern as the memory and LVDS groups at 12 to 17.
     */
    public final static int FACTORY_ATTR_SSC_FRC_ENABLE = 61;
    public final static int FACTORY_ATTR_SSC_FRC_SPAN = 62;
    public final static int FACTORY_ATTR_SSC_FRC_STEP = 63;
    public final static int FACTORY_ATTR_SSC_OSD_ENABLE = 64;
    public final static int FACTORY_ATTR_SSC_OSD_SPAN = 65;
    public final static int FACTORY_ATTR_SSC_OSD_STEP = 66;
    public final static int FACTORY_ATTR_PIC_MOD_ENBALE = 67;
    public final static int FACTORY_ATTR_ADC_MIN = 68;
    public final static int FACTORY_ATTR_ADC_MAX = 69;
    public final static int FACTORY_ATTR_RATIO_MIN = 70;
    public final static int FACTORY_ATTR_SHOP_INIT_FLAG = 71;
    public final static int FACTORY_ATTR_FRC_UPGRADE_PROCESS = 72;
    public final static int FACTORY_ATTR_PANEL_ID_SUPPORT   = 73;
    public final static int FACTORY_ATTR_PANEL_ID = 74;
    public final static int FACTORY_ATTR_PANEL_ID_MAX = 75;

    //     TTV factory source during doing pq mapping
    public final static int FACTORY_ATTR_TARGET_SOURCE =77;
    /**
     * 76 falls between FACTORY_ATTR_PANEL_ID_MAX (75) and FACTORY_ATTR_TARGET_SOURCE (77), and no
     * constant here uses it.
     */
    public final static int FACTORY_ATTR_TARGET_TUNER_MODE =78;
    public final static int FACTORY_ATTR_TARGET_CHANNEL_NUMBER =79;
    /**
     * 81 follows FACTORY_ATTR_SITA_P_MODE (80), declared higher up, and is the highest ID in this
     * class.
     */
    public final static int FACTORY_ATTR_WB_MODE_TYPE =81;

    /**
     *  @brief get factory Attribute
     *  @param [in] AttrID: Attr ID to be get
     *                 more commments:
     *                 Attribute ID can be used as below:
     *                    FACTORY_ATTR_PROJ_ID     :     get Panel ID
     *                    FACTORY_ATTR_RED_GAIN    :     get the red color gain value
     *                    FACTORY_ATTR_GREEN_GAIN  :     get the green color gain value
     *                    FACTORY_ATTR_BLUE_GAIN   :     get the blue color gain value
     *                    FACTORY_ATTR_RED_OFFSET  :     get the red color offset value
     *                    FACTORY_ATTR_GREEN_OFFSET:     get the green color offset value
     *                    FACTORY_ATTR_BLUE_OFFSET :     get the blue color offset value
     *                    FACTORY_ATTR_POWER_MODE  :     get poweron mode
     *                    FACTORY_ATTR_HORIZON_POSITION  : get the horzontal start position
     *                    FACTORY_ATTR_VERTICAL_POSITION : get the vertical start position
     *  @return integer value according to attribute id queried in this API
     **/
    public int doGetAttribute(int AttrID) {
        // No range check is made here. Any int, including IDs not listed above, is forwarded, and
        // the result comes straight from TFactoryManager.
        return mTFactoryManager.getAttribute(AttrID);
    }

    /**
     *  @brief set factory attribute
     *  @param [in] AttrID: attribute ID to be set
     *              Value: value to be set
     *              more commments:
     *              Attribute ID can be used as below
     *                 FACTORY_ATTR_RED_GAIN    :     set the value of red color gain
     *                 FACTORY_ATTR_GREEN_GAIN  :     set the value of green color gain
     *                 FACTORY_ATTR_BLUE_GAIN   :     set the value of blue color gain
     *                 FACTORY_ATTR_RED_OFFSET  :     set the value of red section offset
     *                 FACTORY_ATTR_GREEN_OFFSET:     set the value of green section offset
     *                 FACTORY_ATTR_BLUE_OFFSET :     set the value of blue section offset
     *                 FACTORY_ATTR_POWER_MODE  :     set poweron mode
     *                 FACTORY_ATTR_HORIZON_POSITION  : set the horzontal start position
     *                 FACTORY_ATTR_VERTICAL_POSITION : set the vertical start position
     *  @return true or false (set attribute success or not)
     */
    public boolean doSetAttribute(int AttrID, int Value) {
        // Neither AttrID nor Value is checked here. The boolean is whatever TFactoryManager
        // reports for the set.
        return mTFactoryManager.setAttribute(AttrID, Value);
    }

    /**
     *  @brief Reset factory user settings and restore
     *  @return true: successful done
     *          false: unsuccessful done
     */
    public boolean doResetUserSettings() {
        return mTFactoryManager.resetUserSettings();
    }

    /**
     *  @brief clone from disk to TV
     *  @param [in] whichType:  which type intend to clone
     *  @return true: clone success
     *          false: clone failed
     */
    public boolean doCloneUSB2TV(int whichType) {
        // whichType is forwarded unchanged. The accepted values are not defined in this class.
        return mTFactoryManager.cloneUSB2TV(whichType);
    }

    /**
     *  @brief clone from TV to disk
     *  @param whichType which type intend to clone
     *  @return true:  clone sucess
     *          false: clone failed
     */
    public boolean doCloneTV2USB(int whichType) {
        // This uses the same whichType meaning as doCloneUSB2TV, but copies in the other
        // direction.
        return mTFactoryManager.cloneTV2USB(whichType);
    }

    /**
     *  @brief set pattern color
     *  @param [in]   r:   pattern red color
     *                g:   pattern green color
     *                b:   pattern blue color
     *  @return true:     if set patton success
     *          false:    if set pattern failed
     */
    public boolean doSetPatternRGB(int r, int g, int b) {
        return mTFactoryManager.setPatternRGB(r,g,b);
    }

    /**
     *  @brief Clean TV channel list
     *  @return true: delete channel success
     *          false:delete channel failed
     */
    public boolean doCleanChannelList() {
        return mTFactoryManager.cleanChannelList();
    }

    /**
     *  @brief Pre-set channel for PAL
     *  @param [in] number: channel number
     *               name: channel name, such as CH0, CH1, CH2, etc.
     *               Frequency: the ferquency value for channel
     *               System: the PAL system(B/G/D/K, M, LL, L, I, H)
     *               Fine: fine tune
     *  @return this is to check the function return after doing action
     *          done, make sure internal below function can be done successfully
     */
    public int doPalPreSetChannel(int number, String name, int Frequency, int System, int Fine) {
        // All five arguments are forwarded in the order given. The int result comes from
        // palPreSetChannel unchanged.
        return mTFactoryManager.palPreSetChannel(number, name, Frequency, System, Fine);
    }

    /**
     *  @brief open serial port
     */
    public void doOpenSerialPort() {
        mTFactoryManager.openSerialPort();
    }

    /**
     *  @brief close serial port
     */
    public void doCloseSerialPort() {
        mTFactoryManager.closeSerialPort();
    }

    /**
     *  @brief send serial data to device
     *  @param data data to be sent
     */
    public void doOutSerialData(byte[] data) {

        // The array is handed over as is. No length or null check is made here.
        mTFactoryManager.outSerialData(data);
    }

    /**
     *  @brief get panel curve data
     *  @param [in] CurveIndex: get which curve
     *               PtIndex: curve sub index
     *  @return the curve point value
     */
    public int doGetCurve(int CurveIndex, int PtIndex) {
        return mTFactoryManager.getCurve(CurveIndex, PtIndex);
    }

    /**
     *  @brief Set panel curve data by cmd
     *  @param [in] CurveIndex  : the index of panelcurve list
     *               PtIndex  : the index of curve point
     *               Value: the value of curve point
     */
    public void doSetCurve(int CurveIndex, int PtIndex, int Value) {

        // Nothing is returned, so callers cannot tell from this method whether the curve point was
        // stored.
        mTFactoryManager.setCurve(CurveIndex, PtIndex, Value);
    }

    /**
     *  @brief excute linux command
     */
    public void doShellExecute(String cmd) {

        // cmd is passed through unchanged. No quoting or checking is done here, and there is no
        // result.
        mTFactoryManager.shellExecute(cmd);
    }

    /**
     *  @brief get panle pixel rgb
     */
    public int[] doGetPanelPixel(int x, int y, int color) {
        // x, y and color go through in that order. The returned array is whatever getPanelPixel
        // produces.
        return mTFactoryManager.getPanelPixel(x, y, color);
    }

    /**
     *  @brief get boot version information
     *  @return Boot version information
     */
    public String doGetBootCodeVersion() {
        return mTFactoryManager.getBootCodeVersion();
    }

    public String doGetLocalDimmingVersion() {
        return mTFactoryManager.getLocalDimmingVersion();
    }

    /**
     *  @brief set auto adc color
     */
    public boolean doSetAutoADCColor() {
        return mTFactoryManager.setAutoADCColor();
    }

    /**
     *  @brief get mac address from flash
     *  @return mac address, in string format
     */
    public String doGetMacAddress() {
        return mTFactoryManager.getMacAddress();
    }

    /**
     *  @brief get user id from flash
     *  @return userid, in string format
     */
    public String doGetUserID() {
        return mTFactoryManager.getUserID();
    }

    /**
     *  @brief get device id from flash
     *  @return deviceid, in string format
     */
    public String doGetDeviceID() {
        return mTFactoryManager.getDeviceID();
    }

    /**
     *  @brief get register code from flash
     *  @return register code, in string format
     */
    public String doGetRegisterCode() {
        return mTFactoryManager.getRegisterCode();
    }

    /**
     *  @brief get operator name from flash
     *  @return operator name, in string format
     */
    public String doGetOperatorName() {
        return mTFactoryManager.getOperatorName();
    }

    /**
     *  @brief set operator
     */
    public void doSetOperator(boolean mode) {
         // This is void, so callers get no result for the operator change.
         mTFactoryManager.setOperator(mode);
    }

    /**
     *  @brief set auto watchdog feed
     *  @return true:   sucess
     *          false:  failed
     */
    public boolean doSetWatchDog(boolean mode) {
        return mTFactoryManager.setWatchDog(mode);
    }

    /**
     *  @brief get auto watchdog feed status
     *  @return true:   current status is enable
     *          false:  current status is disable
     */
    public boolean doGetWatchDog() {
        return mTFactoryManager.getWatchDog();
    }

    /**
     *  @brief get HDCP support status
     *  @return true:   support
     *          false:  don't support
     */
    public boolean doGetHDCPStatus(int type) {
        return mTFactoryManager.getHDCPStatus(type);
    }

    /**
     *  @brief USB update
     *  @param type: update modules
     *  @return true:   success
     *          false:  failed
     */
    public boolean doUSBUpdate(EnTCLUSBUpdate type) {
        // The enum value is forwarded unchanged to updateUSB.
        return mTFactoryManager.updateUSB(type);
    }

    /**
    *  @brief get SNCode
    *  @return SN code string
    */
    public String doGetSnCode() {
        return mTFactoryManager.getSnCode();
    }

    /**
     *  @brief set Bluetooth 3d work status
     *  @param nBwStatus: Bluetooth 3d work status
     *  @return true:   success
     *          false:  failed
     */
    public boolean doSetBluetooth3dWorkStatus(int nBwStatus) {
        return mTFactoryManager.setBluetooth3dWorkStatus(nBwStatus);
    }

    /**
     *  @brief set Bluetooth 3d sync status
     *  @param nBsStatus: Bluetooth 3d sync status
     *  @return true:   success
     *          false:  failed
     */
    public boolean doSetBluetooth3dSyncStatus(int nBsStatus) {
        return mTFactoryManager.setBluetooth3dSyncStatus(nBsStatus);
    }

    /**
     * @return  project name string
     */
    public String doGetProjectName() {
        return mTFactoryManager.getProjectName();
    }

    /**
     *  @brief Get main board code version
     *  @return Main board code version
     */
    public String doGetStbcCodeVersion() {
        return mTFactoryManager.getStbcCodeVersion();
    }

    /**
     *  @brief Get frc code version
     *  @return Frc code version
     */
    public String doGetFrcCodeVersion() {
        return mTFactoryManager.getFrcCodeVersion();
    }

    /**
     *  @brief Get SITAS code version
     *  @return SITAS code versoion
     */
    public String doGetSitasCodeVersion() {
        return mTFactoryManager.getSitasCodeVersion();
    }

    public String doGetBuildCodeVersion() {
        return mTFactoryManager.getBuildCodeVersion();
    }

    /**
     * set support child mode
     */
    public boolean doSetSupportChildMode(boolean enable){
        return mTFactoryManager.setSupportChildMode(enable);
    }

    /**
     * get support child mode
     */
    public boolean doGetSupportChildMode(){
        return mTFactoryManager.getSupportChildMode();
    }

    public boolean doMacAddrUpgradeByUSB(){
        return mTFactoryManager.upgradeMacAddrByUSB();
    }

    public boolean doGetUartStatus(){
        return mTFactoryManager.getUartStatus();
    }

    /**
     * This returns the object held by TFactoryManager and does not create a new one here.
     */
    public FactoryCommands getFactoryCommands(){
        return mTFactoryManager.getFactoryCommands();
    }

    public int doGetGammaOffset() { return mTFactoryManager.getGammaOffset();}

    public int[] doGetProjectIDArray() { return mTFactoryManager.getProjectIDArray();}

    public boolean hasCIKey() { return mTFactoryManager.hasCIKey();}

    public boolean hasWideVineKey() { return mTFactoryManager.hasWideVineKey();}

    public String doGetDrmKeyCode() { return mTFactoryManager.getDrmKeyCode();}

    /**
     * The doubled "Get" matches the TFactoryManager method name getGetUserIDStatus. It pairs with
     * doSetGetUserIDStatus below.
     */
    public boolean doGetGetUserIDStatus() { return mTFactoryManager.getGetUserIDStatus(); }
    public boolean doSetGetUserIDStatus(boolean enable) { return mTFactoryManager.setGetUserIDStatus(enable);}

    public boolean doGetBGM() { return mTFactoryManager.getBGM();}
    public boolean doSetBGM(boolean enable) { return mTFactoryManager.setBGM(enable);}

    public boolean doGetNMR() { return mTFactoryManager.getNMR();}
    public boolean doSetNMR(boolean enable) { return mTFactoryManager.setNMR(enable);}

    /**
     * The names differ from the target methods: the getter and setter here call getDVBT2ModeValue
     * and setDVBT2ModeValue.
     */
    public int doGetDVBT2Mode() { return mTFactoryManager.getDVBT2ModeValue();}
    public boolean doSetDVBT2Mode(int mode) { return mTFactoryManager.setDVBT2ModeValue(mode);}

    public boolean doGetHbbTVMode() { return mTFactoryManager.getHbbTVMode();}
    public boolean doSetHbbTVMode(boolean enable) { return mTFactoryManager.setHbbTVMode(enable);}

    public String doGetRunningTimeString() { return mTFactoryManager.getRunningTimeString(); }
    /**
     * time_s is forwarded as an int with no range check. The getter above returns a String, not
     * this int.
     */
    public boolean doSetRunningTime(int time_s) { return mTFactoryManager.setRunningTime(time_s);}

    /**
     * url is forwarded unchanged to OpenHbbtvPortal, whose name starts with a capital letter.
     */
    public boolean doOpenHbbtvPortal(String url) { return mTFactoryManager.OpenHbbtvPortal(url);}

    /**
     * path is forwarded unchanged. A recording started here is ended only through
     * doStopRecordTS, which takes no argument.
     */
    public boolean doStartRecordTS(String path) { return mTFactoryManager.startRecordTS(path); }
    public boolean doStopRecordTS() { return mTFactoryManager.stopRecordTS();}
}
