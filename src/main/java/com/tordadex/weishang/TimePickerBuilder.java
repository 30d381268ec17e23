/*
 * The chained setters only store options, and build() is the one place that reads them, so setters
 * called after build() do not reach a dialog already built. build() inflates dialog_time_picker,
 * adds a NumberPicker for each flagged column, and wires cancel and submit. One Calendar snapshot,
 * taken when build() runs, is shared by all the wheels: year and month changes recompute the day
 * limit from it, and submit writes the wheel values back into it before passing its Date to the
 * listener.
 */
package com.tordadex.weishang;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.valsavia.wechat.R;

import java.util.Calendar;

/**
 * Builds a date-time wheel dialog. The wheels start at the current time; columns left out by
 * setType keep the current value. Submit hands the chosen date to the OnTimeSelectListener.
 */
public class TimePickerBuilder {
    /**
     * FIELDS, MIN and MAX are indexed by column, from year (0) to second (5), and type and labels
     * use the same order. The month runs from 1 to 12 on screen while Calendar.MONTH counts from
     * 0, so the value is shifted by one on the way in and on the way out.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    /**
     * The day limit of 31 only covers the longest months; updateDayMax narrows it to the chosen
     * month.
     */
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    private final Context context;
    private final OnTimeSelectListener listener;
    /**
     * By default only the year, month and day get wheels. Hour, minute and second then keep the
     * values from the moment build() ran.
     */
    private boolean[] type = {true, true, true, false, false, false};
    private String[] labels = new String[6];
    private String cancelText;
    private String submitText;
    private String titleText;
    private boolean titleVisible = true;
    private boolean cyclic;
    private boolean outSideCancelable = true;
    private boolean cancelable = true;
    private boolean dividerVisible = true;
    private boolean centerLabel = true;
    private boolean dialog;
    /**
     * A null colour leaves the text or background colour from the layout unchanged.
     */
    private Integer submitColor;
    private Integer cancelColor;
    private Integer titleColor;
    private Integer bgColor;
    private Integer textColorCenter;
    private Integer textColorOut;
    /**
     * A size of 0 or less leaves the default text size.
     */
    private int contentTextSize;
    private int subCalSize;
    private int titleSize;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Which of year, month, day, hour, minute and second get a wheel. */
    public TimePickerBuilder setType(boolean[] type) {
        // build() reads type[0] to type[5], so an array with fewer than six entries throws
        // ArrayIndexOutOfBoundsException.
        this.type = type;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        // A null label is shown as no text.
        this.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public TimePickerBuilder setSubmitText(String submitText) {
        this.submitText = submitText;
        return this;
    }

    public TimePickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public TimePickerBuilder setTitleVisible(boolean titleVisible) {
        this.titleVisible = titleVisible;
        return this;
    }

    /** Whether the wheels wrap around from their last value to their first. */
    public TimePickerBuilder setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean outSideCancelable) {
        this.outSideCancelable = outSideCancelable;
        return this;
    }

    public TimePickerBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /** Whether the lines around the selected row are drawn. */
    public TimePickerBuilder setDividerVisible(boolean dividerVisible) {
        this.dividerVisible = dividerVisible;
        return this;
    }

    /** True: one label beside each wheel's centre row; false: the label follows every value. */
    public TimePickerBuilder setCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    /** True: a centred dialog; false: a full-width panel at the bottom. */
    public TimePickerBuilder isDialog(boolean dialog) {
        this.dialog = dialog;
        return this;
    }

    /** The platform wheel always shows three rows, so the count is not used. */
    public TimePickerBuilder setItemsVisibleCount(int count) {
        return this;
    }

    public TimePickerBuilder setSubmitColor(int submitColor) {
        this.submitColor = submitColor;
        return this;
    }

