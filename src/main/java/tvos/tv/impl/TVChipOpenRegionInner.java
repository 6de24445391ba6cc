/*
 * Concrete rating region identified by its index, with a mutable dimension list shared by
 * addDimension and getDimensions. getDimensionCount reports a separate count field, not
 * getDimensions().size(), so the two can differ.
 */
package tvos.tv.impl;

import java.util.ArrayList;
import java.util.List;

import tvos.tv.channel.rating.TVChipOpenRegion;

/**
 * A region at its index in the device's region list. Native code sets the dimension count.
 */
public class TVChipOpenRegionInner extends TVChipOpenRegion {
    private final int mIndex;
    private int mDimensionCount;
    private final List<TVChipOpenDimensionInner> mDimensions = new ArrayList<TVChipOpenDimensionInner>();

    public TVChipOpenRegionInner(int index) {
        mIndex = index;
    }

    public int getIndex() {
        return mIndex;
    }

    public int getDimensionCount() {
        return mDimensionCount;
    }

    public void addDimension(TVChipOpenDimensionInner dimension) {
        mDimensions.add(dimension);
    }

    @Override
    public List<TVChipOpenDimensionInner> getDimensions() {
        return mDimensions;
    }
}
