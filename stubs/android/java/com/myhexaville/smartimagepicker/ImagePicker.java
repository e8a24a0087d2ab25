// Stand-in for the smartimagepicker library's ImagePicker (no registry serves it): it starts the
// camera or the gallery for a result and keeps the picked image as a file in the cache folder.
package com.myhexaville.smartimagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ImagePicker {

    private final Activity activity;
    private final int requestCode;
    private File imageFile;

    /** requestCode comes back to the activity's onActivityResult and onRequestPermissionsResult. */
    public ImagePicker(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    /** The camera asks for its permission first; handlePermission then opens it. */
    public void choosePicture(boolean withCamera) {
        if (!withCamera) {
            activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
        } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, requestCode);
        }
    }

    public void handlePermission(int requestCode, int[] grantResults) {
        if (requestCode == this.requestCode && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            choosePicture(true);
        }
    }

    /** The gallery gives a uri, the camera a bitmap in the "data" extra; either is saved to a file. */
    public void handleActivityResult(int resultCode, int requestCode, Intent data) {
        if (requestCode != this.requestCode || resultCode != Activity.RESULT_OK || data == null) return;
        File file = new File(activity.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            Uri uri = data.getData();
            if (uri != null) {
                try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
            } else {
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            imageFile = file;
        } catch (Exception e) {
            imageFile = null;
        }
    }

    public File getImageFile() {
        return imageFile;
    }
}
