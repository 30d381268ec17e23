package com.tordadex.weishang;

import android.app.Dialog;
import android.content.Context;

/**
 * The bill editor's dialog; the editor only dismisses it when the screen closes.
 */
public class BillDialog extends Dialog {

    public BillDialog(Context context) {
        super(context);
    }
}
