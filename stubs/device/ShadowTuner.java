package device;

import com.ralsadex.tosapi.dtv.Tuner;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in of the tuner natives of Tuner, answered from Device.
 */
@Implements(Tuner.class)
public class ShadowTuner {
    @Implementation
    protected int getTuner_native() {
        return Device.i("tuner");
    }

    @Implementation
    protected void setTuner_native(int tuner) {
        Device.set("tuner", tuner);
    }
}
