/*
 * Empty marker event: every live BaseActivity shows the no-network toast.
 */
package com.evlaza.common.utils.net;

public class NoNetworkEvent {
}
