package device;

import android.view.SurfaceHolder;

import com.ralsadex.tosapi.atv.TvPlayerApi;
import com.ralsadex.tosapi.model.DvbChannelInfo;
import com.ralsadex.tvmanager.vo.DtvProgramSignalInfo;
import com.ralsadex.tvmanager.vo.EnTCLSignalStatus;
import com.ralsadex.tvmanager.vo.VideoInfo;

import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in of the signal and playback natives of TvPlayerApi, answered from Device. The factory
 * selection sets the tuner ("tuner") and plays the channel of that number on it ("playingChannel").
 */
@Implements(TvPlayerApi.class)
public class ShadowTvPlayerApi {
    @Implementation
    protected int getSignalStatus_native(int window) {
        return Device.i("signalStatus" + ":" + window);
    }

    @Implementation
    protected boolean isSignalStable_native(int window) {
        return Device.i("signalStatus" + ":" + window) == EnTCLSignalStatus.EN_TCL_STABLE.ordinal();
    }

    @Implementation
    protected VideoInfo getVideoInfo_native() {
        return Device.obj("videoInfo");
    }

    @Implementation
    protected int getLastServiceType_native() {
        return Device.i("lastServiceType");
    }

    @Implementation
    protected void setLastServiceType_native(int type) {
        Device.set("lastServiceType", type);
    }

    @Implementation
    protected boolean setDisplay_native(SurfaceHolder holder) {
        return Device.setOk("setDisplay", Arrays.asList(holder));
    }

    @Implementation
    protected boolean isDTMBSupport_native() {
        return Device.b("dTMBSupport");
    }

    @Implementation
    protected boolean facSetDtvTypeAndSelectProgram_native(int dtvType, int displayNumber) {
        boolean ok = Device.setOk("facSetDtvTypeAndSelectProgram", Arrays.asList(dtvType, displayNumber));
        if (ok) {
            Device.put("tuner", dtvType);
            DvbChannelInfo channel = ShadowTvChannelApi.numbered(displayNumber);
            if (channel != null) {
                Device.put("playingChannel", channel.channelId);
            }
        }
        return ok;
    }

    @Implementation
    protected DtvProgramSignalInfo getCurrentSignalInfo_native() {
        return Device.obj("currentSignalInfo");
    }
}
