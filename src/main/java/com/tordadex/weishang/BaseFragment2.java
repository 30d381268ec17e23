package com.tordadex.weishang;

import android.support.v4.app.Fragment;

/**
 * Base of the main screen's tab fragments; each inflates and binds its own layout.
 */
public class BaseFragment2 extends Fragment {
}
