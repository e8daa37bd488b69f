package com.galdelin.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.galdelin.base.utils.SpUtil;
import com.galdelin.base.utils.ToastUtil;
import com.galdelin.base.view.dialog.LoadingDialog;

/**
 * Base of every screen: sets the content from getContentView's binding, then runs init.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    protected T binding;

    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getContentView(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        super.onDestroy();
    }

    protected abstract T getContentView(LayoutInflater inflater);

    protected abstract void init();

    /**
     * Called by ConsumerObserver when the server answers 401 (not logged in / login expired).
     * The app overrides it to open its login page.
     */
    public void jumpToLogin() {
    }

    public void showToast(String message) {
        ToastUtil.showToast(this, message);
    }

    public void showLoadingDialog() {
        showLoadingDialog(null);
    }

    public void showLoadingDialog(String message) {
        getLoadingDialog().show(message);
    }

    public void delayShowLoadingDialog() {
        delayShowLoadingDialog(null);
    }

    public void delayShowLoadingDialog(String message) {
        getLoadingDialog().delayShow(message);
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private LoadingDialog getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        return loadingDialog;
    }

    public void gotoActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void gotoActivity(Class<?> cls, Bundle bundle) {
        startActivity(newIntent(cls, bundle));
    }

    public void gotoActivity(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void gotoActivity(Class<?> cls, Bundle bundle, int requestCode) {
        startActivityForResult(newIntent(cls, bundle), requestCode);
    }

    private Intent newIntent(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // Plain extras: the started screen reads them with getIntent().getXxxExtra(key).
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    public Object getFromGlobeSp(String key, Object def) {
        return SpUtil.get(this, BaseConstantValue.GLOBE, key, def);
    }

    public void saveToGlobleSp(String key, Object value) {
        SpUtil.put(this, BaseConstantValue.GLOBE, key, value);
    }

    public Object getFromLoginSp(String key, Object def) {
        return SpUtil.get(this, BaseConstantValue.LOGIN, key, def);
    }

    public void saveToLoginSp(String key, Object value) {
        SpUtil.put(this, BaseConstantValue.LOGIN, key, value);
    }

    /**
     * The login token, "" when not logged in.
     */
    public String getToken() {
        return SpUtil.getToken(this);
    }

    /**
     * The saved pay password, "" when none is saved.
     */
    public String getPayKey() {
        return SpUtil.getPayKey(this);
    }
}
