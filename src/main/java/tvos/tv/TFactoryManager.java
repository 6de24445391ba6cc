package tvos.tv;

import android.content.Context;

import com.ralsadex.factory.EnTCLUSBUpdate;
import com.ralsadex.factory.commands.FactoryCommands;
import com.ralsadex.factory.commands.FactoryCommandsImpl;
import com.ralsadex.tosapi.atv.TFactoryApi;

/**
 * This class provides a way modify some factory settings in TV.
 * <p>
 *
 */
public class TFactoryManager {
    private static final String TAG = "TFactoryManager";
    private static boolean DEBUG = false;
    private Context mContext;
    private static volatile TFactoryManager instance = null;

    /** Suppress default constructor for noninstantiability. */
    private TFactoryManager(Context context) {
        this.mContext = context;
        // The factory API field is declared further down. Nearly every method delegates to it.
        mTFactoryApi = TFactoryApi.getInstance();
    }

    /**
     * Protected, so only this package or subclasses can get the instance. Only the first caller's
     * context is kept and used by getFactoryCommands; later contexts are ignored.
     */
    protected static TFactoryManager getInstance(Context context) {
        if (instance == null)
            synchronized (TFactoryManager.class) {
                if (instance == null)
                    instance = new TFactoryManager(context);
            }

        return instance;
    }

    /**
     * Attribute IDs for getAttribute and setAttribute. They are passed to TFactoryApi unchanged,
     * so each number must match the one the factory API expects. Do not renumber, and add new IDs
     * after the last one.
     */
    public static final int FACTORY_ATTR_PROJ_ID = 0;
    public static final int FACTORY_ATTR_RED_GAIN = 1;
    public static final int FACTORY_ATTR_GREEN_GAIN = 2;
    public static final int FACTORY_ATTR_BLUE_GAIN = 3;
    public static final int FACTORY_ATTR_RED_OFFSET = 4;
    public static final int FACTORY_ATTR_GREEN_OFFSET = 5;
    public static final int FACTORY_ATTR_BLUE_OFFSET = 6;
    public static final int FACTORY_ATTR_POWER_MODE = 7;
    public static final int FACTORY_ATTR_HORIZON_POSITION = 8;
    public static final int FACTORY_ATTR_VERTICAL_POSITION = 9;
    public static final int FACTORY_ATTR_HORIZON_ZOOM_SIZE = 10;
    public static final int FACTORY_ATTR_VERTICAL_ZOOM_SIZE = 11;
    public static final int FACTORY_ATTR_MEMORY_SSC = 12;
    public static final int FACTORY_ATTR_MEMORY_SPAN = 13;
    public static final int FACTORY_ATTR_MEMORY_STEPS = 14;
    public static final int FACTORY_ATTR_LVDS_SSC = 15;
    public static final int FACTORY_ATTR_LVDS_SPAN = 16;
    public static final int FACTORY_ATTR_LVDS_STEPS = 17;
    public static final int FACTORY_ATTR_SI_TUNER_STATUS = 18;

