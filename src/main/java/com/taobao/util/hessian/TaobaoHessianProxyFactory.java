/*
 * Extends the Hessian client proxy factory so that every connection it opens gets a connect
 * timeout, set through setConnectTimeout before the proxies open connections. openConnection lets
 * the parent build the connection, then applies the timeout by reflection, and ignores any failure
 * so the connection is still returned.
 */
package com.taobao.util.hessian;

import com.caucho.hessian.client.HessianProxyFactory;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;

public class TaobaoHessianProxyFactory extends HessianProxyFactory {

  /**
   * Zero by default, which URLConnection treats as no connect timeout at all.
   */
  private int connectTimeout;

  public final int getConnectTimeout() {
    return connectTimeout;
  }
  
  protected URLConnection openConnection(URL url) throws IOException {
    URLConnection connection = super.openConnection(url);
    try {
            // connection classes without setConnectTimeout(int) are left as they are
            Method setConnectTimeoutMethod = URLConnection.class
                .getMethod("setConnectTimeout", new Class[] { int.class });
            if (setConnectTimeoutMethod != null) {
                setConnectTimeoutMethod.invoke(connection,
                        new Object[] { new Integer(this.connectTimeout) });
            }
    }
    catch (Throwable ignored) {
    }
    return connection;
  }

  public final void setConnectTimeout(int connectTimeout) {
    this.connectTimeout = connectTimeout;
  }
}
