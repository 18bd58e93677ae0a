package com.evlaza.games.controller.slot.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The lucky slot's viewmodel: its layout binds no values from it yet.
 */
public class SlotViewModel extends ViewModel {
}
