/*
 * Android entry activity; inherits all behavior from Capacitor's BridgeActivity unchanged.
 */
package com.quamelio.vault;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
