// Stand-in for PictureSelector's PictureSelectUtils (com.wildma.pictureselector, not served here):
// takes a picture with the camera app or picks one from the gallery, and turns the result into a path.
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * getByAlbum starts ACTION_PICK (image/*) with request GET_BY_ALBUM; the result's data uri is the
 * picture. getByCamera starts ACTION_IMAGE_CAPTURE with request GET_BY_CAMERA and no output file,
 * so the camera app returns the picture as a Bitmap in extra "data" (a data uri is taken too).
 * onActivityResult turns either result into a local file path, or null for anything else.
 */
public class PictureSelectUtils {
    public static final int GET_BY_ALBUM = 0x5301;
    public static final int GET_BY_CAMERA = 0x5302;

    private PictureSelectUtils() {
    }

    public static void getByAlbum(Activity activity) {
        try {
            activity.startActivityForResult(albumIntent(), GET_BY_ALBUM);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "无法打开相册", Toast.LENGTH_SHORT).show();
        }
    }

    public static void getByCamera(Activity activity) {
        try {
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), GET_BY_CAMERA);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "无法打开相机", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The path of the picture a GET_BY_ALBUM or GET_BY_CAMERA result carries (centre-cropped to
     * aspectX:aspectY and at most cropWidth x cropHeight when cut), or null.
     */
    public static String onActivityResult(Activity activity, int requestCode, int resultCode, Intent data,
                                          boolean cut, int cropWidth, int cropHeight, int aspectX, int aspectY) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        String path = null;
        if (requestCode == GET_BY_ALBUM && data.getData() != null) {
            path = localPath(activity, data.getData());
        } else if (requestCode == GET_BY_CAMERA) {
            if (data.getData() != null) {
                path = localPath(activity, data.getData());
            } else {
                Bitmap photo = data.getParcelableExtra("data");
                if (photo != null) {
                    path = save(activity, photo, "camera_", 95);
                }
            }
        }
        if (path != null && cut) {
            path = cropCentre(activity, path, cropWidth, cropHeight, aspectX, aspectY);
        }
        return path;
    }

    static Intent albumIntent() {
        return new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
    }

    /** A file path for uri: its own path for a file uri, else a copy of its content in the cache. */
    static String localPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String type = context.getContentResolver().getType(uri);
        String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File out = new File(cacheDir(context), "pick_" + System.currentTimeMillis() + "." + (extension != null ? extension : "jpg"));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream stream = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                stream.write(buffer, 0, read);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
        return out.getAbsolutePath();
    }

    /** Centre-crops the picture at path to aspectX:aspectY, scales it down to at most width x height, saves it. */
    static String cropCentre(Context context, String path, int width, int height, int aspectX, int aspectY) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        float ratio = aspectX > 0 && aspectY > 0 ? aspectX / (float) aspectY
                : width > 0 && height > 0 ? width / (float) height : 1f;
        int sample = 1;
        while (width > 0 && height > 0
                && options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap source = BitmapFactory.decodeFile(path, options);
        if (source == null) {
            return null;
        }
        int cropW = source.getWidth();
        int cropH = Math.round(cropW / ratio);
        if (cropH > source.getHeight()) {
            cropH = source.getHeight();
            cropW = Math.max(1, Math.round(cropH * ratio));
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - cropW) / 2, (source.getHeight() - cropH) / 2, cropW, cropH);
        float scale = width > 0 && height > 0 ? Math.min(width / (float) cropW, height / (float) cropH) : 1f;
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropW * scale)),
                    Math.max(1, Math.round(cropH * scale)), true);
        }
        return save(context, cropped, "crop_", 90);
    }

    private static String save(Context context, Bitmap bitmap, String prefix, int quality) {
        File out = new File(cacheDir(context), prefix + System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return out.getAbsolutePath();
    }

    private static File cacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }
}
