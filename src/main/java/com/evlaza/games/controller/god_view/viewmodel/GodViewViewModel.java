/*
 * Actions for the debug screen's bindings: one asks the view for a dialog through a LiveData
 * signal, the other opens a fixed web page through DeepLinkRouter.
 */
package com.evlaza.games.controller.god_view.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evlaza.games.utils.DeepLinkRouter;

public class GodViewViewModel extends ViewModel {

    /** Set when the scheme test asks its view for a link. */
    public final MutableLiveData<Object> schemeTestRequest = new MutableLiveData<>();

    /**
     * setValue requires the main thread; the payload is an empty marker.
     */
    public void schemeTest() {
        schemeTestRequest.setValue(new Object());
    }

    public void webApiTest() {
        DeepLinkRouter.navigate("https://web-app.example/web_api_test.html");
    }
}
