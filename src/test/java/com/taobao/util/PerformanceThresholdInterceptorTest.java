/*
 * Checks that PerformanceThresholdInterceptor, added as advice on a Spring proxy, writes one log
 * record per intercepted call to the java.util.logging logger named after Profiler. It does so
 * both when the target returns and when it throws. The test captures messages with its own handler
 * and sets the logger to FINE so fine-grained records reach that handler. The finally block
 * removes the handler and clears the level, so later tests see the logger as it was.
 */
package com.taobao.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.common.lang.diagnostic.Profiler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;
import org.springframework.aop.framework.ProxyFactory;

public class PerformanceThresholdInterceptorTest {
    public interface Stock {
        int take(int count) throws IOException;
    }

    @Test
    public void eachCallIsTimedUnderItsMethodNameEvenWhenItThrows() throws Exception {
        // Collects each published message in call order; the asserts count the list after each
        // call.
        final List<String> timed = new ArrayList<String>();
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                timed.add(record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        };
        Logger logger = Logger.getLogger(Profiler.class.getName());
        logger.setLevel(Level.FINE);
        logger.addHandler(handler);
        try {
            // Proxying the interface yields a JDK proxy, so the result of getProxy can be cast to
            // Stock.
            ProxyFactory factory = new ProxyFactory(new Class[] { Stock.class });
            // The target returns 10 minus count, so take(3) gives 7. It throws on a negative count
            // to drive the failure path.
            factory.setTarget((Stock) count -> {
                if (count < 0) {
                    throw new IOException("negative");
                }
                return 10 - count;
            });
            factory.addAdvice(new PerformanceThresholdInterceptor());
            Stock stock = (Stock) factory.getProxy();

            assertEquals(7, stock.take(3));
            assertEquals(1, timed.size());
            // The single record names the intercepted method after a fixed prefix.
            assertTrue(timed.get(0), timed.get(0).startsWith("Process method : take: "));
            try {
                // The target's checked IOException reaches the caller unwrapped, and a second
                // record is still written.
                stock.take(-1);
                fail("expected the target's exception");
            } catch (IOException expected) {
            }
            assertEquals(2, timed.size());
        } finally {
            logger.removeHandler(handler);
            logger.setLevel(null);
        }
    }
}
