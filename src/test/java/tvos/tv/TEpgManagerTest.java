/*
 * Checks how TEpgManager turns the event records the device holds for channel 21 into counts,
 * lists, descriptor strings, present and following events, and cursor pages. Each test seeds
 * hour-long events through event(), starting from mNow. mNow lies half an hour in the past, so the
 * first event is running while the test runs.
 */
package tvos.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;
import android.text.format.Time;

import com.ralsadex.tosapi.model.EventInfo;
import com.ralsadex.tvmanager.ChannelTable;
import com.ralsadex.tvmanager.vo.EnTCLEpgDescriptionType;
import com.ralsadex.tvmanager.vo.EpgEventInfo;

import device.Device;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TEpgManagerTest {
    private static final long HOUR = 3600000L;
    private TEpgManager mEpg;
    private long mNow;

    @Before
    public void setUp() {
        Device.reset();
        mEpg = TEpgManager.getInstance(RuntimeEnvironment.getApplication());
        // whole seconds, as Time keeps them; the first event at mNow is running now
        mNow = (System.currentTimeMillis() - HOUR / 2) / 1000 * 1000;
        // Channel 21 is registered in ChannelTable before the EPG calls use it; channel 99 is
        // never added.
        ChannelTable.add(21, 1, 1, 0);
    }

    /** Event id on channel 21 from start for one hour, genre 0x10 * id, rated id + 10. */
    private void event(int id, long start) {
        // The stored genre is 0x10 * id + 3, e.g. 0x23 for event 2, and the rating is id + 10,
        // e.g. 12; the window test checks both.
        Device.<EventInfo>list("events:21").add(Device.make(EventInfo.class, "eventId", id, "startTime", start,
                "duration", HOUR, "eventTitle", "e" + id, "genre", 0x10 * id + 3, "parental_rate", id + 10));
        // Detail and short descriptors are stored per channel and event id, e.g. "short 2" for
        // event 2.
        Device.put("eventDetailDescriptor:21:" + id, "detail " + id);
        Device.put("eventShortDescriptor:21:" + id, "short " + id);
    }

    private static List<String> names(List<EpgEventInfo> events) {
        List<String> names = new ArrayList<String>();
        for (EpgEventInfo e : events) {
            names.add(e.name);
        }
        return names;
    }

    @Test
    public void eventsInAWindowAreCountedAndListed() {
        for (int i = 0; i < 5; i++) {
            event(i + 1, mNow + i * HOUR);
        }
        // The window from mNow + 0.5 h to mNow + 3 h overlaps e1, e2 and e3; e4 starts exactly at
        // the window's end and is not counted.
        assertEquals(3, mEpg.getEventCount(21, mNow + HOUR / 2, mNow + 3 * HOUR));
        assertEquals(Arrays.asList("e1", "e2", "e3"), names(mEpg.getEvents(21, mNow + HOUR / 2, mNow + 3 * HOUR, 5)));
        // With 1 as the last argument, the five-hour window still yields only e1 and e2.
        List<EpgEventInfo> kept = mEpg.getEvents(21, mNow, mNow + 5 * HOUR, 1);
        assertEquals(Arrays.asList("e1", "e2"), names(kept));
        EpgEventInfo e = kept.get(1);
        // The end time is the start plus one hour.
        assertEquals(Arrays.asList(mNow + HOUR, mNow + 2 * HOUR, HOUR, 2L, 12L, 0x23L, 21L),
                Arrays.asList(e.startTime, e.endTime, e.durationTime, (long) e.eventId, (long) e.parental_rate,
                        (long) e.genre, (long) e.channelIndex));
        assertEquals(0, mEpg.getEventCount(99, mNow, mNow + HOUR));
        // An unknown channel gives a count of 0 but a null list, not an empty one.
        assertNull(mEpg.getEvents(99, mNow, mNow + HOUR, 5));
    }

    private String descriptor(long millis, EnTCLEpgDescriptionType type) {
        Time time = new Time();
        time.set(millis);
        return mEpg.getEventDescriptor(21, time, type);
    }

    @Test
    public void theDescriptorIsThatOfTheEventRunningAtTheTime() {
        event(1, mNow);
        event(2, mNow + 2 * HOUR);
        assertEquals("short 1", descriptor(mNow, EnTCLEpgDescriptionType.EN_TCL_SHORT));
        // One second before the end, the last whole second that Time keeps, still falls inside
        // event 1.
        assertEquals("short 1", descriptor(mNow + HOUR - 1000, EnTCLEpgDescriptionType.EN_TCL_SHORT));
        // At the exact end of event 1 nothing is running until event 2, and a single space comes
        // back instead of null.
        assertEquals(" ", descriptor(mNow + HOUR, EnTCLEpgDescriptionType.EN_TCL_SHORT));
        // The extended type also gives a single space here, even though a detail descriptor is
        // stored for event 1.
        assertEquals(" ", descriptor(mNow, EnTCLEpgDescriptionType.EN_TCL_EXTENDED));
    }

    @Test
    public void presentAndFollowingEvents() {
        event(1, mNow);
        assertEquals("e1", mEpg.getPFEvent(21, true, EnTCLEpgDescriptionType.EN_TCL_SHORT).epgEventInfo.name);
        // With no following event the result object still comes back, but its epgEventInfo is
        // null.
        assertNull(mEpg.getPFEvent(21, false, EnTCLEpgDescriptionType.EN_TCL_SHORT).epgEventInfo);
        event(2, mNow + HOUR);
        assertEquals("e2", mEpg.getPFEvent(21, false, EnTCLEpgDescriptionType.EN_TCL_SHORT).epgEventInfo.name);
    }

    @Test
    public void eventsArePagedByIndex() {
        for (int i = 0; i < 4; i++) {
            event(i + 1, mNow + i * HOUR);
        }
        // Starting at index 1 with two rows gives e2 and e3; true puts both descriptors into the
        // cursor.
        Cursor page = mEpg.getEvents(21, 1, 2, true);
        assertEquals(2, page.getCount());
        page.moveToFirst();
        assertEquals("e2", page.getString(page.getColumnIndex(TEpgManager.COL_STR_EventName)));
        assertEquals("short 2", page.getString(page.getColumnIndex(TEpgManager.COL_STR_EventShortDescription)));
        assertEquals("detail 2", page.getString(page.getColumnIndex(TEpgManager.COL_STR_EventExtendedDescription)));
        assertEquals(mNow + HOUR, page.getLong(page.getColumnIndex(TEpgManager.COL_INT_StartTime)));
        page.moveToLast();
        assertEquals(3, page.getInt(page.getColumnIndex(TEpgManager.COL_INT_EventID)));
        // Only four events exist, so asking from index 3 yields one row, and with false the short
        // description is null.
        page = mEpg.getEvents(21, 3, 5, false);
        page.moveToFirst();
        assertEquals(1, page.getCount());
        assertNull(page.getString(page.getColumnIndex(TEpgManager.COL_STR_EventShortDescription)));
        assertEquals(Arrays.asList("e3"), names(mEpg.getEvents(21, 1, 3, false, 3)));
    }
}
