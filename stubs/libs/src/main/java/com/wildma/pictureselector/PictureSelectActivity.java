// Stand-in for PictureSelector's own picking screen (com.wildma.pictureselector, not served here):
// an invisible activity that asks the system for an image and returns it as a PictureBean.
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import java.io.File;

/**
 * Started by PictureSelector.selectPicture. It starts the system image picker (ACTION_PICK,
 * image/*) for result; when the picker returns RESULT_OK with a data uri, it finishes with
 * RESULT_OK and extra "picture_result" (a PictureBean), else with RESULT_CANCELED and no data.
 */
public class PictureSelectActivity extends Activity {
    static final String EXTRA_CUT = "cut";
    static final String EXTRA_WIDTH = "cropWidth";
    static final String EXTRA_HEIGHT = "cropHeight";
    static final String EXTRA_ASPECT_X = "aspectX";
    static final String EXTRA_ASPECT_Y = "aspectY";
    private static final int REQUEST_PICK = 0x5300;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            try {
                startActivityForResult(PictureSelectUtils.albumIntent(), REQUEST_PICK);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "无法打开相册", Toast.LENGTH_SHORT).show();
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = data == null ? null : data.getData();
        String path = requestCode == REQUEST_PICK && resultCode == RESULT_OK && uri != null
                ? PictureSelectUtils.localPath(this, uri) : null;
        if (path == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent in = getIntent();
        PictureBean picture;
        if (in.getBooleanExtra(EXTRA_CUT, false)) {
            String cropped = PictureSelectUtils.cropCentre(this, path,
                    in.getIntExtra(EXTRA_WIDTH, 0), in.getIntExtra(EXTRA_HEIGHT, 0),
                    in.getIntExtra(EXTRA_ASPECT_X, 0), in.getIntExtra(EXTRA_ASPECT_Y, 0));
            if (cropped == null) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            picture = new PictureBean(cropped, Uri.fromFile(new File(cropped)), true);
        } else {
            picture = new PictureBean(path, uri, false);
        }
        setResult(RESULT_OK, new Intent().putExtra(PictureSelector.PICTURE_RESULT, picture));
        finish();
    }
}
