// Stand-in for the web framework's error for a configuration attribute that was not given.
package com.alibaba.common.configuration.jelly;

public class MissingAttributeException extends CheckOptionException {
    public MissingAttributeException(String attribute) {
        super("Missing attribute: " + attribute);
    }
}
