/*
 * X509 trust manager for server certificates that first asks the platform trust managers built
 * from a given key store, and on failure runs its own check. That check reorders the presented
 * chain by matching issuer and subject names. A reordered chain goes back through the whole check,
 * while a chain already in order is walked certificate by certificate until one is found in the
 * key store. Whatever fails in this second stage, the caller gets the exception from the first
 * platform check.
 */
package pl.cysator.answer.common.api;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class CustomTrustManager implements X509TrustManager {
    private final TrustManager[] trustManagers;
    private final KeyStore keyStore;

    public CustomTrustManager(KeyStore keyStore)
            throws NoSuchAlgorithmException, KeyStoreException {
        this.keyStore = keyStore;
        TrustManagerFactory trustManagerFactory = TrustManagerFactory
                .getInstance("X509");
        // The platform managers take their trust anchors from the same key store that isInKeyStore
        // reads later.
        trustManagerFactory.init(keyStore);
        this.trustManagers = trustManagerFactory.getTrustManagers();
    }

    /**
     * Returns the first certificate whose issuer is absent from the list or is the certificate
     * itself, which is the top of the chain. Returns null if each certificate has a different
     * issuer in the list.
     */
    private X509Certificate findLeafCertificate(List<X509Certificate> certList) {
        for (X509Certificate cert : certList) {
            X509Certificate issuer = findIssuerCertificate(cert, certList);
            if (issuer == null || issuer.equals(cert)) return cert;
        }
        return null;
    }

    private X509Certificate findChildCertificate(X509Certificate parent, List<X509Certificate> certList) {
        for (X509Certificate child : certList) {
            final Principal subjectDN = parent.getSubjectDN();
            if (child.getIssuerDN().equals(subjectDN) && !child.equals(parent)) return child;
        }
        return null;
    }


    private X509Certificate findIssuerCertificate(X509Certificate certificate, List<X509Certificate> certList) {
        for (X509Certificate issuer : certList) {
            if (issuer.getSubjectDN().equals(certificate.getIssuerDN())) return issuer;
        }
        return null;
    }

    /**
     * Fills the result from the end: the top certificate goes in the last slot, and each
     * certificate it issued goes in the slot before, one step at a time. For a presented
     * [intermediate, leaf, root] with a self-issued root, this yields [leaf, intermediate, root].
     * If fewer children are found than there are slots, the leading slots stay null.
     */
    private X509Certificate[] buildCertificateChain(X509Certificate[] certChain) {
        X509Certificate[] resultChain = new X509Certificate[certChain.length];
        List<X509Certificate> certList = Arrays.asList(certChain);
        int i = certChain.length - 1;
        X509Certificate last = findLeafCertificate(certList);
        resultChain[i] = last;
        while ((last = findChildCertificate(last, certList)) != null && i > 0) {
            resultChain[--i] = last;
        }
        return resultChain;
    }

    /**
     * Any exception from verify, not only a bad signature, counts as not signed.
     */
    private boolean isSignedBy(X509Certificate certificate, X509Certificate issuer) {
        try {
            certificate.verify(issuer.getPublicKey());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private boolean isInKeyStore(X509Certificate certificate) throws KeyStoreException {
        String alias = keyStore.getCertificateAlias(certificate);
        return alias != null;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            for (TrustManager trustManager : trustManagers) {
                ((X509TrustManager) trustManager).checkServerTrusted(chain, authType);
            }
        } catch (CertificateException cert) {
            try {
                final X509Certificate[] orderedChain = buildCertificateChain(chain);
                // Arrays.equals compares element by element, so only a chain already in
                // leaf-to-top order reaches the walk below. Any other chain goes back through the
                // platform managers first.
                if (!Arrays.equals(chain, orderedChain)) {
                    checkServerTrusted(orderedChain, authType);
                } else {
                    // Accepts at the first certificate found in the key store, provided each
                    // earlier one is within its validity period and is signed by its successor,
                    // which, unless it is in the key store, must be a CA allowing that path length.
                    for (int i = 0; i < orderedChain.length; i++) {
                        if (isInKeyStore(orderedChain[i])) {

                            // the chain is signed up to a certificate that is in the KeyStore
                            return;
                        }
                        orderedChain[i].checkValidity();
                        // Worked case: a successor whose getBasicConstraints() is 0 passes the
                        // path-length test at i = 0 but fails it at i = 1. A non-CA successor
                        // returns -1 and fails at i = 0, unless that successor is in the key
                        // store.
                        if (i + 1 >= orderedChain.length || orderedChain[i + 1].getBasicConstraints() < i
                                && !isInKeyStore(orderedChain[i + 1])
                                || !isSignedBy(orderedChain[i], orderedChain[i + 1])) {
                            break;
                        }
                    }
                    throw cert; // and finally, nothing matched.
                }

            } catch (Exception ex) {
                ex.printStackTrace();
                // Every failure in this stage is caught here, including the rethrow above and any
                // failure from the recursive check, so the exception from the first platform check
                // is the one that propagates.
                throw cert;
            }
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
