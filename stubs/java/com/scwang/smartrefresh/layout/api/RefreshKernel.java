// Stand-in for SmartRefreshLayout 1.x (not served by any registry here): the handle a layout gives its header
// in onInitialized. The app's headers call nothing on it.
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here; the library's kernel declares methods through which a header reaches and moves its
 * layout.
 */
public interface RefreshKernel {
}
