/*
 * Password-based triple DES encryption that produces text free of '=', '+' and '/'. Each
 * encryption draws a random 8-byte salt, derives a key and IV from the passphrase and salt,
 * appends the first 5 bytes of the plaintext's SHA-1 as a check, and encrypts in CFB64 mode.
 * "Salted__", the salt and the ciphertext are then Base64-encoded with '=', '+' and '/' swapped
 * for '-', '.' and '_'. init must run first because it creates the shared MD5 and SHA-1 digests,
 * and the synchronized methods keep two threads from using those digests at once.
 */
package com.taobao.util.crypter;

import com.alibaba.common.logging.Logger;
import com.alibaba.common.logging.LoggerFactory;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * TaoBao yahoo crypter implements
 */
public class YcrCrypter implements Crypter {
    
    private static final Logger           logger     = LoggerFactory.getLogger(YcrCrypter.class);

    private MessageDigest   md5;
    private MessageDigest   sha1;

    private static String   saltPrefix = "Salted__";
    /**
     * Number of SHA-1 bytes kept as the plaintext check in every message.
     */
    private static int      SIG_LEN    = 5;

    private String          passphrase;

    /**
     * Holds the derived 24-byte DESede key and 8-byte IV for one salt.
     */
    class YcrPartnerKeyset {
        IvParameterSpec ivSpec;
        SecretKey key;
    }

    /**
     * digest() resets md5, so the second round starts fresh: digest1 = MD5(passphrase + salt) and
     * digest2 = MD5(digest1 + passphrase + salt). The key is digest1 plus the first 8 bytes of
     * digest2 (24 bytes), and the IV is the last 8 bytes of digest2; passphrase bytes use the
     * platform charset.
     */
    private YcrPartnerKeyset bytesToKey(byte[] salt) {
        YcrPartnerKeyset key = new YcrPartnerKeyset();
        md5.update(passphrase.getBytes());
        md5.update(salt);

        byte[] digest1 = md5.digest();
        md5.update(digest1);

        md5.update(passphrase.getBytes());
        md5.update(salt);

        byte[] digest2 = md5.digest();

        byte[] keyBytes = new byte[24];
        System.arraycopy(digest1, 0, keyBytes, 0, 16);
        System.arraycopy(digest2, 0, keyBytes, 16, 8);

        byte[] ivBytes = new byte[8];
        System.arraycopy(digest2, 8, ivBytes, 0, 8);

        key.key = new SecretKeySpec(keyBytes, "DESede");
        key.ivSpec = new IvParameterSpec(ivBytes);
        return key;
    }

    public String decrypt(String maic64) {
        String ret = null;
        try {
            ret = decryptMac64(maic64);
        } catch (Exception e) {
            logger.error(e, e);
        }

        return ret;
    }

    public byte[] decrypt(byte[] content) {
        // Bytes are read and written in the platform default charset, and a null result from a
        // failed decryption stays null.
        String plain = decrypt(new String(content));
        return plain == null ? null : plain.getBytes();
    }

    /**
     * MAC64
     * @param maic64
     * @return
     * @throws InvalidAlgorithmParameterException
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     * @throws NoSuchPaddingException
     */
    public synchronized String decryptMac64(String maic64)
                throws InvalidAlgorithmParameterException, InvalidKeyException,
                NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
                NoSuchPaddingException {
        // Reverses the character swaps made by encryptMac64 before standard Base64 decoding.
        String base64 = maic64.replace('-', '=').replace('.', '+').replace('_', '/');
        byte[] binStr = Base64.decode(base64);

        byte[] salt = new byte[8];
        // The 8 prefix bytes are skipped by length without being compared, the salt follows them,
        // and the rest is ciphertext; for example, 40 decoded bytes leave 24 bytes of ciphertext.
        System.arraycopy(binStr, saltPrefix.length(), salt, 0, salt.length);

        byte[] data = new byte[binStr.length - (saltPrefix.length() + salt.length)];
        System.arraycopy(binStr, saltPrefix.length() + salt.length, data, 0, data.length);

        Cipher cipher = Cipher.getInstance("DESede/CFB64/NoPadding");
        YcrPartnerKeyset key = bytesToKey(salt);
        cipher.init(Cipher.DECRYPT_MODE, key.key, key.ivSpec);

        byte[] result;
        result = cipher.doFinal(data);
        // CFB64 without padding keeps the length, so 24 decrypted bytes split into 19 bytes of
        // plaintext and the final 5 check bytes.
        byte[] plain = new byte[result.length - SIG_LEN];
        System.arraycopy(result, 0, plain, 0, result.length - SIG_LEN);

        byte[] sign = new byte[SIG_LEN];
        System.arraycopy(result, result.length - SIG_LEN, sign, 0, SIG_LEN);

        sha1.update(plain);
        byte[] sign1 = sha1.digest();
        // A mismatch in any check byte returns an empty string rather than null or an exception.
        for (int i = 0; i < SIG_LEN; i++) {
            if (sign1[i] != sign[i])
                return "";
        }
        return new String(plain);
    }

