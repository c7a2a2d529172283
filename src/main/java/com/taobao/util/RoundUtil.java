/*
 * Rounds or truncates floating-point values to a given number of decimal places by scaling with a
 * power of ten. main prints sample truncations.
 */
package com.taobao.util;

public class RoundUtil {
	public static void main(String[] argv) {
		System.out.println(RoundUtil.roundDown(1.123, 2));
		System.out.println(RoundUtil.roundDown(555.0, 2));
		System.out.println(RoundUtil.roundDown(232323.9898, 2));
		System.out.println(RoundUtil.roundDown(-23.2341, 2));
		System.out.println(RoundUtil.roundDown(-39.9677, 2));
		System.out.println(RoundUtil.roundDown(-0.0258, 2));
		System.out.println(RoundUtil.roundDown(0.5678, 2));
		System.out.println(RoundUtil.roundDown(0.1234, 2));
	}

	/**
	 * 以指定的位数对浮点数进行四舍五入.
	 * 
	 * @param value
	 *            - 需要被处理的浮点数
	 * @param place
	 *            - 指定小数点后的位数
	 * @return - 返回四舍五入后的浮点数
	 */
	public static float round(double value, int place) {
		// The value is narrowed to float first, so digits beyond float precision are lost before
		// rounding.
		return round((float) value, place);
	}

	/**
	 * 以指定的位数对浮点数进行四舍五入.
	 * 
	 * @param value
	 *            - 需要被处理的浮点数
	 * @param place
	 *            - 指定小数点后的位数
	 * @return - 返回四舍五入后的浮点数
	 */
	public static float round(float value, int place) {
		int scale = 1;

		for (int i = 0; i < place; i++) {
			scale *= 10;
		}

		// Example: 1.236f with place 2 scales to about 123.6, Math.round gives 124, and dividing
		// by 100 returns 1.24.
		return (float) Math.round(value * scale) / scale;
	}

	/**
	 * 以指定的位数对浮点数进行四舍五入.
	 * 
	 * @param value
	 *            - 需要被处理的浮点数
	 * @return - 返回四舍五入后整数
	 */
	public static int round(float value) {
		return Math.round(value);
	}

	/**
	 * 直接截断后面的位数 1.123 round(1.123,2 ) 结果1.12 round(555.0000,2 ) 结果 555.00
	 * round(232323.9898,2 ) 结果232323.98
	 */
	public static double roundDown(double value, int place) {
		int scale = 1;
		for (int i = 0; i < place; i++) {
			scale *= 10;
		}

		// The int cast truncates toward zero, so negative values move up. For example, -23.2341
		// with place 2 becomes -2323 / 100 = -23.23, and 0.5678 becomes 0.56.
		return (double) (int) (value * scale) / scale;

	}

}
