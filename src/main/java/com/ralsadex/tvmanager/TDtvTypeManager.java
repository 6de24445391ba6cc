/*
 * Gets and sets the digital TV tuner type through the Tuner singleton, mapping between tuner
 * integers and EnTCLDtvType values. It forwards DTMB support checks and the factory "set type and
 * select program" action to TvPlayerProxy. The constructor obtains the TV service from
 * TManagerInner and looks up the proxies only when that service exists.
 */
package com.ralsadex.tvmanager;

import android.content.Context;

import com.ralsadex.tosapi.dtv.Tuner;
import com.ralsadex.tvmanager.aidl.ITvChannelProxy;
import com.ralsadex.tvmanager.vo.EnTCLDtvType;
import com.ralsadex.tvservice.proxy.TvPlayerProxy;

import tvos.tv.TManager;
import tvos.tv.TUtils;
import tvos.tv.impl.TManagerInner;

public class TDtvTypeManager {
    private static final String TAG = "TDtvTypeManager";
    private static volatile TDtvTypeManager sInstance = null;
    private ITclTvService mService;
    private Context mContext;
    private TManagerInner mTManager;
    private TvPlayerProxy tvPlayerProxy;
    private ITvChannelProxy mIChannelProxy;
    /**
     * tuner device
     */
    private Tuner mTuner = null;

    private TDtvTypeManager(Context context) {
        mTManager = (TManagerInner) TManager.getInstance(context);
        mService = mTManager.getTvService();
        mContext = context;
        mTuner = Tuner.getInstance();
        // If the service is null, or if the lookup throws and is logged, tvPlayerProxy and
        // mIChannelProxy stay null.
        if (mService != null) {
            try {
                tvPlayerProxy = TvPlayerProxy.getInstance(mContext);
                mIChannelProxy = mService.getTvChannelProxy();
            } catch (Exception e) {
                e.printStackTrace();
                TUtils.logd(TAG, "getTvPlayerProxy error!!!");
            }
        }
    }

    public static TDtvTypeManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (TDtvTypeManager.class) {
                if (sInstance == null) {
                    sInstance = new TDtvTypeManager(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Stores the enum's ordinal. getDtvType turns it back into the enum by indexing values(), so
     * both depend on the same declaration order.
     */
    public void setDtvType(EnTCLDtvType enDtvType) {
        mTuner.setTuner(enDtvType.ordinal());
    }

    public EnTCLDtvType getDtvType() {
        EnTCLDtvType enDtvType = null;
        int dtv_type = mTuner.getTuner();
        // The integer must lie in [0, EN_TCL_MAX.ordinal()). For example, -1 or any value at or
        // above EN_TCL_MAX's ordinal leaves the result null, and EN_TCL_MAX itself is never
        // returned.
        if (dtv_type >= 0 && dtv_type < EnTCLDtvType.EN_TCL_MAX.ordinal()) {
            enDtvType = EnTCLDtvType.values()[dtv_type];
        }
        return enDtvType;
    }

    public boolean isDTMBSupport() {
        return tvPlayerProxy.isDTMBSupport();
    }
    
    public boolean facSetDtvTypeAndSelectProgram(EnTCLDtvType dtvType, int display_number) {
        return tvPlayerProxy.facSetDtvTypeAndSelectProgram(dtvType, display_number);
    }

}
