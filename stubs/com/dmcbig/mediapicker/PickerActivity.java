// Stand-in for dmcbig mediapicker's PickerActivity (the library is not served): a gallery with
// nothing to offer, so it closes at once without a selection.
package com.dmcbig.mediapicker;

import android.app.Activity;
import android.os.Bundle;

public class PickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
