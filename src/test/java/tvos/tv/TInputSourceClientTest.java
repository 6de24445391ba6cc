/*
 * Checks how TInputSourceClient gets a client id from the device and uses it to switch the input
 * source. It also checks that a refused switch is retried once and that release gives the id back.
 */
package tvos.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralsadex.tvmanager.vo.EnTCLInputSource;

import device.Device;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TInputSourceClientTest {
    private static final int REFUSED = 1310727;
    private TInputSourceClient client;

    @Before
    public void setUp() {
        Device.reset();
        client = new TInputSourceClient();
    }

    private EnTCLInputSource current() {
        return EnTCLInputSource.values()[Device.i("currentInputSource")];
    }

    @Test
    public void requestGivesZeroForAnIdAndOneWhenTheDeviceHandsOutNone() {
        assertEquals(0, client.request());
        Device.put("lastClientId", -1); // the device's next id is 0
        assertEquals(1, client.request());
    }

    @Test
    public void setInputSourceRetriesOnceWithANewIdAndLazyNeverRetries() {
        // Without an id the lazy switch is refused and asks the device for no id.
        assertEquals(REFUSED, client.setInputSourceLazy(EnTCLInputSource.EN_TCL_HDMI2));
        assertTrue(Device.list("clientIds").isEmpty());
        assertEquals(0, client.setInputSource(EnTCLInputSource.EN_TCL_HDMI2));
        assertEquals(EnTCLInputSource.EN_TCL_HDMI2, current());
        // The full switch asked for exactly one id after the refusal, and that id then serves the
        // lazy switch below.
        assertEquals(Arrays.asList(1), Device.list("clientIds"));
        assertEquals(0, client.setInputSourceLazy(EnTCLInputSource.EN_TCL_AV1));
        assertEquals(EnTCLInputSource.EN_TCL_AV1, current());

        Device.reset();
        Device.setAnswer("currentInputSource", REFUSED);
        assertEquals(REFUSED, client.setInputSource(EnTCLInputSource.EN_TCL_HDMI1));
        // When the device refuses every time, the refusal is returned after exactly one new id was
        // requested.
        assertEquals(1, Device.list("clientIds").size());
    }

    @Test
    public void releaseSwitchesToNoneWithTheOldIdThenClearsIt() {
        client.request();
        client.setInputSource(EnTCLInputSource.EN_TCL_HDMI1);
        assertEquals(0, client.release());
        assertEquals(EnTCLInputSource.EN_TCL_NONE, current());
        // After release the id is gone, so a lazy switch is refused again.
        assertEquals(REFUSED, client.setInputSourceLazy(EnTCLInputSource.EN_TCL_HDMI1));
    }
}
