/*
 * Holds a message text with a title and a display type, and shows it as a short toast or, for type
 * 1, as a dialog.
 */
package com.tordadex.weishang;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

public class DialogMessage {
    private String title;
    private int type=0;
    private String message;

    public DialogMessage( String message) {
        this.message = message;
    }

    public static void show(Context context, DialogMessage message){
        if(message==null) return;
        switch (message.type){
            default:
            Toast.makeText(context,message.message,Toast.LENGTH_SHORT).show();
            break;
            // The dialog path casts context, so callers must pass a FragmentActivity here; type 2
            // shows nothing, and any other type takes the default toast.
            case 1:
                MessageDialog.newInstance(message.title,message.message)
                        .show(((FragmentActivity)context).getSupportFragmentManager(), MessageDialog.class.getName());
                break;
            case 2:
                break;
        }
    }
}
