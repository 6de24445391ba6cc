package com.ralsadex.tvmanager;

import android.content.Context;
import android.os.Message;

import com.ralsadex.tosapi.atv.TvCecApi;
import com.ralsadex.tvmanager.listener.THandlerAddCallback;
import com.ralsadex.tvmanager.vo.CecConfigInfo;
import com.ralsadex.tvmanager.vo.CecDeviceInfo;
import com.ralsadex.tvmanager.vo.TCLKeyMap;
import com.ralsadex.tvservice.proxy.TvCecProxy;

import java.util.ArrayList;
import java.util.List;

import tvos.tv.TManager;
import tvos.tv.TUtils;
import tvos.tv.common.ITypedEventListener;
import tvos.tv.common.TEventRegister;
import tvos.tv.impl.TManagerInner;

/**
 * This class is designed for reading or controlling CEC device, such as <b>SET</b> or <b>GET</b> operations.
 * 
 */

public class TTvCecManager implements THandlerAddCallback
{
    private static final String TAG = "TTvCecManager";

    /**
     * Single process-wide instance. Only the Context from the first getInstance call is kept.
     */
    private static volatile TTvCecManager sInstance = null;

    private Context  mContext;

    private TManagerInner mTManager;

    private TEventRegister mTEventRegister;

    /**
	 * TvCecProxy encapsulate APIs to access TvCecAPI via singleton pattern.
	 * @see com.ralsadex.tvservice.proxy.TvCecProxy
	 */
    private TvCecProxy mTvCecProxy;

    /**
     * TvCecApi used to query the HdmiArc mute state and volume.
     */
    private TvCecApi tvCecApi;

    /**
     * One listener object for the manager's lifetime, so the registered object is always the same
     * one.
     */
    private CecEventListener cecEventListener;

    /**
     * 0 means not yet registered. Otherwise it holds the id returned by registerEventListener.
     */
    private int mListenerId = 0;

    public class CecNotify
    {
        public static final int NOTIFY_CEC_READY_TO_CHANGE = 1105;
        public static final int NOTIFY_CEC_MEDIA_EXIT_FOR_HDMI_PLAY = 1132;
        public static final int NOTIFY_CEC_COMMON = 1151;
        public static final int NOTIFY_CEC_HDMI_DEVICE_INSERTED = 1159;
        public static final int CMD_UI_NOTIFY_CEC_ARC_AUDIO_STATUS_CHANGE = 1253;
    }

    private TTvCecManager(Context context)
    {

        mContext = context;

        mTManager = (TManagerInner)(TManager.getInstance(mContext));

        mTvCecProxy = TvCecProxy.getInstance(mContext);

        tvCecApi = TvCecApi.getInstance();

        cecEventListener = new CecEventListener();

        mTManager.addHanderAddedCallback(TTvUtils.TV_HANDLER_INDEX_CEC_EVENT, this);
    }