    public static final int FACTORY_ATTR_MAX_VOLUME = 19;
    public static final int FACTORY_ATTR_PANEL_ROTATE_STATUS = 20;
    public static final int FACTORY_ATTR_NATURE_LIGHT_BP = 21;
    public static final int FACTORY_ATTR_NATURE_LIGHT_APL2 = 22;
    public static final int FACTORY_ATTR_NATURE_LIGHT_MODE = 23;
    public static final int FACTORY_ATTR_NATURE_LIGHT_PRINT_ENABLE = 24;
    public static final int FACTORY_ATTR_NATURE_LIGHT_VERBOSE_LEVEL = 25;
    public static final int FACTORY_ATTR_NATURE_LIGHT_SB = 26;
    public static final int FACTORY_ATTR_NATURE_LIGHT_BKE = 27;
    public static final int FACTORY_ATTR_LOGO_INDEX = 28;
    public static final int FACTORY_ATTR_SIDE_PANEL_BUTTON = 29;
    public static final int FACTORY_ATTR_REMOTE_CONTROL_BUTTON = 30;
    public static final int FACTORY_ATTR_PANEL_KEY_LOCK_STATUS = 31;
    public static final int FACTORY_ATTR_NATURE_LIGHT_DIMAP = 32;
    public static final int FACTORY_ATTR_NATURE_LIGHT_ADIM_ENABLE = 33;
    public static final int FACTORY_ATTR_NATURE_CHINA_DESCRAMBLER_BOX1 = 34;
    public static final int FACTORY_ATTR_NATURE_CHINA_DESCRAMBLER_BOX2 = 35;
    public static final int FACTORY_ATTR_NATURE_CHINA_DESCRAMBLER_BOX2_DELAY = 36;
    public static final int FACTORY_ATTR_NATURE_VBY1_DRIVING_CURRENT = 37;
    public static final int FACTORY_ATTR_AUTO_ADC_COLOR_R_GAIN = 38;
    public static final int FACTORY_ATTR_AUTO_ADC_COLOR_G_GAIN = 39;
    public static final int FACTORY_ATTR_AUTO_ADC_COLOR_B_GAIN = 40;
    public static final int FACTORY_ATTR_AUTO_ADC_COLOR_R_OFFSET = 41;
    public static final int FACTORY_ATTR_AUTO_ADC_COLOR_G_OFFSET = 42;
    public static final int FACTORY_ATTR_AUTO_ADC_COLOR_B_OFFSET = 43;
    public static final int FACTORY_ATTR_D_MODE = 44;
    public static final int FACTORY_ATTR_P_MODE = 45;
    public static final int FACTORY_ATTR_WARM_UP_MODE = 46;
    public static final int FACTORY_ATTR_HOTEL_MODE = 47;
    public static final int FACTORY_ATTR_HOTEL_POWER_LOGO = 48;
    public static final int FACTORY_ATTR_HOTEL_AUTO_SET = 49;
    public static final int FACTORY_ATTR_HOTEL_CH_LOCK = 50;
    public static final int FACTORY_ATTR_HOTEL_KEY_LOCK = 51;
    public static final int FACTORY_ATTR_HOTEL_POWER_VOLUME = 52;
    public static final int FACTORY_ATTR_HOTEL_SOURCE = 53;
    public static final int FACTORY_ATTR_HOTEL_POWER_ATV_CH = 54;
    public static final int FACTORY_ATTR_HOTEL_MAX_VOLUME = 55;
    public static final int FACTORY_ATTR_HOTEL_PICTURE_MODE = 56;
    public static final int FACTORY_ATTR_HOTEL_SOUND_MODE = 57;
    public static final int FACTORY_ATTR_PSHOTKEY = 58;
    public static final int FACTORY_ATTR_AUTO_ADC_STATUS = 59;
    public static final int FACTORY_ATTR_NATURE_LIGHT_ENABLE = 60;
    public static final int FACTORY_ATTR_SSC_FRC_ENABLE = 61;
    public static final int FACTORY_ATTR_SSC_FRC_SPAN = 62;
    public static final int FACTORY_ATTR_SSC_FRC_STEP = 63;
    public static final int FACTORY_ATTR_SSC_OSD_ENABLE = 64;
    public static final int FACTORY_ATTR_SSC_OSD_SPAN = 65;
    public static final int FACTORY_ATTR_SSC_OSD_STEP = 66;
    public static final int FACTORY_ATTR_PIC_MOD_ENBALE = 67;
    public static final int FACTORY_ATTR_ADC_MIN = 68;
    public static final int FACTORY_ATTR_ADC_MAX = 69;
    public static final int FACTORY_ATTR_RATIO_MIN = 70;
    public static final int FACTORY_ATTR_SHOP_INIT_FLAG = 71;
    public static final int FACTORY_ATTR_FRC_UPGRADE_PROCESS = 72;
    public static final int FACTORY_ATTR_PANEL_ID_SUPPORT = 73;
    public static final int FACTORY_ATTR_PANEL_ID = 74;
    public static final int FACTORY_ATTR_PANEL_ID_MAX = 75;

