/*
 * On a check change, looks up the checked RadioButton by its id and reads its checked state
 * without using the result.
 */
package app.ui;

import android.widget.RadioButton;
import android.widget.RadioGroup;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        ((RadioButton) radioGroup.findViewById(i)).isChecked();
    }
}
