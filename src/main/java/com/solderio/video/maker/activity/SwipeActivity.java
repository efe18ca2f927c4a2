package com.solderio.video.maker.activity;

import base.BaseActivity;

/**
 * The host type of PickerAdapter's swipe-image rows (type 1). No screen starts it and nothing
 * builds that adapter type, so it has no content of its own.
 */
public class SwipeActivity extends BaseActivity {
}
