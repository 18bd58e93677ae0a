/*
 * Routed screen that hosts SlotFragment as its whole content.
 */
package com.evlaza.games.controller.slot;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evlaza.games.base.BaseActivity;
import com.evlaza.games.controller.slot.fragment.SlotFragment;

/**
 * The lucky slot screen.
 */
@Route(path = "/slot/activity")
public class SlotActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, when the fragment manager restores the existing SlotFragment
        // instead.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SlotFragment()).commit();
        }
    }
}
