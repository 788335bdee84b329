/*
 * Declares an empty class whose instances carry no data beyond their type.
 */
package com.cyrelix.com.event;

public class CollageAftersale {
}
