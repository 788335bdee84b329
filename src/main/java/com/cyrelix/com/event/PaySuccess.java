/*
 * Declares an empty class; instances hold no state, so only the type matters.
 */
package com.cyrelix.com.event;

public class PaySuccess {
}
