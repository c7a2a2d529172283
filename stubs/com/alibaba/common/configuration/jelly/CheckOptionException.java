// Stand-in for the web framework's error for a wrong configuration option.
package com.alibaba.common.configuration.jelly;

public class CheckOptionException extends RuntimeException {
    public CheckOptionException(String message) {
        super(message);
    }
}
