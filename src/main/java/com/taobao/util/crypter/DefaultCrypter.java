/*
 * Performs symmetric encryption and decryption with javax.crypto, using a key string, a key
 * algorithm and a cipher transformation, plus an optional IV derived from the key. The setters
 * configure the object, then init builds one encrypting and one decrypting Cipher that every later
 * call shares, which is why the byte-level methods are synchronized. The String methods convert
 * text through the charset and add optional Base64 and URL encoding around the byte methods. The
 * byte methods pad input with zero bytes to a multiple of the key length before the cipher and
 * strip trailing zero bytes after it.
 */
package com.taobao.util.crypter;

import com.alibaba.common.lang.StringUtil;
import com.alibaba.common.logging.Logger;
import com.alibaba.common.logging.LoggerFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * Default Crypter Implements
 */
public class DefaultCrypter implements Crypter{

	private static final Logger logger = LoggerFactory.getLogger(DefaultCrypter.class);
	
	/**
	 * Charset for every text-to-byte conversion; setKey reads it, so it must be set before setKey
	 * to affect keyBytes.
	 */
	private String charset = "GBK";
	
	private String key;
	
	/**
	 * Bytes of key in charset, set only by setKey; init uses them as key material and fill uses
	 * their length as the padding unit.
	 */
	private byte[] keyBytes;
	
	private String algorithmName;
	
	private String cipherName;
	
	private boolean useIv = false;
	
	private boolean useUrlEncoder = false;
	
	private boolean useBase64Encoder = false;

	private SecretKeySpec secretKeySpec;
	
	private IvParameterSpec ivParameterSpec;
	
	/**
	 * Created in init and shared by all calls; after destroy nulls them, doFinal fails inside the
	 * try and the byte methods log it and return null.
	 */
	private Cipher enCipher;
	
	private Cipher deCipher;
	
	/**
	 * 使keyBytes的整数倍长度作为加密和解密的长度
	 * 
	 * @param b
	 * @return
	 */
	private final byte[] fill(byte b[]) {
	    // Pads b with zero bytes to the next multiple of the key length; for example a 24-byte key
	    // and 30 bytes of content give 48 bytes, 30 copied and 18 zeros. Input already a multiple
	    // is returned as the same array.
	    if (b == null)
	        return b;
	    int bLength = b.length;
	    int keyLength = keyBytes.length;
	    
	    if (bLength % keyLength == 0)
	        return b;
	    
	    int length = (bLength / keyLength + 1) * keyLength;
	    byte[] b2 = new byte[length];
	    int i = 0;
	    for (; i < bLength; i++)
	        b2[i] = b[i];
	    for (; i < length; i++)
	        b2[i] = 0x00;
	    return b2;
	}
	
	
	private final byte[] trim(byte b[]) {
	    if (b == null)
	        return b;
	    int length = b.length;
	    // Walks back from the end past zero bytes, then copies the prefix up to the last non-zero
	    // byte; all-zero input yields an empty array.
	    while (--length >= 0) {
	        if (b[length] != 0x00)
	            break;
	        continue;
	    }
	    length++;
	    byte[] b2 = new byte[length];
	    for (int i = 0; i < length; i++)
	        b2[i] = b[i];
	    return b2;
	}
	
	
	/**
	 * Undoes encrypt(String) in reverse order: URL-decode, then Base64-decode, then decrypt and
	 * read the bytes in charset. Blank input or a failed decryption gives null, and an unsupported
	 * charset falls back to the platform default.
	 */
	public String decrypt(String content) {
		if (StringUtil.isBlank(content))
			return null;
		byte[] contentBytes;
		try {
			if (useUrlEncoder)
				content = URLDecoder.decode(content, charset);
			if (useBase64Encoder)
				contentBytes = org.apache.commons.codec.binary.Base64.decodeBase64(content.getBytes(charset));
			else
				contentBytes = content.getBytes(charset);
		} catch (UnsupportedEncodingException e) {
			logger.warn(e, e);
			contentBytes = content.getBytes();
		}
		byte[] decryptedBytes = decrypt(contentBytes);
		if (decryptedBytes == null)
			return null;
		try {
			return new String(decryptedBytes, charset);
		} catch (UnsupportedEncodingException e) {
			logger.warn(e, e);
			return new String(decryptedBytes);
		}
	}

	public synchronized byte[] decrypt(byte[] contentBytes) {
	    if(contentBytes == null || contentBytes.length == 0)
            return null;
        try {
            // Padding comes first because the shared cipher works on whole blocks; any cipher
            // failure is logged and yields null.
            return trim(deCipher.doFinal(fill(contentBytes)));
        } catch (Exception e) {
            logger.error(e, e);
        } 
        return null;
	}

