package files;

import java.io.File;

/** A source on the file system. */
public final class FileSource {
    private final File file;

    public FileSource(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
