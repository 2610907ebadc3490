/*
 * A search action that carries the Uri of a picked image, which SearchViewModel passes to a
 * coroutine it launches. Two ImagePicked values are equal exactly when their uris are equal.
 */
package app.assistant;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePicked implements SearchAction {
    public final Uri uri;

    public ImagePicked(Uri uri) {
        // Null is refused here, so hashCode can call uri.hashCode without a null check.
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof ImagePicked)
                ? false
                : Intrinsics.areEqual(this.uri, ((ImagePicked) other).uri);
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ImagePicked(uri=");
        sb.append(this.uri);
        sb.append(")");
        return sb.toString();
    }
}
