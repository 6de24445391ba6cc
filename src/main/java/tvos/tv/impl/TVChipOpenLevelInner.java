/*
 * Leaf of the region, dimension and level tree: a level knows its dimension and index, and carries
 * a block flag that stays false until set.
 */
package tvos.tv.impl;

/**
 * A level at its index in its dimension, blocked or not.
 */
public class TVChipOpenLevelInner {
    private final TVChipOpenDimensionInner mDimension;
    private final int mIndex;
    private boolean mBlock;

    public TVChipOpenLevelInner(TVChipOpenDimensionInner dimension, int index) {
        mDimension = dimension;
        mIndex = index;
    }

    public TVChipOpenDimensionInner getDimension() {
        return mDimension;
    }

    public int getIndex() {
        return mIndex;
    }

    public boolean isBlock() {
        return mBlock;
    }

    /**
     * Sets the block state here only; TvChannelApi.updateLevelBlockStatus sends it to the device.
     */
    public void setBlockWithNoUpdate(boolean block) {
        // Only the Java-side flag changes, and isBlock reports the new value at once.
        mBlock = block;
    }
}
