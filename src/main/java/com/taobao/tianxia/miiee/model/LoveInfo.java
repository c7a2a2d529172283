/*
 * Empty class: it declares no fields, constructors or methods.
 */
package com.taobao.tianxia.miiee.model;

public class LoveInfo {
}
