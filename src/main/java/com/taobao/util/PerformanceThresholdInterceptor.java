/*
 * Times each intercepted call under a Profiler step named after the method, and releases the step
 * in finally so it also closes when the call throws.
 */
package com.taobao.util;

import com.alibaba.common.lang.diagnostic.Profiler;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

public class PerformanceThresholdInterceptor implements MethodInterceptor {

	public Object invoke(MethodInvocation invocation) throws Throwable {

		Profiler.enter("Process method : " + invocation.getMethod().getName());
		try {
			return invocation.proceed();
		} finally {
			Profiler.release();
		}

	}
}
