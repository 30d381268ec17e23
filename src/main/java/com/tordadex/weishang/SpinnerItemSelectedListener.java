package com.tordadex.weishang;

import android.view.View;
import android.widget.AdapterView;

/**
 * A spinner listener for callers that read the selection from the spinner itself.
 */
public abstract class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public abstract void onItemSelected();

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        onItemSelected();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
