/*
 * Carries no data; an instance is told apart only by its class.
 */
package com.cyrelix.com.bean.bindbean;

public class PreProductTitle {
}
