/*
 * Concrete rating dimension that knows its region and its index within it, and holds a mutable
 * level list. getLevels returns that live list, so levels are added by mutating it. Nothing here
 * adds the dimension to its region.
 */
package tvos.tv.impl;

import java.util.ArrayList;
import java.util.List;

import tvos.tv.channel.rating.TVChipOpenDimension;
import tvos.tv.channel.rating.TVChipOpenRegion;

/**
 * A dimension at its index in its region. Native code adds its levels.
 */
public class TVChipOpenDimensionInner extends TVChipOpenDimension {
    private final TVChipOpenRegionInner mRegion;
    private final int mIndex;
    private final List<TVChipOpenLevelInner> mLevels = new ArrayList<TVChipOpenLevelInner>();

    public TVChipOpenDimensionInner(TVChipOpenRegionInner region, int index) {
        mRegion = region;
        mIndex = index;
    }

    @Override
    public TVChipOpenRegion getRegion() {
        return mRegion;
    }

    public int getIndex() {
        return mIndex;
    }

    @Override
    public List<TVChipOpenLevelInner> getLevels() {
        return mLevels;
    }
}
