/*
 * Abstract rating region; subclasses return its dimensions as a list of some dimension subtype.
 */
package tvos.tv.channel.rating;

import java.util.List;

/**
 * A rating region of the V-chip, with its rating dimensions.
 */
public abstract class TVChipOpenRegion {
    public abstract List<? extends TVChipOpenDimension> getDimensions();
}
