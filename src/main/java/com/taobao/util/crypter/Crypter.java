/*
 * Declares string and byte forms of encrypt and decrypt beside the settings an implementation
 * reads; what init and destroy do is up to the implementing class.
 */
package com.taobao.util.crypter;

/**
 * Encrypt and Decrypt String or bytes with a key; init() after the setters, destroy() when done.
 */
public interface Crypter {

	public void init();

	public void destroy();

	public String encrypt(String content);

	public byte[] encrypt(byte[] content);

	public String decrypt(String content);

	public byte[] decrypt(byte[] content);

	public String getKey();

	public void setKey(String key);

	public String getCharset();

	public void setCharset(String charset);

	public String getAlgorithmName();

	public void setAlgorithmName(String algorithmName);

	public String getCipherName();

	public void setCipherName(String cipherName);

	public boolean isUseIv();

	public void setUseIv(boolean useIv);
}
