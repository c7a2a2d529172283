// Stand-in for the web framework's base class of pull tools; VelocityToolSet calls none of it.
package com.alibaba.service.pull;

public abstract class PullToolSupport {
}
