// Stand-in for the web framework's expression context that form validators receive; the
// validators here pass it on and read nothing from it.
package com.alibaba.common.expression;

public interface ExpressionContext {
}
