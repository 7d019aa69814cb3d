/*
 * Signs request text with SHA1withRSA using a Base64-encoded PKCS#8 private key, and returns the
 * signature as single-line Base64. Any failure, from decoding the key to signing, is caught and
 * turned into an empty string, so callers never see an exception.
 */
package com.zennolio.anganglicai.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * 请求签名：SHA1withRSA，私钥为 Base64 编码的 PKCS#8，签名结果为 Base64（NO_WRAP）。
 */
public class Rsa {

    /**
     * Key text in the form that sign expects for its privateKey argument: Base64 of a PKCS#8 RSA
     * key.
     */
    public static final String PRIVATE_KEY = "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQCgTVj4WJM0ERAkfwaG5oeWvS2hHUnO/UZgmun8Cb6RTfA/9g8wRQ4WeJy68tTl0C6PjTVCm8MFptm6HYvfQd7CQRI5pU/to25j4uWhq7ldfqgY1SQVqqNkDhL4p5J71PoFBEVf8nCYUBhpcijKimaJUCqy3JMIRTsRXL/icVwl3hmfZ7oy8iADZM/KWKCB3n9Fa38NQoauv42CZolf8JfuppCrdgroG1Q5ndTzsXE0B32wmqi06AJVUJAeTc/3Abe2WshsS4IGI+t7FIlBgW9U1Sl1PlBYbqezM2+v5OvRvv/K739qJ7garcKCBTyBH8pBeumXXFGBhOJLwloJPlTCUuSIXRQTfiABOou6bRE7l84qBTTIU1c22ex/kGeCeDobS281uWHWh2DEk/5wANDk/6S/sOmYYO9CznEZah++XtrrDAfIqm/Nr7vAd6GGeNBExDCDkefBM0nOG5fCoAyHm3MUiTDt4j9kecIIvdGjDPnVrxC2X0dto5grSvHtKO5jzJDlFOUHjbgEX0JUrLa4maKHU8D56pB0o345gsu7vrxtGygZUs9COBnTlzTSXpkZlMjo8hhQmYTzL32ErMhpz6VroYC5kZCvzvjUwhg3PqOGmy0JEdv2gL4t2dEH8Yts7P2MN5aSyS75MEycPlkIQxJ3dzCt7w/gCBDygZnLClStjhCectvWsrMHcNIo1FdpwlVeEjx4CIzYmaGOSvabLwBRnk9hLckD65lLzIdci6x+/K0u/ODU//xrPEDJHpZLOvfCF+F5oUy7zLxt/8yovDjCIXI2d/kmpNTyVgYmkLZNhetVDthlfDEmGLkBD77dpFOKBeGjWxLJSI1jGGFaO94FRgvmbT68sKSyxfJNsPW4DQF1hz5dBFth1sjc/rcUcqDUQMN6Cs59nZ2epGIZ36/Nygyr+CZ6fa2byOQ0DqBrD1RjEomhVflfujLst9WnLn5jZatG7stQilTQH4hB9Sy0jfgcsKs+l/h5j2D2WkriltvDLKiwe127tnhPu5MXF45tRF53K2r09JZeYS/JfqAJyKAXfGm59OcInfkJhspG2wRq1Ghdi2sba5fw71wNGJBjZeavmHiZlrWdHqYYdY936NXakINWEFVyvyP8fDYkz6Ia+wBD+4oMjXdeG1VVcEa5tgiIn2W1mck4gkSgzJd5nCBpfSGvSUEbZ+0psjCCqu36YYFIc2CcrGCn7Vy2exRtOyFJyL4BXIqe3J8ezInX4kZpgfzz//DlI2Hs1gmLjKQFtdKGJ+x4K4W6c8J+uwdH3m87dMaCIxyF0GhLdeB92/m7rtu2gfrpe+zA5pdrJesh/fTIFMVCNThJDvGiNHtM85ma9XnJfldXh0AbG0EE3bnvzS/tGkoouWWdBm+yIJx3NV8kUuNEFQWAgq30zOvBk4DkQShcqjOGmDq2xKROtKEp0KUXPzwIVolTZ7PA3yv1jkkrcNuFl+CnvqVQHX7Q4aRzfvxhthm078GLCWvNB/0BsgBPU5kDa9b5L/HmGhWZX1fGKcgeU6bpboR0xnbLJNtucWsGsceist9AnWfYfv5j6oM5CrXF";

    public static String sign(String content, String privateKey) {
        try {
            // Key text that is not valid Base64, or not a PKCS#8 RSA key, throws here or in
            // generatePrivate and lands in the catch below.
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT));
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(keySpec);
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initSign(key);
            // The signature covers the UTF-8 bytes, so the receiver must verify over the same
            // encoding. This signing gives the same output for the same text and key.
            signature.update(content.getBytes("UTF-8"));
            // NO_WRAP leaves out line breaks, so the value fits in one form field.
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            // An empty sign still lets the request go out; the backend rejects it.
            return "";
        }
    }
}
