package com.taobao.util.crypter;

import java.util.Map;

/**
 * Encrypt and Decrypt URL parameter String
 */
public interface URLParameterCrypter {

	/**
	 * decrypt parameters<br/>
	 * <br/>
	 * key1=value1&key2=value2&key3=value3...
	 * 
	 * @param content : encrypt content
	 * @return         : plain parameteres map
	 */
	public Map<String, String> decryptParameters(String content);
	
	/**
	 * double decrypt parameters<br/>
	 * <br/>
	 * key1=value1&key2=value2&key3=value3...
	 * 
	 * @param content : encrypt content
	 * @return         : plain parameteres map
	 */
	public Map<String, String> decryptParametersDouble(String content);
	
	/**
	 * encrypt url parameters map<br/>
	 * <br/>
	 * key1=value1&key2=value2&key3=value3...
	 * 
	 * @param parameterMap : plain parameter map
	 * @return             : encrypt string
	 */
	public String encryptParameters(Map<String, String> parameterMap);
	
	/**
	 * double encrypt url parameters map<br/>
	 * <br/>
	 * encryptB(encryptA("key1=value1")&encryptA("key2=value2")&encryptA("key3=value3")...)
	 *  
	 * @param parameterMap : plain parameter map
	 * @return             : encrypt string
	 */
	public String encryptParametersDouble(Map<String, String> parameterMap);
	
}
