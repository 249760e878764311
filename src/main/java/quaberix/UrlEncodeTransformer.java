/*
 * URL-encodes string values through StringUtils2.urlEncode; values of any other type, null
 * included, are returned unchanged.
 */
package quaberix;

import app.template.Transform;

import util.StringUtils2;

public final class UrlEncodeTransformer<T> implements Transform {
    public static final UrlEncodeTransformer INSTANCE = new UrlEncodeTransformer<>();

    public UrlEncodeTransformer() {
    }

    @Override
    public final Object transform(Object obj) {
        return obj instanceof String ? StringUtils2.urlEncode((String) obj) : obj;
    }
}