    public void destroy() {
        
    }

    public String encrypt(String plain) {
        String ret = null;
        try {
            ret = encryptMac64(plain);
        } catch (Exception e) {
            logger.error(e, e);
        }

        return ret;
    }

    public byte[] encrypt(byte[] plain) {
        return encrypt(new String(plain)).getBytes();
    }

    public synchronized String encryptMac64(String plain) throws InvalidAlgorithmParameterException,
                                                InvalidKeyException, NoSuchAlgorithmException,
                                                BadPaddingException, IllegalBlockSizeException,
                                                NoSuchPaddingException {
        byte[] salt = new byte[8];
        // A fresh salt per call gives each message its own key and IV, so equal plaintexts encrypt
        // differently.
        SecureRandom random = new SecureRandom();
        random.nextBytes(salt);

        Cipher cipher = Cipher.getInstance("DESede/CFB64/NoPadding");
        YcrPartnerKeyset key = bytesToKey(salt);
        cipher.init(Cipher.ENCRYPT_MODE, key.key, key.ivSpec);

        byte[] plainBytes = plain.getBytes();
        sha1.update(plainBytes);
        byte[] sign = sha1.digest();
        byte[] data = new byte[plainBytes.length + SIG_LEN];
        System.arraycopy(plainBytes, 0, data, 0, plainBytes.length);
        System.arraycopy(sign, 0, data, plainBytes.length, SIG_LEN);

        byte[] ret = cipher.doFinal(data);

        byte[] binStr = new byte[saltPrefix.length() + salt.length + ret.length];
        System.arraycopy(saltPrefix.getBytes(), 0, binStr, 0, saltPrefix.length());
        System.arraycopy(salt, 0, binStr, saltPrefix.length(), salt.length);
        System.arraycopy(ret, 0, binStr, saltPrefix.length() + salt.length, ret.length);

        // DONT_BREAK_LINES keeps the Base64 on one line before the three characters are swapped,
        // and decryptMac64 swaps them back.
        return new String(Base64.encodeBytes(binStr, Base64.DONT_BREAK_LINES)).replace('=', '-')
            .replace('+', '.').replace('/', '_');
    }
    
    /**
     * Replaces everything after the first '?' with "d=" and the encrypted query, so "/p?a=1&b=2"
     * becomes "/p?d=" plus the encryption of "a=1&b=2"; a URI with no '?', or with nothing after
     * it, is returned unchanged.
     */
    public String encryptUriQuery(String uri)
	                throws InvalidAlgorithmParameterException, InvalidKeyException,
	                NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
	                NoSuchPaddingException {
		
		int start = uri.indexOf('?');
		if (start >= 0 && start + 1 < uri.length()) {
			String query;
			query = encryptMac64(uri.substring(start + 1));
			uri = uri.substring(0, start + 1) + "d=" + query;
		}
	
		return uri;
	}

    /**
     * These getters report fixed values and the setters below ignore their arguments; the cipher
     * actually used is DESede/CFB64/NoPadding, fixed in encryptMac64 and decryptMac64.
     */
    public String getAlgorithmName() {
        return "DESede";
    }

    public String getCharset() {
        return "GBK";
    }

    public String getCipherName() {
        return "DESede/ECB/NoPadding";
    }

    public String getKey() {
        return passphrase;
    }

    /**
     * A missing digest algorithm is only logged, which leaves that field null.
     */
    public void init() {
        try {
            md5 = MessageDigest.getInstance("MD5");
            sha1 = MessageDigest.getInstance("SHA1");
        } catch (Exception e) {
            logger.error(e, e);
        }
    }

    public boolean isUseIv() {
        return true;
    }

    public void setAlgorithmName(String algorithmName) {

    }

    public void setCharset(String charset) {

    }

    public void setCipherName(String cipherName) {

    }

    /**
     * setKey and setPassphrase both set the passphrase that bytesToKey uses.
     */
    public void setKey(String key) {
        this.passphrase = key;
    }

    /**
     * @param passphrase the passphrase to set
     */
    public void setPassphrase(String passphrase) {
        this.passphrase = passphrase;
    }

    public void setUseIv(boolean useIv) {

    }
}
