package com.bigkoo.pickerview.model;

/**
 * Stand-in for Android-PickerView's IPickerViewData (com.contrarywind:Android-PickerView, not on
 * Maven Central): the text an option shows in a picker.
 */
public interface IPickerViewData {

    String getPickerViewText();
}