    public static final int FACTORY_ATTR_INTERNAL_PATTERN = 76;
    public static final int FACTORY_ATTR_TARGET_SOURCE = 77;
    public static final int FACTORY_ATTR_TARGET_TUNER_MODE = 78;
    public static final int FACTORY_ATTR_TARGET_CHANNEL_NUMBER = 79;

    public static final int FACTORY_ATTR_SITA_P_MODE = 80;
    public static final int FACTORY_ATTR_WB_MODE_TYPE = 81;

    /**
     * Querying attribute of the given attribute.
     * <p>
     *
     * @param attr, the attribute type.
     * @return the value of the attribute
     */
    public int getAttribute(int attr) {
        // attr is not range-checked here. An ID outside the constants goes straight to the factory
        // API.
        return mTFactoryApi.doGetAttribute(attr);
    }

    /**
     * Setting value of the attribute type.
     * <p>
     *
     * @param attr, the attribute type; value, the value of the given attribute
     * @return true if setting is successful; false otherwise
     */
    public boolean setAttribute(int attr, int value) {
        return mTFactoryApi.doSetAttribute(attr, value);
    }

    /**
     * Get the panel mode name
     * <p>
     *
     * @return the panel name
     */
    public String getPanelName() {
        return mTFactoryApi.doGetPanelName();
    }

    /**
     * Reset all user settings to the default value
     * <p>
     *
     * @return true if setting is successful; false otherwise
     */
    public boolean resetUserSettings() {
        return mTFactoryApi.doResetUserSettings();
    }

    /**
     * Copy data from USB to TV
     * <p>
     *
     * @param runningDTV, if current is DTV, set to 1; otherwise set to 0
     * @return true if setting is successful; false otherwise
     */
    public boolean cloneUSB2TV(int runningDTV) {
        // runningDTV is an int flag, 1 for DTV and 0 otherwise, not a boolean.
        return mTFactoryApi.doCloneUSB2TV(runningDTV);
    }

    /**
     * Copy data from TV to USB
     * <p>
     *
     * @param runningDTV, if current is DTV, set to 1; otherwise set to 0
     * @return true if setting is successful; false otherwise
     */
    public boolean cloneTV2USB(int runningDTV) {
        return mTFactoryApi.doCloneTV2USB(runningDTV);
    }

    /**
     * Set factory pattern, including colorTemperature, PatternMode and RGB value
     * <p>
     *
     * @param colorTemperature, the colorTemperature
     * @param PatternMode, the patternMode
     * @param RGBValue, the RGB value
     */
    public boolean setPatternRGB(int colorTemperature, int PatternMode, int RGBValue) {
        return mTFactoryApi.doSetPatternRGB(colorTemperature, PatternMode, RGBValue);
    }

    /**
     * Remove all channels from channel list
     * <p>
     *
     * @return true if clean Channel list is successful; false otherwise
     */
    public boolean cleanChannelList() {
        return mTFactoryApi.doCleanChannelList();
    }

    /**
     * factory set pal pre-setting channel
     * <p>
     *
     * @param index, the index of the channel
     * @param name, the channel program name
     * @param freq, the frequency
     * @param bandwidth, the bandwidth
     * @param mode, tuner mode
     * @return the result of the factory api
     */
    public int palPreSetChannel(int index, String name, int freq, int bandwidth, int mode) {
        // Returns the factory API's int result unchanged. This class gives it no success or
        // failure meaning.
        return mTFactoryApi.doPalPreSetChannel(index, name, freq, bandwidth, mode);
    }

    /**
     * open serial port
     * <p>
     */
    public void openSerialPort() {
        mTFactoryApi.doOpenSerialPort();
    }

    public void closeSerialPort() {
        mTFactoryApi.doCloseSerialPort();
    }

    public void outSerialData(byte[] data) {
        mTFactoryApi.doOutSerialData(data);
    }

    /**
     * The getter takes a mode and index, while setCurve takes a type, index and value. Keep the
     * argument order in step with the factory API.
     */
    public int getCurve(int curve_mode, int curve_index) {
        return mTFactoryApi.doGetCurve(curve_mode, curve_index);
    }

