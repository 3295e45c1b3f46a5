package unnamed

import com.permissionx.guolindev.callback.RequestCallback

/** PermissionX's request result under the name the call-show pages use. */
interface PermissionCallback : RequestCallback
