/*
 * Switches the current thread's locale context to "zh_HK:utf-8" when coverLocale gets a province
 * type and one of two province names, saving the thread's previous locale in a map keyed by
 * thread; resetLocale, called later on the same thread, restores that locale and removes the
 * entry.
 */
package com.taobao.util;

import com.alibaba.common.lang.i18n.LocaleInfo;
import com.alibaba.common.lang.i18n.LocaleUtil;

import java.util.HashMap;
import java.util.Map;

public class CoverLocaleUtil {

	public static final int TYPE_PROVINCE = 0;
	/**
	 * Keyed by Thread and touched only inside synchronized static methods.
	 */
	private static Map localeMap = new HashMap();

	public static void coverLocale(String locale, int type) {
		switch (type) {
		case TYPE_PROVINCE:
			if ("香港".equals(locale) || "台湾".equals(locale)) {
				// remember the previous locale of this thread so resetLocale can restore it
				LocaleInfo old = LocaleUtil.setContext(LocaleUtil
						.parseLocaleInfo("zh_HK:utf-8"));
				putLocale(old);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Falls back to the current context when this thread has no saved locale.
	 */
	public static synchronized LocaleInfo getOldLocaleInfo() {
		LocaleInfo info = (LocaleInfo) localeMap.get(Thread.currentThread());
		if (info == null) {
			info = LocaleUtil.getContext();
		}
		return info;
	}

	private static synchronized void putLocale(LocaleInfo info) {
		localeMap.put(Thread.currentThread(), info);
	}

	private static synchronized void removeLocale() {
		localeMap.remove(Thread.currentThread());
	}
	
	public static synchronized void resetLocale(){
		LocaleInfo info = (LocaleInfo) localeMap.get(Thread.currentThread());
		// Null when coverLocale made no switch on this thread, so nothing is restored.
		if(info!=null){
			LocaleUtil.setContext(info);
			removeLocale();
		}
	}
}
