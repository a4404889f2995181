package image.decode;

import data.DataSource;

/** An image in the app's assets. */
public final class AssetSource extends DataSource {
    public final String path;

    public AssetSource(String path) {
        this.path = path;
    }
}
