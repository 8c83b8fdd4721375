/*
 * Declares an operation that turns a certificate chain list and a string into a cleaned chain, and
 * obtains the implementation for a given trust manager from the current Platform object.
 */
package trust;

import if_.DefaultConstructorMarker;
import if_.Intrinsics;

import java.util.List;

import javax.net.ssl.X509TrustManager;

import lj.Platform;

public abstract class ChainCleaner {
    public static final CompanionFactory Companion = new CompanionFactory((DefaultConstructorMarker) null);

    public abstract List cleanChain(List list, String str);

    public static final class CompanionFactory {
        private CompanionFactory() {
        }

        public final ChainCleaner buildCleaner(X509TrustManager x509TrustManager) {
            Intrinsics.checkNotNullParameter(x509TrustManager, "trustManager");
            // Building the cleaner is left entirely to the Platform returned by
            // Platform.Companion.get().
            return Platform.Companion.get().buildCertificateChainCleaner(x509TrustManager);
        }

        public CompanionFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
