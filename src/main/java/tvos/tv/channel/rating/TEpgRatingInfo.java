package tvos.tv.channel.rating;

/**
 * The EPG rating of a region level, filled in by native code.
 */
public class TEpgRatingInfo {
}
