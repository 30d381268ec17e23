package com.tordadex.weishang;

import java.util.List;

/**
 * Answer to a PermissionRequest.
 */
public interface PermissionResultListener {

    /**
     * @param all whether every requested permission is granted
     */
    void onGranted(List<String> granted, boolean all);

    /**
     * @param never whether one of them can no longer be asked for (the system dialog won't show)
     */
    void onDenied(List<String> denied, boolean never);
}
