/*
 * Opens HTTP connections and, when custom redirect handling is on, follows redirects itself
 * instead of leaving it to the superclass. makeConnection opens each hop with redirect following
 * off and checks the status. For a redirect it resolves Location against the current URL.
 * recordRedirect stores the hop in redirectedUris. open then swaps a spec's URI for its recorded
 * target before delegating, so later requests for a redirected URI skip the hops. With the flag
 * off, open and makeConnection pass the spec straight to the superclass. setCustomRedirectHandling
 * has to be called before opening for the custom path to apply.
 */
package com.bitmovin.player.core.datasource;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import la.n_2;
import la.s_2;
import la.x_2;

import na.m0_2;

public class RedirectFollowingDataSource extends s_2 {
    /**
     * Off by default, so the subclass behaves like its superclass until enabled.
     */
    private boolean customRedirectHandling = false;
    /**
     * Set on every hop of the custom loop, so it ends as the status of the connection that was
     * returned; it stays 0 until the custom path has run.
     */
    private int responseCode = 0;
    /**
     * Keys are requested URIs and values the latest redirect target recorded for them.
     */
    private Map<Uri, Uri> redirectedUris;

    public RedirectFollowingDataSource(String userAgent, int timeoutMillis, int socketTimeoutMillis, boolean followRedirects, x_2.g_2 defaultRequestProperties) {
        super(userAgent, timeoutMillis, socketTimeoutMillis, followRedirects, defaultRequestProperties);

        this.redirectedUris = new HashMap<>();
    }

    /**
     * Resolves a redirect URL from a redirect header.
     *
     * @param originalUrl      The original url.
     * @param location         The redirect target.
     * @param allowCrossProtocolRedirects Whether cross-protocol redirects should be allowed.
     * @return The resolved redirect URL.
     * @throws MalformedURLException If the redirect URL cannot be parsed.
     * @throws ProtocolException If the location is missing, uses an unsupported protocol, or is a disallowed
     *                           cross-protocol redirect.
     */
    private static URL resolveRedirect(URL originalUrl, String location, boolean allowCrossProtocolRedirects) throws MalformedURLException, ProtocolException {
        if (location == null) {
            throw new ProtocolException("Null location redirect");
        }
        URL url = new URL(originalUrl, location);
        String protocol = url.getProtocol();
        if (!"https".equals(protocol) && !"http".equals(protocol)) {
            throw new ProtocolException("Unsupported protocol redirect: " + protocol);
        }
        // allowCrossProtocolRedirects comes from the superclass; when it is false, an https URL
        // redirecting to http is rejected here.
        if (!allowCrossProtocolRedirects && !protocol.equals(originalUrl.getProtocol())) {
            throw new ProtocolException("Disallowed cross-protocol redirect ("
                    + originalUrl.getProtocol() + " to " + protocol + ")");
        }
        return url;
    }

    private n_2 applyRedirectUri(n_2 originalDataSpec)
    {
        // Looks up the spec's URI among recorded redirects; without a match the spec is returned
        // as given.
        Uri redirectedUri = getRedirectedUri(originalDataSpec.a);
        if (redirectedUri != null) {
            // A builder from the spec gets only its URI field replaced before the new spec is
            // built.
            n_2.a_2 builder = originalDataSpec.a();
            builder.a = redirectedUri;
            originalDataSpec = builder.a();
        }
        return originalDataSpec;
    }

