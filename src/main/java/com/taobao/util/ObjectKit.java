/*
 * Converts objects to and from Java serialization bytes, and offers null and equality checks.
 * Serialization errors are logged rather than thrown, so callers get a null result instead of an
 * exception.
 */
package com.taobao.util;

import com.alibaba.common.lang.io.ByteArrayInputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ObjectKit {
	private static final Log logger = LogFactory.getLog(ObjectKit.class);

	/**
	 * 将二进制数据转换成对象
	 */
	public static final Object byte2object(byte[] buff) {

		// Returns null for a null or empty array, and also when reading fails or the class is not
		// found, so callers cannot tell these cases apart.
		Object obj = null;
		if (null != buff && buff.length > 0) {
			ByteArrayInputStream bais = new ByteArrayInputStream(buff);
			ObjectInputStream ois = null;
			try {
				ois = new ObjectInputStream(bais);
				obj = ois.readObject();
			} catch (IOException e) {
				logger.error(e, e);
			} catch (ClassNotFoundException e) {
				logger.error(e, e);
			} finally {
				// Both streams are closed even after a failed read. A failure while closing is
				// only logged, and an object that was already read is still returned.
				try {
					if (ois != null) {
						ois.close();
					}
					bais.close();
				} catch (IOException e) {
					logger.error(e, e);
				}
			}
		}
		return obj;
	}

	/**
	 * Two nulls give true. A null first argument with a non-null second gives false without
	 * calling equals. Otherwise the first argument's equals decides.
	 */
	public static boolean isEquals(Object obj1, Object obj2) {
		return obj1 == obj2 || (obj1 != null && obj1.equals(obj2));
	}

	/**
	 * 判断一个对象是否不为空
	 * 
	 * @param obj
	 *            需要判断的对象
	 * @return true--非null ; false--为空
	 */
	public static boolean isNotNull(Object obj) {
		return !(obj == null);
	}

	/**
	 * 判断一个或多个对象是否有包含null对象,只有全部不为null才返回true.
	 * 
	 * @param objs
	 *            需要判断的对象（可为多个）
	 * @return true--都非null,其中有一个为空，或者参数为null,都返回false
	 */
	public static boolean isNotNull(Object... objs) {
		return !isNull(objs);
	}

	/**
	 * 判断一个对象是否为空
	 * 
	 * @param obj
	 *            需要判断的对象
	 * @return true-为空 ; false-非null
	 */
	public static boolean isNull(Object obj) {
		return obj == null;
	}

	/**
	 * 判断一个或多个对象是否有为null的对象.
	 * 
	 * @param objs
	 *            需要判断的对象（可为多个）
	 * @return true--有一个或多个为null,或者参数==null,都返回true
	 */
	public static boolean isNull(Object... objs) {
		// A null array counts as containing null. An empty array, as from a call with no
		// arguments, gives false, so isNotNull() with no arguments gives true.
		if (objs == null) {
			return true;
		}
		boolean flag = false;
		for (Object obj : objs) {
			if (obj == null) {
				flag = true;
				break;
			}
		}
		return flag;
	}

	/**
	 * 将对象转换成二进制数据
	 */
	public static final byte[] object2byte(Object obj) {

		// Null input gives null without opening any stream. If writing fails, for example on a
		// non-serializable object, the error is logged and null is returned.
		byte[] buff = null;
		if (null != obj) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutputStream oos = null;
			try {
				oos = new ObjectOutputStream(baos);
				oos.writeObject(obj);
				buff = baos.toByteArray();
			} catch (IOException e) {
				logger.error(e, e);
			} finally {
				try {
					if (oos != null) {
						oos.close();
					}
					baos.close();
				} catch (IOException e) {
					logger.error(e, e);
				}
			}
		}
		return buff;
	}
}
