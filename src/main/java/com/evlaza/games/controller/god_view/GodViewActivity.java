/*
 * Hosts GodViewFragment as the whole content of a BaseActivity.
 */
package com.evlaza.games.controller.god_view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evlaza.games.base.BaseActivity;

/**
 * The debug screen that the debug kit opens.
 */
public class GodViewActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a first start: after recreation the fragment manager restores the fragment it
        // already holds, so adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GodViewFragment()).commit();
        }
    }
}
