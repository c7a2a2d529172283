// Stand-in for the web framework's pull tool set: named tools handed to templates.
package com.alibaba.service.pull;

import java.util.Iterator;

public interface PullToolSet {
    Object getTool(String name);

    Iterator getToolNames();
}
