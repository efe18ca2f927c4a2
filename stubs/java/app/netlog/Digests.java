// Stand-in for the ads SDK (Google Mobile Ads) internals: hex digests for the network log.
package app.netlog;

import java.security.MessageDigest;

public final class Digests {
    private Digests() {
    }

    /** Hex digest of text with the named algorithm, or null when it is not available. */
    public static String hash(String text, String algorithm) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
