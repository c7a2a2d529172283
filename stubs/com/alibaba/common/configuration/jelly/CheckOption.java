// Stand-in for the web framework's configuration hook: an object built from a Jelly
// configuration checks its options once they are set.
package com.alibaba.common.configuration.jelly;

import org.apache.commons.jelly.JellyContext;

public interface CheckOption {
    void checkOptions(JellyContext context);
}
