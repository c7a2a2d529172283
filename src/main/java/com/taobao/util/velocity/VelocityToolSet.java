/*
 * Gives the pull-tool service the fixed tool map of VelocityTools, so templates reach each shared
 * tool by its map key.
 */
package com.taobao.util.velocity;

import com.alibaba.service.pull.PullToolSet;
import com.alibaba.service.pull.PullToolSupport;

import java.util.Iterator;

/**
 * 把velocity tool装给pull tool.
 */

public class VelocityToolSet extends PullToolSupport implements PullToolSet {

    /**
     * A name that is not in the map returns null.
     */
    public Object getTool(String toolName) {
        return VelocityTools.getTools().get(toolName);
    }

    public Iterator getToolNames() {
        return VelocityTools.getTools().keySet().iterator();
    }

}
