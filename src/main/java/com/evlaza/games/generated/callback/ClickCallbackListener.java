/*
 * Adapts a view click into a call on OnClickCallback. Each listener keeps one callback and a fixed
 * source id, and onClick passes that id with the clicked view, so one callback can tell many views
 * apart.
 */
package com.evlaza.games.generated.callback;

import android.view.View;

/**
 * Hands a click to the binding with the id of the view it was set on.
 */
public final class ClickCallbackListener implements View.OnClickListener {

    private final OnClickCallback mListener;
    private final int mSourceId;

    public ClickCallbackListener(OnClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface OnClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
