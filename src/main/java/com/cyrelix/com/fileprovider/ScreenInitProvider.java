/*
 * Subclasses the autosize library's InitProvider without changes, inheriting all of its behavior.
 */
package com.cyrelix.com.fileprovider;

import me.jessyan.autosize.InitProvider;

public class ScreenInitProvider extends InitProvider {
}
