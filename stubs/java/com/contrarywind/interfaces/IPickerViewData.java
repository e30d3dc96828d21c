// Stand-in for the Android-PickerView library (com.contrarywind), not served by any registry: only the members this app calls.
package com.contrarywind.interfaces;

/** An item that tells an options picker which text to show for it. */
public interface IPickerViewData {
    String getPickerViewText();
}
