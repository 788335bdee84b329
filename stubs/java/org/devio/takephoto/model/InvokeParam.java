// Stand-in for TakePhoto (org.devio.takephoto, not served by any registry here): a TakePhoto call held back
// until a permission is answered (see permission.TakePhotoInvocationHandler).
package org.devio.takephoto.model;

import java.lang.reflect.Method;

public class InvokeParam {
    private final Object target;
    private final Method method;
    private final Object[] args;

    public InvokeParam(Object target, Method method, Object[] args) {
        this.target = target;
        this.method = method;
        this.args = args;
    }

    /** The TakePhoto the call was made on. */
    public Object getTarget() {
        return target;
    }

    public Method getMethod() {
        return method;
    }

    public Object[] getArgs() {
        return args;
    }
}
