/*
 * Holds the transfer config in LiveData. getTransferBean returns the mutable holder itself, so
 * callers can also set or post values directly. setTransferBean must be called on the main thread,
 * as MutableLiveData.setValue requires.
 */
package com.telrazo.app.ui.account.view_model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telrazo.app.bean.TransferConfigBean;

/**
 * Transfer config shared by the fragments of one activity.
 */
public class TransferViewModel extends ViewModel {
    private final MutableLiveData<TransferConfigBean> transferBean = new MutableLiveData<>();

    public MutableLiveData<TransferConfigBean> getTransferBean() {
        return transferBean;
    }

    public void setTransferBean(TransferConfigBean bean) {
        transferBean.setValue(bean);
    }
}
