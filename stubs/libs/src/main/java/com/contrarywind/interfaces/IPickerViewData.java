// Stand-in for Android-PickerView's IPickerViewData (com.contrarywind, not served here): an item
// implementing it is shown in a WheelView by this text instead of toString().
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
