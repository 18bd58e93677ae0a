package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the circleprogress library's DonutProgress (not served here): a plain view the layout can inflate. */
public class DonutProgress extends View {
    /**
     * Unlike the library, draws no progress ring.
     */
    public DonutProgress(Context context) {
        super(context);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
