/*
 * Immutable record of one execution outcome: the image, whether it was sampled, its origin and an
 * optional disk cache key. equals, hashCode and toString each cover all four fields, so results
 * compare by value and can serve as map keys.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import util.Hashing;
import request.ImageOrigin;

public final class ExecuteResult {
    public final LoadedImage image;
    public final boolean isSampled;
    public final ImageOrigin dataSource;
    public final String diskCacheKey;

    public ExecuteResult(LoadedImage image, boolean isSampled, ImageOrigin dataSource, String diskCacheKey) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
        this.diskCacheKey = diskCacheKey;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExecuteResult)) {
            return false;
        }
        ExecuteResult result = (ExecuteResult) other;
        // dataSource is compared by reference and the other object fields by equals, which treats
        // two null keys as equal.
        return Intrinsics.areEqual(this.image, result.image) && this.isSampled == result.isSampled && this.dataSource == result.dataSource && Intrinsics.areEqual(this.diskCacheKey, result.diskCacheKey);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String key = this.diskCacheKey;
        // A null diskCacheKey contributes 0, so only that field may be null here; image and
        // dataSource are dereferenced directly.
        return (key == null ? 0 : key.hashCode()) + ((this.dataSource.hashCode() + Hashing.combine(this.image.hashCode() * 31, 31, this.isSampled)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder("ExecuteResult(image=");
        builder.append(this.image);
        builder.append(", isSampled=");
        builder.append(this.isSampled);
        builder.append(", dataSource=");
        builder.append(this.dataSource);
        builder.append(", diskCacheKey=");
        return Hashing.finish(builder, this.diskCacheKey, ')');
    }
}
