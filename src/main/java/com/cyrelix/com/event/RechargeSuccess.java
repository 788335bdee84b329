/*
 * Declares a stateless class whose instances can be told apart only by their type.
 */
package com.cyrelix.com.event;

public class RechargeSuccess {
}
