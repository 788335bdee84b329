/*
 * Subclasses the AndroidX FileProvider and adds nothing, so it inherits all of the base behavior
 * unchanged.
 */
package com.cyrelix.com.fileprovider;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