    @Override
    public HttpURLConnection makeConnection(la.n_2 dataSpec) throws IOException {
        if (!this.customRedirectHandling) {
            return openConnectionFor(dataSpec);
        }

        // The URL, method and body are the values the loop changes hop by hop; position, length,
        // gzip flag and request properties are reused for every hop.
        URL url = new URL(dataSpec.a.toString());
        byte[] postBody = dataSpec.d;
        long position = dataSpec.f;
        long length = dataSpec.g;
        boolean allowGzip = dataSpec.c(1);
        int httpMethod = dataSpec.c;

        int redirectCount = 0;

        while (true) {
            // The check runs before each request: after 21 followed redirects the counter is 21
            // and the call throws "Too many redirects: 22".
            if (redirectCount > 20) {
                throw new NoRouteToHostException("Too many redirects: " + (redirectCount + 1));
            }
            URL previousUrl = url;
            // Passing false for followRedirects makes each 3xx come back here, so every hop can be
            // recorded.
            HttpURLConnection urlConnection = openConnection(url, httpMethod, postBody, position, length, allowGzip, false, dataSpec.e);
            this.responseCode = urlConnection.getResponseCode();

            // 307/308 are only followed when there is no request body.
            boolean doRedirect = (this.responseCode == HttpURLConnection.HTTP_MULT_CHOICE
                    || this.responseCode == HttpURLConnection.HTTP_MOVED_PERM
                    || this.responseCode == HttpURLConnection.HTTP_MOVED_TEMP
                    || this.responseCode == HttpURLConnection.HTTP_SEE_OTHER
                    || (postBody == null
                    && (this.responseCode == 307 /* TEMPORARY_REDIRECT */
                    || this.responseCode == 308 /* PERMANENT_REDIRECT */)));

            // Any non-redirect status, errors included, is returned with its connection still open
            // for the caller.
            if (!doRedirect) {
                return urlConnection;
            }

            // A POST answered with 300-303 continues as a GET (DataSpec POST is 2, GET is 1).
            if (httpMethod == 2 && this.responseCode <= HttpURLConnection.HTTP_SEE_OTHER) {
                httpMethod = 1;
            }

            // The body is dropped after any followed redirect, so a later 307 or 308 in the chain
            // is also followed.
            postBody = null;

            // Get the redirect url and close the connection.
            String location = urlConnection.getHeaderField("Location");
            // The Location header is read before the connection is closed, then resolved against
            // the URL just requested.
            urlConnection.disconnect();
            url = resolveRedirect(previousUrl, location, this.allowCrossProtocolRedirects);

            // The previous URL is recorded as the source of the hop even when it was itself a
            // redirect target.
            recordRedirect(Uri.parse(previousUrl.toString()), Uri.parse(url.toString()));

            ++redirectCount;
        }
    }

    // Points an existing redirect chain at its newest target, so the original URI maps to the final one.
    private void recordRedirect(Uri originalUri, Uri newUri)
    {
        // When m0_2.a matches an entry's value with originalUri, only that first entry is
        // repointed to newUri and the method returns.
        for (Map.Entry<Uri, Uri> entry : this.redirectedUris.entrySet()) {
            if (m0_2.a(entry.getValue(), originalUri)) {
                entry.setValue(newUri);
                return;
            }
        }

        // An existing mapping for originalUri is kept rather than overwritten.
        if (!this.redirectedUris.containsKey(originalUri)) {
            this.redirectedUris.put(originalUri, newUri);
        }
    }

    public Uri getRedirectedUri(Uri originalUri)
    {
        // Returns null when no redirect was recorded for this URI.
        return this.redirectedUris.get(originalUri);
    }

    public HttpURLConnection openConnection(URL url, int httpMethod, byte[] httpBody, long position, long length, boolean allowGzip, boolean followRedirects, Map<String, String> requestParameters) throws IOException {
        // Delegates to the superclass overload, which takes an explicit followRedirects flag.
        return super.makeConnection(url, httpMethod, httpBody, position, length, allowGzip, followRedirects, requestParameters);
    }

    public HttpURLConnection openConnectionFor(la.n_2 dataSpec) throws IOException {
        return super.makeConnection(dataSpec);
    }

    public void setCustomRedirectHandling(boolean customRedirectHandling) {
        this.customRedirectHandling = customRedirectHandling;
    }

    @Override
    public int getResponseCode() {
        // Overridden so callers read the code captured by the custom loop.
        return responseCode;
    }

    @Override
    public long open(n_2 dataSpec) {
        // URIs are rewritten only while custom handling is on; otherwise a recorded redirect is
        // ignored.
        return super.open(this.customRedirectHandling ? this.applyRedirectUri(dataSpec) : dataSpec);
    }
}
