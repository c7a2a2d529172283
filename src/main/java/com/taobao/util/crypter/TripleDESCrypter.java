/*
 * Specialises DefaultCrypter to triple DES in ECB mode without padding, with hexadecimal text in
 * place of Base64 or raw strings. Its own getters shadow the parent's fields, so the inherited
 * init builds the ciphers from these defaults unless the overridden setters change them.
 */
package com.taobao.util.crypter;

import com.alibaba.common.logging.Logger;
import com.alibaba.common.logging.LoggerFactory;
import com.taobao.util.TBStringUtil;

import java.io.UnsupportedEncodingException;

/**
 * TripleDES Encrypter<br/>
 * 16进制字符
 */
public class TripleDESCrypter extends DefaultCrypter {
    private static final Logger logger = LoggerFactory.getLogger(TripleDESCrypter.class);

	private String algorithmName = "DESede";

	private String cipherName = "DESede/ECB/NoPadding";

	@Override
	public String decrypt(String content) {
        // Hex input is decoded by TBStringUtil and passed through the inherited zero-pad, decrypt
        // and trim path; the URL and Base64 options are not applied.
        byte[] contentBytes = decrypt(TBStringUtil.hex2byte(content));
        if (contentBytes == null)
            return null;
        try {
            return new String(contentBytes, getCharset());
        } catch (UnsupportedEncodingException e) {
            logger.warn(e, e);
            return new String(contentBytes);
        }
	}

	@Override
	public String encrypt(String content) {
	    byte[] contentBytes ;
	    try {
            contentBytes = content.getBytes(getCharset());
        } catch (UnsupportedEncodingException e) {
            logger.warn(e, e);
            contentBytes = content.getBytes();
        }
        // The ciphertext bytes from the inherited encrypt go straight to TBStringUtil for hex
        // output, with no Base64 or URL step.
        return TBStringUtil.byte2hex((encrypt(contentBytes)));
	}

	@Override
	public String getAlgorithmName() {
		return algorithmName;
	}

	@Override
	public String getCipherName() {
		return cipherName;
	}

	@Override
	public void setAlgorithmName(String algorithmName) {
		this.algorithmName = algorithmName;
	}

	@Override
	public void setCipherName(String cipherName) {
		this.cipherName = cipherName;
	}
}
