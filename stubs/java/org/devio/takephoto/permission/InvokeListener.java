// Stand-in for TakePhoto (org.devio.takephoto, not served by any registry here): asked before every pick call
// whether it may run now; it answers with PermissionManager.checkPermission.
package org.devio.takephoto.permission;

import org.devio.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
