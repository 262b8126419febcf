package app.media;

/** Size and timing read from an image or video: pixel width/height, duration in ms, rotation text. */
public class MediaResult {
    public int width;
    public int height;
    public long duration;
    public String orientation;
}
