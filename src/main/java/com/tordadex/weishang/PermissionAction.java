package com.tordadex.weishang;

/**
 * The work to run once the permissions it needs are granted.
 */
public interface PermissionAction {
    void execute();
}