    public void setCurve(int curve_type, int tcl_curve_index, int factoryCurve) {
        mTFactoryApi.doSetCurve(curve_type, tcl_curve_index, factoryCurve);
    }

    /**
     * The command string is handed to the factory API exactly as given, and the result is not
     * reported back.
     */
    public void shellExecute(String command) {
        mTFactoryApi.doShellExecute(command);
    }

    public int[] getPanelPixel(int row, int column, int colorNumber) {
        return mTFactoryApi.doGetPanelPixel(row, column, colorNumber);
    }

    public String getBootCodeVersion() {
        return mTFactoryApi.doGetBootCodeVersion();
    }

    public String getLocalDimmingVersion() {
        return mTFactoryApi.doGetLocalDimmingVersion();
    }

    public boolean setAutoADCColor() {
        return mTFactoryApi.doSetAutoADCColor();
    }

    public String getMacAddress() {
        return mTFactoryApi.doGetMacAddress();
    }

    public String getUserID() {
        return mTFactoryApi.doGetUserID();
    }

    public String getDeviceID() {
        return mTFactoryApi.doGetDeviceID();
    }

    public String getRegisterCode() {
        return mTFactoryApi.doGetRegisterCode();
    }

    public String getOperatorName() {
        return mTFactoryApi.doGetOperatorName();
    }

    /**
     * Takes a boolean, while getOperatorName returns a String, so the two are not a get/set pair.
     */
    public void setOperator(boolean operator) {
        mTFactoryApi.doSetOperator(operator);
    }

    public boolean setWatchDog(boolean isOn) {
        return mTFactoryApi.doSetWatchDog(isOn);
    }

    public boolean getWatchDog() {
        return mTFactoryApi.doGetWatchDog();
    }

    public boolean getHDCPStatus(int index) {
        return mTFactoryApi.doGetHDCPStatus(index);
    }

    /**
     * Delegates to doUSBUpdate. The wrapper name differs from the API name.
     */
    public boolean updateUSB(EnTCLUSBUpdate item) {
        return mTFactoryApi.doUSBUpdate(item);
    }

    /**
     * factory get sn code
     * <p>
     *
     * @return the sn code string
     */
    public String getSnCode() {
        return mTFactoryApi.doGetSnCode();
    }

    /**
     * FactoryMode - Bluetooth 3D Settings
     * <p>
     *
     * @param btnInfo to control the bluetooth 3d enable or disable
     */
    public boolean setBluetooth3dWorkStatus(int btnInfo) {
        // btnInfo is passed as an int, not a boolean, even though the javadoc describes enable or
        // disable.
        return mTFactoryApi.doSetBluetooth3dWorkStatus(btnInfo);
    }

    public boolean setBluetooth3dSyncStatus(int btnInfo) {
        return mTFactoryApi.doSetBluetooth3dSyncStatus(btnInfo);
    }

    public String getProjectName() {
        return mTFactoryApi.doGetProjectName();
    }

    /**
     * factory get stbc code version
     * <p>
     *
     * @return the stbc code string
     */
    public String getStbcCodeVersion() {
        return mTFactoryApi.doGetStbcCodeVersion();
    }

    /**
     * factory get frc code version
     * <p>
     *
     * @return the frc code string
     */
    public String getFrcCodeVersion() {
        return mTFactoryApi.doGetFrcCodeVersion();
    }

    /**
     * factory get sitas code version
     * <p>
     *
     * @return the sitas code string
     */
    public String getSitasCodeVersion() {
        return mTFactoryApi.doGetSitasCodeVersion();
    }

    /**
     * factory get BUILD code version
     * <p>
     *
     * @return the BUILD code string
     */
    public String getBuildCodeVersion() {
        return mTFactoryApi.doGetBuildCodeVersion();
    }

    /**
     * factory set support of child mode
     * <p>
     *
     * @param mode
     */
    public boolean setSupportChildMode(boolean mode) {
        return mTFactoryApi.doSetSupportChildMode(mode);
    }

    public boolean getSupportChildMode() {
        return mTFactoryApi.doGetSupportChildMode();
    }

