/*
 * Delegates every certificate check and the accepted-issuer list to the platform's default X509
 * trust manager, so chains are judged against the system's trusted certificates. The delegate is
 * built once in the constructor, and a factory failure becomes an IllegalStateException.
 */
package com.example.shendu.util.http;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 按系统信任的证书校验服务端证书
 */
public class X509TrustManagerImpl implements X509TrustManager {

    private final X509TrustManager system;

    public X509TrustManagerImpl() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trust store.
            factory.init((KeyStore) null);
            // The first trust manager is cast to X509TrustManager and kept for all three calls
            // below.
            system = (X509TrustManager) factory.getTrustManagers()[0];
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        system.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        system.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return system.getAcceptedIssuers();
    }
}
