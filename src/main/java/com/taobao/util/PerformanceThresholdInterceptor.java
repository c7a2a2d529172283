package com.taobao.util;

import com.alibaba.common.lang.diagnostic.Profiler;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

public class PerformanceThresholdInterceptor implements MethodInterceptor {

	public Object invoke(MethodInvocation pjp) throws Throwable {

		Profiler.enter("Process method : " + pjp.getMethod().getName());
		try {
			return pjp.proceed();
		} finally {
			Profiler.release();
		}

	}
}
