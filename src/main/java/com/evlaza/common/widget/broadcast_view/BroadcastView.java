/*
 * One-line text view: setSingleLine runs after the XML attributes are applied, so it overrides any
 * line settings in the layout.
 */
package com.evlaza.common.widget.broadcast_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text view for broadcast messages.
 */
public class BroadcastView extends AppCompatTextView {

    public BroadcastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }
}
