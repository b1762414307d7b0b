/*
 * Defines an activity that adds nothing, taking all behavior from Capacitor's BridgeActivity.
 */
package com.telvatix;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
