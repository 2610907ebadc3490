/*
 * Value object pairing a loaded drawable with the request that produced it and the options used:
 * scale, transformation, cache key, crossfade and hardware use. equals and hashCode cover all
 * seven fields, so equal results also hash the same.
 */
package app.model;

import android.graphics.drawable.Drawable;

import image.Scale;

import kotlin.jvm.internal.Intrinsics;

import outline.Outlines;

import transform.Transformation;

public final class IconRequest extends LoadResult {
    public final String cacheKey;
    public final boolean crossfade;
    public final Drawable drawable;
    public final LoadRequest request;
    public final Scale scale;
    public final Transformation transformation;
    public final boolean allowHardware;

    public IconRequest(Drawable drawable, LoadRequest loadRequest, Scale scale, Transformation transformation, String cacheKey, boolean crossfade, boolean allowHardware) {
        this.drawable = drawable;
        this.request = loadRequest;
        this.scale = scale;
        this.transformation = transformation;
        this.cacheKey = cacheKey;
        this.crossfade = crossfade;
        this.allowHardware = allowHardware;
    }

    @Override
    public final LoadRequest getRequest() {
        return this.request;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconRequest)) {
            return false;
        }
        IconRequest iconRequest = (IconRequest) obj;
        // scale is compared by reference. The other objects use areEqual, which treats two nulls
        // as equal.
        if (Intrinsics.areEqual(this.drawable, iconRequest.drawable) && Intrinsics.areEqual(this.request, iconRequest.request) && this.scale == iconRequest.scale && Intrinsics.areEqual(this.transformation, iconRequest.transformation) && Intrinsics.areEqual(this.cacheKey, iconRequest.cacheKey) && this.crossfade == iconRequest.crossfade && this.allowHardware == iconRequest.allowHardware) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // drawable, request and scale are hashed without null checks, so a null in any of them
        // makes hashCode throw. Each step multiplies the running value by 31 before the next field
        // is added.
        int hashCode = (this.scale.hashCode() + ((this.request.hashCode() + (this.drawable.hashCode() * 31)) * 31)) * 31;
        Transformation transformation = this.transformation;
        int i = 0;
        // A null transformation or cacheKey contributes 0.
        int hashCode2 = (hashCode + (transformation == null ? 0 : transformation.hashCode())) * 31;
        String str = this.cacheKey;
        if (str != null) {
            i = str.hashCode();
        }
        return ((Outlines.hashWith((hashCode2 + i) * 31, 31, this.crossfade)) + Boolean.hashCode(this.allowHardware));
    }
}
