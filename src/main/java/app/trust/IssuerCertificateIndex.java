/*
 * Groups CA certificates by subject name so findIssuer can fetch the candidates whose subject
 * equals a certificate's issuer name. It returns the first candidate whose public key verifies
 * that certificate's signature. Equality and hash code depend only on this map.
 */
package app.trust;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

/** Finds and verifies issuer candidates among CA certificates indexed by subject. */
public final class IssuerCertificateIndex implements IssuerFinder {
    /**
     * Maps each subject X500Principal to a LinkedHashSet of certificates. Insertion order follows
     * the constructor arguments, so findIssuer tries candidates in that order.
     */
    public final LinkedHashMap issuersByPrincipal;

    public IssuerCertificateIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap byPrincipal = new LinkedHashMap();
        for (X509Certificate caCert : caCerts) {
            X500Principal principal = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(principal, "caCert.subjectX500Principal");
            // CAs sharing one subject end up in the same set; a certificate passed twice is stored
            // once because it is a set.
            Object set = byPrincipal.get(principal);
            if (set == null) {
                set = new LinkedHashSet();
                byPrincipal.put(principal, set);
            }
            ((Set) set).add(caCert);
        }
        issuersByPrincipal = byPrincipal;
    }

    @Override
    public X509Certificate findIssuer(X509Certificate cert) {
        Intrinsics.checkNotNullParameter(cert, "cert");
        X500Principal principal = cert.getIssuerX500Principal();
        Set set = (Set) issuersByPrincipal.get(principal);
        Iterable iterable = set;
        // No CA has this issuer name as its subject, so there is no candidate.
        if (iterable == null) return null;
        Iterator it = iterable.iterator();
        Object obj;
        int verified;
        do {
            if (!it.hasNext()) return null;
            obj = it.next();
            X509Certificate x509Certificate = (X509Certificate) obj;
            verified = 0;
            try {
                PublicKey publicKey = x509Certificate.getPublicKey();
                cert.verify(publicKey);
                verified = 1;
            } catch (Exception exception) {
                // Any exception from verify, such as a bad signature, a mismatched key type or an
                // unsupported algorithm, rejects this candidate and moves on to the next; once the
                // set is exhausted the method returns null.
                verified = 0;
            }
        } while (verified == 0);
        return (X509Certificate) obj;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || ((other instanceof IssuerCertificateIndex) && Intrinsics.areEqual(((IssuerCertificateIndex) other).issuersByPrincipal, issuersByPrincipal));
    }

    @Override
    public int hashCode() {
        return issuersByPrincipal.hashCode();
    }

}
