/*
 * An unchanged FileProvider subclass that inherits every behavior of the AndroidX base class.
 */
package com.cyrelix.com.fileprovider;

import androidx.core.content.FileProvider;

public class UMengFileProvider extends FileProvider {
}
