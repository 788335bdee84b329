/*
 * Declares an empty class with no fields; an instance conveys nothing but its type.
 */
package com.cyrelix.com.event;

public class FactoryNotice {
}
