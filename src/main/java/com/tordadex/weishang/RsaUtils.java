/*
 * Encrypts a string with an RSA public key given as Base64 text. loadPublicKey turns that text
 * into a key, and encrypt splits the UTF-8 bytes into block-sized pieces, encrypts each with
 * PKCS#1 padding and concatenates the outputs.
 */
package com.tordadex.weishang;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtils {

    /**
     * 得到公钥
     */
    public static PublicKey loadPublicKey(String algorithm, String bysKey) throws NoSuchAlgorithmException, Exception {
        // The Base64 text must decode to an X.509 SubjectPublicKeyInfo encoding, and the algorithm
        // name selects the KeyFactory.
        byte[] decodedKey = Base64Utils.decode(bysKey);
        X509EncodedKeySpec x509 = new X509EncodedKeySpec(decodedKey);
        KeyFactory keyFactory = KeyFactory.getInstance(algorithm);

        return keyFactory.generatePublic(x509);
    }

    /**
     * rsa公钥加密
     */
    public static byte[] encrypt(String data, String publicKey) {
        byte[] encrypted = null;
        ByteArrayOutputStream out = null;
        try {
            PublicKey pubKey = loadPublicKey("RSA", publicKey);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            byte[] data_byte = data.getBytes("UTF-8");
            int blockSize = cipher.getBlockSize();
            out = new ByteArrayOutputStream();
            // Each chunk is encrypted separately: with a block size of 100, 250 bytes become
            // chunks of 100, 100 and 50, and the output is the three ciphertexts joined.
            for (int i = 0; i < data_byte.length; i += blockSize) {
                out.write(cipher.doFinal(data_byte, i, data_byte.length - i < blockSize ? data_byte.length - i : blockSize));
            }
            encrypted = out.toByteArray();
            return encrypted;
        } catch (Exception e) {
            ErrorLogger.log(e);
            return encrypted;
        } finally {
            if (null != out)
                try {
                    out.close();
                } catch (IOException e) {
                    ErrorLogger.log(e);
                }
        }
    }
}
