/*
 * Checks that TTvCecManager forwards CEC control to the device and reads state back, and that
 * device failures become defaults except for the ARC volume. It also checks that a raised CEC
 * event reaches every handler registered under the CEC index exactly once. Events pass from
 * Device.raise through the handler list of TManagerInner onto the main looper, which the test
 * drains with Robolectric's shadow looper.
 */
package com.ralsadex.tvmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ralsadex.tvmanager.vo.CecConfigInfo;
import com.ralsadex.tvmanager.vo.CecDeviceInfo;
import com.ralsadex.tvmanager.vo.TCLKeyMap.EnTCLKeyMap;

import device.Device;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tvos.tv.TManager;
import tvos.tv.impl.TManagerInner;

@RunWith(RobolectricTestRunner.class)
public class TTvCecManagerTest {
    private TTvCecManager cec;

    @Before
    public void setUp() {
        Device.reset();
        cec = TTvCecManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void controlReachesTheDeviceAndReadsBack() {
        CecConfigInfo config = new CecConfigInfo();
        cec.setCecConfiguration(config);
        // A null configuration is ignored, so the same object set first is still returned.
        cec.setCecConfiguration(null);
        assertSame(config, cec.getCecConfiguration());

        cec.cecPassThrough(EnTCLKeyMap.EN_TCL_KEY_POWER);
        // EN_TCL_KEY_POWER reaches the device as 0x40.
        assertEquals(Arrays.asList(0x40), Device.get("cecPassThrough"));

        CecDeviceInfo player = new CecDeviceInfo();
        CecDeviceInfo amplifier = new CecDeviceInfo();
        Device.list("cecDevices").addAll(Arrays.asList(player, amplifier));
        assertEquals(2, cec.getCecDeviceTotalNum());
        // The device list comes back in order and with the same instances.
        assertEquals(Arrays.asList(player, amplifier), cec.getCecDeviceInfo());

        cec.cecPowerOnDeviceByNum(1);
        cec.cecStandbyDeviceByNum(0);
        assertEquals(Arrays.asList(1), Device.get("cecPowerOnDeviceByNum"));
        assertEquals(Arrays.asList(0), Device.get("cecStandbyDeviceByNum"));

        cec.setCecAmplifierStatus(1, true);
        // Amplifier status is stored per index; index 0 was never set and reads false.
        assertTrue(cec.getCecAmplifierStatus(1));
        assertFalse(cec.getCecAmplifierStatus(0));

        cec.switchPvrRecordingToCec(true);
        assertEquals(Arrays.asList(true), Device.get("switchPvrRecordingToCec"));
        cec.setTLinkEnable(true);
        assertTrue(cec.isTLinkEnable());

        Device.put("arcMute", true);
        Device.put("arcVolume", 12);
        assertTrue(cec.isMute());
        assertEquals(12, cec.getVolume());
    }

    @Test
    public void failuresGiveDefaultsExceptForTheArcState() {
        // A null key sends nothing to the device.
        cec.cecPassThrough(null);
        assertNull(Device.get("cecPassThrough"));
        // Device.fail makes reads of a key throw; the getters below must turn that into a non-null
        // config, a count of 0, an empty list and false.
        Device.fail("cecConfiguration");
        Device.fail("cecDevices");
        Device.fail("cecAmplifierStatus:0");
        assertNotNull(cec.getCecConfiguration());
        assertEquals(0, cec.getCecDeviceTotalNum());
        assertTrue(cec.getCecDeviceInfo().isEmpty());
        assertFalse(cec.getCecAmplifierStatus(0));
        // The ARC volume read is not guarded, so the IllegalStateException reaches the caller.
        Device.fail("arcVolume");
        try {
            cec.getVolume();
            fail();
        } catch (IllegalStateException expected) {
            // the ARC volume is read without a guard
        }
    }

    @Test
    public void cecEventReachesEachHandlerOnce() {
        // The cast exposes the handler registration methods used below.
        TManagerInner manager = (TManagerInner) TManager.getInstance(null);
        final List<Message> first = new ArrayList<Message>();
        final List<Message> second = new ArrayList<Message>();
        Handler one = recorder(first);
        Handler two = recorder(second);
        manager.innerAddHandler(one, TTvUtils.TV_HANDLER_INDEX_CEC_EVENT);
        manager.innerAddHandler(two, TTvUtils.TV_HANDLER_INDEX_CEC_EVENT);
        // The finally block removes both handlers even when the event or looper throws, because
        // the manager is shared beyond this test.
        try {
            // The message must carry NOTIFY_CEC_COMMON as what and 3 and 4 as arg1 and arg2.
            Device.raise(15, TTvCecManager.CecNotify.NOTIFY_CEC_COMMON, 3, 4, 5);
            // Runs the queued messages so both handlers have received the event before the
            // assertions.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            manager.innerRemoveHandler(one, TTvUtils.TV_HANDLER_INDEX_CEC_EVENT);
            manager.innerRemoveHandler(two, TTvUtils.TV_HANDLER_INDEX_CEC_EVENT);
        }
        assertEquals(1, first.size());
        assertEquals(1, second.size());
        Message message = first.get(0);
        assertEquals(TTvCecManager.CecNotify.NOTIFY_CEC_COMMON, message.what);
        assertEquals(3, message.arg1);
        assertEquals(4, message.arg2);
    }

    private static Handler recorder(final List<Message> received) {
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A copy is kept because the looper recycles the original message once
                // handleMessage returns.
                received.add(Message.obtain(msg));
            }
        };
    }
}
