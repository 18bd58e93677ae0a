/*
 * Empty marker event; every open WebViewActivity finishes on it.
 */
package com.evlaza.common.widget.event;

public class CloseReportEvent {
}
