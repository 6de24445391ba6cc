/*
 * Checks how TvChannelApi turns raw little-endian byte records into DvbChannelInfo objects, splits
 * a buffer into records, and builds the rating region tree from nested boolean arrays. record()
 * fills a buffer where each field holds a distinct value, so reading from a wrong offset shows up
 * as a wrong number. The region tests keep a reference to the device's own arrays, which lets them
 * change device state behind the API and then check that a level update refreshes its whole
 * dimension from the device.
 */
package com.ralsadex.tosapi.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralsadex.tosapi.model.DvbChannelInfo;

import device.Device;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tvos.tv.channel.rating.TEpgRatingInfo;
import tvos.tv.channel.rating.TVChipOpenRegion;
import tvos.tv.impl.TVChipOpenDimensionInner;
import tvos.tv.impl.TVChipOpenLevelInner;
import tvos.tv.impl.TVChipOpenRegionInner;

@RunWith(RobolectricTestRunner.class)
public class TvChannelApiTest {
    private TvChannelApi mApi;

    @Before
    public void setUp() {
        Device.reset();
        mApi = TvChannelApi.getInstance();
    }

    /** A record with each int field at offset o holding o * 1000 + 7, in the documented layout. */
    private static byte[] record(int length, String name) {
        // Absolute put calls write at fixed offsets and don't move the position, so the fields can
        // be written in any order.
        ByteBuffer b = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
        // Each slot holds its offset times 1000 plus 7, e.g. offset 8 gets 8007, so a decoded
        // value names the offset it came from.
        for (int o : new int[] {4, 8, 12, 16, 20, 24, 28, 32, 36, 40, 44, 48, 64, 68, 72}) {
            b.putInt(o, o * 1000 + 7);
        }
        // Byte 52 holds 200 and must decode as 200, and the short at 78 holds 0xffff and must
        // decode as 65535, so both are expected to be read unsigned.
        b.putInt(0, 3).put(52, (byte) 200).putShort(76, (short) 300).putShort(78, (short) 0xffff);
        // Bytes 53, 55 up to 63 get 2 and the even bytes between stay 0, giving the eleven
        // alternating flags asserted below; a flag byte of 2 must read as true.
        for (int o = 53; o <= 63; o += 2) {
            b.put(o, (byte) 2);
        }
        byte[] bytes = b.array();
        byte[] text = name.getBytes(StandardCharsets.UTF_8);
        // The name bytes start at offset 80, right after the fixed fields.
        System.arraycopy(text, 0, bytes, 80, text.length);
        return bytes;
    }

    @Test
    public void aRecordDecodesEveryFieldFromItsLittleEndianOffset() {
        // The name must stop at the NUL so "x" is dropped, and Ä takes two bytes, so the name is
        // decoded as UTF-8.
        byte[] bytes = record(100, "Ärte\0x");
        DvbChannelInfo c = mApi.getChannelByData(bytes);
        // The slot at offset 12 (12007) is expected nowhere; channelNumber is read from offset 16.
        assertEquals(Arrays.asList(3, 4007, 8007, 16007, 20007, 24007, 28007, 32007, 36007, 40007, 44007, 48007,
                200, 64007, 68007, 72007, 300, 65535),
                Arrays.asList((int) c.serviceType, c.deliveryType, c.channelId, (int) c.channelNumber, c.frequency,
                        c.satelliteId, c.audioPid, c.videoPid, c.muxInfoId, c.originalNetworkId,
                        c.transportStreamId, c.serviceID, c.real_service_type, c.colorSystem, c.soundSystem,
                        c.channelDBPrimaryKey, c.lcn, c.simuLcn));
        assertEquals(Arrays.asList(true, false, true, false, true, false, true, false, true, false, true),
                Arrays.asList(c.is_ci_op, c.is_favor, c.is_skip, c.is_lock, c.is_hd, c.is_have_unlocked,
                        c.is_deleted, c.is_scramble, c.is_numeric, c.is_subtitle_on, c.is_teletext_on));
        assertEquals("Ärte", c.serviceName);
        // An 80-byte record with no name bytes still decodes, with an empty name; 79 bytes is one
        // short of the fixed fields and gives null.
        assertEquals("", mApi.getChannelByData(record(80, "")).serviceName);
        assertNull(mApi.getChannelByData(new byte[79]));
    }

    /**
     * Collects only channelIds, so a record that fails to decode shows up as a missing id.
     */
    private static List<Integer> ids(TvChannelApi api, byte[] data) {
        List<DvbChannelInfo> channels = new ArrayList<DvbChannelInfo>();
        api.getChannelListByData(data, channels);
        List<Integer> ids = new ArrayList<Integer>();
        for (DvbChannelInfo c : channels) {
            ids.add(c.channelId);
        }
        return ids;
    }

