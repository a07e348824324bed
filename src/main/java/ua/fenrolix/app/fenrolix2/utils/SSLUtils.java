/*
 * Builds a TLS SSLContext that trusts one X.509 certificate read from the app's assets.
 * getKeyStore parses the asset into an in-memory keystore under the alias ca. On any failure it
 * logs the error and returns null. getSslContextForCertificateFile turns that null, or any later
 * error, into a RuntimeException that carries only its message; the cause appears only in the log.
 */
package ua.fenrolix.app.fenrolix2.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class SSLUtils {

    public static SSLContext getSslContextForCertificateFile(Context context, String fileName){
        try {
            KeyStore keyStore = getKeyStore(context, fileName);
            if (keyStore == null) {
                throw new IllegalStateException("Certificate keystore could not be loaded");
            }
            // Create a TrustManager that trusts the CAs in our keyStore
            TrustManagerFactory tmf =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            // Create an SSLContext that uses our TrustManager
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // keeps the default source.
            sslContext.init(null, tmf.getTrustManagers(), null);
            return sslContext;
        } catch (Exception e) {
            Log.e("SSLUtils", "Error during creating SslContext for certificate from assets", e);
            throw new RuntimeException("Error during creating SslContext for certificate from assets");
        }
    }

    private static KeyStore getKeyStore(Context context, String fileName) {
        KeyStore keyStore = null;
        try {
            AssetManager assetManager = context.getAssets();

            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            // The file name is relative to the assets folder; the finally block closes the stream
            // even when parsing fails.
            InputStream caInput = assetManager.open(fileName);
            Certificate ca;
            try {
                ca = cf.generateCertificate(caInput);
                Log.d("SSLUtils", "ca=" + ((X509Certificate) ca).getSubjectDN());
            } finally {
                caInput.close();
            }

            // Create a KeyStore containing our trusted CAs
            String keyStoreType = KeyStore.getDefaultType();
            keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with a null stream and password initializes an empty keystore, which must be
            // done before an entry can be added.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);
        } catch (Exception e) {
            Log.e("SSLUtils", "Error during getting keystore", e);
        }

        return keyStore;
    }

}
