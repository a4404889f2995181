/*
 * Wraps a File as a DataSource, the file-backed case among image sources.
 */
package image.decode;

import java.io.File;

import data.DataSource;

/** An image file. */
public final class FileDataSource extends DataSource {
    public final File file;

    public FileDataSource(File file) {
        this.file = file;
    }
}