	/**
	 * init can rebuild the ciphers only after setKey is called again, because keyBytes is cleared
	 * here while key is kept.
	 */
	public void destroy() {
		keyBytes = null;
		secretKeySpec = null;
		ivParameterSpec = null;
		enCipher = null;
		deCipher = null;
	}

	/**
	 * Encrypts the text bytes in charset, then renders the result as unchunked Base64 or as the
	 * raw bytes read in charset, and URL-encodes last when enabled; blank input gives null.
	 */
	public String encrypt(String content) {
		if (StringUtil.isBlank(content))
			return null;
		byte[] contentBytes;
		try {
			contentBytes = content.getBytes(charset);
		} catch (UnsupportedEncodingException e) {
			logger.warn(e, e);
			contentBytes = content.getBytes();
		}
		byte[] encryptedBytes = encrypt(contentBytes);
		if (encryptedBytes == null)
			return null;
		try {
			if (useBase64Encoder)
				content = new String(org.apache.commons.codec.binary.Base64.encodeBase64(encryptedBytes, false), charset);
			else
				content = new String(encryptedBytes, charset);
			if (useUrlEncoder)
				content = URLEncoder.encode(content, charset);
			return content;
		} catch (UnsupportedEncodingException e) {
			logger.warn(e, e);
			return new String(encryptedBytes);
		}
	}
	
	public synchronized byte[] encrypt(byte[] contentBytes) {
	    if(contentBytes == null || contentBytes.length == 0)
		    return null;
		try {
            return trim(enCipher.doFinal(fill(contentBytes)));
        } catch (Exception e) {
            logger.error(e, e);
        } 
        return null;
	}

	/**
	 * @return the algorithmName
	 */
	public String getAlgorithmName() {
		return algorithmName;
	}

	public String getCharset() {
		return charset;
	}

	/**
	 * @return the cipherName
	 */
	public String getCipherName() {
		return cipherName;
	}

	public String getKey() {
		return key;
	}

	/**
	 * Requires setKey, setAlgorithmName and setCipherName to have been called and throws
	 * IllegalArgumentException if any is blank; cipher lookup or key errors are rethrown wrapped
	 * in the same type.
	 */
	public void init() {
		if (StringUtil.isBlank(getKey()) || StringUtil.isBlank(getAlgorithmName()) || StringUtil.isBlank(getCipherName()))
			throw new IllegalArgumentException("key or algorithmName or cipherName is blank!!");
		
		secretKeySpec = new SecretKeySpec(keyBytes, 0, keyBytes.length, getAlgorithmName());
		
		try {
			enCipher = Cipher.getInstance(getCipherName());
			deCipher = Cipher.getInstance(getCipherName());
			if (isUseIv()) {
				// The IV is the first block-size characters of the lowercase MD5 hex of key, taken
				// as bytes in the platform charset; for an 8-byte block this is the first 8 hex
				// characters.
				ivParameterSpec = new IvParameterSpec(DigestUtils.md5Hex(key).substring(0, enCipher.getBlockSize()).getBytes());
				enCipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
				deCipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
			} else {
				enCipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
				deCipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
			}
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * @return the useBase64Encoder
	 */
	public boolean isUseBase64Encoder() {
		return useBase64Encoder;
	}

	/**
	 * @return the useIv
	 */
	public boolean isUseIv() {
		return useIv;
	}

	/**
	 * @return the useUrlEncoder
	 */
	public boolean isUseUrlEncoder() {
		return useUrlEncoder;
	}

	/**
	 * @param algorithmName
	 *            the algorithmName to set
	 */
	public void setAlgorithmName(String algorithmName) {
		this.algorithmName = algorithmName;
	}

	/**
	 * @param charset
	 *            the charset to set
	 */
	public void setCharset(String charset) {
		this.charset = charset;
	}

	/**
	 * @param cipherName
	 *            the cipherName to set
	 */
	public void setCipherName(String cipherName) {
		this.cipherName = cipherName;
	}

	/**
	 * Converts key with the charset in effect at call time and falls back to the platform default
	 * if that charset is unsupported.
	 */
	public void setKey(String key) {
		this.key = key;
		try {
			keyBytes = this.key.getBytes(charset);
		} catch (UnsupportedEncodingException e) {
			logger.warn(e, e);
			keyBytes = this.key.getBytes();
		}
	}

	/**
	 * @param useBase64Encoder
	 *            the useBase64Encoder to set
	 */
	public void setUseBase64Encoder(boolean useBase64Encoder) {
		this.useBase64Encoder = useBase64Encoder;
	}

	/**
	 * @param useIv
	 *            the useIv to set
	 */
	public void setUseIv(boolean useIv) {
		this.useIv = useIv;
	}

	/**
	 * @param useUrlEncoder
	 *            the useUrlEncoder to set
	 */
	public void setUseUrlEncoder(boolean useUrlEncoder) {
		this.useUrlEncoder = useUrlEncoder;
	}

}
