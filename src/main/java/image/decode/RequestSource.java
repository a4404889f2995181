package image.decode;

import data.DataSource;
import files.FileSource;
import files.SourceType;

/**
 * What a fetcher found: a file on the file system, or a data source.
 */
public final class RequestSource {
    private final SourceType type;
    private final FileSource file;
    private final DataSource data;

    public RequestSource(SourceType type, FileSource file, DataSource data) {
        this.type = type;
        this.file = file;
        this.data = data;
    }

    public SourceType getSourceType() {
        return type;
    }

    public FileSource getFileSource() {
        return file;
    }

    public DataSource getDataSource() {
        return data;
    }
}
