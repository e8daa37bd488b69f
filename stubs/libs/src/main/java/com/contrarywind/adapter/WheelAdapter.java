// Stand-in for Android-PickerView's WheelAdapter (com.contrarywind, not served here): the items a
// WheelView lists.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
