package files;

/** Whether a request source is a file on the file system or a data source. */
public enum SourceType {
    FILE, DATA
}