    /**
     * Get instance of TTvCecManager
     */
    public static TTvCecManager getInstance(Context context)
    {
        if (sInstance == null)
        {
            synchronized (TTvCecManager.class)
            {
                if (sInstance == null)
                {
                    sInstance = new TTvCecManager(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Called for each handler type added. The event register is fetched on demand and fetched
     * again on every call until TManager returns one.
     */
    @Override
    public void onHanderAdded(int handlerIndex)
    {

        if (mTEventRegister == null)
        {
            mTEventRegister = mTManager.getEventRegister();
        }

        TUtils.logd(TAG, "onHanderAdded()" + "messageType=" + handlerIndex
                + "mTEventRegister=" + mTEventRegister);

        if (mTEventRegister != null)
        {
            // If registration throws, the id stays 0 and a later call for the CEC index tries
            // again.
            try
            {

                // Register the CEC listener for event type 15 once, when a CEC handler is added
                if (handlerIndex == TTvUtils.TV_HANDLER_INDEX_CEC_EVENT
                        && mListenerId == 0)
                {

                    // If 0 comes back, the id stays 0 and the next call for the CEC index
                    // registers again.
                    mListenerId = mTEventRegister.registerEventListener(
                            15, cecEventListener);

                }

            }
            catch (Exception e)
            {

            }
        }
    }

    /**
     * Forwards CEC events to the TManager as messages.
     * 
     */
    private class CecEventListener implements ITypedEventListener
    {

        @Override
        public void onEvent(int eventType, int eventCode, int param1,
                int param2, int param3)
        {

            TUtils.logd(TAG, "in CecEventListener onEvent(" + eventType + ","
                    + eventCode + "," + param1 + "," + param2 + "," + param3
                    + ")");

            // Only event type 15, the type registered above, is forwarded. param3 is logged but
            // not passed on.
            if (15 == eventType)
            {

                // what carries the event code, and arg1/arg2 carry the first two params.
                Message message = Message.obtain();

                message.what = eventCode;

                message.arg1 = param1;

                message.arg2 = param2;

                // Sent to the CEC handlers, the index that triggers registration in onHanderAdded.
                mTManager.sendMessage(TTvUtils.TV_HANDLER_INDEX_CEC_EVENT, message);

            }

        }

    }

    /**
     * Set CEC configuration.
     * 
     * @param cecConfig CEC configuration params.
     * @see com.ralsadex.tvmanager.vo.CecConfigInfo
     */
    public void setCecConfiguration(CecConfigInfo cecConfig)
    {
        try
        {
            // A null configuration is ignored without any signal.
            if (cecConfig != null)
            {
                mTvCecProxy.setCecConfiguration(cecConfig);
            }
        }
        catch (Exception e)
        {

        }

    }

    /**
     * Get CEC current configuration.
     * 
     * @return CEC configuration parameters.
     * @see com.ralsadex.tvmanager.vo.CecConfigInfo
     */
    public CecConfigInfo getCecConfiguration()
    {
        // The empty config is returned only when the proxy throws. Whatever the proxy returns,
        // including null, is passed straight through.
        CecConfigInfo retCecConfigInfo = new CecConfigInfo();

        try
        {
            retCecConfigInfo = mTvCecProxy.getCecConfiguration();
        }
        catch (Exception e)
        {

        }

        return retCecConfigInfo;
    }

    /**
     * CEC send key value.
     * 
     * @see com.ralsadex.tvmanager.vo.TCLKeyMap.java
     */
    public void cecPassThrough(TCLKeyMap.EnTCLKeyMap key)
    {
        try
        {
            // A null key throws inside the try, so nothing is sent.
            mTvCecProxy.cecPassThrough(key.getValue());
        }
        catch (Exception e)
        {

        }

    }

    /**
     * CEC get device total number.
     * 
     * @return The number of Cec device list.
     */
    public int getCecDeviceTotalNum()
    {
        int retCecDeviceTotalNum = 0;

        try
        {
            // 0 on failure, indistinguishable from no devices.
            retCecDeviceTotalNum = mTvCecProxy.getCecDeviceTotalNum();
        }
        catch (Exception e)
        {

        }

        return retCecDeviceTotalNum;
    }

    /**
     * CEC get cec connected device device list informations.
     * 
     * @return device detail information list.
     * @see com.ralsadex.tvmanager.vo.CecDeviceInfo.java
     */
    public List<CecDeviceInfo> getCecDeviceInfo()
    {
        // The empty list survives only when the proxy throws. Otherwise the proxy's result is
        // returned as is.
        List<CecDeviceInfo> retCecDeviceInfo = new ArrayList<CecDeviceInfo>();

        try
        {
            retCecDeviceInfo = mTvCecProxy.getCecDeviceInfo();
        }
        catch (Exception e)
        {

        }

        return retCecDeviceInfo;
    }

    /**
     * CEC power on device by index.
     * 
     * @param index CEC device index
     */
    public void cecPowerOnDeviceByNum(int index)
    {
        try
        {
            mTvCecProxy.cecPowerOnDeviceByNum(index);
        }
        catch (Exception e)
        {
        }
    }

    /**
     * CEC standby device by index.
     * 
     * @param index CEC device index
     */
    public void cecStandbyDeviceByNum(int index)
    {
        try
        {
            mTvCecProxy.cecStandbyDeviceByNum(index);
        }
        catch (Exception e)
        {

        }
    }

    /**
     * CEC Get CEC Audio Amplifier Status.
     * 
     * @return Amplifier status on or off.
     */
    public boolean getCecAmplifierStatus(int index)
    {
        // false on failure, indistinguishable from an amplifier that is off.
        boolean status = false;

        try
        {
            status = mTvCecProxy.getCecAmplifierStatus(index);
        }
        catch (Exception e)
        {

        }

        return status;
    }

    /**
     * CEC Set CEC Audio Amplifier Status.
     * 
     * @param status   state:true is on state,false is off state
     */
    public void setCecAmplifierStatus(int index, boolean status)
    {
        try
        {
            mTvCecProxy.setCecAmplifierStatus(index, status);
        }
        catch (Exception e)
        {

        }

    }

    /**
     * Enable/disable pvr recording to CEC devices which support TV to One touch
     * recording feature.
     * 
     * @param enable true to enable, false to disable.
     */
    public void switchPvrRecordingToCec(boolean enable)
    {
        try
        {
            // Only the PVR and TLink methods test the proxy for null. Elsewhere a null proxy fails
            // inside the try and is swallowed.
            if (mTvCecProxy != null)
            {
                mTvCecProxy.switchPvrRecordingToCec(enable);
            }
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Enable/disable the TLink feature.
     * 
     * @param enable true to enable, false to disable.
     */
    public void setTLinkEnable(boolean enable)
    {
        try
        {
            if (mTvCecProxy != null)
            {
                mTvCecProxy.setTLinkEnable(enable);
            }
        }
        catch (Exception e)
        {

        }

    }

    /**
     * Whether the TLink feature is enabled.
     * 
     * @return TLinker enable or disable.
     */
    public boolean isTLinkEnable()
    {
        boolean enable = false;

        try
        {
            if (mTvCecProxy != null)
            {
                enable = mTvCecProxy.isTLinkEnable();
            }
        }
        catch (Exception e)
        {

        }

        return enable;
    }
    
    /**
     * whether HdmiArc is mute or not.
     * 
     * @return whether HdmiArc is mute or not. true is muted, false is unmuted
     */
    public boolean isMute()
    {
    	// No null check or try/catch. A null tvCecApi or any exception it throws reaches the
    	// caller.
    	return tvCecApi.isMute();
    }
    
    /**
     * get volume of HdmiArc .
     * 
     * @return volume of HdmiArc .
     */
    public int getVolume()
    {
    	// No null check or try/catch. A null tvCecApi or any exception it throws reaches the
    	// caller.
    	return tvCecApi.getVolume();
    }
}
