/*
 * Plain translucent-status activity; bindHelp uses it to host WebFragment.
 */
package com.norlatix.ucashier.ui;

import com.norlatix.common.ui.TranslucentStatusActivity;

public class UcashierCommonActivity extends TranslucentStatusActivity {}
