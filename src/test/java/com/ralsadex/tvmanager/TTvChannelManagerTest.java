/*
 * Exercises TTvChannelManager's channel lists, program info, selection, attribute and name edits,
 * renumbering, and video and audio standards over a small ChannelTable. setUp chooses tuner 1 and
 * adds ids 11 to 15 on it, with id 16 on tuner 0. The expected lists show that only rows of the
 * current tuner appear, that skipped rows appear only in the complete list, and that the third
 * argument of ChannelTable.add sets the service type: 0 analogue, 1 and 3 digital, 2 radio and
 * digital. Edits made through the manager are read back with getChannelList and
 * getProgramInfoByIndex.
 */
package com.ralsadex.tvmanager;

import static com.ralsadex.tvmanager.vo.EnTCLChanelListType.EN_CHANNEL_ALL;
import static com.ralsadex.tvmanager.vo.EnTCLChanelListType.EN_CHANNEL_ALL_COMPLETE;
import static com.ralsadex.tvmanager.vo.EnTCLChanelListType.EN_CHANNEL_ANALOGUE;
import static com.ralsadex.tvmanager.vo.EnTCLChanelListType.EN_CHANNEL_DIGINAL;
import static com.ralsadex.tvmanager.vo.EnTCLChanelListType.EN_CHANNEL_FAVORITES;
import static com.ralsadex.tvmanager.vo.EnTCLChanelListType.EN_CHANNEL_RADIO;
import static com.ralsadex.tvmanager.vo.EnTCLProgramAtrribute.EN_TCL_DELETE;
import static com.ralsadex.tvmanager.vo.EnTCLProgramAtrribute.EN_TCL_FAVORITE;
import static com.ralsadex.tvmanager.vo.EnTCLProgramAtrribute.EN_TCL_HIDE;
import static com.ralsadex.tvmanager.vo.EnTCLProgramAtrribute.EN_TCL_LOCK;
import static com.ralsadex.tvmanager.vo.EnTCLProgramAtrribute.EN_TCL_SKIP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralsadex.tosapi.dtv.Tuner;
import com.ralsadex.tosapi.model.DvbChannelInfo;
import com.ralsadex.tvmanager.vo.EnTCLAudioStandard;
import com.ralsadex.tvmanager.vo.EnTCLChanelListType;
import com.ralsadex.tvmanager.vo.EnTCLMemberServiceType;
import com.ralsadex.tvmanager.vo.EnTCLVideoStandard;
import com.ralsadex.tvmanager.vo.ProgramInfo;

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
public class TTvChannelManagerTest {
    private TTvChannelManager mManager;

