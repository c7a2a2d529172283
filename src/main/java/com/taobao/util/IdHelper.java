/*
 * Turns numeric IDs into opaque strings and back by DES-encrypting the decimal text and
 * Base32-encoding the ciphertext. Each thread gets its own IdHelper from a ThreadLocal, because
 * Cipher instances keep state between calls. The constructor is private, so instances come only
 * from getHelper.
 */
package com.taobao.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class IdHelper {
	
	private static String CIPHER_KEY = "changeme";
	private static String CIPHER_NAME = "DES/ECB/PKCS5Padding";
	private static String KEY_SPEC_NAME = "DES";
	
	private static final ThreadLocal encrypterPool = new ThreadLocal();

	private Cipher enCipher ; 
	private Cipher deCipher ;
	
	public static IdHelper getHelper(){
		IdHelper idHelper = (IdHelper)encrypterPool.get();
		if(idHelper == null){
			idHelper = new IdHelper();
			encrypterPool.set(idHelper);
		}
		return idHelper;
	}
	
	/**
	 * Both ciphers use the same key. If setup throws, the stack trace is printed and the ciphers
	 * stay null, so later calls fail inside their own try blocks.
	 */
	private IdHelper(){
		try {
			 SecretKeySpec skeySpec = new SecretKeySpec(
					 	CIPHER_KEY.getBytes(), KEY_SPEC_NAME);
			 enCipher = Cipher.getInstance(CIPHER_NAME);
			 deCipher = Cipher.getInstance(CIPHER_NAME);
			 enCipher.init(Cipher.ENCRYPT_MODE, skeySpec);
			 deCipher.init(Cipher.DECRYPT_MODE, skeySpec);
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Round-trip self-test over one million values: prints the first ten IDs, prints "xx" on any
	 * mismatch, and finally prints IDs per millisecond.
	 */
	public static void main(String args[]){
		long time = System.currentTimeMillis();
		int i = 0 ;
		for(;i<1000000;i++){
			String id = IdHelper.getHelper().number2string((long)i);
			if(i<10)
				System.out.println(id);
			if(IdHelper.getHelper().string2number(id) != i){
				System.out.println("xx");
			}
		}
		System.out.println(i/(System.currentTimeMillis()-time));
	}
	
	/**
	 * 数字转换为DES+base32的字符串Id
	 * 
	 */
	public final String number2string(long number){
		String mangledBase32EncString = null;
		String sourceString = String.valueOf(number);
		
		try {
			// PKCS5 pads to 8-byte blocks, so decimal text of up to 7 characters (0 to 9999999)
			// encrypts to 8 bytes and longer numbers to 16.
			byte[] mangledByteArray = enCipher.doFinal(sourceString.getBytes());
			mangledBase32EncString = Base32.encode(mangledByteArray);  
		} catch (Exception e) {
		}
		return mangledBase32EncString;
	}
	
	/**
	 * 字符串ID解码为数字
	 * 
	 */
	public final long string2number(String string){
		// 0 is returned for null input and for any Base32, decryption or parse failure, as well as
		// for an encoded 0.
		long number = 0;
		if(string!=null){
			try {
				byte[] rawData = Base32.decode(string);  
				number = Long.parseLong(new String(deCipher.doFinal(rawData)));
			} catch (Exception e) {
			}
		}
		return number;
	}
}
