package com.alibaba.common.collection;

import java.util.LinkedHashMap;

/**
 * Stands in for the server framework's com.alibaba.common.collection.ArrayHashMap: a hash map that
 * keeps the order its keys were put in.
 */
public class ArrayHashMap extends LinkedHashMap {
}
