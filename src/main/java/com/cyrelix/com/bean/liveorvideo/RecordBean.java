/*
 * Declares no fields or methods, so an instance carries no data of its own.
 */
package com.cyrelix.com.bean.liveorvideo;

public class RecordBean {
}
