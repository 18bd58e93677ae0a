/*
 * Horizontal row built in code: a title text read from the layout's title attribute, then a
 * content text that takes the remaining width and is right-aligned. Callers update only the
 * content, through setContentText.
 */
package com.evlaza.common.widget.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bubble.shooter.mania2021.R;

/**
 * A menu row: its title (the layout's title attribute) and a content text on the right.
 */
public class MenuItemLayout extends LinearLayout {

    private final TextView content;

    public MenuItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView title = new TextView(context);
        // The attribute array is recycled once the title is read; a missing title attribute yields
        // null and an empty title.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MenuItemLayout);
        title.setText(a.getString(R.styleable.MenuItemLayout_title));
        a.recycle();
        content = new TextView(context);
        content.setGravity(Gravity.END);
        addView(title);
        addView(content, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setContentText(CharSequence text) {
        content.setText(text);
    }
}
