// Stand-in for the web framework's request parameter reader.
package com.alibaba.service.rundata.parser;

public interface ParameterParser {
    /** The value posted under name, or null. */
    Object get(String name);
}
