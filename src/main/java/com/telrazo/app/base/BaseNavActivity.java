/*
 * Hosts a Navigation graph chosen by the launching Intent. init reads the graph resource id from
 * the "graphResId" extra, creates a NavHostFragment for it with all Intent extras as start
 * arguments, and places it in fcv_root.
 */
package com.telrazo.app.base;

import android.os.Build;
import android.view.LayoutInflater;

import androidx.navigation.fragment.NavHostFragment;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.telrazo.app.R;
import com.telrazo.app.databinding.ActivityBaseNavBinding;

/**
 * Description :
 *     nav页面容器
 */
public class BaseNavActivity extends BaseActivity<ActivityBaseNavBinding> {
    @Override
    protected ActivityBaseNavBinding getContentView(LayoutInflater inflater) {
        return ActivityBaseNavBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        // Makes the status bar translucent with dark icons, applied only from API 23, where light
        // status bar mode exists.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            QMUIStatusBarHelper.translucent(this);
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }
        // The graph id is -1 when the extra is missing.
        NavHostFragment fragment =NavHostFragment.create(getIntent().getIntExtra("graphResId",-1),getIntent().getExtras());

        // Marking the host as the primary navigation fragment lets it handle back presses before
        // the activity does.
        getSupportFragmentManager().beginTransaction().replace(R.id.fcv_root,fragment)
                .setPrimaryNavigationFragment(fragment).commit();

    }
}