    public TimePickerBuilder setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    public TimePickerBuilder setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    /** Background of the wheel area. */
    public TimePickerBuilder setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        return this;
    }

    public TimePickerBuilder setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        return this;
    }

    /** Wheel text size in sp. */
    public TimePickerBuilder setContentTextSize(int contentTextSize) {
        this.contentTextSize = contentTextSize;
        return this;
    }

    /** Submit and cancel text size in sp. */
    public TimePickerBuilder setSubCalSize(int subCalSize) {
        this.subCalSize = subCalSize;
        return this;
    }

    public TimePickerBuilder setTitleSize(int titleSize) {
        this.titleSize = titleSize;
        return this;
    }

    public Dialog build() {
        final Dialog picker = new Dialog(context);
        picker.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout is inflated without a parent; setContentView later attaches it to the dialog.
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_time_picker, null, false);
        TextView tvCancel = root.findViewById(R.id.tv_picker_cancel);
        TextView tvTitle = root.findViewById(R.id.tv_picker_title);
        TextView tvSubmit = root.findViewById(R.id.tv_picker_submit);
        LinearLayout wheelsLayout = root.findViewById(R.id.ll_picker_wheels);
        tvCancel.setText(cancelText);
        tvSubmit.setText(submitText);
        tvTitle.setText(titleText);
        // GONE also removes the space the title takes up, not just its text.
        tvTitle.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        if (cancelColor != null) tvCancel.setTextColor(cancelColor);
        if (submitColor != null) tvSubmit.setTextColor(submitColor);
        if (titleColor != null) tvTitle.setTextColor(titleColor);
        if (bgColor != null) wheelsLayout.setBackgroundColor(bgColor);
        if (subCalSize > 0) {
            tvCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, subCalSize);
            tvSubmit.setTextSize(TypedValue.COMPLEX_UNIT_SP, subCalSize);
        }
        if (titleSize > 0) tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);

        final Calendar selected = Calendar.getInstance();
        // Zeroing the milliseconds makes the returned Date land on a whole second.
        selected.set(Calendar.MILLISECOND, 0);
        final NumberPicker[] wheels = new NumberPicker[6];
        for (int i = 0; i < 6; i++) {
            if (!type[i]) continue;
            // The month is shifted from 0-based to 1-based; for March, Calendar.MONTH is 2 and the
            // wheel starts at 3.
            wheels[i] = addWheel(wheelsLayout, i, selected.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
        // The day limit only matters when the day wheel exists. The year wheel gets the listener
        // too because of February: 2024 gives 29 days and 2023 gives 28.
        if (wheels[2] != null) {
            NumberPicker.OnValueChangeListener monthChange = (p, oldVal, newVal) -> updateDayMax(wheels, selected);
            if (wheels[0] != null) wheels[0].setOnValueChangedListener(monthChange);
            if (wheels[1] != null) wheels[1].setOnValueChangedListener(monthChange);
            // The first call limits the day wheel to the current month's length before the user
            // scrolls.
            updateDayMax(wheels, selected);
        }

        // Cancel dismisses without calling the listener.
        tvCancel.setOnClickListener(v -> picker.dismiss());
        tvSubmit.setOnClickListener(v -> {
            // The wheels are read into the snapshot before the listener is called. The listener
            // gets the resulting Date and the submit view.
            readWheels(wheels, selected);
            picker.dismiss();
            listener.onTimeSelect(selected.getTime(), v);
        });

        picker.setContentView(root);
        picker.setCancelable(cancelable);
        picker.setCanceledOnTouchOutside(outSideCancelable);
        Window window = picker.getWindow();
        // In panel mode the window fills the width and sits at the bottom. In dialog mode the
        // platform's default dialog size and centring apply.
        if (window != null && !dialog) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        return picker;
    }

    private NumberPicker addWheel(LinearLayout wheelsLayout, int column, int value) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setMinValue(MIN[column]);
        wheel.setMaxValue(MAX[column]);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(cyclic);
        // Blocking focus keeps the wheel's inner EditText from taking focus, so tapping the centre
        // row does not start text entry.
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        final String label = labels[column] == null ? "" : labels[column];
        if (!centerLabel) {
            // Each value gets its label appended. A month label "m" gives "1m" to "12m", which is
            // 12 - 1 + 1 = 12 entries. The 31 day entries still cover a shorter month after
            // updateDayMax lowers the limit.
            String[] values = new String[MAX[column] - MIN[column] + 1];
            for (int i = 0; i < values.length; i++) {
                values[i] = (MIN[column] + i) + label;
            }
            wheel.setDisplayedValues(values);
        }
        // setTextSize, setTextColor and setSelectionDividerHeight exist only from API 29, so on
        // older systems the wheel size, outer colour and divider settings are not applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (contentTextSize > 0) {
                // The sp value is converted to pixels because NumberPicker.setTextSize takes
                // pixels.
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSize,
                        context.getResources().getDisplayMetrics()));
            }
            if (textColorOut != null) wheel.setTextColor(textColorOut);
            if (!dividerVisible) wheel.setSelectionDividerHeight(0);
        }
        if (textColorCenter != null) {
            // The selected row is drawn by the wheel's inner EditText.
            for (int i = 0; i < wheel.getChildCount(); i++) {
                // Only the wheel's direct children are searched.
                if (wheel.getChildAt(i) instanceof EditText) {
                    ((EditText) wheel.getChildAt(i)).setTextColor(textColorCenter);
                }
            }
        }
        // The wheels share the width, so that six of them fit on a narrow screen; the year has
        // twice the digits of the others.
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,
                column == 0 ? 2f : 1f));
        // The label view has no weight, so it takes only the width of its text after the wheel.
        // Its 4 of right padding is in raw pixels.
        if (centerLabel) {
            TextView labelView = new TextView(context);
            labelView.setText(label);
            if (contentTextSize > 0) labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);
            labelView.setPadding(0, 0, 4, 0);
            wheelsLayout.addView(labelView);
        }
        return wheel;
    }

    /** Limits the day wheel to the days of the chosen month. */
    private void updateDayMax(NumberPicker[] wheels, Calendar selected) {
        // The snapshot is cloned so that this check does not alter it. The day goes to 1 before
        // the year and month change: 31 January moved to February 2023 would otherwise roll over
        // to 3 March and report 31 days.
        Calendar month = (Calendar) selected.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        if (wheels[0] != null) month.set(Calendar.YEAR, wheels[0].getValue());
        if (wheels[1] != null) month.set(Calendar.MONTH, wheels[1].getValue() - 1);
        wheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private void readWheels(NumberPicker[] wheels, Calendar selected) {
        // The day is read before the snapshot's day is reset below. With no day wheel, the
        // snapshot's own day is kept.
        int day = wheels[2] != null ? wheels[2].getValue() : selected.get(Calendar.DAY_OF_MONTH);
        // The day goes first to 1, so that setting the month never rolls over into the next one.
        selected.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null && i != 2) {
                // The day column is skipped here and set last, and the month is shifted back to
                // 0-based.
                selected.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        // The day is capped at the length of the chosen month; for example, 31 with April gives
        // 30.
        selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }
}
