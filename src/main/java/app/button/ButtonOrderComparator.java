/*
 * Orders the buttons of a MaterialButtonToggleGroup. It compares their boolean y first, with false
 * before true, then puts unpressed before pressed, and last compares child position in the group.
 * For example, two buttons equal on both flags at child indexes 3 and 1 compare as positive, so
 * index 1 sorts first. Both arguments must be MaterialButtons, or the casts throw.
 */
package app.button;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class ButtonOrderComparator implements Comparator {
    public final MaterialButtonToggleGroup group;

    public ButtonOrderComparator(MaterialButtonToggleGroup group) {
        this.group = group;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        MaterialButton materialButton = (MaterialButton) obj;
        MaterialButton materialButton2 = (MaterialButton) obj2;
        int iCompareTo = Boolean.valueOf(materialButton.y).compareTo(Boolean.valueOf(materialButton2.y));
        if (iCompareTo == 0) {
            iCompareTo = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
            if (iCompareTo == 0) {
                MaterialButtonToggleGroup materialButtonToggleGroup = this.group;
                return Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton)).compareTo(Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton2)));
            }
        }
        return iCompareTo;
    }
}
