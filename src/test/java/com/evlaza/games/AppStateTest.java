/*
 * Checks the country and user state that App keeps through the values derived from it. The SIM
 * country sets the minimum amount and currency symbol. AppUrl builds web URLs from the signed-in
 * Self and the test device country. RemoteConfigUtils picks config values by country. Country
 * inputs come from the Robolectric TelephonyManager shadow and the test_device_country key in the
 * default SharedPreferences.
 */
package com.evlaza.games;

import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import com.evlaza.games.utils.AppUrl;
import com.evlaza.games.utils.RemoteConfigActiveEvent;
import com.evlaza.games.utils.RemoteConfigUtils;
import com.evlaza.model.user_info.types.Self;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user and country state that App keeps, and the URLs and config that read it.
 */
public class AppStateTest extends AppTestBase {

    /**
     * Changes the country only in the shadow TelephonyManager; the test switches countries without
     * restarting App, so App must read the value again on each call.
     */
    private void setSimCountry(String iso) {
        shadowOf(app().getSystemService(TelephonyManager.class)).setSimCountryIso(iso);
    }

    private void setTestDeviceCountry(String country) {
        // commit writes synchronously before it returns, so the country is stored before the next
        // call reads it.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("test_device_country", country).commit();
    }

    @Test
    public void countryRulesFollowTheSimCountry() {
        setSimCountry("in");
        // India: a minimum of 10 and the rupee sign.
        assertEquals(10, app().getMinAmount());
        assertEquals("₹", app().getCurrencySymbol());
        setSimCountry("us");
        assertEquals(200, app().getMinAmount());
        assertEquals("$", app().getCurrencySymbol());
        // An empty SIM country yields the same 200 and "$" as "us".
        setSimCountry("");
        assertEquals(200, app().getMinAmount());
        assertEquals("$", app().getCurrencySymbol());
    }

    @Test
    public void webUrlsCarryTheSignedInUsersValuesEncoded() {
        // The token holds a space and an ampersand, so the URL must show them percent-encoded as
        // %20 and %26; the avatar URL is encoded the same way.
        app().onSelfInfoUpdated(new Self(42, "t k&n", "https://a.example/p.png", "Ann Lee", 1));
        // Stored as upper-case IN but expected in the URL as device_country=in and app_region=in,
        // so the URL builder lower-cases the country.
        setTestDeviceCountry("IN");
        String url = AppUrl.getWebAppUrl("/wallet/cashout.html?bonus_cash=1");
        // The path keeps its own query, bonus_cash=1, and the user parameters follow after &, in
        // the order uid, token, avatar_url, nickname, gender, device_id.
        assertTrue(url, url.startsWith("https://web-app.example/wallet/cashout.html?bonus_cash=1&uid=42&token=t%20k%26n&avatar_url=https%3A%2F%2Fa.example%2Fp.png&nickname=Ann%20Lee&gender=1&device_id="));
        assertTrue(url, url.contains("&app_channel=official&device_country=in&"));
        assertTrue(url, url.endsWith("&app_region=in"));
        // This path has no query, so uid follows ? rather than &.
        assertTrue(AppUrl.getNewbWebUrl("/gp/wheel").startsWith("https://newb-web.example/gp/wheel?uid=42&"));
    }

    @Test
    public void remoteConfigIsPostedAndReadByCountry() {
        // Clears sticky events first, so the assertion below proves that this fetch posted the
        // event and not an earlier one.
        EventBus.getDefault().removeAllStickyEvents();
        RemoteConfigUtils.fetchRemoteConfig();
        assertNotNull(EventBus.getDefault().getStickyEvent(RemoteConfigActiveEvent.class));
        setTestDeviceCountry("IN");
        // getCountry returns the stored preference as it was written, in upper case.
        assertEquals("IN", app().getCountry());
        // The same config read differs by country: IN gives 3 and BR gives 7.
        assertEquals(3, RemoteConfigUtils.getNewcomerMjd());
        setTestDeviceCountry("BR");
        assertEquals(7, RemoteConfigUtils.getNewcomerMjd());
        assertTrue(RemoteConfigUtils.isOfflineRewardEnabled());
        // A missing key yields an empty string, not null.
        assertEquals("", RemoteConfigUtils.getRemoteString("no_such_key"));
        assertFalse(RemoteConfigUtils.getRemoteString("remote_newcomer_us_mjd").isEmpty());
    }
}
