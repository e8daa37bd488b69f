package com.galdelin.base.utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Navigation for fragments hosted by a NavHostFragment.
 */
public class NavigationUtil {

    /**
     * Pops the fragment's back stack; when nothing is left to pop, the activity is finished.
     */
    public static void back(Fragment fragment) {
        if (!NavHostFragment.findNavController(fragment).popBackStack()) {
            fragment.requireActivity().finish();
        }
    }

    public static void navigate(Fragment fragment, int actionId) {
        navigate(fragment, actionId, null);
    }

    public static void navigate(Fragment fragment, int actionId, Bundle bundle) {
        NavHostFragment.findNavController(fragment).navigate(actionId, bundle);
    }
}
