/*
 * Click listener whose onClick only calls ClickIntervalUtil.isFastClick() and discards its result.
 */
package com.galdelin.base.view.listener;

import android.view.View;

import com.galdelin.base.utils.ClickIntervalUtil;

public class CheckFastClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        ClickIntervalUtil.isFastClick();

    }
}
