package device;

import android.media.tv.ITvInputHardware;
import android.media.tv.ITvInputHardwareCallback;
import android.media.tv.ITvInputManager;
import android.media.tv.TvInputInfo;
import android.media.tv.TvStreamConfig;
import android.os.RemoteException;
import android.view.Surface;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowServiceManager;

/**
 * Stand-in of Android's TV input system service ("tv_input", the ITvInputManager behind
 * TvInputManager), which Robolectric does not serve. publish() registers it; call it before the
 * first getSystemService(Context.TV_INPUT_SERVICE) of a context. It keeps its state in Device:
 * the inputs added with addInput ("tvInputs"), the device ids of the acquired input hardware
 * ("acquiredHardware"), and what the hardware was given ("hardwareSurface", "hardwareVolume"). On
 * acquiring, it hands the hardware callback one stream config of type
 * STREAM_TYPE_INDEPENDENT_VIDEO_SOURCE, or none after Device.put("noStreamConfig", true); on
 * release it tells the callback that the hardware is released.
 */
public class TvInputManagerStandIn extends ITvInputManager.Default {
    /** Registers the stand-in as the tv_input service. */
    public static void publish() {
        ShadowServiceManager.addBinderService("tv_input", ITvInputManager.class, new TvInputManagerStandIn());
    }

    /** Adds a TV input with this id, as the framework lists it, and returns it. */
    public static TvInputInfo addInput(String id) {
        try {
            for (Constructor<?> constructor : TvInputInfo.class.getDeclaredConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length > 2) {
                    Object[] args = new Object[types.length];
                    for (int i = 0; i < types.length; i++) {
                        args[i] = types[i] == int.class ? (Object) 0 : types[i] == boolean.class ? (Object) false : null;
                    }
                    args[1] = id;
                    constructor.setAccessible(true);
                    TvInputInfo info = (TvInputInfo) constructor.newInstance(args);
                    Device.<TvInputInfo>list("tvInputs").add(info);
                    return info;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no TvInputInfo constructor");
    }

    @Override
    public List<TvInputInfo> getTvInputList(int userId) {
        return new ArrayList<TvInputInfo>(Device.<TvInputInfo>list("tvInputs"));
    }

    @Override
    public TvInputInfo getTvInputInfo(String inputId, int userId) {
        for (TvInputInfo info : Device.<TvInputInfo>list("tvInputs")) {
            if (info.getId().equals(inputId)) {
                return info;
            }
        }
        return null;
    }

    @Override
    public ITvInputHardware acquireTvInputHardware(int deviceId, ITvInputHardwareCallback callback, TvInputInfo info,
            int userId, String tvInputSessionId, int priorityHint) throws RemoteException {
        Device.list("acquiredHardware").add(deviceId);
        TvStreamConfig config = new TvStreamConfig.Builder().streamId(deviceId).generation(1)
                .type(TvStreamConfig.STREAM_TYPE_INDEPENDENT_VIDEO_SOURCE).maxWidth(1920).maxHeight(1080).build();
        callback.onStreamConfigChanged(Device.b("noStreamConfig") ? new TvStreamConfig[0] : new TvStreamConfig[] {config});
        return new Hardware(callback);
    }

    @Override
    public void releaseTvInputHardware(int deviceId, ITvInputHardware hardware, int userId) throws RemoteException {
        Device.list("acquiredHardware").remove(Integer.valueOf(deviceId));
        ((Hardware) hardware).mCallback.onReleased();
    }

    /** One acquired input hardware. */
    private static class Hardware extends ITvInputHardware.Default {
        private final ITvInputHardwareCallback mCallback;

        Hardware(ITvInputHardwareCallback callback) {
            mCallback = callback;
        }

        @Override
        public boolean setSurface(Surface surface, TvStreamConfig config) {
            return Device.setOk("hardwareSurface", surface);
        }

        @Override
        public void setStreamVolume(float volume) {
            Device.set("hardwareVolume", volume);
        }
    }
}
