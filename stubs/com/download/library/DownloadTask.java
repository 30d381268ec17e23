// Stand-in for the Downloader library's download task (com.download.library, not served): only
// the type is used, as the value a cached download entry holds.
package com.download.library;

public class DownloadTask {
}
