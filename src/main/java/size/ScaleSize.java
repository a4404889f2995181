package size;

/** A width and height in pixels; UNDEFINED leaves a dimension free. */
public final class ScaleSize {
    public static final int UNDEFINED = Integer.MAX_VALUE;
    public static final ScaleSize ORIGINAL = new ScaleSize(UNDEFINED, UNDEFINED);

    public final int width;
    public final int height;

    public ScaleSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
