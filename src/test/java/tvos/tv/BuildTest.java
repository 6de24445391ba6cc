/*
 * Checks two paths from the tvmanager API down to the device: a volume set through TTvSoundManager
 * and read back, and debug logging switched on and off by TTvUtils and read by TUtils.
 */
package tvos.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralsadex.tvmanager.TTvSoundManager;
import com.ralsadex.tvmanager.TTvUtils;

import device.Device;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    @Before
    public void setUp() {
        Device.reset();
    }

    @After
    public void tearDown() {
        // The debug switch outlives a test, so it is turned off again to keep logd quiet in the
        // tests that follow.
        TTvUtils.setDebugEnabled(false);
    }

    @Test
    public void volumeGoesThroughTheSoundManagerToTheDevice() {
        TTvSoundManager sound = TTvSoundManager.getInstance(RuntimeEnvironment.getApplication());
        sound.setVolume(35);
        assertEquals(35, Device.i("volume"));
        assertEquals(35, sound.getVolume());
    }

    @Test
    public void logdWritesOnlyWhileDebugIsEnabled() {
        TTvUtils.setDebugEnabled(true);
        assertTrue(TUtils.isDebugEnabled());
        TUtils.logd("BuildTest", "shown");
        TTvUtils.setDebugEnabled(false);
        assertFalse(TUtils.isDebugEnabled());
        TUtils.logd("BuildTest", "hidden");
        // Only the message written while debug was on reaches the log.
        assertEquals(1, ShadowLog.getLogsForTag("BuildTest").size());
        assertEquals("shown", ShadowLog.getLogsForTag("BuildTest").get(0).msg);
    }
}
