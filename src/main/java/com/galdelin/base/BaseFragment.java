package com.galdelin.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.galdelin.base.utils.SpUtil;
import com.galdelin.base.utils.ToastUtil;
import com.galdelin.base.view.dialog.LoadingDialog;

/**
 * Base of every fragment: the view is getContentView's binding root, and init runs from
 * onViewCreated.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    protected T binding;

    private LoadingDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = getContentView(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroyView() {
        dismissLoadingDialog();
        loadingDialog = null;
        super.onDestroyView();
    }

    protected abstract T getContentView(LayoutInflater inflater, ViewGroup container);

    protected abstract void init();

    /**
     * Hands the 401 case to the hosting BaseActivity.
     */
    public void jumpToLogin() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity<?>) activity).jumpToLogin();
        }
    }

    public void showToast(String message) {
        ToastUtil.showToast(getContext(), message);
    }

    public void showLoadingDialog() {
        showLoadingDialog(null);
    }

    public void showLoadingDialog(String message) {
        LoadingDialog dialog = getLoadingDialog();
        if (dialog != null) {
            dialog.show(message);
        }
    }

    public void delayShowLoadingDialog() {
        delayShowLoadingDialog(null);
    }

    public void delayShowLoadingDialog(String message) {
        LoadingDialog dialog = getLoadingDialog();
        if (dialog != null) {
            dialog.delayShow(message);
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Null while the fragment has no activity.
     */
    private LoadingDialog getLoadingDialog() {
        if (loadingDialog == null && getActivity() != null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        return loadingDialog;
    }

    public void gotoActivity(Class<?> cls) {
        startActivity(new Intent(requireContext(), cls));
    }

    public void gotoActivity(Class<?> cls, Bundle bundle) {
        startActivity(newIntent(cls, bundle));
    }

    /**
     * Started through the fragment, so the result comes back to this fragment's
     * onActivityResult with the same requestCode.
     */
    public void gotoActivity(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(requireContext(), cls), requestCode);
    }

    public void gotoActivity(Class<?> cls, Bundle bundle, int requestCode) {
        startActivityForResult(newIntent(cls, bundle), requestCode);
    }

    private Intent newIntent(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(requireContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    public Object getFromGlobeSp(String key, Object def) {
        return SpUtil.get(appContext(), BaseConstantValue.GLOBE, key, def);
    }

    public void saveToGlobleSp(String key, Object value) {
        SpUtil.put(appContext(), BaseConstantValue.GLOBE, key, value);
    }

    public Object getFromLoginSp(String key, Object def) {
        return SpUtil.get(appContext(), BaseConstantValue.LOGIN, key, def);
    }

    public void saveToLoginSp(String key, Object value) {
        SpUtil.put(appContext(), BaseConstantValue.LOGIN, key, value);
    }

    public String getToken() {
        return SpUtil.getToken(appContext());
    }

    public String getPayKey() {
        return SpUtil.getPayKey(appContext());
    }

    /**
     * SharedPreferences are per application, so a detached fragment still reads them.
     */
    private Context appContext() {
        Context context = getContext();
        return context != null ? context : BaseApp.mApp;
    }
}
