package app.trust;

import java.security.cert.X509Certificate;

/** Finds an issuer for a cert. */
public interface IssuerFinder {
    /** Returns the next issuer if it can be found, or null if a CA cannot be picked. */
    X509Certificate findIssuer(X509Certificate cert);
}
