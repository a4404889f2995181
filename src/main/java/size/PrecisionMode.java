package size;

/** EXACT decodes at the computed size even when that is larger than the source. */
public enum PrecisionMode {
    EXACT, INEXACT
}
