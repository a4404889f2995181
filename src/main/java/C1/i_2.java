package C1;

/** Where a loaded image came from. */
public enum i_2 {
    DISK
}
