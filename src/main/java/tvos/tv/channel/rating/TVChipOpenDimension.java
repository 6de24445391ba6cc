/*
 * Abstract rating dimension: it links back to its region and lists levels whose element type is
 * left open.
 */
package tvos.tv.channel.rating;

import java.util.List;

/**
 * A rating dimension of a region, with its levels.
 */
public abstract class TVChipOpenDimension {
    public abstract TVChipOpenRegion getRegion();

    public abstract List<?> getLevels();
}
