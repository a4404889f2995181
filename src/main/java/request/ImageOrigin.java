package request;

/** Where a loaded image came from. */
public enum ImageOrigin {
    DISK
}
