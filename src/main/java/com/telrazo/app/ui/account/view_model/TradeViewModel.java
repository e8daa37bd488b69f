/*
 * Holds one TradeConfigBean in LiveData so that observers of getValue() receive each bean passed
 * to setValue. setValue must be called on the main thread, as MutableLiveData.setValue requires.
 */
package com.telrazo.app.ui.account.view_model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telrazo.app.bean.TradeConfigBean;

/**
 * Trade config shared by the fragments of one activity.
 */
public class TradeViewModel extends ViewModel {
    private final MutableLiveData<TradeConfigBean> value = new MutableLiveData<>();

    public LiveData<TradeConfigBean> getValue() {
        return value;
    }

    public void setValue(TradeConfigBean bean) {
        value.setValue(bean);
    }
}
