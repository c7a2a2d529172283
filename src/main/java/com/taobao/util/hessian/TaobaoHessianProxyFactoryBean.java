package com.taobao.util.hessian;

import com.alibaba.common.lang.diagnostic.Profiler;

import org.aopalliance.intercept.MethodInvocation;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.remoting.caucho.HessianProxyFactoryBean;

public class TaobaoHessianProxyFactoryBean extends HessianProxyFactoryBean implements FactoryBean {

    private long readTimeout    = 0;
    private int connectTimeout = 0;
    private final TaobaoHessianProxyFactory tf = new TaobaoHessianProxyFactory();

    /**
     * The parent uses this factory from the start, so username, password, overload and hessian2
     * settings land on it.
     */
    public TaobaoHessianProxyFactoryBean() {
        setProxyFactory(tf);
    }

    public final int getConnectTimeout() {
        return this.connectTimeout;
    }

    public final long getReadTimeout() {
        return this.readTimeout;
    }

    /**
     * Wraps every remote call in a Profiler entry named after the declaring class and method.
     * Release is in finally, so the entry closes even when the call throws.
     */
    public Object invoke(MethodInvocation invocation) throws Throwable {
        Profiler.enter("Process method : "
            + invocation.getMethod().getDeclaringClass().getName() + "."
            + invocation.getMethod().getName() + "()");
        try {
            return super.invoke(invocation);
        } finally {
            Profiler.release();
        }
    }
    
    /**
     * Copies the timeouts to the factory before super.prepare(). Timeouts of zero or less are not
     * copied, which leaves the factory's defaults. The setters must run before prepare to take
     * effect.
     */
    public void prepare(){
        if (this.readTimeout > 0) {
            tf.setReadTimeout(this.readTimeout);
        }
        if (this.connectTimeout > 0) {
            tf.setConnectTimeout(this.connectTimeout);
        }
        super.prepare();
    }
    
    public final void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public final void setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
    }
    
    
}