    @Before
    public void setUp() {
        Device.reset();
        // Tuner 1 is chosen before the rows are added. Row 16, added for tuner 0, never appears in
        // any list below.
        Tuner.getInstance().setTuner(1);
        ChannelTable.add(11, 1, 0, 1);
        ChannelTable.add(12, 2, 1, 1).is_favor = true;
        ChannelTable.add(13, 3, 2, 1);
        ChannelTable.add(14, 4, 3, 1);
        // Row 15 is a favourite but also skipped, so it is left out of the favourites list and
        // shows only in EN_CHANNEL_ALL_COMPLETE.
        DvbChannelInfo skipped = ChannelTable.add(15, 5, 1, 1);
        skipped.is_skip = true;
        skipped.is_favor = true;
        ChannelTable.add(16, 1, 1, 0);
        mManager = TTvChannelManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Collects channel ids in list order, so each assertion also checks the order of the list.
     */
    private List<Integer> ids(EnTCLChanelListType type) {
        List<Integer> ids = new ArrayList<Integer>();
        for (ProgramInfo p : mManager.getChannelList(type)) {
            ids.add(p.channelId);
        }
        return ids;
    }

    @Test
    public void listsHoldTheChannelsOfTheirTypeOnTheCurrentTuner() {
        // Radio row 13 also appears in the digital list, while analogue row 11 appears only in the
        // analogue and full lists.
        assertEquals(Arrays.asList(12, 13, 14), ids(EN_CHANNEL_DIGINAL));
        assertEquals(Arrays.asList(11), ids(EN_CHANNEL_ANALOGUE));
        assertEquals(Arrays.asList(13), ids(EN_CHANNEL_RADIO));
        assertEquals(Arrays.asList(12), ids(EN_CHANNEL_FAVORITES));
        assertEquals(Arrays.asList(11, 12, 13, 14), ids(EN_CHANNEL_ALL));
        assertEquals(Arrays.asList(11, 12, 13, 14, 15), ids(EN_CHANNEL_ALL_COMPLETE));
        assertEquals(2, mManager.getProgramCount(EnTCLMemberServiceType.EN_TCL_DTV));
        // getProgramInfoByIndex is keyed by channel id: id 14 gives its name "ch14", and id 99
        // gives null. Nothing has been selected, so there is no current program.
        assertEquals("ch14", mManager.getProgramInfoByIndex(14, null).programName);
        assertNull(mManager.getProgramInfoByIndex(99, null));
        assertNull(mManager.getCurrentProgramInfo());
    }

    @Test
    public void programInfoCarriesTheRecordsFields() {
        // Number 300 differs from id 20, so the expected list shows number taken from the number
        // while index and channelId both take the id.
        DvbChannelInfo c = ChannelTable.add(20, 300, 1, 1);
        c.channelDBPrimaryKey = 7;
        c.frequency = 474000;
        c.serviceID = 101;
        c.transportStreamId = 102;
        c.originalNetworkId = 103;
        c.lcn = 801;
        c.simuLcn = 802;
        // Every flag except skip, hide and favourite is set. The expected values show
        // is_have_unlocked mapping to isUnlocked and is_ci_op to isCam.
        c.is_deleted = c.is_numeric = c.is_lock = c.is_scramble = c.is_have_unlocked = c.is_ci_op = c.is_hd = true;
        // A non-ASCII name checks that the service name reaches programName unchanged.
        c.serviceName = "Éins HD";
        ProgramInfo p = mManager.getProgramInfoByIndex(20, null);
        assertEquals(Arrays.asList(7, 300, 20, 20, 474000, 1, 101, 102, 103, 801, 802),
                Arrays.asList(p.dbPrimaryKey, p.number, p.index, p.channelId, p.freq, p.antennaType, p.serviceID,
                        p.transportStreamID, p.onID, p.lcn, p.simucastLcn));
        assertEquals(Arrays.asList(false, false, true, false, true, true, true, true, true, true),
                Arrays.asList(p.isSkip, p.isHide, p.isDelete, p.isFavorite, p.isNumeric, p.isLock, p.isScramble,
                        p.isUnlocked, p.isCam, p.isHD));
        assertEquals(EnTCLMemberServiceType.EN_TCL_DTV, p.serviceType);
        assertEquals("Éins HD", p.programName);
    }

    @Test
    public void selectingMakesTheFirstMatchingChannelCurrent() {
        // Nothing is current yet, so the channel number reads -1.
        assertEquals(-1, mManager.getCurrentChannelNumber());
        // number 1 is DTV only on the other tuner
        assertFalse(mManager.selectProgram(1, EnTCLMemberServiceType.EN_TCL_DTV));
        // No row has number 9. A null service type accepts any type, which later tests rely on
        // when selecting by number alone.
        assertFalse(mManager.selectProgram(9, null));
        // Radio row 13 has number 3, so it becomes the current program.
        assertTrue(mManager.selectProgram(3, EnTCLMemberServiceType.EN_TCL_RADIO));
        assertEquals(13, mManager.getCurrentProgramInfo().channelId);
        assertEquals(3, mManager.getCurrentChannelNumber());
    }

    @Test
    public void attributesAndNamesAreWrittenBack() {
        // After these edits, row 12 is skipped and row 13 is hidden, so the digital list keeps
        // only 14. Favourites hold only 11, even though 11 is also flagged deleted.
        assertTrue(mManager.setProgramAttribute(EN_TCL_FAVORITE, 11, true));
        assertTrue(mManager.setProgramAttribute(EN_TCL_LOCK, 11, true));
        assertTrue(mManager.setProgramAttribute(EN_TCL_DELETE, 11, true));
        assertTrue(mManager.setProgramAttribute(EN_TCL_SKIP, 12, true));
        assertTrue(mManager.setProgramAttribute(EN_TCL_HIDE, 13, true));
        // An unknown id returns false.
        assertFalse(mManager.setProgramAttribute(EN_TCL_LOCK, 99, true));
        // The name is set by channel id 14 with a null service type.
        assertTrue(mManager.setProgramName(null, 14, "Neu"));
        assertEquals(Arrays.asList(14), ids(EN_CHANNEL_DIGINAL));
        assertEquals(Arrays.asList(11), ids(EN_CHANNEL_FAVORITES));
        ProgramInfo p = mManager.getProgramInfoByIndex(11, null);
        assertTrue(p.isLock && p.isDelete && p.isFavorite);
        p = mManager.getProgramInfoByIndex(13, null);
        assertTrue(p.isHide && p.isSkip);
        assertEquals("Neu", mManager.getProgramInfoByIndex(14, null).programName);
        // Afterwards favourites are 11 and 14. Row 12 stays out as skipped, 13 as hidden and 15 as
        // skipped.
        assertTrue(mManager.editTVServices("favorite=?", new String[] {"true"}, null));
        assertEquals(Arrays.asList(11, 14), ids(EN_CHANNEL_FAVORITES));
    }

    /**
     * Program numbers of rows 11 to 14 in id order; they start as 1, 2, 3, 4.
     */
    private List<Integer> numbers() {
        List<Integer> numbers = new ArrayList<Integer>();
        for (int id = 11; id <= 14; id++) {
            numbers.add(mManager.getProgramInfoByIndex(id, null).number);
        }
        return numbers;
    }

    @Test
    public void movingRenumbersSwappingExchangesAndClearingEmpties() {
        // Row 11 takes row 13's number 3, and rows 12 and 13 each move down one, to 1 and 2. Row
        // 14 keeps 4.
        assertTrue(mManager.moveProgram(11, 13));
        assertEquals(Arrays.asList(3, 1, 2, 4), numbers());
        // Swapping row 11 (now 3) with row 14 (4) only exchanges their two numbers.
        assertTrue(mManager.swapProgram(11, 14));
        assertEquals(Arrays.asList(4, 1, 2, 3), numbers());
        // An unknown id on either side makes the call return false.
        assertFalse(mManager.swapProgram(11, 99));
        assertFalse(mManager.moveProgram(99, 11));
        assertTrue(mManager.updatePrograms());
        // After the renumbering, number 2 belongs to row 13, which starts locked-out (isUnlocked
        // false) until playLockProgram.
        mManager.selectProgram(2, null);
        assertFalse(mManager.getCurrentProgramInfo().isUnlocked);
        assertTrue(mManager.playLockProgram());
        assertTrue(mManager.getCurrentProgramInfo().isUnlocked);
        assertEquals(0, mManager.stopPlay());
        // Clearing empties even the complete list, skipped rows included.
        assertTrue(mManager.clearAllChannelList());
        assertTrue(mManager.getChannelList(EN_CHANNEL_ALL_COMPLETE).isEmpty());
    }

    @Test
    public void standardsGoToTheCurrentServiceOrElseToTheDefault() {
        // With nothing selected, both standards go to the default entry. The video standard shows
        // under "videoStandard:-1" and reads as 1.
        assertTrue(mManager.setVideoStandard(EnTCLVideoStandard.EN_TCL_NTSC_M));
        assertTrue(mManager.setAudioStandard(EnTCLAudioStandard.EN_TCL_DK));
        assertEquals(1, Device.i("videoStandard:-1"));
        // AFT reads off while no channel is current.
        assertFalse(mManager.isAftEnabled());
        mManager.selectProgram(2, null);
        // Number 2 is row 12 here, and the AFT flag is looked up by channel id, so it is put under
        // "aftEnabled:12".
        Device.put("aftEnabled:12", 1);
        assertTrue(mManager.isAftEnabled());
        // The current channel's video standard reads EN_TCL_PAL_BGHI, not the NTSC_M stored for
        // the default. A channel value does not fall back to the default entry.
        assertEquals(EnTCLVideoStandard.EN_TCL_PAL_BGHI, mManager.getVideoStandard());
        assertTrue(mManager.setVideoStandard(EnTCLVideoStandard.EN_TCL_SECAM));
        assertTrue(mManager.setAudioStandard(EnTCLAudioStandard.EN_TCL_M));
        assertEquals(EnTCLVideoStandard.EN_TCL_SECAM, mManager.getVideoStandard());
        assertEquals(EnTCLAudioStandard.EN_TCL_M, mManager.getAudioStandard());
        // Once "playingChannel" is cleared, the getters again return the default values NTSC_M and
        // DK set before any selection.
        Device.put("playingChannel", null);
        assertEquals(EnTCLVideoStandard.EN_TCL_NTSC_M, mManager.getVideoStandard());
        assertEquals(EnTCLAudioStandard.EN_TCL_DK, mManager.getAudioStandard());
    }
}
