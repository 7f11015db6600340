/*
 * Takes one photo through the device's camera app and hands it back to the caller. onCreate checks
 * the camera permission, and takePhoto then creates an empty JPEG file, remembers its path and
 * starts the capture intent with a FileProvider URI that the camera app may write to.
 * onActivityResult either returns the path and a downscaled Base64 copy made by encode, or deletes
 * the file. The path field is the only state these steps share, and it is saved across recreation
 * because the camera can run while this activity is destroyed.
 */
package in.co.pelnero.weclaim.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * Takes a photo with the device's camera app into a JPEG under the app's files/photos folder
 * (shared through the FileProvider) and returns RESULT_OK with "path" (the file's absolute path)
 * and "bitmapString" (the photo, scaled to at most 1024 px, as Base64 JPEG).
 */
public class CameraGeoActivityMain extends AppCompatActivity {

    /**
     * Used both as the permission request code and as the capture request code; onActivityResult
     * compares it, onRequestPermissionsResult does not.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Back from the camera after this activity was recreated: the result follows.
            path = savedInstanceState.getString("path");
            // Returning here keeps a recreated activity from starting a second capture while the
            // first result is still on its way.
            return;
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_IMAGE_CAPTURE);
        } else {
            takePhoto();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("path", path);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePhoto();
        } else {
            Toast.makeText(this, "Camera permission is needed", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void takePhoto() {
        File folder = new File(getFilesDir(), "photos");
        File file;
        try {
            // A mkdirs failure is not checked here; createTempFile then throws IOException and the
            // catch below ends the activity.
            folder.mkdirs();
            // The timestamp prefix and the random part that createTempFile adds keep each file
            // name unique in the photos folder.
            file = File.createTempFile("IMG_" + System.currentTimeMillis() + "_", ".jpg", folder);
        } catch (IOException e) {
            Toast.makeText(this, "Unable to save the photo", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        path = file.getAbsolutePath();
        Uri uri = FileProvider.getUriForFile(this, "in.co.pelnero.weclaim.fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write the photo into the content URI, since it cannot reach this
        // app's private storage as a plain file.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera app may report RESULT_OK without writing, so a zero-length file counts as a
        // failed capture; without setResult the caller sees RESULT_CANCELED.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK && new File(path).length() > 0) {
            Intent intent = new Intent();
            intent.putExtra("path", path);
            intent.putExtra("bitmapString", encode(path));
            setResult(RESULT_OK, intent);
        } else {
            new File(path).delete();
        }
        finish();
    }

    /** The photo scaled so its longer side is at most 1024 px, as Base64 JPEG ("" if unreadable). */
    private static String encode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Doubles the sample size until the longer side fits. For a 4000x3000 photo it goes 1, 2,
        // 4 and stops because 4000/4 = 1000 is at most 1024, decoding to about 1000x750. If the
        // bounds decode failed, outWidth is -1, so the loop never runs.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1024) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
    }
}
