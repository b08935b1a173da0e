package com.a101.sys.utils.extensions;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's RequestOptions type that GlideRequests stores; it adds no options of its own.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
