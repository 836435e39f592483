/*
 * An empty view model with no state or methods of its own.
 */
package com.ralterix.android.health.veiwmodel;

import androidx.lifecycle.ViewModel;

public final class MedicineViewModel extends ViewModel {
}