    @Test
    public void aListSplitsByTheDevicesRecordLengthAndDropsWhatFailsToDecode() {
        int length = device.ShadowTvChannelApi.RECORD;
        // Two full records plus a 10-byte tail, which is too short to decode and must be dropped.
        byte[] data = new byte[length * 2 + 10];
        System.arraycopy(record(100, "a"), 0, data, 0, 100);
        System.arraycopy(record(100, "b"), 0, data, length, 100);
        // Overwrites the second record's channelId at offset 8 with 2, proving that record was
        // read from its own start.
        ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).putInt(length + 8, 2);
        assertEquals(Arrays.asList(8007, 2), ids(mApi, data));
        // a device with 40-byte records: the third one runs past the buffer's end
        Device.setAnswer("dataTypeLength", 40);
        assertEquals(Arrays.asList(8007, 48007), ids(Device.make(TvChannelApi.class), record(120, "")));
    }

    /**
     * Besides reading the block flags, checks that each level points back to its dimension and
     * carries its list index.
     */
    private static boolean[] blocks(TVChipOpenRegion region, int dim) {
        List<TVChipOpenLevelInner> levels = ((TVChipOpenDimensionInner) region.getDimensions().get(dim)).getLevels();
        boolean[] blocks = new boolean[levels.size()];
        for (int i = 0; i < blocks.length; i++) {
            assertSame(region.getDimensions().get(dim), levels.get(i).getDimension());
            assertEquals(i, levels.get(i).getIndex());
            blocks[i] = levels.get(i).isBlock();
        }
        return blocks;
    }

    @Test
    public void regionsComeWithTheirDimensionsAndLevels() {
        // No regions on the device gives null, not an empty list.
        assertNull(mApi.getOpenChipRegions());
        // Each boolean[][] is one region, each inner array one dimension, and each element one
        // level's block flag.
        Device.<boolean[][]>list("ratingRegions").add(new boolean[][] {{false, true}, {true, false, true}});
        Device.<boolean[][]>list("ratingRegions").add(new boolean[][] {{true}});
        List<TVChipOpenRegion> regions = mApi.getOpenChipRegions();
        assertEquals(2, regions.size());
        assertEquals(1, ((TVChipOpenRegionInner) regions.get(1)).getIndex());
        assertEquals(2, regions.get(0).getDimensions().size());
        assertSame(regions.get(0), regions.get(0).getDimensions().get(1).getRegion());
        assertArrayEquals(new boolean[] {false, true}, blocks(regions.get(0), 0));
        assertArrayEquals(new boolean[] {true, false, true}, blocks(regions.get(0), 1));
        assertArrayEquals(new boolean[] {true}, blocks(regions.get(1), 0));
    }

    @Test
    public void aLevelsNewBlockStateGoesDownAndItsDimensionIsRefreshed() {
        // The test keeps this array, so writing into it acts like the device changing its state
        // behind the API.
        boolean[][] device = {{false}, {false, true, false}};
        Device.<boolean[][]>list("ratingRegions").add(device);
        TVChipOpenRegion region = mApi.getOpenChipRegions().get(0);
        TVChipOpenLevelInner level = ((TVChipOpenDimensionInner) region.getDimensions().get(1)).getLevels().get(0);
        // The device flips level 2 on its own; the update below must pick this up even though only
        // level 0 is written.
        device[1][2] = true;
        level.setBlockWithNoUpdate(true);
        // The result {true, true, true} shows both the written level 0 and the device's own change
        // at level 2.
        assertTrue(mApi.updateLevelBlockStatus(level));
        assertArrayEquals(new boolean[] {true, true, true}, device[1]);
        assertArrayEquals(device[1], blocks(region, 1));
        // With the answer -1 the update fails: level 0 keeps its local false, the dimension isn't
        // refreshed, and the device array still holds true at level 0.
        Device.setAnswer("updateLevelBlock", -1);
        level.setBlockWithNoUpdate(false);
        assertFalse(mApi.updateLevelBlockStatus(level));
        assertArrayEquals(new boolean[] {false, true, true}, blocks(region, 1));
        assertTrue(device[1][0]);
    }

    @Test
    public void epgRatingAndRatingsAnswerFromTheDevice() {
        TEpgRatingInfo info = new TEpgRatingInfo();
        // The key is built from both arguments, so only the pair (0, 2) finds the stored info.
        Device.put("epgRatingInfo:0:2", info);
        assertNotNull(mApi.getEpgRatingInfo(0, 2));
        assertNull(mApi.getEpgRatingInfo(0, 3));
        assertEquals(0, mApi.native_setRating(TvChannelApi.E_TOS_SAFETY_VCHIP_TYPE_US_MOVIE_LEVEL, 4));
        assertEquals(4, mApi.native_getRating(TvChannelApi.E_TOS_SAFETY_VCHIP_TYPE_US_MOVIE_LEVEL));
        // RRT availability is false until the device value is set.
        assertFalse(mApi.native_isRRTAvailable());
        Device.put("rrtAvailable", true);
        assertTrue(mApi.native_isRRTAvailable());
    }
}
