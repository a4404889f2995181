package size;

/** FIT keeps the whole image within the requested size; FILL covers it. */
public enum Scale {
    FIT, FILL
}
