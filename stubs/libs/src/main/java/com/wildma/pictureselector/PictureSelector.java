// Stand-in for PictureSelector (com.wildma.pictureselector, not served here): starts
// PictureSelectActivity for result; the caller gets back extra "picture_result", a PictureBean.
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class PictureSelector {
    public static final String PICTURE_RESULT = "picture_result";

    private final Activity activity;
    private final Fragment fragment;
    private final int requestCode;

    private PictureSelector(Activity activity, Fragment fragment, int requestCode) {
        this.activity = activity;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    public static PictureSelector create(Activity activity, int requestCode) {
        return new PictureSelector(activity, null, requestCode);
    }

    public static PictureSelector create(Fragment fragment, int requestCode) {
        return new PictureSelector(null, fragment, requestCode);
    }

    /**
     * With cut, the picture is centre-cropped to aspectX:aspectY and scaled down to at most
     * cropWidth x cropHeight.
     */
    public void selectPicture(boolean cut, int cropWidth, int cropHeight, int aspectX, int aspectY) {
        Intent intent = new Intent(activity != null ? activity : fragment.requireContext(), PictureSelectActivity.class)
                .putExtra(PictureSelectActivity.EXTRA_CUT, cut)
                .putExtra(PictureSelectActivity.EXTRA_WIDTH, cropWidth)
                .putExtra(PictureSelectActivity.EXTRA_HEIGHT, cropHeight)
                .putExtra(PictureSelectActivity.EXTRA_ASPECT_X, aspectX)
                .putExtra(PictureSelectActivity.EXTRA_ASPECT_Y, aspectY);
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