    /**
     * Delegates to doMacAddrUpgrade; the wrapper name differs from the API name.
     */
    public boolean upgradeMacAddrByUSB() {
        return mTFactoryApi.doMacAddrUpgrade();
    }

    /**
     * get the UART status
     * <p>
     *
     * @return the UART status
     */
    public boolean getUartStatus() {
        return mTFactoryApi.doGetUartStatus();
    }

    /**
     * get the gamma offset
     * <p>
     *
     * @return int gammaoffset
     */
    public int getGammaOffset() {
        return mTFactoryApi.doGetGammaOffset();
    }

    /**
     * get Project ID Array
     * <p>
     */
    public int[] getProjectIDArray() {
        return mTFactoryApi.doGetProjectIDArray();
    }

    /**
     * get factory base atv tv command interface
     */
    public FactoryCommands getFactoryCommands() {
        // Uses the context stored when the singleton was first created, not a fresh one.
        return FactoryCommandsImpl.getInstance(mContext);
    }

    /**
     * Assigned only in the private constructor, so it is fixed for the life of the singleton.
     */
    private TFactoryApi mTFactoryApi;

    /**
     * confirm a factory command
     *
     * @param command
     * @param complex_question
     * @param conflict_question
     */
    public void facCmdsConfirm(int command, int complex_question, int conflict_question) {
        // Passes the command and both question codes through unchanged; nothing is returned to the
        // caller.
        mTFactoryApi.facCmdsConfirm(command, complex_question, conflict_question);
    }

    /**
     * Detect if there exists the CI key file in current platform.
     * <p>
     *
     * @return return true if exists the CI key file
     */
    public boolean hasCIKey() {
        return mTFactoryApi.hasCIKey();
    }

    /**
     * Detect if there exists the WideVine key file in current platform.
     * <p>
     *
     * @return return true if exists the WideVine key file
     */
    public boolean hasWideVineKey() {
        return mTFactoryApi.hasWideVineKey();
    }

    public int getTvsdkVersion() {
        // This is the only getter that does not go through mTFactoryApi. It asks TManager instead
        // and passes a null context.
        return TManager.getInstance(null).getTvsdkVersion();
    }

    public String getDrmKeyCode() {
        return mTFactoryApi.doGetDrmKeyCode();
    }

    public boolean getGetUserIDStatus() {
        return mTFactoryApi.doGetGetUserIDStatus();
    }

    public boolean setGetUserIDStatus(boolean bl) {
        return mTFactoryApi.doSetGetUserIDStatus(bl);
    }

    public boolean getBGM() {
        return mTFactoryApi.doGetBGM();
    }

    public boolean setBGM(boolean bl) {
        return mTFactoryApi.doSetBGM(bl);
    }

    public boolean getNMR() {
        return mTFactoryApi.doGetNMR();
    }

    public boolean setNMR(boolean bl) {
        return mTFactoryApi.doSetNMR(bl);
    }

    public int getDVBT2ModeValue() {
        return mTFactoryApi.doGetDVBT2Mode();
    }

    public boolean setDVBT2ModeValue(int value) {
        return mTFactoryApi.doSetDVBT2Mode(value);
    }

    public boolean getHbbTVMode() {
        return mTFactoryApi.doGetHbbTVMode();
    }

    public boolean setHbbTVMode(boolean bl) {
        return mTFactoryApi.doSetHbbTVMode(bl);
    }

    /**
     * Returns a formatted string, while setRunningTime takes an int, so the values are not
     * symmetric.
     */
    public String getRunningTimeString() {
        return mTFactoryApi.doGetRunningTimeString();
    }

    public boolean setRunningTime(int value) {
        return mTFactoryApi.doSetRunningTime(value);
    }

    public boolean OpenHbbtvPortal(String url) {
        return mTFactoryApi.doOpenHbbtvPortal(url);
    }
    
    /**
     * Recording is started with a file path and stopped with stopRecordTS, which takes no
     * arguments.
     */
    public boolean startRecordTS(String filepath){
        return mTFactoryApi.doStartRecordTS(filepath);
    }

    public boolean stopRecordTS(){
        return mTFactoryApi.doStopRecordTS();
    }
}
