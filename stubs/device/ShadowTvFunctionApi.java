package device;

import com.ralsadex.tosapi.atv.TvFunctionApi;

import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in of the power, project, children mode and location natives of TvFunctionApi, answered from Device.
 */
@Implements(TvFunctionApi.class)
public class ShadowTvFunctionApi {
    @Implementation
    protected int powerOff_native(int type) {
        return Device.set("powerOff", Arrays.asList(type));
    }

    @Implementation
    protected int getProjectType_native() {
        return Device.i("projectType");
    }

    @Implementation
    protected void setChildrenMode_native(boolean enable) {
        Device.set("childrenMode", enable);
    }

    @Implementation
    protected boolean getChildrenMode_native() {
        return Device.b("childrenMode");
    }

    @Implementation
    protected boolean getSupportChildrenMode_native() {
        return Device.b("supportChildrenMode");
    }

    @Implementation
    protected void enableSignalForChildrenMode_native(boolean enable) {
        Device.set("enableSignalForChildrenMode", Arrays.asList(enable));
    }

    @Implementation
    protected int getLocation_native() {
        return Device.i("location");
    }

    @Implementation
    protected void setLocation_native(int location) {
        Device.set("location", location);
    }
}
