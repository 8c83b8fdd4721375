/*
 * Finds the issuing CA certificate of a given certificate among a fixed set of CA certificates.
 * The constructor groups the CAs by subject name in insertion order. findIssuer looks up the group
 * named by the certificate's issuer and returns the first member whose public key verifies the
 * certificate's signature, or null if none does. Equality and hash code depend only on that
 * grouping map.
 */
package trust;

import if_.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CaIssuerIndex implements IssuerFinder {
    /**
     * Maps each subject X500Principal to a LinkedHashSet of the CAs with that subject, so several
     * CAs that share one name, such as two keys for one authority, are all kept.
     */
    private final Map certificatesByIssuer;

    public CaIssuerIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        Map linkedHashMap = new LinkedHashMap();
        int length = caCerts.length;
        int i = 0;
        while (i < length) {
            X509Certificate x509Certificate = caCerts[i];
            i++;
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            // The set is created for the first CA with a given subject; later CAs with that
            // subject join it, and a duplicate certificate is dropped by the set.
            Object s = linkedHashMap.get(subjectX500Principal);
            if (s == null) {
                s = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, s);
            }
            ((Set) s).add(x509Certificate);
        }
        this.certificatesByIssuer = linkedHashMap;
    }

    @Override
    public X509Certificate findIssuer(X509Certificate x509Certificate) {
        Intrinsics.checkNotNullParameter(x509Certificate, "cert");
        Set set = (Set) this.certificatesByIssuer.get(x509Certificate.getIssuerX500Principal());
        Object obj = null;
        if (set == null) {
            return null;
        }
        // The first CA with a matching subject whose key verifies the signature is the issuer.
        Iterator it = set.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            X509Certificate x509Certificate2 = (X509Certificate) next;
            boolean z = false;
            try {
                x509Certificate.verify(x509Certificate2.getPublicKey());
                z = true;
            } catch (Exception unused) {
            }
            if (z) {
                obj = next;
                break;
            }
        }
        return (X509Certificate) obj;
    }

    @Override
    public boolean equals(Object any) {
        return any == this || ((any instanceof CaIssuerIndex) && Intrinsics.areEqual(((CaIssuerIndex) any).certificatesByIssuer, this.certificatesByIssuer));
    }

    @Override
    public int hashCode() {
        return this.certificatesByIssuer.hashCode();
    }
}
