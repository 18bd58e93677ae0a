/*
 * Gives EventBus a prebuilt table of handler methods for five subscriber classes, so it can find
 * them without scanning those classes. The static block fills one shared map through putIndex when
 * the class loads, and getSubscriberInfo only reads it afterwards. Each entry names handler
 * methods by string, with their event type, thread mode and, for three of them, a priority and
 * sticky flag. Every entry is created with the flag set that lets EventBus keep walking up to the
 * subscriber's superclasses.
 */
package com.evlaza.games;

import com.evlaza.common.utils.net.AccountBannedEvent;
import com.evlaza.common.utils.net.NoNetworkEvent;
import com.evlaza.common.utils.net.TokenErrorEvent;
import com.evlaza.common.widget.event.CashAutoRefreshEvent;
import com.evlaza.common.widget.event.CloseReportEvent;
import com.evlaza.common.widget.event.LoginSuccessEvent;
import com.evlaza.common.widget.event.LogoutEvent;
import com.evlaza.common.widget.event.UpdateSelfInfoEvent;
import com.evlaza.games.base.BaseActivity;
import com.evlaza.games.controller.slot.fragment.SlotFragment;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.games.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.games.controller.web_view.WebViewActivity;
import com.evlaza.games.push.PushTokenEvent;
import com.evlaza.games.push.types.CustomPushContent;
import com.evlaza.games.utils.BranchDataEvent;
import com.evlaza.games.utils.BranchLinkEvent;
import com.evlaza.games.utils.InterstitialEvent;
import com.evlaza.games.utils.RefreshJoyEvent;
import com.evlaza.games.utils.RemoteConfigActiveEvent;
import com.evlaza.model.base.types.WebEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class GamesSubscriberIndex implements SubscriberInfoIndex {
    /**
     * Keyed by subscriber class. It is written only during static initialization, so later reads
     * from any thread see the filled map.
     */
    private static final Map<Class<?>, SubscriberInfo> subscriberInfos = new HashMap<>();

    static {

        // Each string must match a handler method in SlotFragment, and the event class must match
        // its single parameter type. If a method is renamed without changing its string here,
        // EventBus fails when the fragment registers.
        putIndex(new SimpleSubscriberInfo(SlotFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLoginSuccessEvent", LoginSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLogoutEvent", LogoutEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(WebViewActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCloseReportEvent", CloseReportEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(UnityMatchGameActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLogoutEvent", LogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoginSuccessEvent", LoginSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onBranchLinkEvent", BranchLinkEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onInterstitialEvent", InterstitialEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRemoteConfigActiveEvent", RemoteConfigActiveEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(BaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNoNetworkEvent", NoNetworkEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTokenErrorEvent", TokenErrorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAccountBannedEvent", AccountBannedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCustomPushContent", CustomPushContent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(UnityMatchGameViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshJoyEvent", RefreshJoyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCashAutoRefreshEvent", CashAutoRefreshEvent.class),
            new SubscriberMethodInfo("onUpdateSelfInfoEvent", UpdateSelfInfoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPushTokenEvent", PushTokenEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoginSuccessEvent", LoginSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLogoutEvent", LogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onWebEvent", WebEvent.class),
            new SubscriberMethodInfo("onBranchDataEvent", BranchDataEvent.class, ThreadMode.MAIN, 0, true),
        }));

    }

    private static void putIndex(SubscriberInfo info) {
        // A second call for the same class replaces the earlier entry, so each class's handlers
        // must be declared in a single block.
        subscriberInfos.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Returns null for a class not listed above, and EventBus then finds that class's handlers
        // by reflection.
        return subscriberInfos.get(subscriberClass);
    }
}
