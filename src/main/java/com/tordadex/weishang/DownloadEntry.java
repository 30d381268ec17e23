package com.tordadex.weishang;

import com.download.library.DownloadTask;

/**
 * A cached download, reached by its task.
 */
public interface DownloadEntry {
    DownloadTask getTask();
}
