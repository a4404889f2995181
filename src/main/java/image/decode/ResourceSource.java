/*
 * Names a drawable by the owning package's name and its resource id, as a DataSource for image
 * decoding.
 */
package image.decode;

import data.DataSource;

/** A drawable resource of a package. */
public final class ResourceSource extends DataSource {
    public final String packageName;
    public final int resId;

    public ResourceSource(String packageName, int resId) {
        this.packageName = packageName;
        this.resId = resId;
    }
}
